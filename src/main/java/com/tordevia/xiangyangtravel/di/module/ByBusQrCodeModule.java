/*
 * Keeps the ByBusQrCode view passed to its constructor and returns it on request. It also passes a
 * supplied ByBusQrCodeModel through unchanged as ByBusQrCodeContract.Model, so consumers depend
 * only on the contract.
 */
package com.tordevia.xiangyangtravel.di.module;

import com.tordevia.xiangyangtravel.mvp.contract.ByBusQrCodeContract;
import com.tordevia.xiangyangtravel.mvp.model.ByBusQrCodeModel;

public class ByBusQrCodeModule {
    private ByBusQrCodeContract.View view;

    /**
     * 构建ByBusQrCodeModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public ByBusQrCodeModule(ByBusQrCodeContract.View view) {
        this.view = view;
    }

    ByBusQrCodeContract.View provideByBusQrCodeView() {
        return this.view;
    }

    ByBusQrCodeContract.Model provideByBusQrCodeModel(ByBusQrCodeModel model) {
        return model;
    }
}
