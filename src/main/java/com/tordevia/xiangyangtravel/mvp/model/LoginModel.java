/*
 * Builds the two requests of a password login: getUserSalt asks the server for the salt of a user
 * name, and login sends the user name, password and a salt. login takes the salt as an argument,
 * so a caller relying on the server's salt needs the getUserSalt result first. Both methods let
 * SignHelper derive a header and signature from their params with the injected Gson, copy the
 * signature onto the params, and call the matching UserService endpoint through the repository
 * manager.
 */
package com.tordevia.xiangyangtravel.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.tordevia.xiangyangtravel.mvp.contract.userquery.LoginContract;
import com.tordevia.xiangyangtravel.mvp.model.entity.User;
import com.tordevia.xiangyangtravel.mvp.bean.entity.user.UserSaltInfo;
import com.tordevia.xiangyangtravel.mvp.model.http.HeaderDataAndSign;
import com.tordevia.xiangyangtravel.mvp.model.http.SignHelper;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.BaseJson;
import com.tordevia.xiangyangtravel.mvp.model.pojo.request.userquery.LoginParams;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.request.userquery.UserSaltParams;
import com.tordevia.xiangyangtravel.mvp.model.service.UserService;

import io.reactivex.Observable;

public class LoginModel extends BaseModel implements LoginContract.Model {

    /**
     * Set after construction by LoginModel_MembersInjector and cleared in onDestroy; both request
     * methods hand it to SignHelper.
     */
    Gson mGson;
    Application mApplication;

    public LoginModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * 获取该用户的盐
     * @param userName:name
     * @return
     */
    @Override
    public Observable<BaseJson<UserSaltInfo>> getUserSalt(String userName) {
        final UserSaltParams params = new UserSaltParams(userName);
        // The signature is derived before setSign runs, so it is computed while the params' sign
        // is still unset.
        HeaderDataAndSign headerAndSign = SignHelper.getHeaderAndSign(mGson, params);
        params.setSign(headerAndSign.getSign());
        // The header and the signed params come from the same getHeaderAndSign result and are
        // passed together to the endpoint.
        return mRepositoryManager.obtainRetrofitService(UserService.class).getUserSalt(headerAndSign.getHeader(), params);
    }

    /**
     * 登录
     * @param userName:username
     * @param password:password
     * @param salt :salt
     * @return
     */
    @Override
    public Observable<BaseJson<User>> login(String userName, String password, String salt) {
        // User name, password and salt go into LoginParams exactly as given; this method neither
        // checks nor transforms them.
        final LoginParams params = new LoginParams(userName, password, salt);
        HeaderDataAndSign headerAndSign = SignHelper.getHeaderAndSign(mGson, params);
        params.setSign(headerAndSign.getSign());
        return mRepositoryManager.obtainRetrofitService(UserService.class).doLogin(headerAndSign.getHeader(), params);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dropping the references after the base cleanup lets them be released; a request made
        // after this passes null to SignHelper.
        this.mGson = null;
        this.mApplication = null;
    }
}
