/*
 * Fetches one page of tourism year card recharge records. The page number goes into an IndexParam,
 * which is signed with the injected Gson and sent with the returned header to RechargeService,
 * yielding a list of record entities.
 */
package com.tordevia.xiangyangtravel.mvp.model.travelsub.nfc;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.tordevia.xiangyangtravel.mvp.bean.entity.xytravelsub.TravelRecordEntity;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.BaseJson;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.request.IndexParam;
import com.tordevia.xiangyangtravel.mvp.contract.travelsub.nfc.travelgo.TravelRecordContract;
import com.tordevia.xiangyangtravel.mvp.model.http.HeaderDataAndSign;
import com.tordevia.xiangyangtravel.mvp.model.http.SignHelper;
import com.tordevia.xiangyangtravel.mvp.model.service.RechargeService;

import io.reactivex.Observable;

import java.util.List;

/**
 * 旅游年卡充值记录，按页查询
 */
public class TravelRecordModel extends BaseModel implements TravelRecordContract.Model {
    Gson mGson;
    Application mApplication;

    public TravelRecordModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseJson<List<TravelRecordEntity>>> tourTicketRechargeRecord(int pageNum) {
        IndexParam param = new IndexParam();
        // The page number is stored in the index field exactly as passed; nothing here checks its
        // range, so 0 or a negative value reaches the server unchanged.
        param.setIndex(pageNum);
        HeaderDataAndSign headAndSign = SignHelper.getHeaderAndSign(mGson, param);
        param.setSign(headAndSign.getSign());
        return mRepositoryManager.obtainRetrofitService(RechargeService.class)
                .tourTicketRechargeRecord(headAndSign.getHeader(), param);
    }
}
