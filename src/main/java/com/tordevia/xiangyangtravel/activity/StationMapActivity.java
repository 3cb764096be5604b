/*
 * Shows a Baidu map of nearby bus stops around a point and lets the user pick a stop from it. The
 * point is either the "lat"/"lng" pair passed in the intent or the application's cached location,
 * and stops are requested for it through AroundHandler. onCreate builds the title bar and map, and
 * onResume calls initLocation on every resume, so the map is recentered and stops are fetched
 * again each time. Dragging the map by more than a pixel requests stops for the new center.
 * AroundCallBack fills dataAroundStop and adds one marker per stop, using the list position as the
 * marker z-index, so a tap can find its stop and open a dialog that leads to StopActivity or
 * SearchBuslineActivity.
 */
package com.tordevia.xiangyangtravel.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.os.Bundle;
import android.text.TextPaint;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.mapapi.SDKInitializer;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.CircleOptions;
import com.baidu.mapapi.map.MapPoi;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.map.Projection;
import com.baidu.mapapi.map.Stroke;
import com.baidu.mapapi.map.TextOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.myworkframe.activity.WfBaseActivity;
import com.myworkframe.view.titlebar.WfTitleBar;
import com.tordevia.xiangyangtravel.R;
import com.tordevia.xiangyangtravel.app.BusApplication;
import com.tordevia.xiangyangtravel.common.DataParse;
import com.tordevia.xiangyangtravel.handler.AppCallback;
import com.tordevia.xiangyangtravel.handler.AroundHandler;
import com.tordevia.xiangyangtravel.utils.ConnectionDetector;
import com.tordevia.xiangyangtravel.utils.DoubleClickUtil;
import com.tordevia.xiangyangtravel.utils.MathFunction;
import com.tordevia.xiangyangtravel.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class StationMapActivity extends WfBaseActivity implements View.OnClickListener, BaiduMap.OnMapClickListener {

	private MapView mMapView;
	private BaiduMap mBaiduMap;
	private Context context;
	private String  startname_Mylocation;
	/**
	 * Coordinates taken from the intent extras when present; onDestroy resets them to zero.
	 */
	private double latFrom = 0.0, longFrom = 0.0;
	
	private LinearLayout transit_Ly, goThere_Ly;
	private ImageButton im_btn_loc;
	private com.baidu.mapapi.map.MyLocationConfiguration.LocationMode mCurrentMode;
	private BitmapDescriptor bdA;
	private boolean isFirstLoc = true;
	boolean useDefaultIcon = true;
	private LocationClient mLocationClient; // 定位相关
	private WfTitleBar titleBar;
	private String address=null;
	/**
	 * Center chosen by initLocation and reused by loadMap; dragging the map does not update these.
	 */
	private double latitude, longitude;
	/**
	 * One map per nearby stop with keys name, dis, lat and lng, where the index equals the stop's
	 * marker z-index; onDestroy sets it to null and AroundCallBack then drops late responses.
	 */
	List<Map<String, Object>> dataAroundStop = new ArrayList<Map<String, Object>>();
	private String comFrom="";
	/**
	 * Zoom level used by every recentering in this class.
	 */
	private float zoomF=18.0f;
	
	private AroundHandler aroundHandler = new AroundHandler();
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState); 
		// The Baidu SDK is initialized before setWfContentView inflates the layout that contains
		// the MapView.
		SDKInitializer.initialize(getApplicationContext());
		setWfContentView(R.layout.station_map);
		context=this;
		// Without a network only a toast is shown; the screen still loads, and each getAround call
		// below is skipped by its own connection check.
		if (!ConnectionDetector.isConnection(context)) {
    		ToastUtils.show(context, R.string.no_network);
		} 
		initTitle();
		initMap();
	}
	/**
	 * Runs from onResume, so every return to this screen recenters the map and requests stops
	 * again. Intent coordinates take priority over the application's location.
	 */
	private void initLocation(){
		Bundle bundle = this.getIntent().getExtras();
		// Only "lat" is checked; "lng" is read with Bundle.getDouble, which gives 0.0 if that key
		// is absent.
		if (bundle!=null && bundle.containsKey("lat")) {
			latFrom = bundle.getDouble("lat");
			longFrom = bundle.getDouble("lng");
			// This BDLocation only carries the intent coordinates into getAround, where
			// AroundCallBack uses it as the origin for stop distances.
			BDLocation bdLocationFrom=new BDLocation();
			latitude =latFrom;
			longitude=longFrom;
			bdLocationFrom.setLatitude(latFrom);
			bdLocationFrom.setLongitude(longFrom);
			mBaiduMap.setMyLocationEnabled(true);
			mBaiduMap.setMyLocationData(new MyLocationData.Builder()
			.accuracy(0)
			.direction(0)
			.latitude(latFrom)
			.longitude(bdLocationFrom.getLongitude())
			.build());
			mBaiduMap.setMyLocationEnabled(true);
			LatLng llFrom = new LatLng(latFrom, longFrom);
			MapStatus.Builder builder = new MapStatus.Builder();
			builder.target(llFrom).zoom(zoomF);
			mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
			if(ConnectionDetector.isConnection(context)){
				getAround(bdLocationFrom);
			}
		} else {
			// No coordinates were passed, so the application's shared LocationClient is started
			// here and stopped in onPause. The position comes from the application's cached
			// BDLocation, read right after start.
			BusApplication mApplication = BusApplication.getInstance();
			mLocationClient = mApplication.mLocationClient;
			mLocationClient.start();
			BDLocation bdLocation = mApplication.getBdLocation();
			latitude = bdLocation.getLatitude();
			longitude = bdLocation.getLongitude();
			mBaiduMap.setMyLocationEnabled(true);
			mBaiduMap.setMyLocationData(new MyLocationData.Builder()
					.accuracy(0)
					.direction(100)
					.latitude(bdLocation.getLatitude())
					.longitude(bdLocation.getLongitude())
					.build());
			mBaiduMap.setMyLocationEnabled(true);
			LatLng ll = new LatLng(bdLocation.getLatitude(), bdLocation.getLongitude());
			MapStatus.Builder builder = new MapStatus.Builder();
			builder.target(ll).zoom(zoomF);
			mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
			if(ConnectionDetector.isConnection(context)){
				getAround(bdLocation);
			}
			
		}
	}
	/**
	 * Bound to the location button; it returns to the center picked by the last initLocation, not
	 * to wherever the user has dragged.
	 */
	private void loadMap(){
		LatLng ll = new LatLng(latitude,longitude);
		MapStatus.Builder builder = new MapStatus.Builder();
		builder.target(ll).zoom(zoomF);
		mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
	}
	private void initMap() {
		mCurrentMode = MyLocationConfiguration.LocationMode.FOLLOWING;
		mMapView = (MapView) findViewById(R.id.bmapView);  
		mBaiduMap = mMapView.getMap();
		// Sets the zoom before any location is known; initLocation later animates to the real
		// center at the same zoom.
		MapStatusUpdate u = MapStatusUpdateFactory.zoomTo(zoomF);
		mBaiduMap.animateMapStatus(u);
		mBaiduMap.setOnMapStatusChangeListener(onMapStatusChangeListener);
		im_btn_loc = (ImageButton)findViewById(R.id.im_btn_loc_map);
		im_btn_loc.setOnClickListener(new android.view.View.OnClickListener() {		
			@Override
			public void onClick(View v) {
				loadMap();
			}
		});
	}
	
	/**
	 * Detects user drags: the center is recorded when a status change starts and compared when it
	 * finishes.
	 */
	BaiduMap.OnMapStatusChangeListener onMapStatusChangeListener=new BaiduMap.OnMapStatusChangeListener() {
    	   LatLng startLng;//开始屏幕中间经纬度
    	   LatLng finishLng;//结束屏幕中间经纬度
    	   @Override
    	   public void onMapStatusChangeStart(MapStatus mapStatus) {
    	  	   //开始滚动
    	  	     startLng=mapStatus.target;
    	   }        
    	   @Override
    	   public void onMapStatusChangeFinish(MapStatus mapStatus) {
    	  	   //结束滚动停止
    	  	 Log.i("onMapStatusChangeStart", "==-->滚动状态停止");
    	  	   finishLng=mapStatus.target;
    	  	   // Both centers are projected to screen pixels with the finished map's projection,
    	  	   // so a zoom-only change with an unchanged center skips the reload.
    	  	   if (startLng.latitude!=finishLng.latitude || startLng.longitude!=finishLng.longitude) {//移动了屏幕
    	  		   Projection ject = mBaiduMap.getProjection();
    	  		   Point startPotint = ject.toScreenLocation(startLng);
    	  		   Point finishPotint = ject.toScreenLocation(finishLng);
    	  		   double x = Math.abs(finishPotint.x - startPotint.x);
    	  		   double y = Math.abs(finishPotint.y - startPotint.y);
    	  		 
    	  		   // Movements of at most one pixel on both axes are ignored. For example, a shift
    	  		   // of (1,1) does nothing, while (2,0) clears the map and requests stops for the
    	  		   // new center.
    	  		   if (x > 1 || y > 1) {
    	  			 // Old stops and all overlays are removed first, so markers from the previous
    	  			 // center disappear while the new request is pending.
    	  			 if(dataAroundStop != null){
  						dataAroundStop.clear();
  						dataAroundStop = null;
  						dataAroundStop = new ArrayList<Map<String, Object>>();
  				     }
    	  			 mBaiduMap.clear();
    	  			BDLocation bdLocationFrom=new BDLocation();
    	  			bdLocationFrom.setLatitude(finishLng.latitude);
    				bdLocationFrom.setLongitude(finishLng.longitude);
    				if(ConnectionDetector.isConnection(context)){
    					getAround(bdLocationFrom);
    				}
    	  		   }
    	  	   }
    	   	}

    	   @Override
    	   public void onMapStatusChange(MapStatus mapStatus) {
    	  	   //滚动状态改变
    	  	 Log.i("onMapStatusChange", "==-->滚动状态改变");
    	   }
    };
	
	/**
	 * Draws a 500-radius circle around latitude/longitude and a "5min" label 0.004 degrees of
	 * latitude south of it. The circle's fill color has alpha 00, so only its 2-pixel stroke
	 * shows.
	 */
	private void addCustomElements() {
	    /**
	     * 添加一个圆
	     */
	    LatLng llCircle = new LatLng(latitude,longitude);
	    OverlayOptions ooCircle = new CircleOptions().fillColor(0x000000FF)
	        .center(llCircle).stroke(new Stroke(2, 0xFF124E96))
	        .radius(500);
	    mBaiduMap.addOverlay(ooCircle);

	    /**
	     * 添加一个文字
	     */
	    LatLng llText = new LatLng(latitude-0.004,longitude);;
	    OverlayOptions ooText = new TextOptions().bgColor(0xAAFFFF00)
	    	.fontSize(24).fontColor(0xFFFF00FF).text("5min").rotate(0).position(llText);
	    mBaiduMap.addOverlay(ooText);
	}
	
	/**
	 * Returns address as it stands when the method returns. The listener writes address only when
	 * the reverse-geocode result arrives later, so the value comes from an earlier lookup, or is
	 * null before the first one.
	 */
	private String getAddressByLatLng(LatLng latLng){
		GeoCoder coder = GeoCoder.newInstance();	
		ReverseGeoCodeOption op = new ReverseGeoCodeOption();
        op.location(latLng);
        coder.reverseGeoCode(op);
        coder.setOnGetGeoCodeResultListener(new OnGetGeoCoderResultListener() {	
			@Override
			public void onGetReverseGeoCodeResult(ReverseGeoCodeResult arg0) {
				address = arg0.getAddressDetail().street+arg0.getAddressDetail().streetNumber;	
			}
			@Override
			public void onGetGeoCodeResult(GeoCodeResult arg0) {
			}
		});
		return address;
	}
	
	/**
	 * Sets up the title bar; its logo acts as a back button that finishes the activity.
	 */
	private void initTitle() {
		titleBar = this.getWfTitleBar();
		titleBar.setTitleText(R.string.stationmap_title);
		titleBar.setTitleBarGravity(Gravity.CENTER, Gravity.CENTER);
		titleBar.setLogo(R.drawable.back_selector);
		titleBar.setLogoOnClickListener(new android.view.View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				finish();
			}
		});

		titleBar.setBackgroundResource(R.color.theme_title_color1);
		View rightView = mInflater.inflate(R.layout.titlebar_null_rightlayout, null);
		titleBar.addRightView(rightView);
	}

	@Override
	public void onClick(View v) {
				
	}
		
	/**
	 * Each request gets its own callback holding the queried location, so distances are measured
	 * from the point that was searched, not from the map's current center.
	 */
	private void getAround(BDLocation location) {	
		aroundHandler.getAround(context, new AroundCallBack(context, mBaiduMap, location), location);
	}
	
	/**
	 * Turns a nearby-stops response into dataAroundStop entries and map markers, and installs the
	 * marker tap handler.
	 */
	class AroundCallBack implements AppCallback<Object> {
		Context context;
		BaiduMap mBaiduMap;
		BDLocation location;
		public AroundCallBack(Context context, BaiduMap mBaiduMap, BDLocation location) {
			this.context = context;
			this.mBaiduMap = mBaiduMap;
			this.location = location;
		}
		@Override
		public void call(Object result) {
			// dataAroundStop is null only after onDestroy, so a response that arrives after the
			// screen is gone is ignored.
			if (dataAroundStop == null) {
				return;
			}
			// A null parse result is treated as "no stops" and leads to the toast in the else
			// branch.
			JSONArray jary = (JSONArray) DataParse.parse(result, false);
			if (jary != null) {
				// Clearing the list and overlays makes each response replace the previous markers
				// instead of adding to them.
				dataAroundStop.clear();
				if (mBaiduMap != null) {
					mBaiduMap.clear();
				}
				int size = jary.length();
				JSONObject temp;
				try {
					for (int i = 0; i < size; i++) {
						temp = jary.getJSONObject(i);
						
						Map<String, Object> child = new HashMap<String, Object>();
						child.put("name", temp.getString("name"));

						double busStopLng = temp.getDouble("lng");
						double busStopLat = temp.getDouble("lat");

						// The distance is truncated to an int with intValue, e.g. 123.9 is stored
						// as 123.
						child.put("dis", Double.valueOf(
						MathFunction.calculateDis(location.getLongitude(), location.getLatitude(), busStopLng, busStopLat)).intValue());
						// lat and lng are stored as strings and parsed back with Double.valueOf
						// when the markers are placed.
						child.put("lat", temp.getString("lat"));
						child.put("lng", temp.getString("lng"));
						dataAroundStop.add(child);
					}

					// One bold Button is relabelled for each stop before
					// BitmapDescriptorFactory.fromView renders it into that stop's marker icon.
					Button button = new Button(context);
					TextPaint tp = button.getPaint();
					tp.setFakeBoldText(true);
					button.setBackgroundResource(R.drawable.map_busname_dot);
					if(mBaiduMap != null){
						int sizeStop = dataAroundStop.size();
						for(int i = 0; i < sizeStop; i++){
							button.setText(dataAroundStop.get(i).get("name").toString());
							button.setTextColor(getResources().getColor(R.color.text_input));
							button.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
							BitmapDescriptor bd = BitmapDescriptorFactory.fromView(button);
							double lat = Double.valueOf(dataAroundStop.get(i).get("lat").toString());
							double lng = Double.valueOf(dataAroundStop.get(i).get("lng").toString());
							LatLng ll = new LatLng(lat, lng);
							MarkerOptions ooB = new MarkerOptions()
											.position(ll)
											.icon(bd)
											.zIndex(i)
											.draggable(true);
							ooB.animateType(MarkerOptions.MarkerAnimateType.grow);
							mBaiduMap.addOverlay(ooB);
						}

						// The handler is installed again on every response and replaces the
						// previous one.
						mBaiduMap.setOnMarkerClickListener(new BaiduMap.OnMarkerClickListener() {
							public boolean onMarkerClick(final Marker marker) {
								// A fast repeated tap returns false, which leaves the event
								// unconsumed, and no dialog opens.
								if(DoubleClickUtil.isFastDoubleClick()){
									return false;
								}else{
									marker.setToTop();
									// flag 0 or 1 opens the "start from here" dialog and flag 2
									// opens the "go there" dialog. Any other value opens nothing,
									// but the tap is still consumed.
									if (SearchBuslineActivity.flag == 1 || SearchBuslineActivity.flag==0) {
										String start_str = dataAroundStop.get(marker.getZIndex()).get("name").toString();
										callFromDialog(startname_Mylocation, start_str);
									}
									if (SearchBuslineActivity.flag==2) {
										String end_str = dataAroundStop.get(marker.getZIndex()).get("name").toString();
										callGoThereDialog(startname_Mylocation, end_str);
									}
									return true;
								}
							}
						});
					}
				} catch (JSONException e) {
					e.printStackTrace();
				}
			} else {
				// The "no nearby stops" toast is shown only while the map exists.
				if(mBaiduMap != null){
					ToastUtils.show(context, "暂无周边站点");
				}
			}
		}
	};
	
			
	/**
	 * The first row opens StopActivity with the stop name and this activity's simple class name.
	 * The second row opens SearchBuslineActivity with start and end stations and then finishes
	 * this screen.
	 */
	private void callGoThereDialog(String myLocationStr, final String end_stationname){
		LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);	
		View layout = inflater.inflate(R.layout.stationmaop_dialog, null);
		final Dialog dialog = new Dialog(context, R.style.MyDialog);
		dialog.setCanceledOnTouchOutside(true);
		dialog.setContentView(layout);
		dialog.show();
		transit_Ly=(LinearLayout)layout.findViewById(R.id.rl_call_stationmap);
        goThere_Ly=(LinearLayout)layout.findViewById(R.id.rl_cancle_stationmap);
        TextView title_tv=(TextView)layout.findViewById(R.id.tv_title_stationmap);
        title_tv.setText(end_stationname);
            
    	transit_Ly.setOnClickListener(new View.OnClickListener() {		
			@Override
			public void onClick(View v) {
				Intent	intent = new Intent();	
				intent.setClass(context, StopActivity.class);
				Bundle bundle=new Bundle();
				bundle.putString("stopName", end_stationname);
				bundle.putString("activity", context.getClass().getSimpleName());
				intent.putExtras(bundle);
				startActivity(intent);
				dialog.dismiss();
			}
		});
        
        goThere_Ly.setOnClickListener(new View.OnClickListener() {		
			@Override
			public void onClick(View v) {
				Intent intent=new Intent();
				intent.setClass(context,	SearchBuslineActivity.class);	
				Bundle bundle=new Bundle();
				bundle.putString("start_station", myLocationStr);
				bundle.putString("end_station", end_stationname);
				intent.putExtras(bundle);
				startActivity(intent);
				dialog.dismiss();
				StationMapActivity.this.finish();
			}
		});
	}
	
	/**
	 * Uses the same dialog layout, with the second row relabelled. That row sends only the tapped
	 * stop as start_station_from to SearchBuslineActivity and then finishes this screen.
	 */
	private void callFromDialog(String myLocationStr, final String start_stationname){
		LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);	
		View layout = inflater.inflate(R.layout.stationmaop_dialog, null);
		final Dialog dialog = new Dialog(context,R.style.MyDialog);
		dialog.setCanceledOnTouchOutside(true);
		dialog.setContentView(layout);
		dialog.show();
		transit_Ly=(LinearLayout)layout.findViewById(R.id.rl_call_stationmap);
		goThere_Ly=(LinearLayout)layout.findViewById(R.id.rl_cancle_stationmap);
		TextView goThereTV=(TextView)layout.findViewById(R.id.gothere_tv);
		goThereTV.setText("从这出发");
		TextView title_tv=(TextView)layout.findViewById(R.id.tv_title_stationmap);
		title_tv.setText(start_stationname);
    	transit_Ly.setOnClickListener(new View.OnClickListener() {		
			@Override
			public void onClick(View v) {
				Intent	intent=new Intent();
				intent.setClass(context,	StopActivity.class);
				Bundle bundle=new Bundle();
				bundle.putString("stopName", start_stationname);
				bundle.putString("activity", context.getClass().getSimpleName());
				intent.putExtras(bundle);
				startActivity(intent);
				dialog.dismiss();
			}
		});
        
        goThere_Ly.setOnClickListener(new View.OnClickListener() {		
			@Override
			public void onClick(View v) {
				Intent intent=new Intent();
				intent.setClass(context,	SearchBuslineActivity.class);
				Bundle bundle =new Bundle();
				bundle.putString("start_station_from", start_stationname);	
				intent.putExtras(bundle);
				startActivity(intent);
				dialog.dismiss();
				StationMapActivity.this.finish();
			}
		});
	}
	
	@Override
	public void onMapClick(LatLng point) {
		
	}

	@Override
	public boolean onMapPoiClick(MapPoi poi) {
		return false;
	}
	
	/**
	 * Stops the location client only if initLocation started it, i.e. only when no intent
	 * coordinates were given.
	 */
	@Override
	protected void onPause() {
		mMapView.onPause();
		ToastUtils.cancelToast();
		if (mLocationClient != null){
			mLocationClient.stop();			
		}
		super.onPause();
	}


	/**
	 * initLocation runs before the MapView is resumed, so the recentering and stop request are
	 * issued on every resume.
	 */
	@Override
	protected void onResume() {
		initLocation();
		mMapView.onResume();
		super.onResume();
	}
	

	/**
	 * Nulling dataAroundStop here makes any pending AroundCallBack return early at its null check.
	 */
	@Override
	protected void onDestroy() {
		latFrom = 0;
		longFrom = 0;
		mBaiduMap.setMyLocationEnabled(false);
		mBaiduMap.clear();
		mMapView.onDestroy();
		mMapView = null;
		// 回收 bitmap 资源
		if (bdA != null) {
			bdA.recycle();
		}
		if(dataAroundStop != null){
			dataAroundStop.clear();
			dataAroundStop = null;
		}
		super.onDestroy();
	}



}
