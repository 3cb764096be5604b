/*
 * Five line queries, each run against WebService on the BaseHandler executor, with the result
 * posted through an AppHandler to the callback. getLineInfoLikeName always shows a loading dialog,
 * two methods let the caller choose, and the other two show none.
 */
package com.tordevia.xiangyangtravel.handler;

import android.content.Context;

import com.tordevia.xiangyangtravel.network.WebService;

import java.util.concurrent.Future;

public class LineHandler extends BaseHandler {

	/**
	 * Element 0 must be Integer and element 1 String; both are cast when the task runs.
	 */
	public <T> Future<?> getLineInfoLikeName(final Context context,
			AppCallback<T> callack, final Object[] param) {
		final AppHandler<T> handler = new AppHandler<T>(context, callack);
		return service.submit(new Runnable() {

			@Override
			public void run() {
				Object obj = WebService.getLineInfByLikeName(
						(Integer) param[0], (String) param[1]);
				sendData(handler, obj);

			}
		});
	}

	/**
	 * shownosee is passed straight through as the dialog flag, and only the first two ints are
	 * used.
	 */
	public <T> Future<?> getLineInfoByNo(final Context context,
			AppCallback<T> callack, final int[] param, boolean shownosee) {
		final AppHandler<T> handler = new AppHandler<T>(context, callack,
				shownosee);
		return service.submit(new Runnable() {

			@Override
			public void run() {
				Object obj = WebService.getLineInfByLineNo(param[0], param[1]);
				sendData(handler, obj);

			}
		});
	}
	
	/**
	 * 根据站牌名称和城市代码获取其他途经路线
	 * 
	 * @param context
	 * @param callack
	 * @param param
	 * @return
	 */
	public <T> Future<?> getOtherLineInfoByBusStopName(final Context context,
			AppCallback<T> callack, final Object[] param) {
		// param is Integer, Integer, String in that order.
		final AppHandler<T> handler = new AppHandler<T>(context, callack, false);
		return service.submit(new Runnable() {

			@Override
			public void run() {
				Object obj = WebService.getOtherLineByBusStopName((Integer) param[0], (Integer) param[1], (String) param[2]);
				sendData(handler, obj);
			}
		});
	}
	
	/**
	 * param is Integer, String, Integer; here the String sits in the middle.
	 */
	public <T> Future<?> getLineBusStop(final Context context, AppCallback<T> callack, final Object[] param){
		final AppHandler<T> handler = new AppHandler<T>(context, callack, false);
		return service.submit(new Runnable() {
			@Override
			public void run() {
				Object obj = WebService.getLineBusStop((Integer)param[0], (String)param[1], (Integer)param[2]);
				sendData(handler, obj);
			}
		});	
	}

	/**
	 * Isshow decides whether the loading dialog appears. param is Integer, String, String.
	 */
	public <T> Future<?> getBaseLineByBusStopNameNew(final Context context, AppCallback<T> callack, final Object[] param,boolean Isshow){
		final AppHandler<T> handler = new AppHandler<T>(context, callack, Isshow);
		return service.submit(new Runnable() {
			@Override
			public void run() {
				Object obj = WebService.getBaseLineByBusStopNameNew((Integer)param[0], (String)param[1], (String)param[2]);
				sendData(handler, obj);
			}
		});
	}
}
