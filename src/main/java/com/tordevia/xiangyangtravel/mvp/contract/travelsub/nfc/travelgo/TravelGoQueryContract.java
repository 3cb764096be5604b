/*
 * Defines the MVP contract for querying a tourism year card. The Model sends a
 * TourismYearCardQueryParam and returns an Observable of BaseJson-wrapped
 * TourismYearCardQueryInfo. The View gets that info on success, or an error message on failure.
 */
package com.tordevia.xiangyangtravel.mvp.contract.travelsub.nfc.travelgo;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.tordevia.xiangyangtravel.mvp.bean.entity.xytravelsub.nfc.TourismYearCardQueryInfo;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.BaseJson;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.request.travel.TourismYearCardQueryParam;

import io.reactivex.Observable;

public interface TravelGoQueryContract {
    interface View extends IView {
        void tourTicketQuerySuccess(TourismYearCardQueryInfo cardQueryInfo);

        void tourTicketQueryFail(String errorMessage);
    }

    interface Model extends IModel {
        Observable<BaseJson<TourismYearCardQueryInfo>> tourTicketQuery(TourismYearCardQueryParam queryParam);
    }
}
