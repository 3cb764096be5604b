/*
 * Loads service point types, then the points themselves from a NetworkPointParam, and reports each
 * page of points with its page number. Failures arrive as a string, and an empty list has its own
 * callback. None of the view methods have defaults.
 */
package com.tordevia.xiangyangtravel.mvp.contract.travelsub;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.tordevia.xiangyangtravel.mvp.bean.entity.xytravelsub.point.NetworkPointInfo;
import com.tordevia.xiangyangtravel.mvp.bean.entity.xytravelsub.point.PointTypeInfo;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.BaseJson;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.request.travelsub.point.NetworkPointParam;

import io.reactivex.Observable;

import java.util.List;

public interface NetworkPointContract {
    interface View extends IView {
        /**
         * 网点类型
         * @param pointTypeInfo
         */
        void onPointTypeSuccess(List<PointTypeInfo> pointTypeInfo);
        /**
         * 网点
         * @param networkPointInfo
         */
        void onPointSuccess(List<NetworkPointInfo> networkPointInfo, int pageNum);

        /**
         *  string 错误
         * @param error
         */
        void onPointFailure(String error);

        void onRecyclerEmptyView();
    }

    interface Model extends IModel {
        Observable<BaseJson<List<PointTypeInfo>>> allThePointTypes();

         /**
          * Takes no page arguments, so any paging must travel inside NetworkPointParam, yet
          * onPointSuccess still reports a pageNum.
          */
         Observable<BaseJson<List<NetworkPointInfo>>> allThePoints(NetworkPointParam param);
    }
}
