/*
 * Calls WebService.getGisLineInfo with the first three ints of param on the BaseHandler executor
 * and posts the result to the callback, with no loading dialog.
 */
package com.tordevia.xiangyangtravel.handler;

import android.content.Context;

import com.tordevia.xiangyangtravel.network.WebService;

import java.util.concurrent.Future;

public class GisLineHandler extends BaseHandler {

	public <T> Future<?> getGisLineInfo(final Context context,
			AppCallback<T> callack, final int[] param) {
		final AppHandler<T> handler = new AppHandler<T>(context, callack, false);
		return service.submit(new Runnable() {
			@Override
			public void run() {
				Object obj = WebService.getGisLineInfo(param[0], param[1],
						param[2]);
				sendData(handler, obj);
			}
		});
	}
}
