/*
 * Hands the BusAdvContract.View fixed at construction to Dagger. It also passes the injected
 * BusAdvModel through unchanged, typed as the contract's Model.
 */
package com.tordevia.xiangyangtravel.di.module.travelsub;

import com.tordevia.xiangyangtravel.mvp.contract.travelsub.BusAdvContract;
import com.tordevia.xiangyangtravel.mvp.model.travelsub.BusAdvModel;

public class BusAdvModule {

    private BusAdvContract.View view;


    public BusAdvModule(BusAdvContract.View view) {
        this.view = view;
    }

    BusAdvContract.View provideBusAdvView() {
        return this.view;
    }

    BusAdvContract.Model provideBusAdvModel(BusAdvModel model) {
        return model;
    }
}
