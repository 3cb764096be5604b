package com.tordevia.xiangyangtravel.di.module;

import com.tordevia.xiangyangtravel.mvp.contract.MainContract;
import com.tordevia.xiangyangtravel.mvp.model.MainModel;

/**
 * Gives MainPresenter the main screen as its view and MainModel as its model.
 */
public class MainModule {
    private MainContract.View view;

    public MainModule(MainContract.View view) {
        this.view = view;
    }

    MainContract.View provideMainView() {
        return view;
    }

    MainContract.Model provideMainModel(MainModel model) {
        return model;
    }
}
