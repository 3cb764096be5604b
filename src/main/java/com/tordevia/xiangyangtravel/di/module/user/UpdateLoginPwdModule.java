/*
 * Wires the UpdateLoginPwd contract: the view passed to the constructor is returned by each
 * provideUpdateLoginPwdView call, and provideUpdateLoginPwdModel hands back the injected
 * UpdateLoginPwdModel as its contract interface.
 */
package com.tordevia.xiangyangtravel.di.module.user;

import com.tordevia.xiangyangtravel.mvp.contract.usercenter.UpdateLoginPwdContract;
import com.tordevia.xiangyangtravel.mvp.model.account.UpdateLoginPwdModel;

public class UpdateLoginPwdModule {
    private UpdateLoginPwdContract.View view;

    public UpdateLoginPwdModule(UpdateLoginPwdContract.View view) {
        this.view = view;
    }

    UpdateLoginPwdContract.Model provideUpdateLoginPwdModel(UpdateLoginPwdModel model) {
        return model;
    }

    UpdateLoginPwdContract.View provideUpdateLoginPwdView() {
        return this.view;
    }
}
