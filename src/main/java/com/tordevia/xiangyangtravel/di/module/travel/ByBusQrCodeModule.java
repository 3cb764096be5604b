/*
 * Keeps the ByBusQrCodeContract.View given to its constructor and returns it from
 * provideByBusQrCodeView, while provideByBusQrCodeModel passes a ByBusQrCodeModel straight through
 * as the contract Model.
 */
package com.tordevia.xiangyangtravel.di.module.travel;

import com.tordevia.xiangyangtravel.mvp.contract.travel.ByBusQrCodeContract;
import com.tordevia.xiangyangtravel.mvp.model.travel.ByBusQrCodeModel;

/**
 * description: 刷卡乘车二维码字段注入类
 */
public class ByBusQrCodeModule {

    /**
     * Not reassigned after construction, so every view lookup returns this object; a null surfaces
     * only when a factory's null check throws.
     */
    private ByBusQrCodeContract.View mView;

    public ByBusQrCodeModule(ByBusQrCodeContract.View mView) {
        this.mView = mView;
    }

    ByBusQrCodeContract.View provideByBusQrCodeView() {
        return mView;
    }

    ByBusQrCodeContract.Model provideByBusQrCodeModel(ByBusQrCodeModel mByBusQrCodeModel) {
        return mByBusQrCodeModel;
    }

}
