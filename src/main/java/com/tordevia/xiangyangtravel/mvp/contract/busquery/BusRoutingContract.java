package com.tordevia.xiangyangtravel.mvp.contract.busquery;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.tordevia.xiangyangtravel.mvp.bean.entity.user.BusRoutingInfo;
import com.tordevia.xiangyangtravel.mvp.bean.entity.user.ScanInfoData;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.BaseJson;

import io.reactivex.Observable;

import java.util.List;

/**
 * 总路线接口类
 *
 */
public interface BusRoutingContract {
    // 复写IView
    interface View extends IView {
        /**
         * 获取总路线列表数据
         * @param routes 路线列表数据
         * @param totalElements 列表数据总数
         */
        void getRouteListSuccess(List<ScanInfoData> routes, int totalElements);

        /**
         * 获取失败
         * @param msg
         */
        void getRouteListFailure(String msg);
    }
    //如果不需要和Model交互,就无需定义
    // 复写IModel
    interface Model extends IModel {
        /**
         * 获取总路线列表
         *
         * @param pageNo
         * @param startTime
         * @param pageSize
         * @return
         */
        Observable<BaseJson<BusRoutingInfo>> getQrRoutingList(int pageNo, String startTime, int pageSize);
    }
}
