/*
 * Loads linked cities for one int city value through the model, which emits BaseJson-wrapped
 * HCEAddressInfo, and hands the province-city list to the view.
 */
package com.tordevia.xiangyangtravel.mvp.contract.travel;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.tordevia.xiangyangtravel.mvp.bean.entity.xytravel.hce.HCEAddressInfo;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.BaseJson;

import io.reactivex.Observable;

import java.util.List;

public interface HCECityContract {
    interface View extends IView {
        /**
         * Takes the inner ProvinceCity list rather than the whole HCEAddressInfo, so the wrapper
         * is unpacked before this call.
         */
        void getHCECitySuccess(List<HCEAddressInfo.ProvinceCity> list);
    }

    interface Model extends IModel {
        Observable<BaseJson<HCEAddressInfo>> getLinkCityList(int city);
    }
}
