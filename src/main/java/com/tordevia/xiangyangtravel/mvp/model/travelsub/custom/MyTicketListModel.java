/*
 * Sends the custom-bus ticket list query. myTicketsList signs the caller's CustomTicketParam in
 * place with SignHelper and the injected Gson. It then posts the param to CustomBusService with
 * the returned header and returns the Observable without subscribing.
 */
package com.tordevia.xiangyangtravel.mvp.model.travelsub.custom;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.BaseJson;
import com.tordevia.xiangyangtravel.mvp.model.http.HeaderDataAndSign;
import com.tordevia.xiangyangtravel.mvp.model.http.SignHelper;
import com.tordevia.xiangyangtravel.mvp.model.service.CustomBusService;
import com.tordevia.xiangyangtravel.mvp.bean.entity.xytravelsub.custombus.MyTicketInfo;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.request.travelsub.custom.CustomTicketParam;
import com.tordevia.xiangyangtravel.mvp.contract.travelsub.custom.MyTicketContract;

import io.reactivex.Observable;

/**
 * 定制公交我的车票
 */
public class MyTicketListModel extends BaseModel implements MyTicketContract.Model {
    Gson mGson;
    Application mApplication;

    /**
     * mGson is not a constructor argument; field injection must set it before myTicketsList is
     * called.
     */
    public MyTicketListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseJson<MyTicketInfo>> myTicketsList(CustomTicketParam param) {
        HeaderDataAndSign headerDataAndSign = SignHelper.getHeaderAndSign(mGson, param);
        param.setSign(headerDataAndSign.getSign());
        return mRepositoryManager.obtainRetrofitService(CustomBusService.class)
                .myTicketsList(headerDataAndSign.getHeader(), param);
    }

    /**
     * Clears both injected references, so a later myTicketsList call passes a null Gson to
     * SignHelper.
     */
    @Override
    public void onDestroy() {
        this.mGson = null;
        this.mApplication = null;
    }
}
