/*
 * Looks up tourism year card details. tourTicketQuery signs the caller's TourismYearCardQueryParam
 * in place with SignHelper and the injected Gson. It then calls RechargeService, not
 * CustomBusService, with the returned header and returns its Observable.
 */
package com.tordevia.xiangyangtravel.mvp.model.travelsub.nfc;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.tordevia.xiangyangtravel.mvp.bean.entity.xytravelsub.nfc.TourismYearCardQueryInfo;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.BaseJson;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.request.travel.TourismYearCardQueryParam;
import com.tordevia.xiangyangtravel.mvp.contract.travelsub.nfc.travelgo.TravelGoQueryContract;
import com.tordevia.xiangyangtravel.mvp.model.http.HeaderDataAndSign;
import com.tordevia.xiangyangtravel.mvp.model.http.SignHelper;
import com.tordevia.xiangyangtravel.mvp.model.service.RechargeService;

import io.reactivex.Observable;

/**
 * 旅游年卡卡号查询
 */
public class TravelGoQueryModel extends BaseModel implements TravelGoQueryContract.Model {
    Gson mGson;
    Application mApplication;

    /**
     * Gson comes by field injection after construction, not through this constructor.
     */
    public TravelGoQueryModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * The class defines no onDestroy of its own, so nothing here clears mGson once it is injected;
     * the caller's param keeps the sign after the call.
     */
    @Override
    public Observable<BaseJson<TourismYearCardQueryInfo>> tourTicketQuery(TourismYearCardQueryParam param) {
        HeaderDataAndSign headAndSign = SignHelper.getHeaderAndSign(mGson, param);
        param.setSign(headAndSign.getSign());
        return mRepositoryManager.obtainRetrofitService(RechargeService.class)
                .tourTicketQuery(headAndSign.getHeader(), param);
    }
}
