/*
 * Builds the signed requests behind the account logout query, apply and SMS calls, each sent
 * through a Retrofit AccountService and returned as an Observable. Every method creates its
 * params, asks SignHelper for header and sign using the injected Gson and that params object,
 * stores the sign back into the params, and sends header and params together. Header and params
 * must come from the same SignHelper call, since the sign is derived from that params object.
 */
package com.tordevia.xiangyangtravel.mvp.model.account;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.tordevia.xiangyangtravel.mvp.model.http.HeaderDataAndSign;
import com.tordevia.xiangyangtravel.mvp.model.http.SignHelper;
import com.tordevia.xiangyangtravel.mvp.bean.entity.NobodyInfo;
import com.tordevia.xiangyangtravel.mvp.bean.entity.user.UserCancelInfo;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.BaseJson;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.request.userquery.AccountCancelParam;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.request.userquery.NoBodyParams;
import com.tordevia.xiangyangtravel.mvp.contract.usercenter.setting.AccountCancelContract;
import com.tordevia.xiangyangtravel.mvp.model.service.AccountService;

import io.reactivex.Observable;

public class AccountCancelModel extends BaseModel implements AccountCancelContract.Model {
  /**
   * Package-private so AccountCancelModel_MembersInjector can assign it after construction. It is
   * null before that and after onDestroy.
   */
  Gson mGson;
  Application mApplication;

  public AccountCancelModel(IRepositoryManager repositoryManager) {
    super(repositoryManager);
  }

  @Override
  public Observable<BaseJson<UserCancelInfo>> accountLogoutQuery() {
    NoBodyParams noBodyParams = new NoBodyParams();
    HeaderDataAndSign headerAndSign = SignHelper.getHeaderAndSign(mGson, noBodyParams);
    // The sign is written only after getHeaderAndSign has run on the params. Any field meant to be
    // signed, such as code in accountLogoutApply, must therefore be set before that call.
    noBodyParams.setSign(headerAndSign.getSign());
    return mRepositoryManager.obtainRetrofitService(AccountService.class)
        .accountLogoutQuery(headerAndSign.getHeader(), noBodyParams);
  }

  @Override
  public Observable<BaseJson<NobodyInfo>> accountLogoutApply(String code) {
    AccountCancelParam accountCancelParam = new AccountCancelParam();
    // code is passed through unchecked, so a null or empty value still goes into the signed
    // request.
    accountCancelParam.setCode(code);
    HeaderDataAndSign headerAndSign = SignHelper.getHeaderAndSign(mGson, accountCancelParam);
    accountCancelParam.setSign(headerAndSign.getSign());
    return mRepositoryManager.obtainRetrofitService(AccountService.class)
        .accountLogoutApply(headerAndSign.getHeader(), accountCancelParam);
  }

  @Override
  public Observable<BaseJson<NobodyInfo>> accountLogoutSms() {
    // Same shape as accountLogoutQuery: an empty NoBodyParams is signed as an object, not as null.
    NoBodyParams noBodyParams = new NoBodyParams();
    HeaderDataAndSign headerAndSign = SignHelper.getHeaderAndSign(mGson, noBodyParams);
    noBodyParams.setSign(headerAndSign.getSign());
    return mRepositoryManager.obtainRetrofitService(AccountService.class)
        .accountLogoutSms(headerAndSign.getHeader(), noBodyParams);
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    this.mGson = null;
    this.mApplication = null;
  }
}
