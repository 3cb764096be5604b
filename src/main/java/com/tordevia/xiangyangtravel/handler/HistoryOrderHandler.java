/*
 * Requests the history order list from WebService on the BaseHandler executor and posts it to the
 * callback without a loading dialog.
 */
package com.tordevia.xiangyangtravel.handler;

import android.content.Context;

import com.tordevia.xiangyangtravel.network.WebService;
import com.tordevia.xiangyangtravel.utils.LogUtils;

import java.util.concurrent.Future;

/**
 * 获取历史订单信息
 */
public class HistoryOrderHandler extends BaseHandler {

    /**
     * param needs eight elements: Integers at 0, 2 and 7, and Strings elsewhere. A shorter array
     * or a wrong type throws inside the task, and nothing is posted.
     */
    public <T> Future<?> orderQueryList(final Context context, AppCallback<T> callack, final Object[] param) {

        final AppHandler<T> handler = new AppHandler<>(context, callack, false);

        return service.submit(new Runnable() {

            @Override
            public void run() {
                LogUtils.d("网络上获取历史订单信息");
                Object obj = WebService.orderQueryList((Integer) param[0], (String) param[1], (Integer) param[2], (String) param[3], (String) param[4], (String) param[5], (String) param[6], (Integer)param[7]);
                sendData(handler, obj);
            }
        });

    }

}
