/*
 * Keeps the login view passed to its constructor and returns it, or the injected LoginModel, under
 * the login contract's View and Model types.
 */
package com.tordevia.xiangyangtravel.di.module;

import com.tordevia.xiangyangtravel.mvp.contract.usercenter.LoginContract;
import com.tordevia.xiangyangtravel.mvp.model.account.LoginModel;

public class LoginModule {
    private LoginContract.View view;

    public LoginModule(LoginContract.View view) {
        this.view = view;
    }

    LoginContract.View provideLoginView() {
        return view;
    }

    LoginContract.Model provideLoginModel(LoginModel model) {
        return model;
    }
}
