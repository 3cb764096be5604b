/*
 * Wraps the HCE endpoints: status query, trade-number lookup by payId, opening with payId and
 * businessId, a paged record query, and an account payment sent to the account service. Each
 * method follows the same order. It fills a fresh request object, passes it with mGson to
 * SignHelper, copies the returned sign into the object, and then calls the Retrofit service with
 * the returned header and that object. Swapping the last two steps would send a request without
 * its sign. Fresh objects are built on each call, so no request state carries over between calls.
 */
package com.tordevia.xiangyangtravel.mvp.model.travel;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.tordevia.xiangyangtravel.mvp.model.http.HeaderDataAndSign;
import com.tordevia.xiangyangtravel.mvp.model.http.SignHelper;
import com.tordevia.xiangyangtravel.mvp.bean.entity.OrderApplyReq;
import com.tordevia.xiangyangtravel.mvp.bean.entity.ResultConsumeInfo;
import com.tordevia.xiangyangtravel.mvp.bean.entity.user.QrcodeStatusInfo;
import com.tordevia.xiangyangtravel.mvp.bean.entity.xytravel.hce.HCEInfoTRS;
import com.tordevia.xiangyangtravel.mvp.bean.entity.xytravel.hce.HCEOpenParams;
import com.tordevia.xiangyangtravel.mvp.bean.entity.xytravel.hce.HCEStatus;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.BaseJson;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.request.travel.hce.HCETradeNoParams;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.request.travel.hce.PaginationParams;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.request.userquery.NoBodyParams;
import com.tordevia.xiangyangtravel.mvp.contract.travel.HCEContract;
import com.tordevia.xiangyangtravel.mvp.model.service.AccountService;
import com.tordevia.xiangyangtravel.mvp.model.service.HCEService;

import io.reactivex.Observable;

public class HCEModel extends NetCarAModel implements HCEContract.Model{
    /**
     * These fields hide the fields of the same names in NetCarAModel. Methods in this class read
     * this copy, which is why both the factory and the injector fill both sets. If only the
     * parent's fields were filled, mGson here would stay null.
     */
    Gson mGson;
    Application mApplication;

    public HCEModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    /**
     * Even with no business data, the request still goes through signing, so it carries a sign and
     * a header.
     */
    @Override
    public Observable<BaseJson<HCEStatus>> getHCEStatus() {
        // A new empty body is made for each call, so a sign from an earlier call cannot leak into
        // this one.
        NoBodyParams params = new NoBodyParams();
        HeaderDataAndSign result = SignHelper.getHeaderAndSign(mGson, params);
        params.setSign(result.getSign());
        return mRepositoryManager.obtainRetrofitService(HCEService.class)
                .queryHCEStatus(result.getHeader(),params);
    }


    /**
     * payId goes into the request through the HCETradeNoParams constructor rather than a setter.
     * The result is typed as QR-code status info.
     */
    @Override
    public Observable<BaseJson<QrcodeStatusInfo>> getHCETradeNo(String payId) {
        HCETradeNoParams params =
                new HCETradeNoParams(payId);
        HeaderDataAndSign result = SignHelper.getHeaderAndSign(mGson, params);
        params.setSign(result.getSign());
        return mRepositoryManager.obtainRetrofitService(HCEService.class)
                .getHCETradeNo(result.getHeader(),params);
    }


    /**
     * Both ids are set before signing, so they are covered by the sign that SignHelper computes.
     */
    @Override
    public Observable<BaseJson> hceOpen(String payId, String businessId) {
        HCEOpenParams params = new HCEOpenParams();
        params.setPayId(payId);
        params.setBusinessId(businessId);
        HeaderDataAndSign result = SignHelper.getHeaderAndSign(mGson, params);
        params.setSign(result.getSign());
        return mRepositoryManager.obtainRetrofitService(HCEService.class)
                .openHCE(result.getHeader(),params);
    }


    /**
     * This payment goes to AccountService, not HCEService, and uses the same OrderApplyReq body as
     * the other account consume calls. Only amount, tradingPassword and payType are filled. For
     * example, an amount of 100 is passed on unchanged as the long 100.
     */
    @Override
    public Observable<BaseJson<ResultConsumeInfo>> onlineAccountConsumeForOpenHCE(long amount, String tradingPassword, String payType) {
        OrderApplyReq params = new OrderApplyReq();
        params.setAmount(amount);
        params.setTradingPassword(tradingPassword);
        params.setPayType(payType);
        HeaderDataAndSign result = SignHelper.getHeaderAndSign(mGson, params);
        params.setSign(result.getSign());
        return mRepositoryManager.obtainRetrofitService(AccountService.class)
                .onlineAccountConsume(result.getHeader(),params);
    }


    /**
     * page and count are copied unchanged into PaginationParams. Any paging rules, such as where
     * numbering starts, are left to the server.
     */
    @Override
    public Observable<BaseJson<HCEInfoTRS>> queryHCEInfoTRS(int page, int count) {
        PaginationParams params = new PaginationParams();
        params.setCount(count);
        params.setPage(page);
        HeaderDataAndSign result = SignHelper.getHeaderAndSign(mGson, params);
        params.setSign(result.getSign());
        return mRepositoryManager.obtainRetrofitService(HCEService.class)
                .queryHCEInfoTRS(result.getHeader(),params);
    }

}
