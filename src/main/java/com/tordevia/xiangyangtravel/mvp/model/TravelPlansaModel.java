/*
 * Sends the travel-plan requests: one deletes a plan by id and one fetches the plan list. Each
 * method fills a params object and asks SignHelper, with the injected Gson, for a header and
 * signature. It stores the signature in the params and sends header and params through the
 * BusQueryService obtained from the repository manager. mGson is set by
 * TravelPlansaModel_MembersInjector after construction, so requests work only after injection and
 * before onDestroy clears it.
 */
package com.tordevia.xiangyangtravel.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.tordevia.xiangyangtravel.mvp.contract.busquery.TravelPlansaContract;
import com.tordevia.xiangyangtravel.mvp.bean.entity.busquery.TravelPlansInfo;
import com.tordevia.xiangyangtravel.mvp.model.http.HeaderDataAndSign;
import com.tordevia.xiangyangtravel.mvp.model.http.SignHelper;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.BaseJson;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.request.userquery.DeleteTraveParams;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.request.userquery.NoBodyParams;
import com.tordevia.xiangyangtravel.mvp.model.service.BusQueryService;

import io.reactivex.Observable;

import java.util.List;

public class TravelPlansaModel extends BaseModel implements TravelPlansaContract.Model {

    Gson mGson;
    Application mApplication;

    public TravelPlansaModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseJson> deleteTravelPlans(String travelId) {
        DeleteTraveParams params = new DeleteTraveParams();
        params.setTravelId(travelId);
        // SignHelper sees params before any sign is set on it. setSign has to come after this call
        // because the sign is taken from its result.
        HeaderDataAndSign header = SignHelper.getHeaderAndSign(mGson, params);
        params.setSign(header.getSign());
        return mRepositoryManager.obtainRetrofitService(BusQueryService.class).deleteTravePlansa(header.getHeader(), params);
    }

    @Override
    public Observable<BaseJson<List<TravelPlansInfo>>> getTravelPlansList() {
        // The params object has no request fields of its own, but it is still signed, so the list
        // request also carries a header and sign.
        NoBodyParams params = new NoBodyParams();
        HeaderDataAndSign header = SignHelper.getHeaderAndSign(mGson, params);
        params.setSign(header.getSign());
        return mRepositoryManager.obtainRetrofitService(BusQueryService.class).getTravePlansaList(header.getHeader(), params);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After this, mGson is null, and any later request would hand SignHelper a null Gson.
        mGson = null;
        mApplication = null;
    }
}
