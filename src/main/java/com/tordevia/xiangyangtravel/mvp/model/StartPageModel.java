/*
 * Builds the signed requests for the start page: the advertisement list for a given type and
 * position, and the app update check. Each method signs a params object with the injected Gson
 * through SignHelper, writes the sign back into it, and sends the header and params through a
 * Retrofit service from the repository manager. Gson is assigned after construction and cleared in
 * onDestroy.
 */
package com.tordevia.xiangyangtravel.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.tordevia.xiangyangtravel.mvp.model.http.HeaderDataAndSign;
import com.tordevia.xiangyangtravel.mvp.model.http.SignHelper;
import com.tordevia.xiangyangtravel.mvp.bean.entity.VersionUpdateInfo;
import com.tordevia.xiangyangtravel.mvp.bean.entity.home.AdvertisementInfo;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.BaseJson;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.request.userquery.AdvertisementParams;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.request.userquery.NoBodyParams;
import com.tordevia.xiangyangtravel.mvp.contract.usercenter.StartPageContract;
import com.tordevia.xiangyangtravel.mvp.model.service.AdvertisementService;
import com.tordevia.xiangyangtravel.mvp.model.service.UserService;

import io.reactivex.Observable;

import java.util.List;

public class StartPageModel extends BaseModel implements StartPageContract.Model {
    public StartPageModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Clears the injected fields after the base cleanup. A later request would pass a null Gson to
     * SignHelper.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * Package-private so the members injector can assign it. It stays null between construction
     * and injection.
     */
    Gson mGson;
    Application mApplication;

    @Override
    public Observable<BaseJson<List<AdvertisementInfo>>> getViewPagerAdvertisement(String adType, String adPosition) {
        AdvertisementParams params = new AdvertisementParams(adType, adPosition);
        HeaderDataAndSign headerAndSign = SignHelper.getHeaderAndSign(mGson, params);
        params.setSign(headerAndSign.getSign());
        return mRepositoryManager.obtainRetrofitService(AdvertisementService.class).getAdvertisement(headerAndSign.getHeader(), params);

    }

    /**
     * Built the same way as MainModel.checkUpdate, with the same service call.
     */
    @Override
    public Observable<BaseJson<VersionUpdateInfo>> checkUpdate() {
        NoBodyParams params = new NoBodyParams();
        HeaderDataAndSign headerAndSign = SignHelper.getHeaderAndSign(mGson, params);
        params.setSign(headerAndSign.getSign());
        return mRepositoryManager.obtainRetrofitService(UserService.class).checkUpdate(headerAndSign.getHeader(), params);
    }
}
