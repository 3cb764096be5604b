/*
 * Wires the UpdatePayPwd contract: provideUpdatePayPwdView returns the view captured at
 * construction, and provideUpdatePayPwdModel passes the injected UpdatePayPwdModel back as the
 * contract's Model interface unchanged.
 */
package com.tordevia.xiangyangtravel.di.module.user;

import com.tordevia.xiangyangtravel.mvp.contract.usercenter.UpdatePayPwdContract;
import com.tordevia.xiangyangtravel.mvp.model.account.UpdatePayPwdModel;

public class UpdatePayPwdModule {
    private UpdatePayPwdContract.View view;

    public UpdatePayPwdModule(UpdatePayPwdContract.View view) {
        this.view = view;
    }

    UpdatePayPwdContract.Model provideUpdatePayPwdModel(UpdatePayPwdModel model) {
        return model;
    }

    UpdatePayPwdContract.View provideUpdatePayPwdView() {
        return this.view;
    }
}
