/*
 * Loads service point data from AdvertisementService. One call lists all point types using an
 * empty NoBodyParams; the other lists the points that match a NetworkPointParam built by the
 * caller. Both follow the same steps: derive a header and sign from the param with the injected
 * Gson, store the sign on the param, and send the header and param together. onDestroy runs the
 * base cleanup first and then drops the Gson and Application references.
 */
package com.tordevia.xiangyangtravel.mvp.model.travelsub;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.tordevia.xiangyangtravel.mvp.model.http.HeaderDataAndSign;
import com.tordevia.xiangyangtravel.mvp.model.http.SignHelper;
import com.tordevia.xiangyangtravel.mvp.bean.entity.xytravelsub.point.NetworkPointInfo;
import com.tordevia.xiangyangtravel.mvp.bean.entity.xytravelsub.point.PointTypeInfo;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.BaseJson;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.request.travelsub.point.NetworkPointParam;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.request.userquery.NoBodyParams;
import com.tordevia.xiangyangtravel.mvp.contract.travelsub.NetworkPointContract;
import com.tordevia.xiangyangtravel.mvp.model.service.AdvertisementService;

import io.reactivex.Observable;

import java.util.List;

/**
 * 网点model
 */
public class NetworkPointModel extends BaseModel implements NetworkPointContract.Model {
    Gson mGson;
    Application mApplication;

    public NetworkPointModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /* 获取全部网点类型 */
    @Override
    public Observable<BaseJson<List<PointTypeInfo>>> allThePointTypes() {
        // No query fields are set, so the signed param carries only what NoBodyParams supplies on
        // its own.
        NoBodyParams baseParams = new NoBodyParams();
        //构造请求头部和签名
        HeaderDataAndSign headerDataAndSign = SignHelper.getHeaderAndSign(mGson, baseParams);
        // The sign must be stored before the service call, because the same param object is the
        // one that gets sent.
        baseParams.setSign(headerDataAndSign.getSign());

        return mRepositoryManager.obtainRetrofitService(AdvertisementService.class)
                .allThePointTypes(headerDataAndSign.getHeader(), baseParams);
    }

    /* 获取全部网点信息 */
    @Override
    public Observable<BaseJson<List<NetworkPointInfo>>> allThePoints(NetworkPointParam networkPointParam) {
        HeaderDataAndSign headerDataAndSign = SignHelper.getHeaderAndSign(mGson, networkPointParam);
        // This changes the caller's param in place by setting its sign, so reusing one param for a
        // second call overwrites that sign with a new one.
        networkPointParam.setSign(headerDataAndSign.getSign());

        return mRepositoryManager.obtainRetrofitService(AdvertisementService.class)
                .allThePoints(headerDataAndSign.getHeader(), networkPointParam);
    }

    @Override
    public void onDestroy() {
        // The superclass cleanup runs before the two injected references are cleared.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
