/*
 * Groups five account-related WebService calls, each queued on the inherited service with an
 * AppHandler built on the calling thread from the two-argument constructor. Inside every task,
 * param is unpacked by position, WebService is called and sendData receives the raw result. The
 * calls share nothing beyond the inherited service.
 */
package com.tordevia.xiangyangtravel.handler;

import android.content.Context;

import com.tordevia.xiangyangtravel.network.WebService;

import java.util.concurrent.Future;

/**
 * 用户相关网络请求逻辑
 * 
 */
public class UserHandler extends BaseHandler {
	public <T> Future<?> getBusTable(final Context context, AppCallback<T> callback, final Object [] param) {
		final AppHandler <T> handler = new AppHandler<T>(context,callback);
		Runnable work = new Runnable() {
			public void run() {
				// The request sent is WebService.getVerifyCode with four String entries, as in
				// VerifyCodeHandler, but paired here with the two-argument AppHandler.
				Object obj = WebService.getVerifyCode((String)param[0],(String)param[1],(String)param[2],(String)param[3]);
				sendData(handler,obj);
			}
		};
		return service.submit(work);
	}
	public <T> Future<?> userRegister(final Context context, AppCallback<T> callback, final Object [] param) {
		final AppHandler <T> handler = new AppHandler<T>(context,callback);
		Runnable work = new Runnable() {
			public void run() {
				// Eleven entries: Strings at indexes 0 to 4 and 6 to 9, Integers at 5 and 10.
				Object obj = WebService.userRegister((String)param[0],(String)param[1],(String)param[2],(String)param[3],(String)param[4],(Integer)param[5],(String)param[6],(String)param[7],(String)param[8],(String)param[9],(Integer)param[10]);
				sendData(handler,obj);
			}
		};
		return service.submit(work);
	}

	
	public <T> Future<?> userForgetPwd(final Context context, AppCallback<T> callback, final String [] param) {
		final AppHandler <T> handler = new AppHandler<T>(context,callback);
		Runnable work = new Runnable() {
			public void run() {
				// Takes a String[], so no casts are needed; only the first three entries are used.
				Object obj = WebService.userForgetPwd(param[0],param[1],param[2]);
				sendData(handler,obj);
			}
		};
		return service.submit(work);
	}
	
	public  <T> Future<?> userChgPwd(final Context context, AppCallback<T> callback, final Object [] param) {
		final AppHandler <T> handler = new AppHandler<T>(context,callback);
		Runnable work = new Runnable() {
			public void run() {
				// Order is String, Integer, String, String.
				Object obj = WebService.userChgPwd((String)param[0],(Integer)param[1],(String)param[2],(String)param[3]);
				sendData(handler,obj);
			}
		};
		return service.submit(work);
	}
	
	
	public <T> Future<?> login(final Context context, AppCallback<T> callback, final Object[] param) {
		final AppHandler<T> handler = new AppHandler<T>(context, callback);
		Runnable work = new Runnable() {
			public void run() {
				// Eight entries, all String except the Integer at index 5.
				Object obj = WebService.login((String) param[0], (String) param[1], (String) param[2],
						(String) param[3], (String) param[4], (Integer) param[5], (String) param[6], (String) param[7]);
				sendData(handler, obj);
			}
		};
		return service.submit(work);
	}
}
