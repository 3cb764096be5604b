package com.tordevia.xiangyangtravel.mvp.contract.travelsub.nfc.travelgo;

import com.jess.arms.mvp.a_2;
import com.jess.arms.mvp.c;
import com.tordevia.xiangyangtravel.mvp.bean.entity.xytravelsub.TravelRecordEntity;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.BaseJson;

import io.reactivex.Observable;

import java.util.List;

/**
 * 充值记录
 */
public interface TravelRecordContract {
    interface View extends c {
        /**
         * pageNum comes back with the list so the view knows which requested page the entries
         * belong to.
         */
        void onTravelRecordSuccess(List<TravelRecordEntity> entityList,int pageNum);
    }

    interface Model extends a_2 {

        Observable<BaseJson<List<TravelRecordEntity>>> tourTicketRechargeRecord(int pageNum);
    }
}
