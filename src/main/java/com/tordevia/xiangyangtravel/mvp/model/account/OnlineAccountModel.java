/*
 * Builds the three account-page requests and hands each one to AccountService, obtained through
 * the repository manager. Each method returns the service's Observable without subscribing to it.
 * Every method follows the same order: create an empty NoBodyParams, compute the header and sign
 * from it with the injected Gson, store the sign on the params, then pass the header and params to
 * the service.
 */
package com.tordevia.xiangyangtravel.mvp.model.account;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.tordevia.xiangyangtravel.mvp.bean.entity.user.OnlineAcountInfo;
import com.tordevia.xiangyangtravel.mvp.bean.entity.user.refund.UserRefundInfo;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.BaseJson;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.request.userquery.NoBodyParams;
import com.tordevia.xiangyangtravel.mvp.contract.usercenter.account.OnlineAccountContract;
import com.tordevia.xiangyangtravel.mvp.model.http.HeaderDataAndSign;
import com.tordevia.xiangyangtravel.mvp.model.http.SignHelper;
import com.tordevia.xiangyangtravel.mvp.model.service.AccountService;

import io.reactivex.Observable;

/**
 * Online account page: balance, refund config and refund confirmation, each a signed request with
 * no fields besides the sign.
 */
public class OnlineAccountModel extends BaseModel implements OnlineAccountContract.Model {
    /**
     * This field is package-private so the factory in the same package can assign it after the
     * constructor runs. It must be set before any request method is called.
     */
    Gson mGson;
    Application mApplication;

    public OnlineAccountModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseJson<OnlineAcountInfo>> getAccountBalance() {
        NoBodyParams params = new NoBodyParams();
        // The header and sign are computed while the sign field is still unset, so SignHelper sees
        // the params without a sign. The sign is stored only afterwards.
        HeaderDataAndSign headerData = SignHelper.getHeaderAndSign(mGson, params);
        params.setSign(headerData.getSign());
        return mRepositoryManager.obtainRetrofitService(AccountService.class).getAccountBalance(headerData.getHeader(), params);
    }

    @Override
    public Observable<BaseJson<UserRefundInfo>> getRefundConfig() {
        NoBodyParams params = new NoBodyParams();
        HeaderDataAndSign headerData = SignHelper.getHeaderAndSign(mGson, params);
        params.setSign(headerData.getSign());
        return mRepositoryManager.obtainRetrofitService(AccountService.class).getRefundConfig(headerData.getHeader(), params);
    }

    @Override
    public Observable<BaseJson<UserRefundInfo>> accountBalanceRefundConfirmInfo() {
        NoBodyParams params = new NoBodyParams();
        HeaderDataAndSign headerData = SignHelper.getHeaderAndSign(mGson, params);
        params.setSign(headerData.getSign());
        return mRepositoryManager.obtainRetrofitService(AccountService.class).accountBalanceRefundConfirmInfo(headerData.getHeader(), params);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Both references are dropped after super.onDestroy. A request made after this point would
        // hand a null Gson to SignHelper.
        this.mGson = null;
        this.mApplication = null;
    }
}
