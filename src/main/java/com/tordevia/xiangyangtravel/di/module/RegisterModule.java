/*
 * Keeps the registration view given at construction and returns it unchanged. It also returns a
 * supplied RegisterModel as RegisterContract.Model, and the two factory classes in this package
 * call both methods.
 */
package com.tordevia.xiangyangtravel.di.module;

import com.tordevia.xiangyangtravel.mvp.contract.usercenter.RegisterContract;
import com.tordevia.xiangyangtravel.mvp.model.account.RegisterModel;

public class RegisterModule {
    private RegisterContract.View view;

    /**
     * 构建RegisterModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public RegisterModule(RegisterContract.View view) {
        this.view = view;
    }

    RegisterContract.View provideRegisterView() {
        return view;
    }

    RegisterContract.Model provideRegisterModel(RegisterModel model) {
        return model;
    }
}
