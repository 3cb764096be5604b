/*
 * Wires the SetPayPwd contract: provideSetPayPwdView returns the view captured at construction,
 * and provideSetPayPwdModel exposes the injected SetPayPwdModel as the contract's Model unchanged.
 */
package com.tordevia.xiangyangtravel.di.module.user;

import com.tordevia.xiangyangtravel.mvp.contract.usercenter.SetPayPwdContract;
import com.tordevia.xiangyangtravel.mvp.model.account.SetPayPwdModel;

public class SetPayPwdModule {
    private SetPayPwdContract.View view;

    public SetPayPwdModule(SetPayPwdContract.View view) {
        this.view = view;
    }

    SetPayPwdContract.Model provideSetPayPwdModel(SetPayPwdModel model) {
        return model;
    }

    SetPayPwdContract.View provideSetPayPwdView() {
        return this.view;
    }
}
