/*
 * Wires the SetLoginPwd contract: provideSetLoginPwdView returns the view captured at
 * construction, and provideSetLoginPwdModel passes the injected SetLoginPwdModel back as the
 * contract's Model interface.
 */
package com.tordevia.xiangyangtravel.di.module.user;

import com.tordevia.xiangyangtravel.mvp.contract.usercenter.SetLoginPwdContract;
import com.tordevia.xiangyangtravel.mvp.model.account.SetLoginPwdModel;

public class SetLoginPwdModule {
    private SetLoginPwdContract.View view;

    public SetLoginPwdModule(SetLoginPwdContract.View view) {
        this.view = view;
    }

    SetLoginPwdContract.Model provideSetLoginPwdModel(SetLoginPwdModel model) {
        return model;
    }

    SetLoginPwdContract.View provideSetLoginPwdView() {
        return this.view;
    }
}
