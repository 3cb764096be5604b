/*
 * Builds two signed requests: one fetching a URL returned as NetCarUrlInfo, and one fetching a
 * user's information by id. Both put their inputs in a params object, let SignHelper derive a
 * header and signature from it with the injected Gson, copy the signature onto the params, and
 * call the matching UserService endpoint through the repository manager. The injected fields are
 * cleared in onDestroy, after which SignHelper would receive null.
 */
package com.tordevia.xiangyangtravel.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.tordevia.xiangyangtravel.mvp.contract.userquery.NetCarAContract;
import com.tordevia.xiangyangtravel.mvp.bean.entity.xytravel.NetCarUrlInfo;
import com.tordevia.xiangyangtravel.mvp.model.entity.UserInformationInto;
import com.tordevia.xiangyangtravel.mvp.model.http.HeaderDataAndSign;
import com.tordevia.xiangyangtravel.mvp.model.http.SignHelper;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.BaseJson;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.request.userquery.NoBodyParams;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.request.userquery.UserInformationParams;
import com.tordevia.xiangyangtravel.mvp.model.service.UserService;

import io.reactivex.Observable;

public class NetCarAModel extends BaseModel implements NetCarAContract.Model {

    Gson mGson;
    Application mApplication;

    public NetCarAModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * 获取网约车url路径
     * @return
     */
    @Override
    public Observable<BaseJson<NetCarUrlInfo>> getNetCardUrl() {
        // NoBodyParams carries no request fields of its own, yet it still goes through SignHelper
        // so this call gets a header and signature like the others.
        final NoBodyParams params = new NoBodyParams();
        HeaderDataAndSign headerAndSign = SignHelper.getHeaderAndSign(mGson, params);
        params.setSign(headerAndSign.getSign());
        // The header and the signed params come from one getHeaderAndSign result and must be sent
        // together.
        return mRepositoryManager.obtainRetrofitService(UserService.class).getNetCarUrl(headerAndSign.getHeader(), params);
    }

    /**
     * 获取用户信息
     * @param userId
     * @return
     */
    @Override
    public Observable<BaseJson<UserInformationInto>> getUserInfo(String userId) {
        // The id goes into the params as given; no null or empty check happens here.
        final UserInformationParams params = new UserInformationParams(userId);
        HeaderDataAndSign headerAndSign = SignHelper.getHeaderAndSign(mGson, params);
        params.setSign(headerAndSign.getSign());
        return mRepositoryManager.obtainRetrofitService(UserService.class).getUserInfo(headerAndSign.getHeader(), params);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the Gson and Application after the base cleanup so they are not held by a
        // destroyed model.
        this.mGson = null;
        this.mApplication = null;
    }
}
