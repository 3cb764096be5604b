package com.tordevia.xiangyangtravel.di.module;

import com.tordevia.xiangyangtravel.mvp.contract.userquery.WelComeContract;
import com.tordevia.xiangyangtravel.mvp.model.WelComeModel;

/**
 * Gives WelComePresenter the welcome screen as its view and WelComeModel as its model.
 */
public class WelComeModule {
    private WelComeContract.View view;

    public WelComeModule(WelComeContract.View view) {
        this.view = view;
    }

    WelComeContract.View provideWelComeView() {
        return view;
    }

    WelComeContract.Model provideWelComeModel(WelComeModel model) {
        return model;
    }
}
