/*
 * Keeps the ForgetPwdContract.View given to its constructor for provideForgetPwdView, and returns
 * a ForgetPwdModel from provideForgetPwdModel unchanged as the ForgetPwdContract.Model.
 */
package com.tordevia.xiangyangtravel.di.module.user;

import com.tordevia.xiangyangtravel.mvp.contract.usercenter.ForgetPwdContract;
import com.tordevia.xiangyangtravel.mvp.model.account.ForgetPwdModel;

public class ForgetPwdModule {

    private ForgetPwdContract.View view;

    public ForgetPwdModule(ForgetPwdContract.View view) {
        this.view = view;
    }

    ForgetPwdContract.View provideForgetPwdView() {
        return this.view;
    }

    ForgetPwdContract.Model provideForgetPwdModel(ForgetPwdModel service){
        return service;
    }
}
