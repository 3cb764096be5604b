/*
 * Looks up a taxi settlement card record. The caller's TaxiCardQueryParam is signed with the
 * injected Gson and the sign is stored on it, then the request goes with the returned header to
 * RechargeService.
 */
package com.tordevia.xiangyangtravel.mvp.model.travelsub.nfc.taxicard;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.tordevia.xiangyangtravel.mvp.bean.entity.xytravelsub.nfc.TaxiCardQueryInfo;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.BaseJson;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.request.travel.TaxiCardQueryParam;
import com.tordevia.xiangyangtravel.mvp.contract.travelsub.nfc.taxicard.TaxiCardActivityContract;
import com.tordevia.xiangyangtravel.mvp.model.http.HeaderDataAndSign;
import com.tordevia.xiangyangtravel.mvp.model.http.SignHelper;
import com.tordevia.xiangyangtravel.mvp.model.service.RechargeService;

import io.reactivex.Observable;

/**
 * 出租车结算卡卡号查档
 */
public class TaxiCardActivityModel extends BaseModel implements TaxiCardActivityContract.Model {
    Gson mGson;
    Application mApplication;

    public TaxiCardActivityModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseJson<TaxiCardQueryInfo>> taxiSearchByPhoneQuery(TaxiCardQueryParam param) {
        HeaderDataAndSign headAndSign = SignHelper.getHeaderAndSign(mGson, param);
        // The caller's param object is changed in place, so after this call it holds the sign
        // computed here; a later lookup through this method computes and stores a new one.
        param.setSign(headAndSign.getSign());
        return mRepositoryManager.obtainRetrofitService(RechargeService.class)
                .taxiSearchByPhoneQuery(headAndSign.getHeader(), param);
    }
}
