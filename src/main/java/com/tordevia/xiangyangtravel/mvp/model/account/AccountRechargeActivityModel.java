/*
 * Builds the signed requests for an account recharge flow: getMinConsum, amount validation, order
 * apply with an amount and channel, and a payment result query. Each method fills its own params
 * object, gets header and sign from SignHelper using the injected Gson and that object, sets the
 * sign, and sends it through QrcodeNetcarService, AccountService or PayService. The methods are
 * independent here, and any order among them, such as validate, apply, then query, is left to the
 * caller.
 */
package com.tordevia.xiangyangtravel.mvp.model.account;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.tordevia.xiangyangtravel.mvp.model.http.HeaderDataAndSign;
import com.tordevia.xiangyangtravel.mvp.model.http.SignHelper;
import com.tordevia.xiangyangtravel.mvp.bean.entity.OrderApplyReq;
import com.tordevia.xiangyangtravel.mvp.bean.entity.OrderApplyResp;
import com.tordevia.xiangyangtravel.mvp.bean.entity.QueryPayResultReq;
import com.tordevia.xiangyangtravel.mvp.bean.entity.QueryPayResultResp;
import com.tordevia.xiangyangtravel.mvp.bean.entity.xytravel.MinConsumInfo;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.BaseJson;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.request.userquery.NoBodyParams;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.request.userquery.PayAmountValidateParams;
import com.tordevia.xiangyangtravel.mvp.contract.usercenter.account.AccountRechargeActivityContract;
import com.tordevia.xiangyangtravel.mvp.model.service.AccountService;
import com.tordevia.xiangyangtravel.mvp.model.service.PayService;
import com.tordevia.xiangyangtravel.mvp.model.service.QrcodeNetcarService;

import io.reactivex.Observable;

public class AccountRechargeActivityModel extends BaseModel implements AccountRechargeActivityContract.Model {

  /**
   * Injected after construction and cleared in onDestroy. Any call made before injection or after
   * onDestroy passes a null Gson to SignHelper.
   */
  Gson mGson;
  Application mApplication;

  public AccountRechargeActivityModel(IRepositoryManager repositoryManager) {
    super(repositoryManager);
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    this.mGson = null;
    this.mApplication = null;
  }

  @Override
  public Observable<BaseJson<MinConsumInfo>> getMinConsum() {
    NoBodyParams queryParams = new NoBodyParams();
    HeaderDataAndSign headerAndSign = SignHelper.getHeaderAndSign(mGson, queryParams);
    queryParams.setSign(headerAndSign.getSign());
    // Goes to QrcodeNetcarService, while orderApply and payAmountValidate use AccountService and
    // queryPayResult uses PayService.
    return mRepositoryManager.obtainRetrofitService(QrcodeNetcarService.class).getMinConsum(headerAndSign.getHeader(), queryParams);
  }

  @Override
  public Observable<BaseJson<OrderApplyResp>> orderApply(long amount, int channelId) {
    OrderApplyReq orderApplyReq = new OrderApplyReq();
    // amount is a long set as is, with no range or sign check here.
    orderApplyReq.setAmount(amount);
    // channelId is turned into a decimal string by concatenation, so 3 becomes "3". queryPayResult
    // takes the channel id already as a String.
    orderApplyReq.setChannerId(channelId + "");
    // Signing happens after amount and channel are set, so both are in the object handed to
    // SignHelper.
    HeaderDataAndSign headerAndSign = SignHelper.getHeaderAndSign(mGson, orderApplyReq);
    orderApplyReq.setSign(headerAndSign.getSign());
    return mRepositoryManager.obtainRetrofitService(AccountService.class).orderApply(headerAndSign.getHeader(), orderApplyReq);
  }

  @Override
  public Observable<BaseJson> payAmountValidate(long amount) {
    PayAmountValidateParams payAmountValidateParams = new PayAmountValidateParams();
    payAmountValidateParams.setAmount(amount);
    HeaderDataAndSign headerAndSign = SignHelper.getHeaderAndSign(mGson, payAmountValidateParams);
    payAmountValidateParams.setSign(headerAndSign.getSign());
    return mRepositoryManager.obtainRetrofitService(AccountService.class)
        .payAmountValidate(headerAndSign.getHeader(), payAmountValidateParams);
  }

  @Override
  public Observable<BaseJson<QueryPayResultResp>> queryPayResult(String channelId, String channelNo, String orderId) {
    QueryPayResultReq payResultReq = new QueryPayResultReq();
    payResultReq.setChannerId(channelId);
    payResultReq.setChannerNo(channelNo);
    payResultReq.setOrderId(orderId);
    // Header and sign come from this exact request object. The sign is then stored in it before
    // the PayService call.
    HeaderDataAndSign headerAndSign = SignHelper.getHeaderAndSign(mGson, payResultReq);
    payResultReq.setSign(headerAndSign.getSign());
    return mRepositoryManager.obtainRetrofitService(PayService.class)
        .queryPayResult(headerAndSign.getHeader(), payResultReq);
  }
}
