/*
 * Pairs a model call that fetches the user's ticket list from a CustomTicketParam with view
 * callbacks for the resulting MyTicketInfo or an error message.
 */
package com.tordevia.xiangyangtravel.mvp.contract.travelsub.custom;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.tordevia.xiangyangtravel.mvp.bean.entity.xytravelsub.custombus.MyTicketInfo;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.BaseJson;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.request.travelsub.custom.CustomTicketParam;

import io.reactivex.Observable;

public interface MyTicketContract {
    /**
     * Implementations must handle both outcomes, because neither callback has a default body.
     */
    interface View extends IView {
        void onMyTicketListSuccess(MyTicketInfo info);

        void onMyTicketListFailure(String message);
    }

    interface Model extends IModel {
        /**
         * 我的车票集合
         */
        Observable<BaseJson<MyTicketInfo>> myTicketsList(CustomTicketParam param);
    }

}
