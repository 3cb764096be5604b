/*
 * Sends a login request to WebService on the BaseHandler executor, showing a loading dialog until
 * the reply reaches the callback.
 */
package com.tordevia.xiangyangtravel.handler;

import android.content.Context;

import com.tordevia.xiangyangtravel.network.WebService;
import com.tordevia.xiangyangtravel.utils.LogUtils;

import java.util.concurrent.Future;

/**
 * 用户登录请求
 */
public class LoginHandler extends BaseHandler {

    /**
     * param needs eight elements: Strings at every index except 5, which must be Integer. A
     * mismatch throws in run, so the message is never sent.
     */
    public <T> Future<?> getLoginInfo(final Context context, AppCallback<T> callack, final Object[] param) {

        final AppHandler<T> handler = new AppHandler<>(context, callack, true);

        return service.submit(new Runnable() {

            @Override
            public void run() {

                LogUtils.d("网络上获取登录信息");

                Object obj = WebService.login((String) param[0], (String) param[1], (String) param[2], (String) param[3], (String) param[4], (Integer) param[5], (String) param[6], (String) param[7]);
                sendData(handler, obj);

            }
        });

    }

}
