/*
 * Fetches a lost-and-found list that can be paged and searched. The page, count and search text go
 * into a LostFoundParam. SignHelper then derives a header and a sign from that param using the
 * injected Gson, and the signed param goes out through AdvertisementService. mGson must be set
 * before lostFindBack is called.
 */
package com.tordevia.xiangyangtravel.mvp.model.travelsub;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.tordevia.xiangyangtravel.mvp.model.http.HeaderDataAndSign;
import com.tordevia.xiangyangtravel.mvp.model.http.SignHelper;
import com.tordevia.xiangyangtravel.mvp.bean.entity.xytravelsub.LostFoundListEntity;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.BaseJson;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.request.travelsub.LostFoundParam;
import com.tordevia.xiangyangtravel.mvp.contract.travelsub.LostFoundContract;
import com.tordevia.xiangyangtravel.mvp.model.service.AdvertisementService;

import io.reactivex.Observable;

/**
 * 失物招领信息
 */
public class LostFoundModel extends BaseModel implements LostFoundContract.Model {
    /**
     * Set after construction by LostFoundModel_MembersInjector from this package, and set back to
     * null by onDestroy.
     */
    Gson mGson;
    Application mApplication;

    public LostFoundModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseJson<LostFoundListEntity>> lostFindBack(int page, int count, String search) {
        LostFoundParam lostFoundParam = new LostFoundParam();
        lostFoundParam.setPage(page);
        lostFoundParam.setCount(count);
        lostFoundParam.setSearch(search);

        // All three request fields are set before this call, so SignHelper receives the param in
        // its final form. The sign is then written back onto the same object that is sent with the
        // header.
        HeaderDataAndSign headerDataAndSign = SignHelper.getHeaderAndSign(mGson, lostFoundParam);
        lostFoundParam.setSign(headerDataAndSign.getSign());

        return mRepositoryManager.obtainRetrofitService(AdvertisementService.class)
                .lostFindBack(headerDataAndSign.getHeader(), lostFoundParam);
    }

    @Override
    public void onDestroy() {
        this.mGson = null;
        this.mApplication = null;
    }
}
