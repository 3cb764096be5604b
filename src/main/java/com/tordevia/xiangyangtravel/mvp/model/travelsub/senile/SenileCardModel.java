/*
 * Builds signed network calls for a senile card: card lookup, attestation result, lookup from NFC
 * data, a file 16 update that returns an ApduBean, and payment either through a channel or from
 * the online account. Each method signs its request object with SignHelper and the injected Gson,
 * then stores the sign on it. It then sends the object with the returned header to
 * RechargeService, PayService or AccountService. Unlike the other models here it extends
 * BasePayModel rather than BaseModel, yet every call still goes through mRepositoryManager.
 */
package com.tordevia.xiangyangtravel.mvp.model.travelsub.senile;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.tordevia.xiangyangtravel.mvp.bean.entity.OrderApplyReq;
import com.tordevia.xiangyangtravel.mvp.bean.entity.OrderApplyResp;
import com.tordevia.xiangyangtravel.mvp.bean.entity.ResultConsumeInfo;
import com.tordevia.xiangyangtravel.mvp.bean.entity.xytravelsub.nfc.ApduBean;
import com.tordevia.xiangyangtravel.mvp.bean.entity.xytravelsub.senile.SenileAuthInfo;
import com.tordevia.xiangyangtravel.mvp.bean.entity.xytravelsub.senile.SenileCardInfo;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.BaseJson;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.request.travel.NFCQueryParam;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.request.travelsub.nfc.CardQueryParam;
import com.tordevia.xiangyangtravel.mvp.contract.travelsub.senile.SenileQueryContract;
import com.tordevia.xiangyangtravel.mvp.model.base.BasePayModel;
import com.tordevia.xiangyangtravel.mvp.model.http.HeaderDataAndSign;
import com.tordevia.xiangyangtravel.mvp.model.http.SignHelper;
import com.tordevia.xiangyangtravel.mvp.model.service.AccountService;
import com.tordevia.xiangyangtravel.mvp.model.service.PayService;
import com.tordevia.xiangyangtravel.mvp.model.service.RechargeService;

import io.reactivex.Observable;

/**
 * 爱心卡（老年卡）年审：卡片查询、实人认证结果、NFC 查询、文件16更新与保险费支付
 */
public class SenileCardModel extends BasePayModel implements SenileQueryContract.Model {
    /**
     * Package-private so it can be set after construction; every request method hands it to
     * SignHelper.
     */
    Gson mGson;
    Application mApplication;

    public SenileCardModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseJson<SenileCardInfo>> senileCardQuery(CardQueryParam param) {
        HeaderDataAndSign headAndSign = SignHelper.getHeaderAndSign(mGson, param);
        param.setSign(headAndSign.getSign());
        return mRepositoryManager.obtainRetrofitService(RechargeService.class)
                .senileCardQuery(headAndSign.getHeader(), param);
    }

    @Override
    public Observable<BaseJson<SenileAuthInfo>> getAttestationResult(CardQueryParam param) {
        // Takes the same CardQueryParam type as senileCardQuery, but returns SenileAuthInfo from a
        // different RechargeService call.
        HeaderDataAndSign headAndSign = SignHelper.getHeaderAndSign(mGson, param);
        param.setSign(headAndSign.getSign());
        return mRepositoryManager.obtainRetrofitService(RechargeService.class)
                .getAttestationResult(headAndSign.getHeader(), param);
    }

    @Override
    public Observable<BaseJson<SenileCardInfo>> senileCardQueryNfc(NFCQueryParam param) {
        HeaderDataAndSign headAndSign = SignHelper.getHeaderAndSign(mGson, param);
        param.setSign(headAndSign.getSign());
        return mRepositoryManager.obtainRetrofitService(RechargeService.class)
                .senileCardQueryNfc(headAndSign.getHeader(), param);
    }

    @Override
    public Observable<BaseJson<ApduBean>> updateFile16(NFCQueryParam param) {
        // Like senileCardQueryNfc this takes an NFCQueryParam, but it returns an ApduBean rather
        // than card info.
        HeaderDataAndSign headAndSign = SignHelper.getHeaderAndSign(mGson, param);
        param.setSign(headAndSign.getSign());
        return mRepositoryManager.obtainRetrofitService(RechargeService.class)
                .updateFile16(headAndSign.getHeader(), param);
    }

    @Override
    public Observable<BaseJson<OrderApplyResp>> payOrderApply(long amount, int channelId, String payType, String saveOthersOrder, String cardNumber, String senileCardInfo) {
        OrderApplyReq req = new OrderApplyReq();
        req.setAmount(amount);
        // The int channel id travels as text, so 5 becomes "5".
        req.setChannerId(channelId + "");
        req.setPayType(payType);
        req.setSaveOthersOrder(saveOthersOrder);
        req.setCardNumber(cardNumber);
        // Besides the fields shared with the other top-up models, this request also carries the
        // senile card info string. It is set before signing, so it is part of the object passed to
        // SignHelper.
        req.setSenileCardInfo(senileCardInfo);
        HeaderDataAndSign headAndSign = SignHelper.getHeaderAndSign(mGson, req);
        req.setSign(headAndSign.getSign());
        return mRepositoryManager.obtainRetrofitService(PayService.class)
                .payOrderApply(headAndSign.getHeader(), req);
    }

    @Override
    public Observable<BaseJson<ResultConsumeInfo>> onlineAccountConsume(long amount, String password, String payType, String saveOthersOrder, String cardNumber, String senileCardInfo) {
        OrderApplyReq req = new OrderApplyReq();
        req.setAmount(amount);
        // Account payment sets the trading password where payOrderApply sets the channel id, and
        // it posts to AccountService instead of PayService.
        req.setTradingPassword(password);
        req.setPayType(payType);
        req.setSaveOthersOrder(saveOthersOrder);
        req.setCardNumber(cardNumber);
        // Same senile card info field as in payOrderApply, likewise set before the request is
        // signed.
        req.setSenileCardInfo(senileCardInfo);
        HeaderDataAndSign headAndSign = SignHelper.getHeaderAndSign(mGson, req);
        req.setSign(headAndSign.getSign());
        return mRepositoryManager.obtainRetrofitService(AccountService.class)
                .onlineAccountConsume(headAndSign.getHeader(), req);
    }
}
