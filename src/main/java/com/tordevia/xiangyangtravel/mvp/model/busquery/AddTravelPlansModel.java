/*
 * Sends a travel plan that the caller has built to BusQueryService.addTravePlansa after signing
 * it. Dagger creates the model through the @Inject constructor and then sets mGson, which the
 * signing step reads.
 */
package com.tordevia.xiangyangtravel.mvp.model.busquery;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.tordevia.xiangyangtravel.mvp.model.http.HeaderDataAndSign;
import com.tordevia.xiangyangtravel.mvp.model.http.SignHelper;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.BaseJson;
import com.tordevia.xiangyangtravel.mvp.model.pojo.request.busquery.AddTravePlansParams;
import com.tordevia.xiangyangtravel.mvp.contract.busquery.AddTravelPlansContract;
import com.tordevia.xiangyangtravel.mvp.model.service.BusQueryService;

import javax.inject.Inject;

import io.reactivex.Observable;

public class AddTravelPlansModel extends BaseModel implements AddTravelPlansContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public AddTravelPlansModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }



    /**
     * Drops the injected references after BaseModel's teardown. A later addTravePlans call would
     * hand SignHelper a null Gson.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * 添加个人出行计划
     */
    @Override
    public Observable<BaseJson> addTravePlans(AddTravePlansParams addTravePlansParams) {
        // The caller's own params object is signed, and its sign field is then overwritten in
        // place. If the same object is reused for another call, the next signature is computed
        // while the previous sign is still set on it.
        HeaderDataAndSign headerDataAndSign = SignHelper.getHeaderAndSign(mGson, addTravePlansParams);
        addTravePlansParams.setSign(headerDataAndSign.getSign());
        return mRepositoryManager.obtainRetrofitService(BusQueryService.class)
                .addTravePlansa(headerDataAndSign.getHeader(),addTravePlansParams);
    }
}
