/*
 * Queues two stop-related WebService lookups on the inherited service. Each builds its AppHandler
 * on the calling thread, and its worker task passes the raw result to sendData; the returned
 * Future is the caller's handle on that task.
 */
package com.tordevia.xiangyangtravel.handler;

import android.content.Context;

import com.tordevia.xiangyangtravel.network.WebService;
import com.tordevia.xiangyangtravel.utils.AppUtil;

import java.util.concurrent.Future;

/** 
 * @title: StopModelHandler.java
 * @description: 请求站点信息
 */ 
public class StopModelHandler extends BaseHandler{
	public <T> Future<?> getBaseLineByBusStopName(final Context context, AppCallback<T> callback, final Object [] param) {
		final AppHandler <T> handler = new AppHandler<T>(context,callback);
		Runnable work = new Runnable() {
			public void run() {
				// The city number is read from AppUtil when the task runs, not when it was queued,
				// so only param[0], the stop name, comes from the array.
				Object obj = WebService.getBaseLineByBusStopName(AppUtil.getPreCityNo(), (String)param[0]);
				sendData(handler,obj);
			}
		};
		return service.submit(work);
	}
	public <T> Future<?> getAroundBusStopByRadiusNew(final Context context, AppCallback<T> callback, final Object [] param) {
		// Built with a third constructor argument false, unlike the two-argument AppHandler in
		// getBaseLineByBusStopName; param is cast as Integer, String, String.
		final AppHandler <T> handler = new AppHandler<T>(context,callback,false);
		Runnable work = new Runnable() {
			public void run() {
				Object obj = WebService.getAroundBusStopByRadiusNew((Integer)param[0],(String)param[1],(String)param[2]);
				sendData(handler,obj);
			}
		};
		return service.submit(work);
	}
}
