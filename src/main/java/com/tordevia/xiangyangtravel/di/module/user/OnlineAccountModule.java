/*
 * Wires the OnlineAccount contract: the view given at construction is handed back on every
 * request, and the concrete OnlineAccountModel is exposed as the contract's Model interface
 * unchanged.
 */
package com.tordevia.xiangyangtravel.di.module.user;

import com.tordevia.xiangyangtravel.mvp.contract.usercenter.account.OnlineAccountContract;
import com.tordevia.xiangyangtravel.mvp.model.account.OnlineAccountModel;

public class OnlineAccountModule {
    private OnlineAccountContract.View view;

    public OnlineAccountModule(OnlineAccountContract.View view) {
        this.view = view;
    }

    OnlineAccountContract.Model provideOnlineAccountModel(OnlineAccountModel model) {
        return model;
    }

    OnlineAccountContract.View provideOnlineAccountView() {
        return this.view;
    }
}
