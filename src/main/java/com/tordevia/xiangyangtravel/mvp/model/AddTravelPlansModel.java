/*
 * Signs and sends a travel-plan request that the caller builds. addTravePlans gives the params and
 * the injected Gson to SignHelper, writes the returned sign onto the same params object, and
 * passes the returned header with the params to the Retrofit call. onDestroy clears both injected
 * fields.
 */
package com.tordevia.xiangyangtravel.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.tordevia.xiangyangtravel.mvp.contract.userquery.AddTravelPlansContract;
import com.tordevia.xiangyangtravel.mvp.model.http.HeaderDataAndSign;
import com.tordevia.xiangyangtravel.mvp.model.http.SignHelper;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.BaseJson;
import com.tordevia.xiangyangtravel.mvp.model.pojo.request.busquery.AddTravePlansParams;
import com.tordevia.xiangyangtravel.mvp.model.service.BusQueryService;

import io.reactivex.Observable;

public class AddTravelPlansModel extends BaseModel implements AddTravelPlansContract.Model {
    /**
     * Set by the factory or members injector after the constructor runs. It is null before that
     * and again after onDestroy, and SignHelper receives whatever value it holds.
     */
    Gson mGson;
    Application mApplication;

    public AddTravelPlansModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseJson> addTravePlans(AddTravePlansParams params) {
        HeaderDataAndSign headerDataAndSign = SignHelper.getHeaderAndSign(mGson, params);
        // The caller's params object is changed in place, so it still carries the sign after this
        // call returns.
        params.setSign(headerDataAndSign.getSign());
        return mRepositoryManager.obtainRetrofitService(BusQueryService.class)
                .addTravePlansa(headerDataAndSign.getHeader(), params);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
