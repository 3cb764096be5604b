/*
 * Sends a login by user name and password along a different path from LoginModel: the params are
 * wrapped in a RequestBody and stored on the shared RequestServiceImpl instance, then the
 * UserService doLogin endpoint is called with null for both header and params. The login data is
 * therefore held by that shared instance rather than passed as doLogin's arguments.
 */
package com.tordevia.xiangyangtravel.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.tordevia.xiangyangtravel.mvp.contract.userquery.LoginTestContract;
import com.tordevia.xiangyangtravel.mvp.bean.entity.user.User;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.BaseJson;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.RequestBody;
import com.tordevia.xiangyangtravel.mvp.model.pojo.request.userquery.LoginParams;
import com.tordevia.xiangyangtravel.mvp.model.service.UserService;
import com.tordevia.xiangyangtravel.mvp.model.service.local.impl.RequestServiceImpl;

import io.reactivex.Observable;

public class LoginTestModel extends BaseModel implements LoginTestContract.Model {

    /**
     * Set by LoginTestModel_MembersInjector and cleared in onDestroy; loginByPwd itself does not
     * read it.
     */
    Gson mGson;
    Application mApplication;

    public LoginTestModel(IRepositoryManager repositoryManager) {   //构造将 IRepositoryManager 默认注入进来
        super(repositoryManager);
    }

    @Override
    public Observable<BaseJson<User>> loginByPwd(String userName, String pwd) {
        // Salt is null, and unlike LoginModel.login no header or signature is computed for these
        // params.
        LoginParams body = new LoginParams(userName, pwd, null);
        RequestBody requestBody = new RequestBody();
        requestBody.setData(body);
        // Replaces the body held by the shared instance; this happens before doLogin is called.
        RequestServiceImpl.getInstance().setRequestBody(requestBody);
        return mRepositoryManager.obtainRetrofitService(UserService.class).doLogin(null, null);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the injected references after the base cleanup.
        this.mGson = null;
        this.mApplication = null;
    }
}
