/*
 * Keeps the EnteroldPwdContract.View handed to its constructor for provideEnteroldPwdView, and
 * passes an EnteroldPwdModel through provideEnteroldPwdModel unchanged as the
 * EnteroldPwdContract.Model, doing no checks of its own.
 */
package com.tordevia.xiangyangtravel.di.module.user;

import com.tordevia.xiangyangtravel.mvp.contract.usercenter.EnteroldPwdContract;
import com.tordevia.xiangyangtravel.mvp.model.account.EnteroldPwdModel;

public class EnteroldPwdModule {

    private EnteroldPwdContract.View view;

    public EnteroldPwdModule(EnteroldPwdContract.View view) {
        this.view = view;
    }

    EnteroldPwdContract.View provideEnteroldPwdView() {
        return this.view;
    }

    EnteroldPwdContract.Model provideEnteroldPwdModel(EnteroldPwdModel service){
        return service;
    }
}
