/*
 * Shows a Baidu map, locates the user every fifteen seconds and, after each fix and on a
 * fifteen-second timer, asks the server (code 411) for nearby empty taxis, drawing them as rotated
 * markers. Tapping a yellow (clickable) taxi while logged in opens a call dialog; confirming sends
 * a lock request (lock = 1) to the cloud center, and a reply with isTel 1 registers a phone-state
 * receiver and opens the dialer on the stored cloud-center number. The receiver sets
 * BusApplication.isCallDone, which onResume reads together with the dial timestamp. A return
 * within 20 seconds sends an unlock request (lock = 2); a later return opens the success screen.
 * Location updates and the refresh timer start in onResume and stop in onPause.
 */
package com.tordevia.xiangyangtravel.activity;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.SDKInitializer;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.map.UiSettings;
import com.baidu.mapapi.model.LatLng;
import com.myworkframe.activity.WfBaseActivityNew;
import com.myworkframe.view.titlebar.WfTitleBar;
import com.tordevia.xiangyangtravel.R;
import com.tordevia.xiangyangtravel.app.BusApplication;
import com.tordevia.xiangyangtravel.callBack.GetSysParamCallback;
import com.tordevia.xiangyangtravel.common.DataParse;
import com.tordevia.xiangyangtravel.dao.helper.LoginDao;
import com.tordevia.xiangyangtravel.handler.AppCallback;
import com.tordevia.xiangyangtravel.handler.ParamHandler;
import com.tordevia.xiangyangtravel.handler.TaxiStateHandler;
import com.tordevia.xiangyangtravel.model.EmptyTaxiEntity;
import com.tordevia.xiangyangtravel.utils.AppUtil;
import com.tordevia.xiangyangtravel.utils.CToast;
import com.tordevia.xiangyangtravel.utils.ConnectionDetector;
import com.tordevia.xiangyangtravel.utils.DoubleClickUtil;
import com.tordevia.xiangyangtravel.utils.LogUtils;
import com.tordevia.xiangyangtravel.utils.PreferencesUtils;
import com.tordevia.xiangyangtravel.utils.TimeUtils;
import com.tordevia.xiangyangtravel.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONArray;

/**
 * 实时叫车Activity类
 */
@SuppressLint("InflateParams")
public class CarActivity extends WfBaseActivityNew {
	/** 空车 */
	List<EmptyTaxiEntity> list_emptyTaxi = new ArrayList<>();
	/** 标题栏 */
	private WfTitleBar titleBar;
	/** 查询空车Handler */
	TaxiStateHandler taxiStateHandler = new TaxiStateHandler();
	/** 回拨返回 */
	String callSeqId;
	/** 空车座机电话 */
	String busTel;
	/** 呼叫方式 */
	String callState = "2";
	/** 加密车辆信息 */
	int lock;
	/** 是否加密 */
	boolean islocked = false;
	/** 登录标记 */
	boolean isLogin;
	/**
	 * Button that re-centers the map on the last known position through loadMap.
	 */
	private ImageButton im_btn_loc;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// setWfContentView must run before initBaiDuMap and initView, because both look up views
		// from this layout.
		super.onCreate(savedInstanceState);
		// 在使用SDK各组件之前初始化context信息，传入ApplicationContext
		SDKInitializer.initialize(getApplicationContext());
		setWfContentView(R.layout.car);
		// 如果定位未打开
		if (!isOPen(this))
			gpsDialog(this);
		// initBaiDuMap assigns mBaiduMap, so the marker listener can only be attached after it.
		initBaiDuMap();
		initView();
		mBaiduMap.setOnMarkerClickListener(listener);
		// The N0002 receiver clears every overlay and is unregistered in onDestroy.
		IntentFilter filter2 = new IntentFilter();
		filter2.addAction("N0002");
		registerReceiver(notReceiveMessage, filter2);
	}

	/**
	 * 初始化百度地图相关设置
	 */
	private void initBaiDuMap() {
		mCurrentMarker = BitmapDescriptorFactory
				.fromResource(R.drawable.icon_location);
		mCurrentMode = MyLocationConfiguration.LocationMode.NORMAL;
		mMapView = (MapView) findViewById(R.id.bmapView);
		mBaiduMap = mMapView.getMap();
		mMapView.showZoomControls(false);
		UiSettings settings = mBaiduMap.getUiSettings();
		settings.setOverlookingGesturesEnabled(false);
		// The my-location layer has to be enabled before setMyLocationData in the location
		// listener can draw the user's position.
		mBaiduMap.setMyLocationEnabled(true);
		mBaiduMap.setOnMapLoadedCallback(new BaiduMap.OnMapLoadedCallback() {
			@Override
			public void onMapLoaded() {
				// 判断Tips是否提示过
				if (!PreferencesUtils.getBoolean(CarActivity.this, "CARTIPS")) {
					Intent intent = new Intent(CarActivity.this,
							CarTipsActivity.class);
					CarActivity.this.startActivity(intent);
					PreferencesUtils.putBoolean(CarActivity.this, "CARTIPS",
							true);
				}
			}
		});

	}

	/**
	 * 判断GPS是否打开
	 */
	public final static boolean isOPen(final Context context) {
		// Only the GPS provider is checked, so a device with network-only location still counts as
		// off and gets the dialog.
		LocationManager locationManager = (LocationManager) context
				.getSystemService(Context.LOCATION_SERVICE);
		boolean gps = locationManager
				.isProviderEnabled(LocationManager.GPS_PROVIDER);
		if (gps)
			return true;
		return false;
	}

	/**
	 * 跳转到系统定位设置页面，失败时跳转到系统设置页面
	 * 
	 * @param context
	 */
	public final static void openGPS(Context context) {
		// FLAG_ACTIVITY_NEW_TASK lets this start from any Context, not just an activity; if no
		// activity handles the location-settings action, the general settings screen is tried
		// instead.
		Intent GPSIntent = new Intent();
		GPSIntent.setAction("android.settings.LOCATION_SOURCE_SETTINGS");
		GPSIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		try {
			context.startActivity(GPSIntent);
		} catch (ActivityNotFoundException ex) {
			GPSIntent.setAction("android.settings.SETTINGS");
			try {
				context.startActivity(GPSIntent);
			} catch (Exception e) {

			}
		}

	}

	/**
	 * 提示开启GPS
	 * 
	 * @param context
	 */
	private void gpsDialog(final Context context) {
		AlertDialog.Builder builder = new AlertDialog.Builder(context, 5);
		builder.setTitle("GPS未开启")
				.setMessage("开启GPS可提高定位精准度")
				.setPositiveButton("去开启", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						CarActivity.openGPS(CarActivity.this);
					}
				})
				.setNegativeButton("不开启", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						dialog.cancel();
					}
				});
		builder.create().show();
	}

	/**
	 * 检测手机网络是否连通
	 * 
	 * @param context
	 * @return
	 */
	public boolean isConnection(Context context) {
		// No active network (null) or an unavailable one both yield false.
		ConnectivityManager cm = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo netInfo = cm.getActiveNetworkInfo();
		if (netInfo != null && netInfo.isAvailable()) {
			return true;
		}
		return false;
	}

	/**
	 * 若网络不通，则提示用户开启网络
	 * 
	 * @param context
	 */
	private void Connect(Context context) {
		// The positive button opens the general system settings screen, where the user can turn
		// networking on.
		AlertDialog.Builder builder = new AlertDialog.Builder(context, 5);
		builder.setTitle("没有可用的网络").setMessage("是否开启网络")
				.setPositiveButton("是", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						Intent intent = new Intent(
								"android.settings.SETTINGS");
						startActivity(intent);
					}
				})
				.setNegativeButton("否", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						dialog.cancel();
					}
				});
		builder.create().show();
	}

	/**
	 * 初始化标题栏
	 */
	@SuppressLint({ "NewApi", "InflateParams" })
	private void initView() {
		// Runs from both onCreate and onResume; clearRightView below keeps repeated calls from
		// stacking right-hand views, and each call refreshes the login icon from the stored flag.
		titleBar = getWfTitleBar();
		titleBar.setFitsSystemWindows(true);
		titleBar.setClipToPadding(true);
		titleBar.setTitleText("");
		titleBar.setTitleBarGravity(Gravity.CENTER, Gravity.CENTER);
		titleBar.setLogo(R.drawable.logo);
		titleBar.setLogoOnClickListener(null);
		titleBar.setBackgroundResource(R.color.theme_title_color1);
		titleBar.clearRightView();
		View rightView = mInflater.inflate(R.layout.right_car, null);
		titleBar.addRightView(rightView);
		ImageView login = (ImageView) rightView.findViewById(R.id.login);
		// isLogin is read here and also gates marker taps in the marker click listener, so it is
		// only as fresh as the last onCreate or onResume.
		isLogin = PreferencesUtils.getBoolean(AppUtil.CONTEXT, "IS_LOGIN");
		if (isLogin) {
			login.setImageDrawable(getResources().getDrawable(R.drawable.logined));
		} else {
			login.setImageDrawable(getResources().getDrawable(R.drawable.login));
		}
		login.setVisibility(View.VISIBLE);
		login.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if (isLogin) {
					Intent intent = new Intent(CarActivity.this,UserMessageActivity.class);
					startActivity(intent);
				} else {
					Intent intent = new Intent(CarActivity.this, LoginActivity.class);
					Bundle b_line = new Bundle();
					// The caller's simple class name is passed under "activity" so the login
					// screen can tell where it was opened from.
					b_line.putString("activity", CarActivity.this.getClass().getSimpleName());
					intent.putExtras(b_line);
					startActivity(intent);
				}
			}
		});
		// 跳转历史叫车记录
		ImageView history = (ImageView) rightView.findViewById(R.id.history);
		history.setImageDrawable(getResources().getDrawable(R.drawable.history));
		history.setVisibility(View.VISIBLE);
		history.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				// Network availability is checked before the login state; offline taps only show a
				// toast.
				if (ConnectionDetector.isConnection(CarActivity.this)) {
					if (PreferencesUtils
							.getBoolean(CarActivity.this, "IS_LOGIN")) {
						startActivity(new Intent(CarActivity.this,
								HistoryOrderActivity.class));
					} else {
						startActivity(new Intent(CarActivity.this,
								LoginActivity.class));
					}
				} else {
					ToastUtils.show(CarActivity.this, R.string.no_network);
				}
			}
		});
		im_btn_loc = (ImageButton) findViewById(R.id.im_btn_loc);
		im_btn_loc.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				loadMap();
			}
		});
	}

	/**
	 * 百度地图是否为初次定位
	 */
	private boolean isFirstLoc = true;
	/**
	 * mMapView is checked for null in the location listener so that fixes are ignored when no map
	 * view is set.
	 */
	MapView mMapView = null;
	BaiduMap mBaiduMap;
	// 定位相关
	LocationClient mLocClient;
	/**
	 * A single listener instance is registered in onResume and unregistered in onPause against a
	 * freshly created LocationClient.
	 */
	public MyLocationListenner myListener = new MyLocationListenner();
	private MyLocationConfiguration.LocationMode mCurrentMode;
	BitmapDescriptor mCurrentMarker = null;

	/**
	 * 定位SDK监听函数
	 */
	public class MyLocationListenner implements BDLocationListener {

		@Override
		public void onReceiveLocation(BDLocation location) {
			// map view 销毁后不在处理新接收的位置
			if (location == null || mMapView == null)
				return;
			// Accuracy and direction are fixed at 0, so the location marker is drawn without an
			// accuracy circle or heading.
			MyLocationData locData = new MyLocationData.Builder()
					.accuracy(0)
					// 此处设置开发者获取到的方向信息，顺时针0-360
					.direction(0).latitude(location.getLatitude())
					.longitude(location.getLongitude()).build();
			mBaiduMap.setMyLocationData(locData);

			// 修改为自定义marker
			mBaiduMap.setMyLocationConfigeration(new MyLocationConfiguration(
					mCurrentMode, true, mCurrentMarker));

			// 更新经纬度
			lng = locData.longitude;
			// Storing lat/lng here is what enables loadEmptyTaxiInfo and loadMap, which do nothing
			// while either is null.
			lat = locData.latitude;
			loadEmptyTaxiInfo();
			// Only the first fix moves the camera (to zoom 18); later fixes refresh the taxis
			// without moving the map.
			if (isFirstLoc) {
				isFirstLoc = false;
				LatLng ll = new LatLng(location.getLatitude(),
						location.getLongitude());
				MapStatus.Builder builder = new MapStatus.Builder();
				builder.target(ll).zoom(18.0f);
				mBaiduMap.animateMapStatus(MapStatusUpdateFactory
						.newMapStatus(builder.build()));
			}
		}

		public void onReceivePoi(BDLocation poiLocation) {

		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// 关闭定位图层
		mBaiduMap.setMyLocationEnabled(false);
		mMapView.onDestroy();
		mCurrentMarker.recycle();
		// 解绑广播
		unregisterReceiver(notReceiveMessage);
		if (receiveCallBroadCast != null) {
			unregisterReceiver(receiveCallBroadCast);
			receiveCallBroadCast = null;
		}
	}

	/**
	 * 显示空车信息
	 * 
	 * @param list
	 */
	private void initCar(List<EmptyTaxiEntity> list) {

		// mBaiduMap.clear removes every overlay before redrawing, so markers from the previous
		// refresh never stay on the map.
		int size = list.size();
		mBaiduMap.clear();
		for (int i = 0; i < size; i++) {
			LatLng point = new LatLng(list.get(i).getLat(), list.get(i)
					.getLng());
			OverlayOptions option;
			BitmapDescriptor bitmap;
			// posFlag 1 draws a yellow marker titled "clickable"; any other value draws a gray
			// "notClickable" one, which the marker listener rejects.
			if (list.get(i).getPosFlag() == 1) {
				bitmap = BitmapDescriptorFactory
						.fromResource(R.drawable.yellow_car);
				int rotate = list.get(i).getAngle();

				// zIndex is set to the list index i, and the click listener reads it back as the
				// position into list_emptyTaxi. The angle is negated for the marker, so an angle
				// of 90 gives a rotation of -90.
				option = new MarkerOptions().position(point).icon(bitmap)
						.rotate(-rotate).zIndex(i).title("clickable");
			} else {
				bitmap = BitmapDescriptorFactory
						.fromResource(R.drawable.gray_car);
				int rotate = list.get(i).getAngle();
				option = new MarkerOptions().position(point).icon(bitmap)
						.rotate(-rotate).zIndex(i).title("notClickable");
			}
			mBaiduMap.addOverlay(option);
			// After the loop, busTel holds the last taxi's number.
			busTel = list.get(i).getBusTel();
		}
	}

	/**
	 * 获取数据
	 */
	private void loadEmptyTaxiInfo() {
		Log.d("0000", "lat==" + lat);
		Log.d("0000", "lng==" + lng);
		// The request carries code 411 and the coordinates as strings; the reply is handled by
		// TaxiStateCallBack.
		if (lat != null && lng != null) {
			taxiStateHandler.getEmptyTaxi(this, new TaxiStateCallBack(),
					new Object[] { 411, String.valueOf(lat),
							String.valueOf(lng) });
		}

	}

	/**
	 * 向云中心发起呼叫请求，加锁或解锁所选车辆
	 * 
	 * @param busNo
	 */
	private void queryCallYunCenter(String busNo, int position, int lock) {
		// The request array is ordered as code 411, busNo, userNo, lock, fromCall, toCall and
		// cloud-center number, and the reply goes to valiTaxiStatusCallBack.
		LoginDao logindao = new LoginDao();
		// 查询用户编号
		int userNo = logindao.getUserNo().getUserNo();
		String fromCall = PreferencesUtils.getString(AppUtil.CONTEXT,
				"USER_NAME");
		// The called taxi's number is looked up at BusApplication.position and kept in
		// BusApplication.toCall, which onResume later passes to the success screen.
		BusApplication.toCall = list_emptyTaxi.get(BusApplication.position)
				.getBusTel();
		String toCall = BusApplication.toCall;
		String centerCall = PreferencesUtils.getString(AppUtil.CONTEXT,"CLOUD_CENTER");
		// When no cloud-center number is stored, the system parameters are requested first. The
		// preference is then read again for the call, once they have been stored.
		if( centerCall == null ){
			getSysParam(new GetSysParamCallback(CarActivity.this){
				@Override
				public void call(Object result) {
					// The base callback's handling runs first, so the preference is read only
					// after it.
					super.call(result);
					taxiStateHandler.callYunCenter(CarActivity.this,new valiTaxiStatusCallBack(position),
							new Object[] { 411, busNo, userNo, lock, fromCall, toCall, PreferencesUtils.getString(AppUtil.CONTEXT,"CLOUD_CENTER")});
				}
			});
		}else{
			taxiStateHandler.callYunCenter(CarActivity.this,new valiTaxiStatusCallBack(position),
				new Object[] { 411, busNo, userNo, lock, fromCall, toCall, centerCall });
		}
	}
	/**
	 * Fetches system parameters with code 411 and hands the result to the given callback.
	 */
	ParamHandler getSysHandler = new ParamHandler();
	private void getSysParam(GetSysParamCallback callback){
		getSysHandler.getSysParam(CarActivity.this,callback,new Integer[]{411});
	}
	/** 初始化提示框主体 */
	Dialog Dialog;

	/**
	 * 显示提示框
	 * 
	 * @param busTel
	 */
	private void callPhone(String busTel) {
		LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		final View layout = inflater.inflate(R.layout.dialog_call, null);
		TextView tv = (TextView)layout.findViewById(R.id.tv_title2);
		// The dialog displays the stored cloud-center number, the same number the dialer is later
		// opened with.
		tv.setText(PreferencesUtils.getString(AppUtil.CONTEXT,"CLOUD_CENTER"));
		// The dialog is created on the hosting parent activity and cannot be dismissed by touching
		// outside it or with back; only the cancel row or a lock reply closes it.
		Dialog = new Dialog(this.getParent(), R.style.MyDialog);
		Dialog.setCanceledOnTouchOutside(false);
		Dialog.setCancelable(false);
		Dialog.setContentView(layout);
		Dialog.show();
		rl_call = (LinearLayout) layout.findViewById(R.id.rl_call);
		rl_cancle = (LinearLayout) layout.findViewById(R.id.rl_cancle);
		rl_call.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// islocked is set before the request so that onStop keeps the call receiver
				// registered and the next onResume unlocks the car if no call was made.
				islocked = true;
				lock = 1;
				queryCallYunCenter(BusApplication.busNo,BusApplication.position, lock);
			}
		});
		rl_cancle.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				Dialog.dismiss();
			}
		});
	}

	/**
	 * 将地图移至用户所在点
	 */
	private void loadMap() {
		// Does nothing until the first fix has set lat and lng.
		if (lat != null && lng != null) {
			LatLng ll = new LatLng(lat, lng);
			MapStatus.Builder builder = new MapStatus.Builder();
			builder.target(ll).zoom(18.0f);
			mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
		}
	}

	private CToast mCToast;

	/**
	 * 显示CToast
	 * 
	 * @param context
	 *            显示的界面
	 * @param text
	 *            显示的文字
	 * @param duration
	 *            显示时间
	 */
	public void showToast(Context context, CharSequence text, int duration) {
		// Any toast already showing is hidden before the new one is made, so only the latest
		// message is visible; each is built with a 5000 duration and placed 250 above the bottom
		// edge.
		if (mCToast == null) {
			mCToast = CToast.makeText(context, text, 5000);
			mCToast.setGravity(Gravity.BOTTOM, 0, 250);
		} else {
			mCToast.hide();
			mCToast = CToast.makeText(context, text, 5000);
			mCToast.setGravity(Gravity.BOTTOM, 0, 250);
		}
		mCToast.show();
	}

	/** 点击空车监听器 */
	BaiduMap.OnMarkerClickListener listener = new BaiduMap.OnMarkerClickListener() {
		public boolean onMarkerClick(Marker marker) {
			// A tap within the fast-double-click window is consumed with no action.
			if (!DoubleClickUtil.isFastDoubleClick()) {
				if (!isLogin) {
					Intent intent = new Intent(CarActivity.this,LoginActivity.class);
					Bundle b_line = new Bundle();
					b_line.putString("activity", CarActivity.this.getClass().getSimpleName());
					intent.putExtras(b_line);
					CarActivity.this.startActivity(intent);
					return true;
				}
				String title = marker.getTitle();
				if ("notClickable".equals(title)) {
					showToast(CarActivity.this, "该车距离太远，请点击黄色车辆进行招车", 5000);
					return false;
				}
				// The marker's zIndex is its index in list_emptyTaxi (set in initCar), so this
				// lookup holds as long as the list has not been rebuilt since the markers were
				// drawn.
				int position = (int) marker.getZIndex();
				BusApplication.position = position;
				BusApplication.busNo = String.valueOf(list_emptyTaxi.get(position).getBusNo());
				callPhone(list_emptyTaxi.get(position).getBusTel());
				return false;
			}
			return true;
		}
	};

	/**
	 * 获取空车数据的回调
	 */
	public class TaxiStateCallBack implements AppCallback<Object> {
		@Override
		public void call(Object result) {
			// A null or empty reply is ignored, leaving the previous list and markers in place.
			if (result == null || result.toString().equals("")) {

			} else {
				JSONArray data = (JSONArray) DataParse.parse(result);
				if (data != null) {
					try {
						// The list is cleared before parsing. If an entry is missing a key, the
						// exception stops the loop before initCar runs, so the list keeps only the
						// entries read so far while the old markers stay on screen.
						list_emptyTaxi.clear();
						// 拼装实体集合
						for (int j = 0; j < data.length(); j++) {
							EmptyTaxiEntity emptyTaxi = new EmptyTaxiEntity();
							int busNo = data.getJSONObject(j).getInt("busNo");
							Double lat = data.getJSONObject(j).getDouble("lat");
							Double lng = data.getJSONObject(j).getDouble("lng");
							int angle = data.getJSONObject(j).getInt("angle");
							String busTel = data.getJSONObject(j).getString("busTel");
							int posFlag = data.getJSONObject(j).getInt("posFlag");
							emptyTaxi.setBusNo(busNo);
							emptyTaxi.setLat(lat);
							emptyTaxi.setLng(lng);
							emptyTaxi.setBusTel(busTel);
							emptyTaxi.setAngle(angle);
							emptyTaxi.setPosFlag(posFlag);
							list_emptyTaxi.add(emptyTaxi);
						}
						// 初始化标记
						initCar(list_emptyTaxi);
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			}
		}
	}

	/** 广播 */
	private MyBroadcastReceiver receiveCallBroadCast;
	/** 呼叫电话回拨是否成功 */
	int isTel;

	@Override
	protected void onResume() {
		super.onResume();
		// 设置为百度地图SDK定位
		mLocClient = new LocationClient(getApplicationContext());
		mLocClient.registerLocationListener(myListener);
		LocationClientOption option = new LocationClientOption();
		option.setIsNeedAddress(true);
		option.setLocationNotify(true);
		option.setOpenGps(true);
		option.setCoorType("bd09ll");
		option.setScanSpan(1000 * 15);
		mLocClient.setLocOption(option);
		mLocClient.start();
		// 如果当前已经定位了 则立即回到定位点
		if (lat != null && lng != null)
			loadMap();

		// Re-running initView updates the login icon after returning from the login screen.
		initView();
		Log.e("00000", "isCallDone ====== " + BusApplication.isCallDone);
		// isCallDone is set by MyBroadcastReceiver when the dialer places an outgoing call.
		if (BusApplication.isCallDone) {
			callEdTime = TimeUtils.getCurrentTimeInString();
			callState = "1";
			backtime = TimeUtils.getCurrentTimeInLong();
			// Example: calltime 100000 and backtime 112000 differ by 12000, which is under 20000,
			// so the car is unlocked and refreshing resumes; a gap of 20000 or more opens the
			// success screen instead, without restarting the refresh timer.
			if (backtime - calltime < 20 * 1000) {
				lock = 2;
				queryCallYunCenter(BusApplication.busNo, BusApplication.position, lock);
				handler.post(runnable);
			} else {
				Intent intent = new Intent(CarActivity.this,SuccessGetCarActivity.class);
				intent.putExtra("busTel", BusApplication.toCall);
				intent.putExtra("busNo", BusApplication.busNo);
				intent.putExtra("callBgTime", callBgTime);
				intent.putExtra("callEdTime", callEdTime);
				intent.putExtra("callState", callState);
				intent.putExtra("lat", lat);
				intent.putExtra("lng", lng);
				intent.putExtra("callSeqId", callSeqId);
				startActivity(intent);
				islocked = false;
			}
		} else {
			// Covers a dialog that was confirmed without a call being placed: the locked car is
			// unlocked once and islocked is reset.
			if (islocked) {
				lock = 2;
				queryCallYunCenter(BusApplication.busNo, BusApplication.position, lock);
				// 防止重复加解密
				islocked = false;
			}
			handler.post(runnable);
		}
		// Reset so that one completed call is handled by only one resume.
		BusApplication.isCallDone = false;
		if (!isConnection(this))
			Connect(this);
		mMapView.onResume();
	}

	/**
	 * 拨打云助手电话，产生加密信息
	 */
	public class valiTaxiStatusCallBack implements AppCallback<Object> {
		/**
		 * Index of the chosen taxi, kept from the request.
		 */
		int position;

		valiTaxiStatusCallBack(int position) {
			this.position = position;
		}

		@Override
		public void call(Object result) {
			if (result == null || result.toString().equals("")) {

			} else {
				JSONArray data = (JSONArray) DataParse.parse(result);
				if (data != null) {
					try {
						// isTel and callSeqId are taken from the first reply object; callSeqId is
						// later passed to the success screen.
						isTel = data.getJSONObject(0).getInt("isTel");
						callSeqId = data.getJSONObject(0).getString("callSeqId");
						// Only lock replies act here; for unlock replies (lock 2) only isTel and
						// callSeqId are updated.
						if (lock == 1) {
							if (isTel == 1) {
								// 广播是否拨打 云中心 电话成功的回调
								if (receiveCallBroadCast != null)
									unregisterReceiver(receiveCallBroadCast);
								receiveCallBroadCast = new MyBroadcastReceiver();
								IntentFilter filter = new IntentFilter();
								filter.addAction("android.intent.action.NEW_OUTGOING_CALL");
								filter.addAction("android.intent.action.PHONE_STATE");
								registerReceiver(receiveCallBroadCast, filter);
								System.out.println("~~~~加载注册监听器");
								callBgTime = TimeUtils.getCurrentTimeInString();
								// calltime is the start point for the 20-second check in onResume.
								calltime = TimeUtils.getCurrentTimeInLong();
								Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:"+ PreferencesUtils.getString(AppUtil.CONTEXT,"CLOUD_CENTER")));
								startActivity(intent);
								Dialog.dismiss();
							} else if (isTel == 0) {
								Dialog.dismiss();
								showToast(CarActivity.this,"已有人联系该车辆，请稍后拨打或选择其他车辆",10000);
							}
						}
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			}
		}
	}

	/**
	 * Static so the state survives between broadcasts: RINGING sets it, so a later OFFHOOK is
	 * treated as an answered incoming call and not as the cloud-center call; IDLE clears it.
	 */
	private static boolean incomingFlag = false;
	private static String incoming_number = null;

	public class MyBroadcastReceiver extends BroadcastReceiver {
		private static final String TAG = "PhoneStatReceiver";

		@Override
		public void onReceive(Context context, Intent intent) {
			Log.i("action", intent.getAction());
			System.out.println("~~~~打电话状态：" + intent.getAction());
			// Both the outgoing-call broadcast and the off-hook state of a call that is not
			// incoming mark the call as done for onResume.
			if (intent.getAction().equals("android.intent.action.NEW_OUTGOING_CALL")) {
				BusApplication.isCallDone = true;
				incomingFlag = false;
				String phoneNumber = intent.getStringExtra("android.intent.extra.PHONE_NUMBER");
				Log.i(TAG, "call OUT:" + phoneNumber);

			} else if (intent.getAction().equals("android.intent.action.PHONE_STATE")) {
				TelephonyManager tm = (TelephonyManager) context
						.getSystemService(Context.TELEPHONY_SERVICE);
				Log.e("00000000", "PHONE_STATE具体状态:" + tm.getCallState());
				switch (tm.getCallState()) {
				case TelephonyManager.CALL_STATE_OFFHOOK:
					// 拨打电话
					if (!incomingFlag)
						BusApplication.isCallDone = true;
					Log.e("0000000", "低版本手机拨打电话");
					if (incomingFlag) {
						Toast.makeText(context, "CALL_STATE_OFFHOOK",
								Toast.LENGTH_LONG).show();
						Log.i(TAG, "incoming ACCEPT :" + incoming_number);
					}
					break;
				case TelephonyManager.CALL_STATE_RINGING:
					// 电话响铃
					incomingFlag = true;// 标识当前是来电
					incoming_number = intent.getStringExtra("incoming_number");
					Log.i(TAG, "RINGING :" + incoming_number);
					Toast.makeText(context, "CALL_STATE_RINGING", Toast.LENGTH_LONG).show();
					break;
				case TelephonyManager.CALL_STATE_IDLE:
					if (incomingFlag) {
						Toast.makeText(context, "CALL_STATE_IDLE", Toast.LENGTH_LONG).show();
						Log.i(TAG, "incoming IDLE");
					}
					incomingFlag = false;
					break;
				}
			}
		}
	}

	/**
	 * 获取加密信息后，使用云中心电话拨号后，去除界面监听
	 */
	@Override
	protected void onStop() {
		super.onStop();
		// While islocked is true the receiver stays registered through the dialer, so the call
		// broadcasts can still set isCallDone; otherwise it is dropped here.
		if (!islocked && (receiveCallBroadCast != null)) {
			unregisterReceiver(receiveCallBroadCast);
			receiveCallBroadCast = null;
		}
	}

	/**
	 * 绑定服务电话拨打完毕的时间
	 */
	String callEdTime;
	/**
	 * 绑定服务电话拨打开始的时间
	 */
	String callBgTime;
	/** 拨打电话后返回界面的时间 */
	long backtime;
	/**
	 * 绑定服务电话拨打开始的时间
	 */
	long calltime;

	@Override
	protected void onPause() {
		super.onPause();
		// Stops the refresh timer and location updates so no requests are made while the screen is
		// hidden; onResume restarts both.
		mMapView.onPause();
		handler.removeCallbacks(runnable);
		// 暂停定位
		mLocClient.stop();
		// 取消注册定位监听
		mLocClient.unRegisterLocationListener(myListener);
		if (mCToast != null)
			mCToast.hide();
	}

	/** 自动更新空车信息 */
	Handler handler = new Handler();
	/**
	 * Each run requests taxis and reposts itself 15 000 ms later, until onPause removes it.
	 */
	Runnable runnable = new Runnable() {
		@Override
		public void run() {
			loadEmptyTaxiInfo();
			handler.postDelayed(this, 15 * 1000);
		}
	};

	/**
	 * Null until the first location fix; loadEmptyTaxiInfo and loadMap check both before use.
	 */
	Double lat;
	Double lng;

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Reports every key as unhandled without calling the superclass, so none of the base
		// activity's key handling runs.
		return false;
	}

	private boolean isExit = false;

	private void exit() {
		// The first call shows a toast and sets isExit; a TimerTask resets it after 2000 ms, and a
		// second call inside that window only logs.
		if (!isExit) {
			isExit = true;
			ToastUtils.show(this, R.string.comeback_desktop);
			// 利用定时器实现触发两次才退出
			Timer timer = new Timer();
			TimerTask task = new TimerTask() {
				@Override
				public void run() {
					isExit = false;
				}
			};
			timer.schedule(task, 2000);
		} else {
			LogUtils.i("caractivity");
		}
	}

	/**
	 * 呼叫提示框的拨打与取消按钮
	 */
	private LinearLayout rl_call;
	private LinearLayout rl_cancle;

	/**
	 * 收到N0002广播后清除地图上的标记
	 */
	private BroadcastReceiver notReceiveMessage = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			// Clears every overlay, including the taxi markers, until the next refresh redraws
			// them.
			mBaiduMap.clear();
		}
	};
}
