/*
 * Connects a driver screen to two requests: fetching the driver's information and updating the
 * route's running direction. The direction update answers with new QR check code data. Both
 * successes, and a shared string failure callback, go to the View. None of its methods has a
 * default, so implementers must handle all three.
 */
package com.tordevia.xiangyangtravel.mvp.contract.busquery;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.tordevia.xiangyangtravel.mvp.bean.entity.xytravelsub.custombus.BusDriverInfo;
import com.tordevia.xiangyangtravel.mvp.bean.entity.xytravelsub.custombus.DriverNewCodeInfo;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.BaseJson;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.request.travelsub.custom.RouteUpdateParam;

import io.reactivex.Observable;

/**
 * 司机中巴扫描查询路线和调度查询路线界面
 *
 */
public interface DriverRouteContract {
    // 复写IView
    interface View extends IView {
        /**
         * Shared by both Model requests, so only the message string tells which one failed.
         */
        void onFailure(String errorMessage);
        /**
         * 获取司机信息，缺少就判断添加的页面
         * @param body
         */
        void onDriverInfoSuccess(BusDriverInfo body);

        /**
         * 上传路线方向后，返回新的二维码检验码
         * @param body
         */
        void onRouteUpdateSuccess(DriverNewCodeInfo body);

    }
    //如果不需要和Model交互,就无需定义
    // 复写IModel
    interface Model extends IModel {
        /**
         * 获取司机信息
         * @return
         */
        Observable<BaseJson<BusDriverInfo>> getDriverInfo();

        /**
         * 更新路线运行方向
         * @param param
         * @return
         */
        Observable<BaseJson<DriverNewCodeInfo>> carRouteUpdateQrcode(RouteUpdateParam param);
    }
}
