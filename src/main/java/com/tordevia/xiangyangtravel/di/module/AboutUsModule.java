/*
 * Holds the AboutUs view passed at construction and returns it unchanged. It also passes a given
 * AboutUsModel through as AboutUsContract.Model, so consumers depend only on the contract types.
 */
package com.tordevia.xiangyangtravel.di.module;

import com.tordevia.xiangyangtravel.mvp.contract.userquery.AboutUsContract;
import com.tordevia.xiangyangtravel.mvp.model.AboutUsModel;

public class AboutUsModule {
    private AboutUsContract.View view;

    /**
     * 构建AboutUsModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public AboutUsModule(AboutUsContract.View view) {
        this.view = view;
    }

    AboutUsContract.View provideAboutUsView() {
        return this.view;
    }

    AboutUsContract.Model provideAboutUsModel(AboutUsModel model) {
        return model;
    }
}
