package com.tordevia.xiangyangtravel.di.module.busquery;

import com.tordevia.xiangyangtravel.mvp.contract.travelsub.nfc.travelgo.TravelGoQueryContract;
import com.tordevia.xiangyangtravel.mvp.model.travelsub.nfc.TravelGoQueryModel;

/**
 * Holds the view given at construction. Its provide methods are package-private, so only the
 * factories in this package can read them.
 */
public class TravelGoQueryModule {
    private TravelGoQueryContract.View view;

    public TravelGoQueryModule(TravelGoQueryContract.View view) {
        this.view = view;
    }

    TravelGoQueryContract.View provideTravelGoQueryView() {
        return this.view;
    }

    TravelGoQueryContract.Model provideTravelGoQueryModel(TravelGoQueryModel model) {
        return model;
    }
}
