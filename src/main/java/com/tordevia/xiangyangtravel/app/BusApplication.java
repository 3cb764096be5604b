/*
 * Holds process-wide state for the older screens: static fields that other classes read and write
 * (for example, the advert picture callback fills in fromFile), the latest Baidu location fix, and
 * a LocationClient whose listener stores and rebroadcasts each fix. onCreate sets up the client,
 * its listener and options, then starts UmsAgent analytics against AppUtil.BASEURL with batched
 * reports and logs a sysStart event. onTerminate logs sysEnd. Because getInstance runs onCreate on
 * a new object, the first call to it has all of these side effects.
 */
package com.tordevia.xiangyangtravel.app;

import android.app.Application;
import android.content.Intent;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.tordevia.xiangyangtravel.utils.AppUtil;
import com.tordevia.xiangyangtravel.utils.LogUtils;
import com.wbtech.ums.UmsAgent;

/**
 * Application singleton of the older screens. The app's Application is the newer version's, so
 * getInstance sets this one up on the running application's context the first time it is asked.
 */
public class BusApplication extends Application {
	/**
	 * Assigned only in onCreate, which is why getInstance calls onCreate rather than just
	 * constructing an object.
	 */
	private static BusApplication instance;
	public static int position;
	public static String toCall;
	public static boolean isCallDone = false;
	public static String seqId;

	public static String getSeqId() {
		return seqId;
	}

	public static void setSeqId(String seqId) {
		BusApplication.seqId = seqId;
	}

	public static boolean iscopySuccess = false;
	public static String fromFile;
	public static String busNo;
	/**
	 * Most recent fix from the listener; null until the first callback arrives.
	 */
	private BDLocation bdLocation;

	public BDLocation getBdLocation() {
		return bdLocation;
	}

	public void setBdLocation(BDLocation bdLocation) {
		this.bdLocation = bdLocation;
	}

	public static BusApplication getInstance() {
		if (instance == null) {
			try {
				BusApplication app = new BusApplication();
				// The base context must be attached before onCreate runs, because
				// getApplicationContext and the UmsAgent calls there need one. The running
				// application is fetched through ActivityThread.currentApplication.
				app.attachBaseContext((Application) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null));
				app.onCreate();
			} catch (ReflectiveOperationException e) {
				// Reflective lookup failures are rethrown unchecked, so callers of getInstance
				// need no try block.
				throw new IllegalStateException(e);
			}
		}
		return instance;
	}

	public LocationClient mLocationClient;

	public MyLocationListener mMyLocationListener;

	@Override
	public void onCreate() {
		super.onCreate();
		instance = this;
		mLocationClient = new LocationClient(getApplicationContext());
		mMyLocationListener = new MyLocationListener();
		mLocationClient.registerLocationListener(mMyLocationListener);
		InitLocation();
		UmsAgent.init(this, AppUtil.BASEURL);
		UmsAgent.setDebugEnabled(true);
		UmsAgent.setDebugLevel(UmsAgent.LogLevel.Verbose);
		// 批量发送统计日志
		UmsAgent.setDefaultReportPolicy(this, UmsAgent.SendPolicy.BATCH);
		UmsAgent.onEvent(this, "sysStart");
	}

	@Override
	public void onTerminate() {
		UmsAgent.onEvent(this, "sysEnd");
		super.onTerminate();
	}

	private void InitLocation() {
		LocationClientOption option = new LocationClientOption();
		option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);// 设置定位模式
		option.setCoorType("bd09ll");// 返回的定位结果是百度经纬度
		option.setOpenGps(true);// 使用gps
		option.setIsNeedAddress(false);// 返回的定位结果不包含地址信息
		option.setNeedDeviceDirect(true);// 返回的定位结果包含手机机头的方向

		option.setScanSpan(30000);// 设置发起定位请求的间隔时间为30000ms
		mLocationClient.setLocOption(option);
	}

	/**
	 * 注销定位监听
	 */
	public void unRegisterLocation() {
		// mLocationClient is only set in onCreate, so this guards against a call made before that.
		if (mLocationClient != null) {
			mLocationClient.unRegisterLocationListener(mMyLocationListener);
		}
	}

	/**
	 * A non-static inner class, so sendBroadcast and setBdLocation act on the enclosing
	 * application.
	 */
	public class MyLocationListener implements BDLocationListener {

		@Override
		public void onReceiveLocation(BDLocation location) {
			Intent intent = new Intent();
			intent.setAction("LOCATION");
			intent.putExtra("GPS_DATA", location);
			LogUtils.e("000000", location.getLatitude() + "," + location.getLongitude());
			// The fix is stored before the broadcast, so a LOCATION receiver that calls
			// getBdLocation sees this fix.
			setBdLocation(location);
			sendBroadcast(intent);
		}
	}
}
