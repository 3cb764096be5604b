/*
 * Fetches the online mall URL from the server. getOnlineMallUrl signs an empty request with the
 * injected Gson through SignHelper and copies the signature into the request. It then sends the
 * request with the signed header through AdvertisementService, taken from the repository manager.
 * onDestroy releases the injected references.
 */
package com.tordevia.xiangyangtravel.mvp.model.travelsub;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.tordevia.xiangyangtravel.mvp.model.http.HeaderDataAndSign;
import com.tordevia.xiangyangtravel.mvp.model.http.SignHelper;
import com.tordevia.xiangyangtravel.mvp.bean.entity.xytravelsub.OnlineMallUrlEntity;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.BaseJson;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.request.userquery.NoBodyParams;
import com.tordevia.xiangyangtravel.mvp.contract.travelsub.OnlineMallContract;
import com.tordevia.xiangyangtravel.mvp.model.service.AdvertisementService;

import io.reactivex.Observable;

public class OnlineMallModel extends BaseModel implements OnlineMallContract.Model {
    /**
     * Set by OnlineMallModel_Factory or the members injector after construction. It is null before
     * that and after onDestroy, and getOnlineMallUrl passes it to SignHelper.
     */
    Gson mGson;
    Application mApplication;

    public OnlineMallModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseJson<OnlineMallUrlEntity>> getOnlineMallUrl() {
        NoBodyParams noBodyParams = new NoBodyParams();
        HeaderDataAndSign headerDataAndSign = SignHelper.getHeaderAndSign(mGson, noBodyParams);
        // The header and the body signature come from the same SignHelper call, so the two are
        // sent together.
        noBodyParams.setSign(headerDataAndSign.getSign());
        return mRepositoryManager.obtainRetrofitService(AdvertisementService.class).getOnlineMallUrl(headerDataAndSign.getHeader(), noBodyParams);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson=null;
        this.mApplication=null;
    }
}
