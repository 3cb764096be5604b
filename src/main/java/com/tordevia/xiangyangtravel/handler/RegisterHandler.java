/*
 * Sends a registration request to WebService on the BaseHandler executor and posts the reply to
 * the callback without a loading dialog.
 */
package com.tordevia.xiangyangtravel.handler;

import android.content.Context;

import com.tordevia.xiangyangtravel.network.WebService;
import com.tordevia.xiangyangtravel.utils.LogUtils;

import java.util.concurrent.Future;

/**
 * 注册发送请求
 */
public class RegisterHandler extends BaseHandler {

    /**
     * param needs eleven elements: Integers at 5 and 10, and Strings at all other indices. Any
     * mismatch throws inside run, and no message reaches the callback.
     */
    public <T> Future<?> userRegister(final Context context, AppCallback<T> callack, final Object[] param) {

        final AppHandler<T> handler = new AppHandler<>(context, callack, false);

        return service.submit(new Runnable() {

            @Override
            public void run() {

                LogUtils.d("网络上获取注册信息");

                Object obj = WebService.userRegister((String) param[0], (String) param[1], (String) param[2], (String) param[3], (String) param[4], (Integer) param[5], (String) param[6], (String) param[7], (String) param[8], (String) param[9], (Integer) param[10]);

                sendData(handler, obj);//发送消息

            }
        });

    }

}
