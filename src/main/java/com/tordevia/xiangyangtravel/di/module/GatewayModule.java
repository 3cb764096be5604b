/*
 * Keeps the gateway view passed to its constructor and hands out that view, and an injected
 * GatewayModel, under the gateway contract types.
 */
package com.tordevia.xiangyangtravel.di.module;

import com.tordevia.xiangyangtravel.mvp.contract.GatewayContract;
import com.tordevia.xiangyangtravel.mvp.model.GatewayModel;

public class GatewayModule {
    private GatewayContract.View view;

    public GatewayModule(GatewayContract.View view) {
        this.view = view;
    }

    GatewayContract.View provideGatewayView() {
        return view;
    }

    GatewayContract.Model provideGatewayModel(GatewayModel model) {
        return model;
    }
}
