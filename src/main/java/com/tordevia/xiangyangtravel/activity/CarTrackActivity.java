/*
 * Shows a taxi order's progress on a Baidu map: the rider's own position and, once a driver takes
 * the order, the car's marker. A 15-second Handler loop clears the map and asks TaxiStateHandler
 * for the order, and getOrderStationCallBack turns each reply's orderState into dialogs, toasts
 * and a redrawn car marker. A LocationClient started in onResume and stopped in onPause keeps the
 * rider's dot current. The shared lat and lng fields are written both by the location listener and
 * by the order reply. The loop runs only between onResume and onPause, and stops for good once a
 * final state opens the evaluate dialog.
 */
package com.tordevia.xiangyangtravel.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.webkit.WebSettings;
import android.webkit.WebSettings.LayoutAlgorithm;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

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
import com.baidu.mapapi.map.MyLocationConfiguration.LocationMode;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.map.UiSettings;
import com.baidu.mapapi.model.LatLng;
import com.myworkframe.activity.WfBaseActivity;
import com.myworkframe.view.titlebar.WfTitleBar;
import com.tordevia.xiangyangtravel.R;
import com.tordevia.xiangyangtravel.app.BusApplication;
import com.tordevia.xiangyangtravel.common.DataParse;
import com.tordevia.xiangyangtravel.dao.helper.LoginDao;
import com.tordevia.xiangyangtravel.handler.AppCallback;
import com.tordevia.xiangyangtravel.handler.TaxiStateHandler;
import com.tordevia.xiangyangtravel.model.EmptyTaxiEntity;
import com.tordevia.xiangyangtravel.utils.AppUtil;
import com.tordevia.xiangyangtravel.utils.CToast;
import com.tordevia.xiangyangtravel.utils.PreferencesUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

/**
 * Dialogs are inflated with a null parent, which is what this suppression covers.
 */
@SuppressLint("InflateParams")
public class CarTrackActivity extends WfBaseActivity {
	
	private TextView  tv_title;
	//标题栏
	private WfTitleBar  titleBar;
	/**
	 * Each dialog is created on demand and stays null until its method first runs; a later call
	 * replaces the field with a fresh Dialog.
	 */
	private Dialog  callDialog, waitDialog, evaluateDialog, carMessageDialog;
	private LinearLayout  rl_call, rl_cancle, rl_towrite, rl_backtocar;
	private TextView tv_callphone, tv_backtocar;
	private ImageView iv_call;
	private ImageButton im_btn_loc;
	
	MapView mMapView = null; 
	List<EmptyTaxiEntity> list_emptyTaxi = new ArrayList<EmptyTaxiEntity>();
	/**
	 * lat and lng hold the most recent coordinates as strings, from either a location fix or an
	 * order reply, whichever came last; onResume zooms to them.
	 */
	private String lat,lng,angle,busTel;
	
	private CToast mCToast;
	
	BaiduMap  mBaiduMap;
	
	/**
	 * Order status from the last reply: 0 or 4 cancelled, 1 waiting, 2 accepted, 3 metered, 6
	 * ended, 7 unmetered, 8 ended unmetered.
	 */
	private int orderState = 0;
	/**
	 * The orderIs flags make each status toast show once per activity instance, although the same
	 * state comes back every 15 seconds.
	 */
	boolean iswait = false , orderIs = false, orderIs3 = false,orderIs7 = false;
	
	/**
	 * Shared by both server calls; replies arrive through the AppCallback classes below.
	 */
	TaxiStateHandler taxiStateHandler = new TaxiStateHandler();
	
	LocationClient mLocClient;
	public MyLocationListenner myListener = new MyLocationListenner();
	
	private LocationMode mCurrentMode;
	BitmapDescriptor mCurrentMarker = null;
	/**
	 * Only the first location fix moves the camera, so later fixes don't pull the view away from
	 * where the user panned.
	 */
	boolean isFirstLoc = true;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Runs before the layout is inflated, because the Baidu SDK must be initialised before a
		// MapView is created.
		SDKInitializer.initialize(this.getApplicationContext());
		
		setWfContentView(R.layout.activity_cartrack);
		//定位图标
		mCurrentMarker = BitmapDescriptorFactory.fromResource(
                R.drawable.icon_location);
		//地图
		mMapView=(MapView)findViewById(R.id.bmapView);
        mBaiduMap = mMapView.getMap();
        mMapView.showZoomControls(false);
        //禁用地图俯视手势
        UiSettings settings = mBaiduMap.getUiSettings(); 
        settings.setOverlookingGesturesEnabled(false); 
        //开启定位图层
        mBaiduMap.setMyLocationEnabled(true);
		
		initView();
		mBaiduMap.setOnMarkerClickListener(listener);
		// Read once here; the contact dialogs use BusApplication.toCall and the stored cloud
		// centre number.
		busTel = getIntent().getStringExtra("busTel");
		
	}
	
	/**
	 * 初始化控件
	 */
	private void initView(){
		titleBar = getWfTitleBar();
		titleBar.setTitleText("车辆追踪");
		titleBar.setTitleBarGravity(Gravity.CENTER, Gravity.CENTER);
		titleBar.setLogo(R.drawable.back_selector);
		titleBar.setLogoOnClickListener(null);
		titleBar.setBackgroundResource(R.color.theme_title_color1);
		titleBar.setLogoOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		
		
		titleBar.clearRightView();
		// The right-hand title bar view holds the phone icon that opens the contact dialog.
		View rightView = mInflater.inflate(R.layout.titlebar_call, null);
		titleBar.addRightView(rightView);
		iv_call = (ImageView)  rightView.findViewById(R.id.iv_icon_call);
		iv_call.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				call(BusApplication.toCall);
			}
		});
		
		im_btn_loc = (ImageButton)  findViewById(R.id.im_btn_loc);
		im_btn_loc.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Sets FOLLOWING first and then NORMAL, so mCurrentMode ends as NORMAL, the mode
				// the location listener reuses on every later fix.
				mCurrentMode = LocationMode.FOLLOWING;
				mBaiduMap.setMyLocationConfigeration(new MyLocationConfiguration(
						mCurrentMode, true, mCurrentMarker));
				mCurrentMode = LocationMode.NORMAL;
                mBaiduMap.setMyLocationConfigeration(new MyLocationConfiguration(
                        mCurrentMode, true, mCurrentMarker));
			}
		});
		
	}
	
	BaiduMap.OnMarkerClickListener listener = new BaiduMap.OnMarkerClickListener() {
	   
		/**
		 * 地图 Marker 覆盖物点击事件监听函数
		 * @param marker 被点击的 marker
		 */
		public boolean onMarkerClick(Marker marker) {
			// Only car markers are added to the map, so any marker tap opens the car details;
			// returning true consumes the click.
			carMessage();
			return true;
		}
	};
	
		/**
		 * 在地图上添加车辆标记
		 * @param lat
		 * @param lng
		 * @param angle 
		 */
		private void initPoint(Double lat, Double lng, String angle) {
			//定义Maker坐标点
			LatLng point = new LatLng(lat, lng);
			//构建Marker图标
			BitmapDescriptor bitmap = BitmapDescriptorFactory
			.fromResource(R.drawable.yellow_car);
			//构建MarkerOption，用于在地图上添加Marker
			OverlayOptions option = new MarkerOptions()
			.position(point)
			.icon(bitmap).rotate(- Float.valueOf(angle));
			//在地图上添加Marker，并显示
			mBaiduMap.addOverlay(option);
		}
	
		/**
		 * 车辆信息
		 */
		@SuppressLint("InflateParams")
		private void carMessage(){
			// Driver and car details come from the launching Intent, not the polled reply, so they
			// stay fixed for this screen.
			String driverName = getIntent().getStringExtra("driverName");
			String busPlate = getIntent().getStringExtra("busPlate");
			String busBrand = getIntent().getStringExtra("busBrand");
			LayoutInflater inflater=(LayoutInflater)this.getSystemService(LAYOUT_INFLATER_SERVICE);
			View layout = inflater.inflate(R.layout.dialog_carmessage, null);
			carMessageDialog = new Dialog(this, R.style.MyDialog);
			carMessageDialog.setCanceledOnTouchOutside(true);
			//车辆信息
			TextView tv_brand = (TextView) layout.findViewById(R.id.tv_brand);
			TextView tv_plate  = (TextView) layout.findViewById(R.id.tv_plate);
			TextView tv_name  = (TextView) layout.findViewById(R.id.tv_name);
			tv_brand.setText(busBrand);
			tv_plate.setText(busPlate);
			tv_name.setText(driverName);
			carMessageDialog.setContentView(layout);
			carMessageDialog.show();
		}
	
	@Override
	protected void onDestroy() {
		// Turns off the location layer, frees the location icon bitmap and destroys the MapView,
		// as Baidu's MapView expects its owner to do.
		super.onDestroy();
	    mBaiduMap.setMyLocationEnabled(false);
		mCurrentMarker.recycle();
		mMapView.onDestroy();
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		// A new client is built on each resume because onPause stops and unregisters the previous
		// one.
		mLocClient = new LocationClient(getApplicationContext());
		mLocClient.registerLocationListener(myListener);
		LocationClientOption option = new LocationClientOption();
		option.setIsNeedAddress(true);
		//打开gps
		option.setLocationNotify(true);
		option.setOpenGps(true);
		option.setCoorType("bd09ll");
		//设置扫描间隔，单位是毫秒
		option.setScanSpan(15000);
		// Requests bd09ll coordinates with GPS, an address and a 15000 ms scan interval, matching
		// the polling period.
		mLocClient.setLocOption(option);
		mLocClient.start();
		
		
		//地图缩放
		 if(lat != null && lng != null && isNumber(lat) && isNumber(lng)){
				  // isNumber guards Double.valueOf; a value such as "abc" is skipped instead of
				  // throwing NumberFormatException.
				  LatLng ll = new LatLng(Double.valueOf(lat), Double.valueOf(lng));
				  MapStatus.Builder builder = new MapStatus.Builder(); 
				  builder.target(ll).zoom(18.0f); 
				  mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));   
		 }
		
		 
		// Clears the call-done flag on every return to this screen.
		BusApplication.isCallDone = false;
		// Polling starts immediately unless the trip has ended, and runs only between onResume and onPause.
		if(null == evaluateDialog){
			handler.post(runnable);
		}
		// Forwards the lifecycle to the MapView, which must be resumed and paused with its
		// activity.
		mMapView.onResume();
	}
	
	/**
	 * Returns true only if Double.valueOf accepts the text, e.g. "32.01" gives true and "" gives
	 * false.
	 */
	private boolean isNumber(String s) {
		try {
			Double.valueOf(s);
			return true;
		} catch (NumberFormatException e) {
			return false;
		}
	}
	
	@Override
	protected void onPause() {
		super.onPause();
		mMapView.onPause();
		// Removing the pending runnable stops polling while hidden; onResume posts it again unless
		// the trip has ended.
		handler.removeCallbacks(runnable);
		mLocClient.stop();
		mLocClient.unRegisterLocationListener(myListener);
		if (mCToast != null) {
			mCToast.hide();
		}
	}
	
	/**
	 * 显示CToast，长时间
	 * @param context
	 * @param text
	 * @param duration
	 */
	public void showToast(Context context, CharSequence text, int duration) {
		// Hides any visible toast and builds a new one, always with length 5000 and placed 250
		// above the bottom, so messages replace rather than stack.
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
	
	/**
	 * 显示等待界面
	 */
	@SuppressLint("InflateParams")
	private boolean waitting(){
		// A modal waiting screen with an animated GIF, shown while orderState is 1; it cannot be
		// cancelled by touch or back, only by its two buttons.
		LayoutInflater inflater=(LayoutInflater)this.getSystemService(LAYOUT_INFLATER_SERVICE);
		View layout = inflater.inflate(R.layout.dialog_wait, null);
		waitDialog = new Dialog(this, R.style.MyDialog);
		waitDialog.setCanceledOnTouchOutside(false);
		waitDialog.setCancelable(false);
		waitDialog.setContentView(layout);
		
		WebView wView = (WebView)layout.findViewById(R.id.iv_gif);
		WebSettings wSet = wView.getSettings();
		wSet.setLayoutAlgorithm(LayoutAlgorithm.SINGLE_COLUMN);
		// The GIF is loaded from the app's assets through a WebView.
		wView.loadDataWithBaseURL(null, "<HTML><body background-color:transparent>" +
				"<div align=center><IMG src='file:///android_asset/pic_gif.gif'/></div></body></html>", 
				"text/html", "UTF-8", null);
		
		tv_callphone = (TextView)layout.findViewById(R.id.tv_callphone);
		tv_callphone.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// hide() keeps the dialog, so the next poll with orderState 1 can show it again
				// once the call dialog has closed.
				waitDialog.hide();
				call(BusApplication.toCall);
			}
		});
		tv_backtocar = (TextView)layout.findViewById(R.id.tv_backtocar);
		tv_backtocar.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// dismiss() plus finish() leaves the tracking screen entirely.
				waitDialog.dismiss();
				finish();
			}
		});
		waitDialog.show();
		return true;
	}
	
	/**
	 * 显示call界面
	 */
	@SuppressLint("InflateParams")
	private void call(String busTel){
		// Builds a modal contact dialog whose subtitle is the stored CLOUD_CENTER number; the
		// rider either requests a call or closes the dialog.
		LayoutInflater inflater=(LayoutInflater)this.getSystemService(LAYOUT_INFLATER_SERVICE);
		View layout = inflater.inflate(R.layout.dialog_call, null);
		TextView tv = (TextView) layout.findViewById(R.id.tv_title2);
		tv.setText(PreferencesUtils.getString(AppUtil.CONTEXT, "CLOUD_CENTER"));
		((TextView) layout.findViewById(R.id.tv_title)).setText("联系司机");
		callDialog = new Dialog(this, R.style.MyDialog);
		callDialog.setCanceledOnTouchOutside(false);
		callDialog.setCancelable(false);
		callDialog.setContentView(layout);
		callDialog.show();
		
		rl_call = (LinearLayout) layout.findViewById(R.id.rl_call);
		rl_cancle = (LinearLayout) layout.findViewById(R.id.rl_cancle);
		
		//拨打
		rl_call.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				callDialog.dismiss();
				// Requests the call through the server with lock value 4; dialling happens only
				// when valiTaxiStatusCallBack gets a non-empty reply.
				queryCallYunCenter(BusApplication.busNo, BusApplication.position, 4);
			}
		});
		//关闭
		rl_cancle.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				callDialog.dismiss();
				// Removing before posting leaves a single pending runnable, so closing the dialog
				// refreshes at once without starting a second 15-second loop.
				handler.removeCallbacks(runnable);
				handler.post(runnable);
			}
		});
	}
	
	/**
	 * 调用云中心接口，成功后拨打云中心电话
	 */
	private void queryCallYunCenter(final String busNo, int position, int lock){
		// Gathers the user number, the rider's stored USER_NAME, the target number and the cloud
		// centre number, and sends them in this fixed order in the Object array.
		LoginDao logindao = new LoginDao();
		int userNo = logindao.getUserNo().getUserNo();
		String fromCall = PreferencesUtils.getString(AppUtil.CONTEXT, "USER_NAME");
		String toCall = BusApplication.toCall;
		String centerCall = PreferencesUtils.getString(AppUtil.CONTEXT, "CLOUD_CENTER");
		taxiStateHandler.callYunCenter(CarTrackActivity.this,
			new valiTaxiStatusCallBack(position), 
		    new Object[]{411, busNo, userNo, lock, fromCall, toCall, centerCall});
	}
	
	public class valiTaxiStatusCallBack implements AppCallback<Object>{
		
		int position;
		
		valiTaxiStatusCallBack(int position){
			this.position = position;
		}

		@Override
		public void call(Object result) {
			
			// A null or empty reply is ignored, leaving the call dialog as it is.
			if(null != result && !result.toString().equals("")){
				Intent intent = new Intent(Intent.ACTION_DIAL,  
		                 Uri.parse("tel:" + PreferencesUtils.getString(AppUtil.CONTEXT, "CLOUD_CENTER")));  
				startActivity(intent);
				callDialog.dismiss();
			}
			
		}
	}
	
	/**
	 * Receives the rider's position every scan interval while the client runs between onResume and
	 * onPause.
	 */
	public class MyLocationListenner implements BDLocationListener {

		@Override
		public void onReceiveLocation(BDLocation location) {
			// map view 销毁后不在处理新接收的位置
			if (location == null || mMapView == null)
				return;
				// Accuracy and direction are fixed at 0, so the dot shows no accuracy circle or
				// heading.
				MyLocationData locData = new MyLocationData.Builder()
						.accuracy(0).direction(0)
						.latitude(location.getLatitude())
						.longitude(location.getLongitude()).build();
				mBaiduMap.setMyLocationData(locData);
				mBaiduMap.setMyLocationConfigeration(new MyLocationConfiguration(
						mCurrentMode, true, mCurrentMarker));
				
				// Overwrites the shared lat and lng with the rider's own position, the same fields
				// the order reply writes with the car's position.
				lng = String.valueOf(locData.longitude);
				lat = String.valueOf(locData.latitude);
				
				Log.e("0000000", "lng===="+lng+",lat===="+lat);
				
				//首次定位。定位到你所在的位置
				if (isFirstLoc) {
					// Cleared before zooming so this happens only once; the camera goes to the fix
					// at zoom 18.
					isFirstLoc = false;
					if(lat != null && lng != null){
						  LatLng ll = new LatLng(location.getLatitude(),
						      	location.getLongitude());
						  MapStatus.Builder builder = new MapStatus.Builder(); 
						  builder.target(ll).zoom(18.0f); 
						  mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));     
					}
				} 
		}

		public void onReceivePoi(BDLocation poiLocation) {
		}
	}
	
	 /**
	  * Created on the main thread, so the runnable and its map updates run on the UI thread.
	  */
	 Handler handler = new Handler(); 
	 //去加载所有点信息
	 Runnable runnable = new Runnable() { 
		 
	     @Override 
	     public void run() { 
	 		//在这里调用服务器的接口，获取数据 
	    	 //先清空地图
	 		mBaiduMap.clear();
	 		loadOrderStation();
	 		// Reposts itself every 15000 ms until removeCallbacks is called in onPause, the close
	 		// button or a final state.
	 		handler.postDelayed(this, 15000);// 15s的间隔
	     }  
	 }; 
	
	 /**
		 * 获取订单信息
		 */
		private void loadOrderStation(){
			// The order is looked up by the busNo and orderNo extras; a missing busNo becomes "0".
			String busNo = String.valueOf(getIntent().getIntExtra("busNo", 0));
			String orderNo = getIntent().getStringExtra("orderNo");
			taxiStateHandler.getOrderStation(CarTrackActivity.this, 
				new getOrderStationCallBack(), 
			    new Object[]{411, busNo, orderNo});
		}
		
		/**
		 * Reads the first element of the reply as the order and chooses the screen's response from
		 * its orderState.
		 */
		public class getOrderStationCallBack implements AppCallback<Object>{
			@Override
			public void call(Object result) {
				
				if(null != result && !result.toString().equals("")){
					
					// DataParse.parse is expected to yield a JSONArray; a null result leaves state
					// and dialogs unchanged.
					JSONArray data = (JSONArray) DataParse.parse(result);
					if(null != data) {
						try {
							// A missing key or an empty array throws here, and the catch below
							// drops this tick, leaving fields partly updated.
							orderState = data.getJSONObject(0).getInt("orderState");
							lat = data.getJSONObject(0).getString("lat");
							lng = data.getJSONObject(0).getString("lng");
							angle = data.getJSONObject(0).getString("angle");
							//不是取消
							if(orderState != 0 && orderState != 4){
								// State 1 creates the waiting dialog once; later ticks only reshow
								// it.
								if(orderState == 1){// 待接单
									if(null == waitDialog){
										waitting();
									}
									else {
										//判断语句，防止重复叠加
										if(!callDialog.isShowing()){
											// Not shown while the call dialog is open, so the two
											// modal dialogs don't overlap.
											waitDialog.show();
										}
									}
									
								}//2 已接单，显示司机车辆
								else if(orderState == 2){
									// The car marker is rotated by the negated angle, e.g. angle
									// "90" gives rotate(-90); a non-numeric angle throws and is
									// caught below.
									initPoint(Double.valueOf(lat), Double.valueOf(lng), angle);
									
									// The toast appears only on the first tick in state 2; orderIs
									// is then set on every tick.
									if(!orderIs) {
										showToast(CarTrackActivity.this, "司机已接单，进入车辆追踪", 6000);
									}
									orderIs = true;
									if(waitDialog.isShowing()){
										waitDialog.dismiss();
									}
								}//3 打表
								else if(orderState == 3){
									// Swaps the rider's location icon for the metered state; the
									// listener applies it on the next fix.
									mCurrentMarker = BitmapDescriptorFactory
											.fromResource(R.drawable.icon_location222);
									initPoint(Double.valueOf(lat), Double.valueOf(lng), angle);
									
									if(!orderIs3) {
										showToast(CarTrackActivity.this, "司机已打表", 6000);
										orderIs3 = true;
									}
								}//6 行程结束
								else if(orderState == 6){
									// evaluate() must run before tv_title.setText, because
									// tv_title is assigned only inside evaluate(); the non-null
									// evaluateDialog also stops onResume from restarting the loop.
									evaluate();
									tv_title.setText("已到达目的地，给个评价吧~");
									// Stops polling, since the trip has ended and later replies
									// would reopen the evaluation dialog.
									handler.removeCallbacks(runnable);
									//隐藏其他弹框
									if(callDialog != null && callDialog.isShowing()){
										callDialog.dismiss();
									}
									if(carMessageDialog.isShowing()){
										carMessageDialog.dismiss();
									}
									
								}//7 非打表
								else if(orderState == 7){
									mCurrentMarker = BitmapDescriptorFactory
											.fromResource(R.drawable.icon_location222);
									initPoint(Double.valueOf(lat), Double.valueOf(lng), angle);
									
									if(!orderIs7) {
										showToast(CarTrackActivity.this, "目前为非打表运行状态", 6000);
										orderIs7 = true;
									}
								}//8 行程结束(非打表)
								else if(orderState == 8){
									evaluate();
									tv_title.setText("已到达目的地，给个评价吧~");
									handler.removeCallbacks(runnable);
									//隐藏其他弹框
									if(callDialog != null && callDialog.isShowing()){
										callDialog.dismiss();
									}
									if(carMessageDialog.isShowing()){
										carMessageDialog.dismiss();
									}
								}
							}
							else {
								// States 0 and 4 reuse the evaluation dialog with a cancellation
								// title and also close the waiting dialog.
								evaluate();
								tv_title.setText("司机已取消订单");
								handler.removeCallbacks(runnable);
								
								if(waitDialog != null && waitDialog.isShowing()){
									waitDialog.dismiss();
								}
								
								if(callDialog != null && callDialog.isShowing()){
									callDialog.dismiss();
								}
								if(carMessageDialog.isShowing()){
									carMessageDialog.dismiss();
								}
							}
						} catch (Exception e) {
							// Any parse or conversion failure is logged and the next tick tries
							// again.
							e.printStackTrace();
						}
					}
				}
			}
		}
		
		@SuppressLint("InflateParams")
		private void evaluate(){
			// Builds the final modal dialog shown when the trip ends or is cancelled; it can't be
			// dismissed except through its buttons.
			LayoutInflater inflater=(LayoutInflater)this.getSystemService(LAYOUT_INFLATER_SERVICE);
			View layout = inflater.inflate(R.layout.dialog_evaluate, null);
			// tv_title is assigned only here, pointing at this dialog's title, so the callback can
			// set the message after calling evaluate().
			tv_title = (TextView) layout.findViewById(R.id.tv_title);
			evaluateDialog = new Dialog(this, R.style.MyDialog);
			evaluateDialog.setCanceledOnTouchOutside(false);
			evaluateDialog.setCancelable(false);
			evaluateDialog.setContentView(layout);
			
			rl_towrite = (LinearLayout) layout.findViewById(R.id.rl_towrite);
			rl_towrite.setOnClickListener(new OnClickListener() {	
				@Override
				public void onClick(View v) {
					// Closes this screen and opens the order history where the rider can leave a
					// review.
					evaluateDialog.dismiss();
					finish();
					startActivity(new Intent(CarTrackActivity.this, HistoryOrderActivity.class));
				}
			});
			rl_backtocar = (LinearLayout) layout.findViewById(R.id.rl_backtocar);
			rl_backtocar.setOnClickListener(new OnClickListener() {
				
				@Override
				public void onClick(View v) {
					// Closes the tracking screen without opening anything else.
					evaluateDialog.dismiss();
					finish();
				}
			});
			evaluateDialog.show();
		}
}
