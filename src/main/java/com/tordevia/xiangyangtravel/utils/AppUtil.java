package com.tordevia.xiangyangtravel.utils;

import android.app.ActivityManager;
import android.content.Context;
import android.content.res.Resources;

import com.tordevia.xiangyangtravel.app.BusApplication;
import com.tordevia.xiangyangtravel.common.CityCommon;
import com.tordevia.xiangyangtravel.model.BaiDuSearchAddressEntity;
import com.tordevia.xiangyangtravel.model.BusEntity;
import com.tordevia.xiangyangtravel.model.BuslineEntity;
import com.tordevia.xiangyangtravel.model.LineCollectEntity;
import com.tordevia.xiangyangtravel.model.LineHistoryEntity;
import com.tordevia.xiangyangtravel.model.StopEntity;
import com.tordevia.xiangyangtravel.model.StopHistoryEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

/**
 * State the older screens share: the application context, the server's address, the city in use
 * and the lists loaded from the database or the server.
 */
public class AppUtil {

	public static Context CONTEXT = BusApplication.getInstance();
	public static Resources RESOURCE = CONTEXT.getResources();

	/** What DataParse answers when the server has no usable result. */
	public static final Object NULL = null;

	/** The older version's server, read from the backend.url setting. */
	public static final String BASEURL = System.getProperty("backend.url", "http://203.0.113.10:29020") + "/appWeb";
	/** Port of the reminder socket server. */
	public static final int MINA_PORT = 29030;

	public static float SCREEN_DENSITY;

	public static List<LineHistoryEntity> lineHistoryList = new ArrayList<LineHistoryEntity>();
	public static List<StopHistoryEntity> busStopHistoryList = new ArrayList<StopHistoryEntity>();
	public static List<LineCollectEntity> lineCollectList = new ArrayList<LineCollectEntity>();
	public static List<BuslineEntity> buslineList = new ArrayList<BuslineEntity>();
	public static List<BaiDuSearchAddressEntity> baiDuSearchAll = new ArrayList<BaiDuSearchAddressEntity>();
	public static List<StopEntity> busStopData = new ArrayList<StopEntity>();
	public static List<BusEntity> busData = new ArrayList<BusEntity>();
	public static List<Integer> stopDis = new ArrayList<Integer>();

	private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");
	private static final Pattern PASSWORD = Pattern.compile("^[A-Za-z0-9]{6,16}$");

	/** The city in use (411 until another is chosen). */
	public static int getPreCityNo() {
		return PreferencesUtils.getInt(CONTEXT, "CITYNO", 411);
	}

	/** When notices were last fetched for the city in use ("" before the first time). */
	public static String getNoticeTime() {
		return PreferencesUtils.getString(CONTEXT, CityCommon.getNoticeSP(getPreCityNo()), "");
	}

	/** True on the app's first start only. */
	public static boolean isFirstRunAppTime() {
		boolean first = PreferencesUtils.getBoolean(CONTEXT, "FIRST_RUN", true);
		if (first) {
			PreferencesUtils.putBoolean(CONTEXT, "FIRST_RUN", false);
		}
		return first;
	}

	/** True when none of the app's screens is in the foreground. */
	public static boolean isBackground(Context context) {
		ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
		List<ActivityManager.RunningAppProcessInfo> processes = manager.getRunningAppProcesses();
		if (processes != null) {
			for (ActivityManager.RunningAppProcessInfo process : processes) {
				if (process.processName.equals(context.getPackageName())) {
					return process.importance != ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
				}
			}
		}
		return true;
	}

	/** An eleven-digit mobile number; otherwise the user is told so and false is answered. */
	public static boolean isMobileNO(Context context, String number) {
		if (number != null && MOBILE.matcher(number).matches()) {
			return true;
		}
		ToastUtils.show(context, "请输入正确的手机号码");
		return false;
	}

	/** 6 to 16 letters or digits; otherwise the user is told so and false is answered. */
	public static boolean checkSecurity(Context context, String password) {
		if (password != null && PASSWORD.matcher(password).matches()) {
			return true;
		}
		ToastUtils.show(context, "密码须为6-16位字母或数字");
		return false;
	}
}
