/*
 * Defines the MVP contract for recharge records. The Model fetches one page of TravelRecordEntity
 * items by page number. The View receives that list together with the page number it belongs to.
 */
package com.tordevia.xiangyangtravel.mvp.contract.travelsub.nfc.travelgo;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.tordevia.xiangyangtravel.mvp.bean.entity.xytravelsub.TravelRecordEntity;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.BaseJson;

import io.reactivex.Observable;

import java.util.List;

/**
 * 充值记录
 */
public interface TravelRecordContract {
    interface View extends IView {
        void onTravelRecordSuccess(List<TravelRecordEntity> entityList,int pageNum);
    }

    interface Model extends IModel {

        Observable<BaseJson<List<TravelRecordEntity>>> tourTicketRechargeRecord(int pageNum);
    }
}
