/*
 * Wraps the addTaxiOrder, saveOrderRate and getOrderState WebService calls as tasks on the
 * inherited service. Each method works in the same order: it builds the AppHandler on the calling
 * thread, then submits a task that unpacks param by position, calls WebService and passes the raw
 * result to sendData.
 */
package com.tordevia.xiangyangtravel.handler;

import android.content.Context;

import com.tordevia.xiangyangtravel.network.WebService;

import java.util.concurrent.Future;

/** 
 * @title: TaxiOrderHandler.java
 * @description: 打车
 */ 
public class TaxiOrderHandler extends BaseHandler {
	public <T> Future<?> addTaxiOrder(final Context context, AppCallback<T> callback, final Object[] param) {
		final AppHandler<T> handler = new AppHandler<T>(context, callback);
		Runnable work = new Runnable() {
			public void run() {
				// param needs thirteen entries, with Integer at indexes 0, 6, 7 and 11 and String
				// everywhere else; a mismatch fails with ClassCastException on the worker thread
				// after the task was accepted.
				Object obj = WebService.addTaxiOrder((Integer) param[0], (String) param[1], (String) param[2],
						(String) param[3], (String) param[4], (String) param[5], (Integer) param[6], (Integer) param[7],
						(String) param[8], (String) param[9], (String) param[10], (Integer) param[11], (String) param[12]);
				sendData(handler, obj);
			}
		};
		return service.submit(work);
	}
	
	
	public <T> Future<?> saveOrderRate(final Context context, AppCallback<T> callback, final Object[] param) {
		final AppHandler<T> handler = new AppHandler<T>(context, callback);
		Runnable work = new Runnable() {
			public void run() {
				// Four entries in the order Integer, String, Integer, String.
				Object obj = WebService.saveOrderRate((Integer) param[0], (String) param[1], (Integer) param[2],
						(String) param[3]);
				sendData(handler, obj);
			}
		};
		return service.submit(work);
	}

	public <T> Future<?> getOrderState(final Context context, AppCallback<T> callback, final Object[] param) {
		final AppHandler<T> handler = new AppHandler<T>(context, callback);
		Runnable work = new Runnable() {
			public void run() {
				Object obj = WebService.getOrderState((Integer) param[0], (String) param[1], (String) param[2]);
				sendData(handler, obj);
			}
		};
		return service.submit(work);
	}
}
