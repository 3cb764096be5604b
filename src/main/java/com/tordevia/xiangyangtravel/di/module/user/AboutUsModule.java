/*
 * Holds the AboutUsContract.View given at construction and hands it out, and passes an
 * AboutUsModel through unchanged as the AboutUsContract.Model.
 */
package com.tordevia.xiangyangtravel.di.module.user;

import com.tordevia.xiangyangtravel.mvp.contract.usercenter.AboutUsContract;
import com.tordevia.xiangyangtravel.mvp.model.AboutUsModel;

public class AboutUsModule {

    private AboutUsContract.View view;

    public AboutUsModule(AboutUsContract.View view) {
        this.view = view;
    }

    AboutUsContract.View provideAboutUsView() {
        return this.view;
    }

    AboutUsContract.Model provideAboutUsModel(AboutUsModel aboutUsModel){
        return aboutUsModel;
    }
}
