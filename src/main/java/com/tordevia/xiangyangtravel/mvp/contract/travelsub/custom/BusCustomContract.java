/*
 * Defines the view callbacks and model calls for chartered bus customisation: the model looks up
 * rental area addresses and submits a customisation request, each returning an Observable of a
 * BaseJson response.
 */
package com.tordevia.xiangyangtravel.mvp.contract.travelsub.custom;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.tordevia.xiangyangtravel.mvp.bean.entity.xytravelsub.custombus.AreaAddressInfo;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.BaseJson;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.request.travelsub.custom.AreaAddressParam;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.request.travelsub.custom.BusCustomParam;

import io.reactivex.Observable;

public interface BusCustomContract {
    /**
     * onAreaAddressSuccess takes the AreaAddressInfo payload of getAreaAddress, and
     * onBusCustomSuccess takes a String, the same type as routeCustomization's payload.
     */
    interface View extends IView {
        void onAreaAddressSuccess(AreaAddressInfo info);

        void onBusCustomSuccess(String message);

        void onFailure(String message);
    }

    interface Model extends IModel {
        /**
         * 租车区域地址
         */
        Observable<BaseJson<AreaAddressInfo>> getAreaAddress(AreaAddressParam param);

        /**
         * 包车定制服务
         */
        Observable<BaseJson<String>> routeCustomization(BusCustomParam param);
    }
}
