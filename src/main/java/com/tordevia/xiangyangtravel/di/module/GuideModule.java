/*
 * Holds the guide view given at construction and returns it, or the injected GuideModel, typed as
 * the guide contract's View and Model.
 */
package com.tordevia.xiangyangtravel.di.module;

import com.tordevia.xiangyangtravel.mvp.contract.GuideContract;
import com.tordevia.xiangyangtravel.mvp.model.travel.GuideModel;

public class GuideModule {
    private GuideContract.View view;

    public GuideModule(GuideContract.View view) {
        this.view = view;
    }

    GuideContract.View provideByBusQrCodeView() {
        return view;
    }

    GuideContract.Model provideByBusQrCodeModel(GuideModel model) {
        return model;
    }
}
