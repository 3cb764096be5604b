/*
 * Wires the RealName contract: provideRealNameView returns the view captured at construction, and
 * provideRealNameModel hands back the injected RealNameModel as its contract interface, unchanged.
 */
package com.tordevia.xiangyangtravel.di.module.user;

import com.tordevia.xiangyangtravel.mvp.contract.usercenter.RealNameContract;
import com.tordevia.xiangyangtravel.mvp.model.account.RealNameModel;

public class RealNameModule {
    private RealNameContract.View view;

    public RealNameModule(RealNameContract.View view) {
        this.view = view;
    }

    RealNameContract.Model provideRealNameModel(RealNameModel model) {
        return model;
    }

    RealNameContract.View provideRealNameView() {
        return this.view;
    }
}
