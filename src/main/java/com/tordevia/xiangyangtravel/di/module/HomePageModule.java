package com.tordevia.xiangyangtravel.di.module;

import com.tordevia.xiangyangtravel.mvp.contract.HomePageContract;
import com.tordevia.xiangyangtravel.mvp.model.HomePageModel;

/**
 * Gives HomePagePresenter the home page fragment as its view and HomePageModel as its model.
 */
public class HomePageModule {
    private HomePageContract.View view;

    public HomePageModule(HomePageContract.View view) {
        this.view = view;
    }

    HomePageContract.View provideHomePageView() {
        return view;
    }

    HomePageContract.Model provideHomePageModel(HomePageModel model) {
        return model;
    }
}
