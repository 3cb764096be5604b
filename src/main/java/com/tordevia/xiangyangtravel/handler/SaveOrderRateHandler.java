/*
 * Sends an order rating to WebService on the BaseHandler executor, showing a loading dialog until
 * the reply reaches the callback.
 */
package com.tordevia.xiangyangtravel.handler;

import android.content.Context;

import com.tordevia.xiangyangtravel.network.WebService;
import com.tordevia.xiangyangtravel.utils.LogUtils;

import java.util.concurrent.Future;

public class SaveOrderRateHandler extends BaseHandler {

    /**
     * param is Integer, String, Integer, String in that order; the casts happen on the worker
     * thread.
     */
    public <T> Future<?> saveOrderRate(final Context context, AppCallback<T> callack, final Object[] param) {

        final AppHandler<T> handler = new AppHandler<>(context, callack, true);
        return service.submit(new Runnable() {

            @Override
            public void run() {

                LogUtils.d("网络上获取评价信息");
                Object obj = WebService.saveOrderRate((Integer) param[0], (String) param[1], (Integer) param[2], (String) param[3]);
                sendData(handler, obj);

            }

        });

    }

}
