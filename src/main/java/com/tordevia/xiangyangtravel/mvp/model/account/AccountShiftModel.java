/*
 * Sends two signed account balance requests through AccountService: one that moves the balance and
 * one that queries that move. Both methods take an AccountShiftParam, pass it through SignHelper
 * with the injected Gson, and write the resulting sign back into it. The matching header goes with
 * the param to the Retrofit service from the repository manager. onDestroy clears the injected
 * references.
 */
package com.tordevia.xiangyangtravel.mvp.model.account;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.tordevia.xiangyangtravel.mvp.model.http.HeaderDataAndSign;
import com.tordevia.xiangyangtravel.mvp.model.http.SignHelper;
import com.tordevia.xiangyangtravel.mvp.bean.entity.NobodyInfo;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.BaseJson;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.request.userquery.AccountShiftParam;
import com.tordevia.xiangyangtravel.mvp.contract.usercenter.account.AccountShiftContract;
import com.tordevia.xiangyangtravel.mvp.model.service.AccountService;

import io.reactivex.Observable;

public class AccountShiftModel extends BaseModel implements AccountShiftContract.Model {

    /**
     * Package-private so AccountShiftModel_MembersInjector can set it. SignHelper needs it in both
     * request methods.
     */
    Gson mGson;
    Application mApplication;

    public AccountShiftModel(IRepositoryManager repositoryManager) { super(repositoryManager);}

    @Override
    public Observable<BaseJson<NobodyInfo>> accountBalaceMove(AccountShiftParam accountShiftParam) {
        // The sign is computed from accountShiftParam as it stands before setSign runs. If the
        // same object was signed earlier, the earlier sign is still inside it at this point.
        HeaderDataAndSign headerAndSign = SignHelper.getHeaderAndSign(mGson,accountShiftParam);
        //此处获得签名并且给param
        accountShiftParam.setSign(headerAndSign.getSign());
        // Only builds the request Observable; the call runs when the caller subscribes.
        return mRepositoryManager.obtainRetrofitService(AccountService.class).accountBalaceMove(headerAndSign.getHeader(),accountShiftParam);
    }

    @Override
    public Observable<BaseJson<NobodyInfo>> accountBalaceMoveQuery(AccountShiftParam accountShiftParam) {
        // Same steps as accountBalaceMove. Reusing one AccountShiftParam for a move and then this
        // query recomputes the sign and overwrites the one set by the first call.
        HeaderDataAndSign headerAndSign = SignHelper.getHeaderAndSign(mGson,accountShiftParam);
        accountShiftParam.setSign(headerAndSign.getSign());
        return mRepositoryManager.obtainRetrofitService(AccountService.class).accountBalaceMoveQuery(headerAndSign.getHeader(),accountShiftParam);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Once these references are cleared, either request method would pass a null Gson to
        // SignHelper.
        this.mGson = null;
        this.mApplication = null;
    }
}
