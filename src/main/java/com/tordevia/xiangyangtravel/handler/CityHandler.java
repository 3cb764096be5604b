/*
 * Loads city data from the network only when the local CityDao list is empty, showing a loading
 * dialog meanwhile.
 */
package com.tordevia.xiangyangtravel.handler;

import android.content.Context;

import com.tordevia.xiangyangtravel.dao.helper.CityDao;
import com.tordevia.xiangyangtravel.network.WebService;
import com.tordevia.xiangyangtravel.utils.LogUtils;

import java.util.concurrent.Future;

public class CityHandler extends BaseHandler {

	public <T> Future<?> getCityInfo(final Context context,
			AppCallback<T> callack) {
		final AppHandler<T> handler = new AppHandler<T>(context, callack, true);
		return service.submit(new Runnable() {

			@Override
			public void run() {
				CityDao dao = new CityDao();
				// When cities are already stored, this empty string is sent. Because it is
				// non-null, the callback still runs and receives "".
				Object obj = "";
				// 本地没有城市数据时才从网络获取
				if (dao.getCityList().size() == 0) {
					LogUtils.d("网络上获取城市信息");
					obj = WebService.getCityInfo();
				}
				sendData(handler, obj);
			}
		});
	}
}
