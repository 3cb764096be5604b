/*
 * Shows one bus line on a Baidu map: its stops, its route polyline and live bus positions that
 * refresh on a timer. onCreate reads the line, direction, selected stop and centre point from the
 * extras, then calls initView. initView draws stop markers from AppUtil.busStopData and requests
 * the route, which GisLineCallBack draws. It also calls drawBus, whose Timer ticks go through
 * pbHandler to loadBus; BusCallback then fills AppUtil.busData and posts message 1 to redraw the
 * bus markers. onPause cancels the timer, and each later onResume starts a new one.
 */
package com.tordevia.xiangyangtravel.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baidu.mapapi.SDKInitializer;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.InfoWindow;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.map.PolylineOptions;
import com.baidu.mapapi.model.LatLng;
import com.myworkframe.activity.WfBaseActivity;
import com.myworkframe.view.titlebar.WfTitleBar;
import com.tordevia.xiangyangtravel.R;
import com.tordevia.xiangyangtravel.common.DataParse;
import com.tordevia.xiangyangtravel.common.JSONObjectPaser;
import com.tordevia.xiangyangtravel.handler.AppCallback;
import com.tordevia.xiangyangtravel.handler.BusHandler;
import com.tordevia.xiangyangtravel.handler.GisLineHandler;
import com.tordevia.xiangyangtravel.model.BusEntity;
import com.tordevia.xiangyangtravel.model.GisLineEntity;
import com.tordevia.xiangyangtravel.model.StopEntity;
import com.tordevia.xiangyangtravel.utils.AppUtil;
import com.tordevia.xiangyangtravel.utils.JsonUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONArray;
import org.json.JSONException;

public class RealMapActivity extends WfBaseActivity {
	// 百度地图控件的变量
	private MapView mMapView = null;
	private BaiduMap mBaiduMap;
	private Context context;
	private String stopNameStr;
	private LinearLayout transit_Ly, goThere_Ly;
	/**
	 * 存放公交车Marker的集合
	 */
	private List<Marker> busMarker = null;
	private Marker mMarkerStop;
	private GisLineHandler gisLineHandler = new GisLineHandler();
	private Button button = null;
	private BusHandler busHandler = new BusHandler();
	/**
	 * Both stay -1 until onCreate reads them, and both are sent with every bus and route request.
	 */
	private int lineNo = -1, upDown = -1;
	private Intent mIntent;
	private Timer timer = null;
	private TimerTask task;
	private WfTitleBar titleBar;
	/**
	 * Counts onResume calls. The first resume follows onCreate, whose initView already started a
	 * timer, so only later resumes call drawBus.
	 */
	private int count = 0;
	/**
	 * Y offset for the stop-name InfoWindow. onCreate always replaces -60 with -70 when
	 * AppUtil.SCREEN_DENSITY is above 2.5, and with -45 otherwise.
	 */
	private int height = -60;
	private double lat, lng;

	/**
	 * Returns whichever Timer the latest drawBus call created.
	 */
	public Timer getTimer() {
		return timer;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The Baidu SDK must be initialized before the layout containing the MapView is inflated.
		SDKInitializer.initialize(getApplicationContext());  
		setWfContentView(R.layout.realmap);
		context = this;
		mIntent = getIntent();
		Bundle b = mIntent.getExtras();
		// Bundle getters return 0 or 0.0 for absent keys, so a missing "lat"/"lng" centres on 0,0.
		lineNo = b.getInt("lineNO");
		upDown = b.getInt("upDown");
		stopNameStr = b.getString("stopName");
		lat = b.getDouble("lat");
		lng = b.getDouble("lng");
		if (AppUtil.SCREEN_DENSITY > 2.5) {
			height = -70;
		}else {
			height = -45;
		}
		titleBar = getWfTitleBar();
		titleBar.setTitleText("地图");
		
		titleBar.setTitleBarGravity(Gravity.CENTER, Gravity.CENTER);
		titleBar.setLogo(R.drawable.back_selector);
		titleBar.setLogoOnClickListener(backListener);
		titleBar.setBackgroundResource(R.color.theme_title_color1);
		View rightView = mInflater.inflate(
				R.layout.titlebar_null_rightlayout, null);
		titleBar.addRightView(rightView);
		initView();
		
		
	}

	private View.OnClickListener backListener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			finish();
		}
	};

	@Override
	protected void onResume() {
		mMapView.onResume();
		// Skips the first resume so that two timers are not started.
		if (count != 0) {
			drawBus();
		}
		count++;
		super.onResume();
	}

	@SuppressLint("HandlerLeak")
	Handler pbHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			// A tick message starts a new bus request, and the callback posts message 1 once the
			// response is stored. The markers below are drawn from AppUtil.busData as it stands
			// when the message is handled.
			if (msg.what == 0) {
				loadBus();
				return;
			}
			if (msg.what == 1) {
				// 定义车辆坐标描述对象
				BitmapDescriptor bd_bus = BitmapDescriptorFactory
						.fromResource(R.drawable.icon_marka);
				// Old bus markers are removed from the map before the list is cleared; otherwise
				// the previous positions would stay drawn beside the new ones.
				if (!busMarker.isEmpty()) {
					for (int i = 0; i < busMarker.size(); i++) {
						Marker aa = busMarker.get(i);
						if (aa != null) {
							aa.remove();
						}
					}
				}
				busMarker.clear();
				// 添加车辆的坐标
				Marker mMarkerBus = null;
				// Buses use z-index 100, so they sit above stop markers, whose z-index is their
				// stop index, as long as those indices stay below 100.
				for (BusEntity bus : AppUtil.busData) {
					double lat = bus.getLat();
					double lng = bus.getLng();
					LatLng p = new LatLng(lat, lng);
					OverlayOptions oo_bus = new MarkerOptions().position(p)
							.icon(bd_bus).zIndex(100);
					if (mBaiduMap != null) {
						mMarkerBus = (Marker) mBaiduMap.addOverlay(oo_bus);
						mMarkerBus.setTitle("bus");
						busMarker.add(mMarkerBus);
					}
				}
			}
		}
	};

	@SuppressWarnings("deprecation")
	public void initView() {
		mMapView = (MapView) findViewById(R.id.map);
		busMarker = new ArrayList<Marker>();
		// 创建地图视图控制器
		mBaiduMap = mMapView.getMap();
		
		LatLng point = new LatLng(lat, lng);
		// The zoom level is always applied, but centring on lat/lng happens only inside the
		// non-empty busStopData branch below.
		MapStatusUpdate msu = MapStatusUpdateFactory.zoomTo(16);
		mBaiduMap.setMapStatus(msu);
		
		// One Button is reused as the InfoWindow content, both for the selected stop in drawStop
		// and for a tapped stop.
		button = new Button(this);
		button.getPaint().setFakeBoldText(true);
		button.setBackgroundResource(R.drawable.rmap_station_name);

		if (!AppUtil.busStopData.isEmpty()) {
			mBaiduMap
					.setOnMarkerClickListener(new BaiduMap.OnMarkerClickListener() {

						@Override
						public boolean onMarkerClick(Marker marker) {

							final String title = marker.getTitle();
							if (title != null) {
								if (title.equals("busstop")) {
									// The marker's z-index is its position in busStopData, set in
									// drawStop. For example, the third stop has z-index 2 and
									// reads busStopData.get(2).
									button.setText(AppUtil.busStopData.get(
											marker.getZIndex()).getName());
									button.setLayoutParams(new ViewGroup.LayoutParams(
											ViewGroup.LayoutParams.MATCH_PARENT,
											ViewGroup.LayoutParams.MATCH_PARENT));
									button.setTextColor(getResources()
											.getColor(R.color.text_input));
									LatLng ll = marker.getPosition();
									// 定义用于显示该InfoWindow的Marker
									// 为了让weightInfo下移一段距离，需要加入yOffset，还需要及时取消
									mInfoWindow = new InfoWindow(button, ll,
											height);
									// 使InfoWindow生效
									mBaiduMap.showInfoWindow(mInfoWindow);
								}
								if (title.equals("bus")) {
								}
							}
							// Returning true marks the click as handled for every marker.
							return true;
						}

					});
			mBaiduMap
					.setOnMapStatusChangeListener(new BaiduMap.OnMapStatusChangeListener() {
						public void onMapStatusChangeStart(MapStatus status) {
						}

						public void onMapStatusChangeFinish(MapStatus status) {
						}

						public void onMapStatusChange(MapStatus status) {
						}

					});
			MapStatusUpdate u = MapStatusUpdateFactory.newLatLng(point);
			mBaiduMap.animateMapStatus(u);

		}
		// drawBus only schedules work, and its first tick comes after 1000 ms, so stops are placed
		// and the route is requested before any bus request.
		drawBus();
		drawStop();
		getGisLine();
	}

	private void drawBus() {
		timer = new Timer();
		task = new TimerTask() {
			@Override
			public void run() {
				Message message = new Message();
				message.what = 0;
				pbHandler.sendMessage(message);
			}
		};
		// First tick after 1 s, then one every 5 s. Each tick only posts message 0, so loadBus
		// runs on the handler's thread rather than the timer thread.
		timer.schedule(task, 1000, 5000);
	}

	private void drawStop() {
		if (mMarkerStop != null) {
			mMarkerStop.remove();
		}
		if (!AppUtil.busStopData.isEmpty()) {
			for (int i = 0; i < AppUtil.busStopData.size(); i++) {
				StopEntity busStopEntity = AppUtil.busStopData.get(i);
				double lat = busStopEntity.getLat();
				double lng = busStopEntity.getLng();
				LatLng p = new LatLng(lat, lng);
				BitmapDescriptor bd_stop;
				// The first stop gets the start icon and the last stop gets the end icon. A
				// single-stop list gets the start icon, because i == 0 is tested first.
				if (i == 0) {
					bd_stop = BitmapDescriptorFactory
							.fromResource(R.drawable.start_icon);
				} else if (i == AppUtil.busStopData.size() - 1) {
					bd_stop = BitmapDescriptorFactory
							.fromResource(R.drawable.end_pic);
				} else {
					bd_stop = BitmapDescriptorFactory
							.fromResource(R.drawable.station_rmap);
				}
				// The stop named in the extras gets the name bubble. Its icon switches to the
				// current-station icon only when it is neither the start nor the end stop.
				if (stopNameStr != null
						&& stopNameStr.equals(busStopEntity.getName())) {
					button.setText(stopNameStr);
					button.setLayoutParams(new ViewGroup.LayoutParams(
							ViewGroup.LayoutParams.MATCH_PARENT,
							ViewGroup.LayoutParams.MATCH_PARENT));
					button.setTextColor(getResources().getColor(
							R.color.text_input));
					// 定义用于显示该InfoWindow的Marker
					// 为了让weightInfo下移一段距离，需要加入yOffset，还需要及时取消
					mInfoWindow = new InfoWindow(button, p, height);
					// 使InfoWindow生效
					mBaiduMap.showInfoWindow(mInfoWindow);
					if (i != 0
							&& i != AppUtil.busStopData.size()
									- 1) {
						bd_stop = BitmapDescriptorFactory
								.fromResource(R.drawable.cur_station_rmap);
					}
				}

				OverlayOptions oo_stop = new MarkerOptions()
						.title("busstop").position(p)
						.icon(bd_stop).zIndex(i);
				mBaiduMap.addOverlay(oo_stop);
			}
		}
	}

	// 绘制线路
	@SuppressWarnings("deprecation")
	private void drawLine(List<GisLineEntity> gisLineEntity) {
		// Points are joined in the order the route data lists them, as a 10-wide opaque orange
		// line.
		List<LatLng> info = new ArrayList<LatLng>();
		for (GisLineEntity entity : gisLineEntity) {
			double lat = entity.getLat();
			double lng = entity.getLng();
			LatLng p = new LatLng(lat, lng);
			info.add(p);
		}
		OverlayOptions oo_line = new PolylineOptions().width(10)
				.color(Color.argb(255, 255, 140, 0)).points(info);
		mBaiduMap.addOverlay(oo_line);
	}

	public void loadBus() {
		busHandler
				.getAllBusByStopNew(context, new BusCallback(), new Object[] {
						AppUtil.getPreCityNo(), lineNo, upDown, 999, "" });
	}

	class BusCallback implements AppCallback<Object> {
		@Override
		public void call(final Object result) {
			// If parsing yields null, busData keeps its old contents and no redraw is posted.
			// busData is cleared before the loop, so a JSONException part-way through leaves only
			// the buses parsed so far and posts no message.
			final JSONArray temp = (JSONArray) DataParse.parse(result);
			try {
				if (temp != null) {
					AppUtil.busData.clear();
					// Only the first element's "resultAllBus" array is read.
					final JSONArray resultAllBus = temp
							.getJSONObject(0)
							.getJSONArray("resultAllBus");
					if (resultAllBus != null) {
						for (int i = 0; i < resultAllBus.length(); i++) {
							final BusEntity busEntity = (BusEntity) JsonUtils
									.jsonToBean(resultAllBus.getJSONObject(i),
											BusEntity.class);
							AppUtil.busData.add(busEntity);
						}
					}
					// Message 1 is posted even when no buses were parsed, so the handler then
					// removes every bus marker.
					pbHandler.sendEmptyMessage(1);
				}
			} catch (final JSONException e) {
				e.printStackTrace();
			}

		}
	}

	/**
	 * 获取地图线路
	 */
	private void getGisLine() {
		gisLineHandler.getGisLineInfo(context, new GisLineCallBack(),
				new int[] { AppUtil.getPreCityNo(),
						lineNo, upDown });
	}

	class GisLineCallBack implements AppCallback<Object> {

		@Override
		public void call(final Object result) {
			// An empty result skips parsing and drawing entirely.
			if (!(String.valueOf(result).equals(""))) {
				JSONArray data = (JSONArray) DataParse.parse(result);
				if (data != null && data.length() != 0) {
					try {
						final List<Object> dataLine = JSONObjectPaser.parse(
								data, GisLineEntity.class);
						final int size = dataLine.size();
						final List<GisLineEntity> gisLineList = new ArrayList<GisLineEntity>();
						for (int i = 0; i < size; i++) {
							GisLineEntity entity = (GisLineEntity) dataLine
									.get(i);
							// Each route point is stamped with this screen's city, line and
							// direction before the line is drawn.
							entity.setCityNo(AppUtil
									.getPreCityNo());
							entity.setLineNo(lineNo);
							entity.setUpDown(upDown);
							gisLineList.add(entity);
						}
						drawLine(gisLineList);
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			}

		}

	}

	/**
	 * Opens a dialog for one station with two actions. One opens StopActivity for that station.
	 * The other, labelled "depart from here", opens SearchBuslineActivity with the station as the
	 * start.
	 */
	private void callFromDialog(final String start_stationname) {// 出发站点
		LayoutInflater inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View layout = inflater
				.inflate(R.layout.stationmaop_dialog, null);
		final Dialog dialog = new Dialog(context, R.style.MyDialog);
		dialog.setCanceledOnTouchOutside(true);
		dialog.setContentView(layout);
		dialog.show();
		transit_Ly = (LinearLayout) layout
				.findViewById(R.id.rl_call_stationmap);
		goThere_Ly = (LinearLayout) layout
				.findViewById(R.id.rl_cancle_stationmap);
		// 到这去
		TextView goThere_tv = (TextView) layout.findViewById(R.id.gothere_tv);
		goThere_tv.setText("从这出发");
		final TextView title_tv = (TextView) layout
				.findViewById(R.id.tv_title_stationmap);
		title_tv.setText(start_stationname);
		transit_Ly.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intent = new Intent();
				intent.setClass(context, StopActivity.class);
				Bundle bundle = new Bundle();
				bundle.putString("stopName", start_stationname);
				// The caller name sent is this activity's simple class name, "RealMapActivity".
				bundle.putString("activity", context.getClass().getSimpleName());
				intent.putExtras(bundle);
				startActivity(intent);
				dialog.dismiss();
			}
		});
		goThere_Ly.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent();
				intent.setClass(context, SearchBuslineActivity.class);
				Bundle bundle = new Bundle();
				bundle.putString("start_station_from", start_stationname);
				intent.putExtras(bundle);
				startActivity(intent);
				dialog.dismiss();
			}

		});
	}

	/**
	 * Holds the InfoWindow most recently shown by a stop tap or by drawStop.
	 */
	private InfoWindow mInfoWindow;

	// 百度地图的生命周期
	@Override
	protected void onPause() {
		mMapView.onPause();
		if (timer != null) {
			// A cancelled java.util.Timer cannot be scheduled again, which is why drawBus creates
			// a new one on each later resume.
			timer.cancel();
		}
		super.onPause();
	}

	@Override
	protected void onDestroy() {
		mMapView.onDestroy();
		// The MapView is destroyed first, then the marker list is emptied.
		busMarker.clear();
		super.onDestroy();
	}

}
