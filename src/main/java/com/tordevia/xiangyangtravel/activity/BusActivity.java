/*
 * Runs the home screen of a bus app: an advert pager at the top, a dismissable notice banner, and
 * an expandable list of nearby stops, each with the lines that serve it. Location fixes arrive as
 * broadcasts and feed loadAroundStopLine. Its reply lands in AroundBusStopCallBack, which rebuilds
 * stopList and lineList, hands them to the adapter, and lets showDefaultOne switch between the
 * list and the "no stops" view. onResume registers two receivers and starts the shared location
 * client, and onPause undoes both, so the two methods must stay paired. Click handlers read
 * stopList and lineList by group position, so both lists must keep the same order and length.
 */
package com.tordevia.xiangyangtravel.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.ExpandableListView.OnGroupClickListener;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.cycleview.paper.CycleViewPager;
import com.myworkframe.activity.WfBaseActivityNew;
import com.myworkframe.view.titlebar.WfTitleBar;
import com.tordevia.xiangyangtravel.R;
import com.tordevia.xiangyangtravel.activity.setting.NoticeActivity;
import com.tordevia.xiangyangtravel.adapter.AroundStopLineAdapter;
import com.tordevia.xiangyangtravel.app.BusApplication;
import com.tordevia.xiangyangtravel.callBack.NoticeTipCallBack;
import com.tordevia.xiangyangtravel.common.DataParse;
import com.tordevia.xiangyangtravel.common.JSONObjectPaser;
import com.tordevia.xiangyangtravel.dao.helper.AdvertsToDao;
import com.tordevia.xiangyangtravel.dao.helper.NoticeDao;
import com.tordevia.xiangyangtravel.handler.AppCallback;
import com.tordevia.xiangyangtravel.handler.NoticeHandler;
import com.tordevia.xiangyangtravel.handler.StopModelHandler;
import com.tordevia.xiangyangtravel.model.AdvertToEntity;
import com.tordevia.xiangyangtravel.model.AroundLineEntity;
import com.tordevia.xiangyangtravel.model.NoticeEntity;
import com.tordevia.xiangyangtravel.model.StopEntity;
import com.tordevia.xiangyangtravel.utils.AppUtil;
import com.tordevia.xiangyangtravel.utils.ConnectionDetector;
import com.tordevia.xiangyangtravel.utils.LogUtils;
import com.tordevia.xiangyangtravel.utils.PreferencesUtils;
import com.tordevia.xiangyangtravel.utils.ToastUtils;
import com.yalantis.phoenix.PullToRefreshView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BusActivity extends WfBaseActivityNew implements OnClickListener {
	private Context context;

	private LinearLayout noAroundStop;

	private ImageView image; // 登录/用户信息入口

	/**
	 * One inner list per stop, indexed by the same group position as stopList. It is null until a
	 * reply with lines has been parsed.
	 */
	private List<List<AroundLineEntity>> lineList = null;
	/**
	 * Static, so it outlives this activity and is seen by every instance. Each parsed reply
	 * replaces it.
	 */
	public static List<StopEntity> stopList = null;

	private AroundStopLineAdapter stopAdapter;

	private ExpandableListView aroundstopline;
	private PullToRefreshView mPullToRefreshView;

	private WfTitleBar titleBar;
	private TextView search;

	/**
	 * Null until the first LOCATION broadcast. Before that, String.valueOf sends them as the text
	 * "null".
	 */
	private Double latitude, longitude;

	CycleViewPager cycleViewPager;

	private LinearLayout noNetwork;

	private Button reTry;

	private StopModelHandler stopModeHandler = new StopModelHandler();

	private RelativeLayout search_rl_nitice;
	private TextView search_tv_notice_title;
	private ImageButton search_ib_close;
	NoticeDao dao = new NoticeDao();
	private NoticeEntity noticeEntity;
	AdvertsToDao advertsToDao;
	/**
	 * Counts parsed stop replies so that AppUtil.stopDis is filled from the first reply only
	 * during this instance's life.
	 */
	private int first = 0;

	private BroadcastReceiver receiveNoticeBroadCast = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {

			// NOTICE_READ hides the banner. NOTICE_NOREAD reloads the newest stored notice and
			// shows it again.
			if (intent.getAction().equals("NOTICE_READ")) {
				search_rl_nitice.setVisibility(View.GONE);
			}
			if (intent.getAction().equals("NOTICE_NOREAD")) {
				showLatestNotice();
			}
		}
	};

	private BroadcastReceiver receiverLocationBroadCast = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {

			if (intent.getAction().equals("LOCATION")) {
				// The fix travels as the GPS_DATA extra. Each fix triggers a new nearby-stop
				// request with the new coordinates.
				BDLocation location = (BDLocation) intent.getExtras().get(
						"GPS_DATA");
				longitude = location.getLongitude();
				latitude = location.getLatitude();
				loadAroundStopLine();
				stopAdapter.notifyDataSetChanged();
			}
		}
	};
	private LocationClient mLocationClient;
	private NoticeHandler noticeHandler = new NoticeHandler();

	private CycleViewPager.ImageCycleViewListener mAdCycleViewListener = new CycleViewPager.ImageCycleViewListener() {
		@Override
		public void onImageClick(String url, int position, View imageView) {
			// Adverts with an empty URL do nothing. Any other URL is handed to whatever app
			// handles ACTION_VIEW for it.
			if (!url.equals("")) {
				Intent intent = new Intent("android.intent.action.VIEW");
				intent.setData(Uri.parse(url));
				startActivity(intent);
			}
		}

	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be set before initView and initAdvertPic, which look up its views and
		// the pager fragment.
		setWfContentView(R.layout.bus);
		getWindow().setBackgroundDrawable(null);
		context = this;
		// initTitle runs first because it creates the login icon that onResume later updates.
		initTitle();
		initView();
		initAdvertPic();
		loadNotice();
	}

	@Override
	protected void onResume() {
		// Receivers registered here are unregistered in onPause. Registering here again without
		// that pairing would register the same receiver twice.
		IntentFilter filter = new IntentFilter();
		filter.addAction("NOTICE_READ");
		filter.addAction("NOTICE_NOREAD");
		this.registerReceiver(receiveNoticeBroadCast, filter);

		IntentFilter filter2 = new IntentFilter("LOCATION");
		registerReceiver(receiverLocationBroadCast, filter2);

		// The client belongs to the application object and is shared. Starting it here is what
		// produces the LOCATION broadcasts handled above.
		mLocationClient = (BusApplication.getInstance()).mLocationClient;
		mLocationClient.start();
		// Re-evaluates the network and empty views against whatever lineList already holds.
		isConnNetwork();
		checkFirstNotice();
		// Both branches leave the icon clickable; only the drawable reflects the login state.
		if (isLogin()) {
			image.setImageDrawable(getResources()
					.getDrawable(R.drawable.logined));
			image.setClickable(true);
		} else {
			image.setImageDrawable(getResources().getDrawable(R.drawable.login));
			image.setClickable(true);
		}
		super.onResume();
	}

	private void initTitle() {
		titleBar = getWfTitleBar();
		titleBar.setTitleText(""); // 清空标题
		titleBar.setTitleBarGravity(Gravity.CENTER, Gravity.CENTER);
		titleBar.setLogo(R.drawable.logo);
		titleBar.setLogoOnClickListener(null);
		titleBar.setBackgroundResource(R.color.theme_title_color1);
		titleBar.clearRightView();

		// mInflater comes from the base activity. The inflated view supplies the login/user icon.
		View rightView = mInflater.inflate(R.layout.right_main, null);
		titleBar.addRightView(rightView);

		image = (ImageView) rightView.findViewById(R.id.image);
		image.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// The stored login flag decides between the login screen and the user details
				// screen on every tap.
				if (!isLogin()) {
					Intent intent = new Intent();
					intent.setClass(context, LoginActivity.class);
					startActivity(intent);
				} else {
					Intent intent = new Intent(BusActivity.this,
							UserMessageActivity.class);
					startActivity(intent);
				}
			}
		});
	}

	private void initView() {

		mPullToRefreshView = (PullToRefreshView) findViewById(R.id.pull_to_refresh);
		search = (TextView) findViewById(R.id.search);
		aroundstopline = (ExpandableListView) findViewById(R.id.stopList);
		// Both lists may still be null here, or stopList may hold data left by an earlier
		// instance. Fresh data reaches the adapter later through updateData.
		stopAdapter = new AroundStopLineAdapter(this, stopList, lineList);
		noAroundStop = (LinearLayout) findViewById(R.id.no_around_stop);

		aroundstopline.setAdapter(stopAdapter);

		aroundstopline.setDivider(null);

		// Listeners for the stop name and the "leave" view are attached only when their row is
		// tapped. Those views therefore react only after their row has been tapped once. Returning
		// true consumes the tap, so tapping a row never expands or collapses it.
		aroundstopline.setOnGroupClickListener(new OnGroupClickListener() {
			@Override
			public boolean onGroupClick(ExpandableListView parent, View v,
					final int groupPosition, long id) {
				TextView stopName = (TextView) v.findViewById(R.id.stopname);
				final TextView leave = (TextView) v.findViewById(R.id.leave);

				stopName.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {

						// Both targets receive the same extras. Only the connection state chooses
						// between the stop screen and the no-network screen.
						if (ConnectionDetector.isConnection(context)) {
							Intent intent = new Intent(BusActivity.this,
									StopActivity.class);
							Bundle b = new Bundle();
							b.putString("stopName",
									stopList.get(groupPosition).getName());
							b.putString("activity", BusActivity.this.getClass().getSimpleName());
							intent.putExtras(b);
							startActivity(intent);

						} else {
							Intent intent = new Intent(BusActivity.this,
									NoNetworkActivity.class);
							Bundle b = new Bundle();
							b.putString("stopName",
									stopList.get(groupPosition).getName());
							b.putString("activity", BusActivity.this.getClass().getSimpleName());
							intent.putExtras(b);
							startActivity(intent);

						}
					}
				});

				leave.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						Intent intent = new Intent(BusActivity.this,
								SearchBuslineActivity.class);
						Bundle bundle = new Bundle();
						bundle.putString("stopName",
								stopList.get(groupPosition).getName());
						intent.putExtras(bundle);
						startActivity(intent);
					}
				});
				return true;
			}
		});

		aroundstopline
				.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
					@Override
					public boolean onChildClick(ExpandableListView parent,
							View v, int groupPosition, int childPosition,
							long id) {
						// The child's line comes from lineList[group][child] and the stop name
						// from stopList[group]. Both lists must therefore have an entry at this
						// group position.
						if (ConnectionDetector.isConnection(context)) {

							Intent intent = new Intent(BusActivity.this,
									LineDetailActivity.class);
							Bundle b = new Bundle();
							b.putString(
									"lineName",
									lineList.get(groupPosition).get(childPosition)
											.getLineName());
							b.putString("activity", BusActivity.this.getClass().getSimpleName());
							b.putInt("lineNO", lineList.get(groupPosition)
									.get(childPosition).getLineNo());
							b.putString("stopName",
									stopList.get(groupPosition).getName());
							intent.putExtras(b);
							startActivity(intent);

						} else {
							Intent intent = new Intent(BusActivity.this,
									NoNetworkActivity.class);
							Bundle b = new Bundle();
							b.putString(
									"lineName",
									lineList.get(groupPosition).get(childPosition)
											.getLineName());
							b.putString("activity", BusActivity.this.getClass().getSimpleName());
							b.putInt("lineNO", lineList.get(groupPosition)
									.get(childPosition).getLineNo());
							b.putString("stopName",
									stopList.get(groupPosition).getName());
							intent.putExtras(b);
							startActivity(intent);

						}
						// Returning false leaves the click unconsumed, so the default child-click
						// handling also runs.
						return false;
					}
				});

		search.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(BusActivity.this, SearchActivity.class);
				Bundle bundle = new Bundle();
				bundle.putString("activity", BusActivity.this.getClass().getSimpleName());
				intent.putExtras(bundle);
				startActivity(intent);
			}
		});

		mPullToRefreshView
				.setOnRefreshListener(new PullToRefreshView.OnRefreshListener() {
					@Override
					public void onRefresh() {
						// After a one-second delay the spinner is cleared, the network views are
						// rechecked, and nearby stops are requested again with the last known
						// coordinates.
						mPullToRefreshView.postDelayed(new Runnable() {
							@Override
							public void run() {

								mPullToRefreshView.setRefreshing(false);
								isConnNetwork();
								loadAroundStopLine();
							}
						}, 1000);
					}
				});

		noNetwork = (LinearLayout) findViewById(R.id.no_network);

		reTry = (Button) findViewById(R.id.network_retry);
		reTry.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// Retry does the same work as pull-to-refresh, but without the delay.
				isConnNetwork();
				loadAroundStopLine();
			}
		});

		search_rl_nitice = (RelativeLayout) findViewById(R.id.search_rl_notice);
		search_tv_notice_title = (TextView) findViewById(R.id.search_tv_notice_title);
		search_ib_close = (ImageButton) findViewById(R.id.search_ib_close);
	}

	private void loadNotice() {

		// The result goes to NoticeTipCallBack. The second argument carries the last notice time
		// kept by AppUtil.
		noticeHandler.getNoticeCount(this, new NoticeTipCallBack(this),
				new Object[] { 411, AppUtil.getNoticeTime() });
	}

	public void loadAroundStopLine() {
		// The request returns nothing directly. The data arrives in AroundBusStopCallBack.call.
		stopModeHandler.getAroundBusStopByRadiusNew(context,
				new AroundBusStopCallBack(), new Object[] { 411,
						String.valueOf(latitude), String.valueOf(longitude) });
	}

	public boolean isLogin() {

		return PreferencesUtils.getBoolean(AppUtil.CONTEXT, "IS_LOGIN");

	}

	public void isConnNetwork() {

		if (ConnectionDetector.isConnection(context)) {
			noNetwork.setVisibility(View.GONE);
			// showDefaultOne already sets the list and empty-view visibility and reports whether
			// lines exist. These branches apply the same empty-view rule again.
			if (showDefaultOne()) {
				// 如果默认加载第一个成功，则进行显示
				noAroundStop.setVisibility(View.GONE);

			} else {
				noAroundStop.setVisibility(View.VISIBLE);
			}

		} else {
			// Offline, both the list and the empty view are hidden so that only the no-network
			// view with its retry button remains.
			aroundstopline.setVisibility(View.GONE);
			noNetwork.setVisibility(View.VISIBLE);
			noAroundStop.setVisibility(View.GONE);

		}

	}

	private void showLatestNotice() {

		List<NoticeEntity> list = dao.getAllNotice();
		if (!list.isEmpty()) {
			// Element 0 is treated as the newest notice. Its title is stored under FIRST_NOTICE,
			// which checkFirstNotice compares against on the next resume.
			noticeEntity = list.get(0);
			PreferencesUtils.putString(context, "FIRST_NOTICE",
					noticeEntity.getTitle());
			search_rl_nitice.setVisibility(View.VISIBLE);
			search_tv_notice_title.setText(noticeEntity.getTitle());
			// Both views route to onClick below: the close button hides the banner, and the title
			// opens the dialog.
			search_ib_close.setOnClickListener(this);
			search_tv_notice_title.setOnClickListener(this);

		}

	}

	private void showNotice() {
		search_rl_nitice.setVisibility(View.GONE);
		// Relies on noticeEntity having been set by showLatestNotice, which is the only place that
		// gives the title view this click listener. The notice is marked read before the dialog is
		// built.
		dao.setNoticeRead(noticeEntity);

		View view = LayoutInflater.from(context).inflate(
				R.layout.notice_dialog, null);
		// The dialog closes on an outside touch or once the "all notices" button has opened
		// NoticeActivity.
		final Dialog Dialog1 = new Dialog(this, R.style.MyDialog);
		Dialog1.setCanceledOnTouchOutside(true);
		Dialog1.setContentView(view);
		Dialog1.show();

		Button getAllNotice = (Button) view.findViewById(R.id.all_notice);
		TextView content = (TextView) view.findViewById(R.id.content);
		content.setText(noticeEntity.getContent());

		getAllNotice.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(BusActivity.this,
						NoticeActivity.class);
				startActivity(intent);
				Dialog1.dismiss();

			}
		});
	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
		switch (id) {
		case R.id.search_ib_close:
			search_rl_nitice.setVisibility(View.GONE);
			break;
		case R.id.search_tv_notice_title:
			showNotice();
			break;
		default:
			break;
		}
	}

	class AroundBusStopCallBack implements AppCallback<Object> {

		@Override
		public void call(Object result) {
			// DataParse output is cast to JSONArray. A null result skips all parsing and leaves
			// the lists and views untouched.
			JSONArray temp = (JSONArray) DataParse.parse(result);

			if (temp != null) {
				try {
					// Both lists are cleared first. If parsing then fails, they stay null and
					// showDefaultOne shows the empty view.
					BusActivity.stopList = null;
					lineList = null;
					// Only the first element is read. getJSONArray throws JSONException when
					// resultBusStop or resultLine is missing, which jumps to the catch below.
					JSONObject objec = temp.getJSONObject(0);
					JSONArray stops = objec.getJSONArray("resultBusStop");
					if (stops != null) {
						if (!stops.equals("[]")) {
							BusActivity.stopList = new ArrayList<StopEntity>();
							// Each stop object must carry no, name, lat, lng and stopDis. A
							// missing key throws and abandons the rest of the parse.
							for (int i = 0; i < stops.length(); i++) {
								StopEntity stop = new StopEntity();
								stop.setLineNo(stops.getJSONObject(i).getInt(
										"no"));
								stop.setName(stops.getJSONObject(i).getString(
										"name"));
								stop.setLat(stops.getJSONObject(i).getDouble(
										"lat"));
								stop.setLng(stops.getJSONObject(i).getDouble(
										"lng"));
								stop.setStopDis(stops.getJSONObject(i).getInt(
										"stopDis"));
								BusActivity.stopList.add(stop);
							}
							// AppUtil.stopDis is appended to, not replaced, so this guard keeps
							// later replies from adding their distances again.
							if (first == 0) {
								for (int i = 0; i < BusActivity.stopList.size(); i++) {
									AppUtil.stopDis.add(BusActivity.stopList.get(i).getStopDis());
								}
								first++;
							}
						}
					}
					JSONArray lines = objec.getJSONArray("resultLine");
					if (lines != null) {
						if (!lines.equals("[]")) {
							// This local list shadows the field, so the field is reached through
							// BusActivity.this.lineList.
							List<Object> lineList = new ArrayList<Object>();
							try {
								lineList = JSONObjectPaser.parse(lines,
										AroundLineEntity.class);
								List<AroundLineEntity> list = new ArrayList<AroundLineEntity>();
								if (lineList != null) {
									for (int j = 0; j < lineList.size(); j++) {
										list.add(((AroundLineEntity) lineList
												.get(j)));
									}
									BusActivity.this.lineList = new ArrayList<List<AroundLineEntity>>();
									// The same parsed list instance is added once per stop, so
									// every group shows identical children. For example, 3 stops
									// and 5 lines give 3 groups, each with the same 5 children. A
									// null stopList here throws, and the broad catch leaves the
									// field as a new but empty list.
									for (int i = 0; i < stopList.size(); i++) {
										BusActivity.this.lineList.add(list);
									}
								}
							} catch (Exception e1) {
								e1.printStackTrace();
							}

						}
					}

				} catch (JSONException e) {
					e.printStackTrace();
				}
				// The adapter only gets new data when lines were parsed. Otherwise it keeps its
				// previous rows, but the list is hidden behind the "no stops" view.
				if (BusActivity.this.lineList != null
						&& BusActivity.this.lineList.size() != 0) {
					stopAdapter.updateData(stopList, lineList);
					showDefaultOne();
				} else {
					showDefaultOne();
				}

				// Runs for every non-null reply, including ones where the adapter kept its
				// previous data.
				stopAdapter.notifyDataSetChanged();
			}
		}

	}

	public boolean showDefaultOne() {
		boolean result = false;
		// Empty or missing lines hide the list and show the "no stops" view. Otherwise the list is
		// shown with group 0 expanded, and the method returns true.
		if (lineList == null || lineList.size() == 0) {
			aroundstopline.setVisibility(View.GONE);
			noAroundStop.setVisibility(View.VISIBLE);
		} else {
			aroundstopline.setVisibility(View.VISIBLE);
			aroundstopline.expandGroup(0);
			noAroundStop.setVisibility(View.GONE);
			result = true;
		}
		return result;
	}
	
	@SuppressLint("NewApi")
	private void initAdvertPic() {
		cycleViewPager = (CycleViewPager) getFragmentManager()
				.findFragmentById(R.id.fragment_cycle_viewpager_content);

		advertsToDao = new AdvertsToDao();
		// 创建文件路径
		String toFile = PreferencesUtils.getString(AppUtil.CONTEXT,
				"TOFILE_PATH", "");
		// The advert image directory is chosen once and saved under TOFILE_PATH, so later launches
		// reuse the same path. mkdir creates only the last directory level.
		if ("".equals(toFile)) {
			toFile = getDiskCacheDir(context).toString() + "/toFile";
			PreferencesUtils
					.putString(AppUtil.CONTEXT, "TOFILE_PATH", toFile);
		}

		File root = new File(toFile);
		if (!root.exists()) {
			root.mkdir();
		}

		// 1、我们先在数据库中取出小按钮公告的广告信息
		List<AdvertToEntity> mainAdvertTo_List = advertsToDao
				.getAdvertByType(2);
		int adToSize = mainAdvertTo_List == null ? 0 : mainAdvertTo_List.size(); // 查看小按钮公告广告条数
		List<View> views = new ArrayList<View>();
		// With no stored adverts, a single bundled banner is shown, with no cycling and no
		// auto-scroll.
		if (adToSize == 0) {
			// 2、告诉fragment就一张图片
			for (int i = 0; i < 1; i++)
				views.add(getLayoutInflater().inflate(R.layout.view_image, null));

			((ImageView) views.get(0)).setImageResource(R.drawable.banner11);
			cycleViewPager
					.setCycle(false);/* 表示不进行循环滚动 */
			cycleViewPager.setDataLocal(views, 0);/* 设置本地图片静态数据 */
			cycleViewPager.setWheel(false);/*
											 * 表示不开始滚动,因为进行循环滚动时至少有2张图片
											 */

			cycleViewPager.setTime(5000);
			cycleViewPager.setIndicatorCenter();/* 指示小圆点位于中央位置 */

		} else {
			// 3、按广告的id号拼出本地图片路径
			String[] imageName = new String[adToSize];
			// With n adverts, the pager gets n+2 views: index 0 holds the last advert, 1..n hold
			// the adverts in order, and n+1 holds the first. For adverts A, B, C the views are C,
			// A, B, C, A. imageName entries are overwritten with the same paths along the way.
			if (adToSize > 1) {
				/* 总的view数量= adToSize+2 */

				// 第一张放最后一条广告的图片
				{
					int dbTofileImgName_first = mainAdvertTo_List.get(
							adToSize - 1).getAdvertNO();
					imageName[adToSize - 1] = toFile + "/"
							+ (dbTofileImgName_first) + ".jpg";
					Bitmap bp_first = getBitmap(imageName[adToSize - 1]);
					views.add(getLayoutInflater()
							.inflate(R.layout.view_image, null));
					((ImageView) views.get(0)).setImageBitmap(bp_first);
				}

				for (int z = 0; z < adToSize; z++) {
					int dbTofileImgName = mainAdvertTo_List.get(z).getAdvertNO();
					imageName[z] = toFile + "/" + (dbTofileImgName) + ".jpg";
					Bitmap bp = getBitmap(imageName[z]);
					views.add(getLayoutInflater()
							.inflate(R.layout.view_image, null));
					((ImageView) views.get(z + 1)).setImageBitmap(bp);
				}

				// 最后一张放第一条广告的图片
				{
					int dbTofileImgNameLast = mainAdvertTo_List.get(0)
							.getAdvertNO();
					imageName[0] = toFile + "/" + (dbTofileImgNameLast)
							+ ".jpg";
					Bitmap bp_last = getBitmap(imageName[0]);
					views.add(getLayoutInflater()
							.inflate(R.layout.view_image, null));
					((ImageView) views.get(adToSize + 1))
							.setImageBitmap(bp_last);
				}

				cycleViewPager.setCycle(true);
				cycleViewPager.setData(views, mainAdvertTo_List,
						mAdCycleViewListener);
				cycleViewPager.setWheel(true);

			} else {

				// A single advert gets one view, with cycling and auto-scroll both off.
				int dbTofileImgName = mainAdvertTo_List.get(0).getAdvertNO();
				imageName[0] = toFile + "/" + (dbTofileImgName) + ".jpg";
				Bitmap bp = getBitmap(imageName[0]);
				views.add(getLayoutInflater()
						.inflate(R.layout.view_image, null));
				((ImageView) views.get(0)).setImageBitmap(bp);

				cycleViewPager.setCycle(false);/* 表示不进行循环滚动 */
				cycleViewPager.setData(views, mainAdvertTo_List,
						mAdCycleViewListener);
				cycleViewPager.setWheel(false);/*
												 * 表示不开始滚动,因为进行循环滚动时至少有2张图片
												 */
			}
			// Database adverts rotate every 3000 ms, while the bundled banner is set to 5000 ms.
			cycleViewPager.setTime(3000);/* 设置轮播时间 */
			cycleViewPager.setIndicatorCenter();/* 指示小圆点位于中央位置 */
		}

	}

	private Bitmap getBitmap(String file_image) {
		BitmapFactory.Options option = new BitmapFactory.Options();
		// The first decode reads only the image size and allocates no pixels. For a missing or
		// unreadable file, decodeFile returns null, so the ImageView ends up empty.
		option.inJustDecodeBounds = true;
		BitmapFactory.decodeFile(file_image, option);
		Bitmap bitmap;
		int height = option.outHeight;
		int width = option.outWidth;
		// The sample size is the larger of the two ratios between the image size and the pager's
		// layout size. Ratios of 4 wide and 2 high give 4. A layout size that is not a positive
		// pixel count gives a ratio of 1. BitmapFactory treats any inSampleSize of 1 or less as
		// full size.
		int currentX = cycleViewPager.getView().getLayoutParams().width;
		int currentY = cycleViewPager.getView().getLayoutParams().height;
		int wSampleSize = currentX > 0 ? width / currentX : 1;
		int hSampleSize = currentY > 0 ? height / currentY : 1;
		int i = 0;
		if (wSampleSize - hSampleSize > 0) {
			i = wSampleSize;
		} else {
			i = hSampleSize;
		}

		// The second pass decodes real pixels at the reduced size chosen above.
		option.inJustDecodeBounds = false;
		option.inSampleSize = i;
		bitmap = BitmapFactory.decodeFile(file_image, option);
		BitmapFactory.decodeFile(file_image);
		return bitmap;
	}

	public static File getDiskCacheDir(Context context) {
		String cachePath;
		// External cache is used when storage is mounted or built in; otherwise the app's internal
		// cache directory is used.
		if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())
				|| !Environment.isExternalStorageRemovable()) {
			cachePath = context.getExternalCacheDir().getPath();
		} else {
			cachePath = context.getCacheDir().getPath();
		}
		return new File(cachePath);
	}

	public void checkFirstNotice() {

		// Hides the banner when there are no notices, when the newest title differs from the
		// stored FIRST_NOTICE, or when it matches and its flag is 1. In every other case the
		// current visibility is left as it is; this method never shows the banner.
		List<NoticeEntity> list = dao.getAllNotice();
		if (list.size() == 0) {
			this.search_rl_nitice.setVisibility(View.GONE);
		} else {
			NoticeEntity noticeEntity = list.get(0);
			if (noticeEntity
					.getTitle()
					.equals(PreferencesUtils
							.getString(this.context, "FIRST_NOTICE"))) {
				if (noticeEntity.getFlag() == 1) {
					this.search_rl_nitice.setVisibility(View.GONE);
				}
			} else {
				this.search_rl_nitice.setVisibility(View.GONE);
			}
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Skips the base class key handling and reports every key as unhandled.
		return false;
	}

	private boolean isExit = false;

	private void exit() {
		// The first call sets isExit and shows a toast. A second call within 2000 ms only logs,
		// and a Timer thread clears the flag afterwards.
		if (!isExit) {
			isExit = true;
			ToastUtils.show(context, R.string.comeback_desktop);
			new Timer().schedule(new TimerTask() {

				@Override
				public void run() {
					isExit = false; // 取消退出
				}
			}, 2000);
		} else {
			LogUtils.i("mainactivity");
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	@Override
	protected void onPause() {

		// Undoes onResume: stops the shared location client and removes both receivers registered
		// there.
		mLocationClient.stop();
		if (receiverLocationBroadCast != null) {
			unregisterReceiver(receiverLocationBroadCast);
		}

		if (receiveNoticeBroadCast != null) {
			unregisterReceiver(receiveNoticeBroadCast);
		}
		super.onPause();
	}

}
