/*
 * Fetches one page of BusRoutingInfo records. getQrRoutingList copies count, order type and page
 * into UserRoutingParams, signs them with SignHelper and calls QrcodeNetcarService. Gson comes
 * from field injection after construction and is cleared in onDestroy, so requests must happen in
 * between.
 */
package com.tordevia.xiangyangtravel.mvp.model.travel;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.tordevia.xiangyangtravel.mvp.model.http.HeaderDataAndSign;
import com.tordevia.xiangyangtravel.mvp.model.http.SignHelper;
import com.tordevia.xiangyangtravel.mvp.bean.entity.user.BusRoutingInfo;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.BaseJson;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.request.busquery.UserRoutingParams;
import com.tordevia.xiangyangtravel.mvp.contract.busquery.BusRoutingContract;
import com.tordevia.xiangyangtravel.mvp.model.service.QrcodeNetcarService;

import io.reactivex.Observable;

public class BusRoutingModel extends BaseModel implements BusRoutingContract.Model {

    Gson mGson;
    Application mApplication;

    public BusRoutingModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public Observable<BaseJson<BusRoutingInfo>> getQrRoutingList(int count, String orderType, int page) {
        // The bean is filled completely before it goes to getHeaderAndSign, and only the sign is
        // set on it afterwards.
        UserRoutingParams bean = new UserRoutingParams();
        bean.setCount(count);
        bean.setOrderType(orderType);
        bean.setPage(page);
        HeaderDataAndSign headerAndSign = SignHelper.getHeaderAndSign(mGson, bean);
        bean.setSign(headerAndSign.getSign());
        return mRepositoryManager.obtainRetrofitService(QrcodeNetcarService.class).getQrRoutingList(headerAndSign.getHeader(), bean);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }


}
