/*
 * Calls WebService.getPlanTimeByLine with the first three ints of param on the BaseHandler
 * executor, showing a loading dialog until the result reaches the callback.
 */
package com.tordevia.xiangyangtravel.handler;

import android.content.Context;

import com.tordevia.xiangyangtravel.network.WebService;

import java.util.concurrent.Future;

public class BusTableHandler extends BaseHandler {

	public <T> Future<?> getBusTable(final Context context,
			AppCallback<T> callack, final int[] param) {
		final AppHandler<T> handler = new AppHandler<T>(context, callack);
		return service.submit(new Runnable() {

			@Override
			public void run() {
				Object obj = WebService.getPlanTimeByLine(param[0], param[1],
						param[2]);
				sendData(handler, obj);
			}
		});

	}
}
