/*
 * Four bus queries, each sent to WebService on the BaseHandler executor, with the result posted
 * through an AppHandler that shows no progress dialog. The methods differ only in the WebService
 * call and in the layout of param.
 */
package com.tordevia.xiangyangtravel.handler;

import android.content.Context;

import com.tordevia.xiangyangtravel.network.WebService;

import java.util.concurrent.Future;

public class BusHandler extends BaseHandler {

	/**
	 * param needs at least three ints, read by index when the task runs.
	 */
	public <T> Future<?> getBusInfo(final Context context,
			AppCallback<T> callack, final int[] param) {
		final AppHandler<T> handler = new AppHandler<T>(context, callack,
				false);
		return service.submit(new Runnable() {

			@Override
			public void run() {
				Object obj = WebService.getAllBus(param[0], param[1], param[2]);
				sendData(handler, obj);
			}
		});
	}

	/**
	 * Element 0 is cast to Integer and elements 1 and 2 to String. A wrong type throws in run,
	 * submit captures it in the Future, and the callback is never called.
	 */
	public <T> Future<?> getArrivedBusByLines(final Context context,
			AppCallback<T> callack, final Object[] param) {
		final AppHandler<T> handler = new AppHandler<T>(context, callack,
				false);
		return service.submit(new Runnable() {

			@Override
			public void run() {
				Object obj = WebService.getArrivedBusByLines(
						(Integer) param[0], (String) param[1],
						(String) param[2]);
				sendData(handler, obj);
			}
		});
	}

	/**
	 * 根据站台号返回该站台的所有车辆信息
	 * 
	 * @param context
	 * @param callack
	 * @param param
	 * @return
	 */
	public <T> Future<?> getAllBusByStop(final Context context,
			AppCallback<T> callack, final int[] param) {
		// Needs four ints. The array is primitive here, unlike getAllBusByStopNew, so no casts can
		// fail.
		final AppHandler<T> handler = new AppHandler<T>(context, callack,
				false);
		return service.submit(new Runnable() {

			@Override
			public void run() {
				Object obj = WebService.getAllBusByStop(param[0], param[1],
						param[2], param[3]);
				sendData(handler, obj);
			}
		});
	}

	/**
	 * param is four Integers followed by one String.
	 */
	public <T> Future<?> getAllBusByStopNew(final Context context,
											AppCallback<T> callack, final Object[] param) {
		final AppHandler<T> handler = new AppHandler<T>(context, callack,
				false);
		return service.submit(new Runnable() {

			@Override
			public void run() {
				Object obj = WebService.getAllBusByStopNew((Integer) param[0],
						(Integer) param[1], (Integer) param[2],
						(Integer) param[3], (String) param[4]);
				sendData(handler, obj);
			}
		});
	}
}
