/*
 * Defines the MVP contract for the user center screen. The Model loads user info, account balance,
 * unread message data and share information. The View receives the balance, message and share
 * results.
 */
package com.tordevia.xiangyangtravel.mvp.contract.usercenter;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.tordevia.xiangyangtravel.mvp.bean.entity.home.MessageListInfo;
import com.tordevia.xiangyangtravel.mvp.bean.entity.user.APPShareInfo;
import com.tordevia.xiangyangtravel.mvp.bean.entity.user.OnlineAcountInfo;
import com.tordevia.xiangyangtravel.mvp.bean.entity.user.User;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.BaseJson;

import io.reactivex.Observable;

public interface MyContract {
    interface Model extends IModel {
        Observable<BaseJson<User>> getUserInfo(String userId);

        Observable<BaseJson<OnlineAcountInfo>> getAccountBalance();

        Observable<BaseJson<MessageListInfo>> msgUnReadSizeNew();

        Observable<BaseJson<APPShareInfo>> shareApp();

        /**
         * shareApp and isShareApp both yield APPShareInfo, and onShareView is the only View
         * callback that takes that type.
         */
        Observable<BaseJson<APPShareInfo>> isShareApp();
    }

    interface View extends IView {
        void getAccountBalanceSuccess(int balance);

        void getMessageListSuccess(MessageListInfo messageListInfo);

        void getMessageListFail();

        void onShareView(APPShareInfo info);

        void getAccountBalanceFail(String message);
    }
}
