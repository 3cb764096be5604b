/*
 * Runs the two advert requests to WebService on the BaseHandler executor and posts each result
 * through an AppHandler built without a progress dialog, which passes it to the callback.
 */
package com.tordevia.xiangyangtravel.handler;

import android.content.Context;

import com.tordevia.xiangyangtravel.network.WebService;

import java.util.concurrent.Future;

public class ADHandler extends BaseHandler {

    /**
     * param must hold Integer, String, Integer in that order. A wrong type throws inside run,
     * submit keeps the exception in the returned Future, and the callback never fires.
     */
    public <T> Future<?> getAdvertNum(final Context context,
                                      AppCallback<T> callack, final Object[] param) {
        final AppHandler<T> handler = new AppHandler<T>(context, callack,
                false);
        return service.submit(new Runnable() {
            @Override
            public void run() {
                Object obj = WebService.getAdvertNum((Integer) param[0],
                        (String) param[1], (Integer) param[2]);
                sendData(handler, obj);
            }
        });
    }

    /**
     * Both elements go to WebService, and the array is read only when the task runs.
     */
    public <T> Future<?> getAdvertPic(final Context context,
                                      AppCallback<T> callack, final Integer[] param) {
        final AppHandler<T> handler = new AppHandler<T>(context, callack,
                false);
        return service.submit(new Runnable() {
            @Override
            public void run() {
                Object obj = WebService.getAdvertPic((Integer) param[0],(Integer)param[1]);
                sendData(handler, obj);
            }
        });
    }

}
