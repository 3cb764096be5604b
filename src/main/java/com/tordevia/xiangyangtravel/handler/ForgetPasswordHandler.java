/*
 * Sends three strings to WebService.userForgetPwd on the BaseHandler executor and posts the result
 * to the callback, with no loading dialog.
 */
package com.tordevia.xiangyangtravel.handler;

import android.content.Context;

import com.tordevia.xiangyangtravel.network.WebService;

import java.util.concurrent.Future;

public class ForgetPasswordHandler extends BaseHandler {


    /**
     * All three elements must be Strings; they are cast inside the task, when the array is read.
     */
    public <T> Future<?> userForgetPwd(final Context context, AppCallback<T> callback, final Object[] param) {
        final AppHandler<T> handler = new AppHandler<>(context, callback, false);
        return service.submit(new Runnable() {
            @Override
            public void run() {
                Object obj = WebService.userForgetPwd((String) param[0], (String) param[1],(String) param[2]);
                sendData(handler,obj);
            }
        });
    }
}
