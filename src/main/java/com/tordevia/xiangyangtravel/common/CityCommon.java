/*
 * Holds the selected city in a static field and switches it by number: the city is looked up,
 * getAllNetCity is the fallback when the number is unknown, and the chosen number is saved under
 * the CITYNO preference.
 */
package com.tordevia.xiangyangtravel.common;

import com.tordevia.xiangyangtravel.dao.helper.CityDao;
import com.tordevia.xiangyangtravel.model.CityEntity;
import com.tordevia.xiangyangtravel.utils.AppUtil;
import com.tordevia.xiangyangtravel.utils.PreferencesUtils;

public class CityCommon {

	public static CityEntity currentCity;

	/**
	 * 切换地区
	 */
	public static CityEntity setCurrentCity(int cityNo) {
		CityDao cityDao = new CityDao();
		currentCity = cityDao.getCityById(cityNo);
		if (currentCity == null) {
			currentCity = cityDao.getAllNetCity();
		}

		if (currentCity != null) {
			PreferencesUtils.putInt(AppUtil.CONTEXT, "CITYNO",
					currentCity.getNo());
		}
		return currentCity;
	}

	/**
	 * Builds a per-area preference key, e.g. area 5 gives NOTICE_TIME_5.
	 */
	public static String getNoticeSP(int areaNo) {
		return "NOTICE_TIME_" + areaNo;
	}
}
