/*
 * Requests account detail and the list returned by getMyDealing from a Retrofit AccountService,
 * using the same paged query params for both. Each method fills a UserOrderParams with count,
 * date, type and page, has SignHelper produce header and sign from it with the injected Gson,
 * stores the sign, and sends header and params. Unlike the other models shown, this one has no
 * onDestroy override that clears mGson and mApplication.
 */
package com.tordevia.xiangyangtravel.mvp.model.account;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.tordevia.xiangyangtravel.mvp.model.http.HeaderDataAndSign;
import com.tordevia.xiangyangtravel.mvp.model.http.SignHelper;
import com.tordevia.xiangyangtravel.mvp.bean.entity.user.AccountOrderInfo;
import com.tordevia.xiangyangtravel.mvp.bean.entity.user.UserOrderInfo;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.BaseJson;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.request.userquery.UserOrderParams;
import com.tordevia.xiangyangtravel.mvp.contract.usercenter.account.AccountDetailContract;
import com.tordevia.xiangyangtravel.mvp.model.service.AccountService;

import io.reactivex.Observable;

import java.util.List;

public class AccountDetailModel extends BaseModel implements AccountDetailContract.Model {

    /**
     * Package-private so AccountDetailModel_MembersInjector can assign it after construction. It
     * is null until then.
     */
    Gson mGson;
    Application mApplication;

    public AccountDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseJson<AccountOrderInfo>> getAccountDetail(int count, String orderDate, String orderType, int page) {
        UserOrderParams userOrderParams = new UserOrderParams();
        userOrderParams.setCount(count);
        userOrderParams.setOrderDate(orderDate);
        userOrderParams.setOrderType(orderType);
        userOrderParams.setPage(page);
        // All four query fields are set before signing, and the sign is stored only afterwards.
        // Every request in these models follows this order.
        HeaderDataAndSign headerAndSign = SignHelper.getHeaderAndSign(mGson, userOrderParams);
        userOrderParams.setSign(headerAndSign.getSign());
        // The endpoint called is getAccountDetailedNew, not a method matching this method's name.
        return mRepositoryManager.obtainRetrofitService(AccountService.class).getAccountDetailedNew(headerAndSign.getHeader(), userOrderParams);
    }

    @Override
    public Observable<BaseJson<List<UserOrderInfo>>> getDealingList(int count, String orderDate, String orderType, int page) {
        // Same params and signing as getAccountDetail. Only the service method and the List result
        // type differ.
        UserOrderParams userOrderParams = new UserOrderParams();
        userOrderParams.setCount(count);
        userOrderParams.setOrderDate(orderDate);
        userOrderParams.setOrderType(orderType);
        userOrderParams.setPage(page);
        HeaderDataAndSign headerAndSign = SignHelper.getHeaderAndSign(mGson, userOrderParams);
        userOrderParams.setSign(headerAndSign.getSign());
        return mRepositoryManager.obtainRetrofitService(AccountService.class).getMyDealing(headerAndSign.getHeader(), userOrderParams);
    }
}
