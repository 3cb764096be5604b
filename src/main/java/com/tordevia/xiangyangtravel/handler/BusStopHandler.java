/*
 * Two stop lookups run on the BaseHandler executor. Both use the two-argument AppHandler, so a
 * cancelable loading dialog stays up until the result reaches the callback.
 */
package com.tordevia.xiangyangtravel.handler;

import android.content.Context;

import com.tordevia.xiangyangtravel.network.WebService;

import java.util.concurrent.Future;

public class BusStopHandler extends BaseHandler {

	public <T> Future<?> getBusStopInfo(final Context context,
			AppCallback<T> callack, final int[] param) {
		final AppHandler<T> handler = new AppHandler<T>(context, callack);
		return service.submit(new Runnable() {

			@Override
			public void run() {
				Object obj = WebService.getBusStopInfo(param[0], param[1],
						param[2]);
				sendData(handler, obj);
			}
		});
	}

	/**
	 * Element 0 must be Integer and element 1 String. If a cast throws, no message is sent, so
	 * handleMessage never runs to close the dialog.
	 */
	public <T> Future<?> getBusStopInfoLikeName(final Context context,
			AppCallback<T> callack, final Object[] param) {
		final AppHandler<T> handler = new AppHandler<T>(context, callack);
		return service.submit(new Runnable() {

			@Override
			public void run() {
				Object obj = WebService.getBusStopNameByLikeName(
						(Integer) param[0], (String) param[1]);
				sendData(handler, obj);
			}
		});
	}
}
