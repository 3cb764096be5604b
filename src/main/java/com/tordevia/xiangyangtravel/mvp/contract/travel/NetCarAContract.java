/*
 * Defines the ride-hailing authorization steps: fetch an authorization URL, exchange a code and
 * state for a token, and load user info by account id. Both View and Model extend BasePayContract,
 * so payment callbacks and calls come with them. The token call is wrapped in ResultNetCarEx
 * instead of BaseJson, so its response shape differs from the other two calls.
 */
package com.tordevia.xiangyangtravel.mvp.contract.travel;

import com.tordevia.xiangyangtravel.mvp.bean.entity.user.User;
import com.tordevia.xiangyangtravel.mvp.bean.entity.xytravel.NetCarUrlInfo;
import com.tordevia.xiangyangtravel.mvp.bean.entity.xytravel.netcar.NetCarToken;
import com.tordevia.xiangyangtravel.mvp.bean.entity.xytravel.netcar.ResultNetCarEx;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.BaseJson;
import com.tordevia.xiangyangtravel.mvp.contract.base.BasePayContract;

import io.reactivex.Observable;

public interface NetCarAContract {
    interface View extends BasePayContract.View {
        /**
         * 获取网约车授权链接
         * @param netCarUrlInfo
         */
        void getNetCardUrlSuccess(NetCarUrlInfo netCarUrlInfo);

        void getNetCardToken(NetCarToken netCarToken);

        /**
         * Separate callback for an expired or rejected token, apart from the general onFailure
         * path.
         */
        void onTokenInvalid();

        /**
         * Carries a numeric code with the message, unlike the string-only failure callbacks in
         * other contracts.
         */
        void onFailure(int code, String message);

    }

    interface Model extends BasePayContract.Model {
        Observable<BaseJson<NetCarUrlInfo>> getNetCardUrl();
        Observable<ResultNetCarEx<NetCarToken>> getNetCarToken(String code, String state);
        Observable<BaseJson<User>> getUserInfo(String accountId);
    }
}
