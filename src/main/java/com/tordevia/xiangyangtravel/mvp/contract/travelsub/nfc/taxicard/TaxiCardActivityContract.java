/*
 * Defines the MVP contract for looking up a taxi card by phone. It pairs one Model query with a
 * View success and failure callback.
 */
package com.tordevia.xiangyangtravel.mvp.contract.travelsub.nfc.taxicard;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.tordevia.xiangyangtravel.mvp.bean.entity.xytravelsub.nfc.TaxiCardQueryInfo;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.BaseJson;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.request.travel.TaxiCardQueryParam;

import io.reactivex.Observable;

public interface TaxiCardActivityContract {
    interface Model extends IModel {
        Observable<BaseJson<TaxiCardQueryInfo>> taxiSearchByPhoneQuery(TaxiCardQueryParam cardParam);
    }

    interface View extends IView {
        /**
         * A failure carries only a message string, while a success receives the full
         * TaxiCardQueryInfo.
         */
        void taxiSearchByPhoneQueryFail(String msg);

        void taxiSearchByPhoneQuerySuccess(TaxiCardQueryInfo taxiCardQueryInfo);
    }
}
