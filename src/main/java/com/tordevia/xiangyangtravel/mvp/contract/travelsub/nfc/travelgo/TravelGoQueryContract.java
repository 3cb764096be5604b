package com.tordevia.xiangyangtravel.mvp.contract.travelsub.nfc.travelgo;

import com.jess.arms.mvp.a_2;
import com.jess.arms.mvp.c;
import com.tordevia.xiangyangtravel.mvp.bean.entity.xytravelsub.nfc.TourismYearCardQueryInfo;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.BaseJson;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.request.travel.TourismYearCardQueryParam;

import io.reactivex.Observable;

/**
 * Query contract for the tourism year card. Its failure callback carries a message, unlike
 * tourTicketQueryFail in TravelGoTopUpContract.
 */
public interface TravelGoQueryContract {
    interface View extends c {
        void tourTicketQuerySuccess(TourismYearCardQueryInfo cardQueryInfo);

        void tourTicketQueryFail(String errorMessage);
    }

    interface Model extends a_2 {
        Observable<BaseJson<TourismYearCardQueryInfo>> tourTicketQuery(TourismYearCardQueryParam queryParam);
    }
}
