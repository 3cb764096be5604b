/*
 * Calls WebService.getSysParam with the first element of param on the BaseHandler executor and
 * posts the result to the callback, with no loading dialog.
 */
package com.tordevia.xiangyangtravel.handler;

import android.content.Context;

import com.tordevia.xiangyangtravel.network.WebService;

import java.util.concurrent.Future;

public class ParamHandler extends BaseHandler {


    public <T> Future<?> getSysParam(final Context context,final AppCallback<T> callback, final Integer[] param){
        final AppHandler<T> handler  = new AppHandler<T>(context, callback,false);

        return service.submit(new Runnable() {
            @Override
            public void run() {
                Object obj = WebService.getSysParam(param[0]);
                sendData(handler,obj);
            }
        });
    }
}
