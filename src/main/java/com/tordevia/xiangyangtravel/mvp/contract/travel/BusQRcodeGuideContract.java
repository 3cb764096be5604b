/*
 * Pairs an empty view with a model whose only call asks the server to open the ride code and emits
 * an untyped BaseJson, so no typed payload comes back.
 */
package com.tordevia.xiangyangtravel.mvp.contract.travel;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.BaseJson;

import io.reactivex.Observable;

public interface BusQRcodeGuideContract {
    interface View extends IView {
    }

    interface Model extends IModel {

        /**
         * 开通乘车码
         */
        Observable<BaseJson> openQrCode();
    }
}
