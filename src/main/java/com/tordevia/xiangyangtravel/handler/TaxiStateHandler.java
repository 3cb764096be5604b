/*
 * Queues four taxi-related WebService calls on the inherited service, all built the same way. An
 * AppHandler is made on the calling thread, each time with a third constructor argument false. The
 * worker task then casts param by position, calls WebService and forwards the raw result to
 * sendData. The returned Future is the only handle the caller keeps on the queued work.
 */
package com.tordevia.xiangyangtravel.handler;

import android.content.Context;

import com.tordevia.xiangyangtravel.network.WebService;

import java.util.concurrent.Future;

/**
 * @title: TaxiStateHandler.java
 * @description: 打车
 */
public class TaxiStateHandler extends BaseHandler {
	public <T> Future<?> getEmptyTaxi(final Context context, AppCallback<T> callback, final Object[] param) {
		final AppHandler<T> handler = new AppHandler<T>(context, callback, false);
		Runnable work = new Runnable() {
			public void run() {
				Object obj = WebService.getEmptyTaxi((Integer) param[0], (String) param[1], (String) param[2]);
				sendData(handler, obj);
			}
		};
		return service.submit(work);
	}

	public <T> Future<?> valiTaxiStatus(final Context context, AppCallback<T> callback, final Object[] param) {
		final AppHandler<T> handler = new AppHandler<T>(context, callback, false);
		Runnable work = new Runnable() {
			public void run() {
				// Order is Integer, String, Integer, Integer.
				Object obj = WebService.valiTaxiStatus((Integer) param[0], (String) param[1], (Integer) param[2],
						(Integer) param[3]);
				sendData(handler, obj);
			}
		};
		return service.submit(work);
	}

	public <T> Future<?> callYunCenter(final Context context, AppCallback<T> callback, final Object[] param) {
		final AppHandler<T> handler = new AppHandler<T>(context, callback, false);
		Runnable work = new Runnable() {
			public void run() {
				// Seven entries: Integer, String, two Integers, then three Strings; a shorter
				// array throws ArrayIndexOutOfBoundsException inside run(), after the task was
				// already queued.
				Object obj = WebService.callYunCenter((Integer) param[0], (String) param[1], (Integer) param[2],
						(Integer) param[3], (String) param[4], (String) param[5], (String) param[6]);
				sendData(handler, obj);
			}
		};
		return service.submit(work);
	}

	public <T> Future<?> getOrderStation(final Context context, AppCallback<T> callback, final Object[] param) {
		final AppHandler<T> handler = new AppHandler<T>(context, callback, false);
		Runnable work = new Runnable() {
			public void run() {
				Object obj = WebService.getOrderStation((Integer) param[0], (String) param[1], (String) param[2]);
				sendData(handler, obj);
			}
		};
		return service.submit(work);
	}

}
