package com.tordevia.xiangyangtravel.di.module;

import com.tordevia.xiangyangtravel.mvp.contract.AdvertisementContract;
import com.tordevia.xiangyangtravel.mvp.model.AdvertisementModel;

/**
 * Gives AdvertisementPresenter the screen that shows adverts as its view and AdvertisementModel as its model.
 */
public class AdvertisementModule {
    private AdvertisementContract.View view;

    public AdvertisementModule(AdvertisementContract.View view) {
        this.view = view;
    }

    AdvertisementContract.View provideAdvertisementView() {
        return view;
    }

    AdvertisementContract.Model provideAdvertisementModel(AdvertisementModel model) {
        return model;
    }
}
