/*
 * Builds signed requests for the user settings contract: logging out, and checking whether a login
 * password has been set. Both go through a Retrofit UserService and come back as RxJava
 * Observables. Every call follows the same order: create the params, get header and sign from
 * SignHelper using the injected Gson, write the sign into the params, then send header and params
 * together.
 */
package com.tordevia.xiangyangtravel.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.tordevia.xiangyangtravel.mvp.model.http.HeaderDataAndSign;
import com.tordevia.xiangyangtravel.mvp.model.http.SignHelper;
import com.tordevia.xiangyangtravel.mvp.bean.entity.user.CheckSetPwdInfo;
import com.tordevia.xiangyangtravel.mvp.bean.entity.user.User;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.BaseJson;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.request.userquery.CheckIsLoginPwdParams;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.request.userquery.NoBodyParams;
import com.tordevia.xiangyangtravel.mvp.contract.usercenter.SttingContract;
import com.tordevia.xiangyangtravel.mvp.model.service.UserService;

import io.reactivex.Observable;

public class SttingModel extends BaseModel implements SttingContract.Model {

  /**
   * Set by field injection after construction, so it is null inside the constructor and again
   * after onDestroy. A call made at those times passes a null Gson to SignHelper.
   */
  Gson mGson;
  Application mApplication;

  public SttingModel(IRepositoryManager repositoryManager) {
    super(repositoryManager);
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    this.mGson = null;
    this.mApplication = null;
  }

  @Override
  public Observable<BaseJson<User>> outLogin() {
    NoBodyParams noBodyParams = new NoBodyParams();
    // Passes null as the body to sign instead of noBodyParams. The no-body calls in the account
    // models pass the params object itself.
    HeaderDataAndSign headerAndSign = SignHelper.getHeaderAndSign(mGson, null);
    noBodyParams.setSign(headerAndSign.getSign());
    return mRepositoryManager.obtainRetrofitService(UserService.class)
        .outLogin(headerAndSign.getHeader(), noBodyParams);
  }

  @Override
  public Observable<BaseJson<CheckSetPwdInfo>> checkIsSetPassword(String langType) {
    CheckIsLoginPwdParams checkIsLoginPwdParams = new CheckIsLoginPwdParams(langType);
    HeaderDataAndSign headerAndSign = SignHelper.getHeaderAndSign(mGson, checkIsLoginPwdParams);
    checkIsLoginPwdParams.setSign(headerAndSign.getSign());
    return mRepositoryManager.obtainRetrofitService(UserService.class).checkIsSetPassword(headerAndSign.getHeader(), checkIsLoginPwdParams);
  }
}
