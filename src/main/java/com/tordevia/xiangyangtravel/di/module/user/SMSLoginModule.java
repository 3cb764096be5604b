/*
 * Wires the SMSLogin contract: the view passed to the constructor is returned by every
 * provideSMSLoginView call, and provideSMSLoginModel exposes the injected SMSLoginModel as the
 * contract's Model unchanged.
 */
package com.tordevia.xiangyangtravel.di.module.user;

import com.tordevia.xiangyangtravel.mvp.contract.usercenter.SMSLoginContract;
import com.tordevia.xiangyangtravel.mvp.model.account.SMSLoginModel;

public class SMSLoginModule {
    private SMSLoginContract.View view;

    public SMSLoginModule(SMSLoginContract.View view) {
        this.view = view;
    }

    SMSLoginContract.Model provideSMSLoginModel(SMSLoginModel model) {
        return model;
    }

    SMSLoginContract.View provideSMSLoginView() {
        return this.view;
    }
}
