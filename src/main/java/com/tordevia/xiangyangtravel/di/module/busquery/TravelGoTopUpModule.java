package com.tordevia.xiangyangtravel.di.module.busquery;

import com.tordevia.xiangyangtravel.mvp.contract.travelsub.nfc.travelgo.TravelGoTopUpContract;
import com.tordevia.xiangyangtravel.mvp.model.travelsub.nfc.TravelGoTopUpModel;

/**
 * Holds the view given at construction. Its provide methods are package-private, so only the
 * factories in this package can read them.
 */
public class TravelGoTopUpModule {
    private TravelGoTopUpContract.View view;

    public TravelGoTopUpModule(TravelGoTopUpContract.View view) {
        this.view = view;
    }

    TravelGoTopUpContract.View provideTravelGoTopUpView() {
        return this.view;
    }

    TravelGoTopUpContract.Model provideTravelGoTopUpModel(TravelGoTopUpModel model) {
        return model;
    }
}
