/*
 * Submits the three strings to WebService.setAdvice on the BaseHandler executor and posts the
 * result to the callback. It uses the two-argument AppHandler, so a loading dialog stays up until
 * the reply arrives.
 */
package com.tordevia.xiangyangtravel.handler;

import android.content.Context;

import com.tordevia.xiangyangtravel.network.WebService;

import java.util.concurrent.Future;

public class AdviceHandler extends BaseHandler {

    public <T> Future<?> setAdvice(final Context context,
                                   AppCallback<T> callack, final String[] param) {
        final AppHandler<T> handler = new AppHandler<T>(context, callack);
        return service.submit(new Runnable() {
            @Override
            public void run() {
                Object obj = WebService.setAdvice(param[0],
                        param[1], param[2]);
                sendData(handler, obj);
            }
        });

    }

}
