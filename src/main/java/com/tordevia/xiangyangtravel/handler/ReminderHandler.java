/*
 * Two reminder calls, each passing the first string of param to WebService on the BaseHandler
 * executor and posting the result to the callback. Neither shows a loading dialog.
 */
package com.tordevia.xiangyangtravel.handler;

import android.content.Context;

import com.tordevia.xiangyangtravel.network.WebService;

import java.util.concurrent.Future;

public class ReminderHandler extends BaseHandler {

    /**
     * The result reaches the callback only if non-null, because AppHandler skips null objects.
     */
    public <T> Future<?> getReminderState(final Context context, AppCallback<T> callback, final String[] param) {
        final AppHandler<T> handler = new AppHandler<>(context, callback, false);
        return service.submit(new Runnable() {
            @Override
            public void run() {
                Object obj = WebService.getReminderState(param[0]);
                sendData(handler, obj);
            }
        });
    }

    /**
     * The returned Future lets the caller cancel the task before it starts.
     */
    public <T> Future<?> removeReminder(final Context context, AppCallback<T> callback, final String[] param) {
        final AppHandler<T> handler = new AppHandler<>(context, callback, false);
        return service.submit(new Runnable() {
            @Override
            public void run() {
                Object obj = WebService.removeReminder(param[0]);
                sendData(handler, obj);
            }
        });
    }

}
