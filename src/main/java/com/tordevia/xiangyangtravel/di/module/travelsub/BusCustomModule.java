/*
 * Supplies the custom-bus screen's view, set once in the constructor, to Dagger. It also passes
 * the injected BusCustomModel through unchanged as BusCustomContract.Model.
 */
package com.tordevia.xiangyangtravel.di.module.travelsub;

import com.tordevia.xiangyangtravel.mvp.contract.travelsub.custom.BusCustomContract;
import com.tordevia.xiangyangtravel.mvp.model.travelsub.custom.BusCustomModel;

public class BusCustomModule {

    private BusCustomContract.View view;


    public BusCustomModule(BusCustomContract.View view) {
        this.view = view;
    }

    BusCustomContract.View provideBusCustomView() {
        return this.view;
    }

    BusCustomContract.Model provideBusCustomModel(BusCustomModel model) {
        return model;
    }


}
