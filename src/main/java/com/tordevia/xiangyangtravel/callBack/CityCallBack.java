/*
 * Saves each city in a server reply to CityDao. It then resets the current city from
 * AppUtil.getPreCityNo and broadcasts CHANGE_CITY so that listeners can refresh.
 */
package com.tordevia.xiangyangtravel.callBack;

import android.content.Context;
import android.content.Intent;

import com.tordevia.xiangyangtravel.common.CityCommon;
import com.tordevia.xiangyangtravel.common.DataParse;
import com.tordevia.xiangyangtravel.common.JSONObjectPaser;
import com.tordevia.xiangyangtravel.dao.helper.CityDao;
import com.tordevia.xiangyangtravel.handler.AppCallback;
import com.tordevia.xiangyangtravel.model.CityEntity;
import com.tordevia.xiangyangtravel.utils.AppUtil;

import java.util.List;

import org.json.JSONArray;

public class CityCallBack implements AppCallback<Object> {
	Context context;

	public CityCallBack(Context context) {
		this.context = context;
	}

	@Override
	public void call(Object result) {
		if (result != null && !result.toString().equals("")) {
			JSONArray data = (JSONArray) DataParse.parse(result);
			if (data != null) {
				try {
					List<Object> cityList = JSONObjectPaser.parse(data, CityEntity.class);
					CityDao cityDao = new CityDao();
					// Cities are saved one at a time, so an exception partway through keeps the
					// earlier ones and skips the rest.
					for (int i = 0; i < cityList.size(); i++) {
						CityEntity cityBean = (CityEntity) cityList.get(i);
						cityDao.saveCity(cityBean);
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}

		}
		// Also reached when the reply is null or empty, or when a parse exception was caught
		// above, so listeners are still notified with the stored city.
		CityCommon.setCurrentCity(AppUtil.getPreCityNo());
		Intent intent = new Intent();
		intent.setAction("CHANGE_CITY");
		context.sendBroadcast(intent);

	}
}
