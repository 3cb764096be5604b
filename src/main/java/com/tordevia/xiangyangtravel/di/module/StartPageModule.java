/*
 * Keeps the start page view passed at construction and returns it unchanged. A second method
 * returns a given StartPageModel as StartPageContract.Model; both package-private methods are
 * called by the factory classes in this package.
 */
package com.tordevia.xiangyangtravel.di.module;

import com.tordevia.xiangyangtravel.mvp.contract.usercenter.StartPageContract;
import com.tordevia.xiangyangtravel.mvp.model.StartPageModel;

public class StartPageModule {
    private StartPageContract.View view;

    /**
     * 构建StartPageModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public StartPageModule(StartPageContract.View view) {
        this.view = view;
    }

    StartPageContract.View provideStartPageView() {
        return view;
    }

    StartPageContract.Model provideStartPageModel(StartPageModel model) {
        return model;
    }
}
