/*
 * Shows the signed-in user's order history in a pull-to-refresh list, ten orders per page.
 * onCreate reads the phone number from preferences and the user number from LoginDao, then
 * initview sets up the list and sends the first query; pulling down goes back to page one and
 * pulling up moves to the next page. Every query goes through HistoryOrderHandler into the inner
 * HistoryOrderCallBack. The callback reads the first JSON array element's orderList and checks
 * flags in the static map_listview to decide whether to replace the list or append to it. The
 * static historyActivity lets the callback ignore results meant for an instance that is no longer
 * current.
 */
package com.tordevia.xiangyangtravel.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.ILoadingLayout;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.tordevia.xiangyangtravel.R;
import com.tordevia.xiangyangtravel.adapter.HistoryOrderAdapter;
import com.tordevia.xiangyangtravel.common.DataParse;
import com.tordevia.xiangyangtravel.dao.helper.LoginDao;
import com.tordevia.xiangyangtravel.handler.AppCallback;
import com.tordevia.xiangyangtravel.handler.HistoryOrderHandler;
import com.tordevia.xiangyangtravel.model.HistoryOrderListEntity;
import com.tordevia.xiangyangtravel.model.LoginEntity;
import com.tordevia.xiangyangtravel.utils.ConnectionDetector;
import com.tordevia.xiangyangtravel.utils.PreferencesUtils;
import com.tordevia.xiangyangtravel.utils.ToastUtils;
import com.tordevia.xiangyangtravel.view.AppCompatActivity;
import com.tordevia.xiangyangtravel.view.SystemBarTintManager;
import com.wbtech.ums.UmsAgent;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

public class HistoryOrderActivity extends AppCompatActivity implements View.OnClickListener{
	private Context context;
	private ListView history_lv;
	private HistoryOrderAdapter historyRecordAdapter;
	private List<HistoryOrderListEntity> historyOrderList;
	public static HistoryOrderActivity historyActivity;
	private PullToRefreshListView mPullRefreshListView;
	private ImageView history_iv;
	/**
	 * Sent as a string with every query; only the page number changes between requests.
	 */
	private String pageSizeStr = "10";// 请求一页加载的数量
	private String userTel;
	private int pageNo = 1;// 请求第一页，以后请求数据需要 ++
	/**
	 * Stays -1 when LoginDao returns no entity, and then no query parameters are built.
	 */
	private int userNo = -1;
	private TextView tv_havenothistory;
	/**
	 * Shared by requests and the callback: "first", "pulldown" and "pullup" hold "1", "2" and "3"
	 * while that kind of request is pending, and "10" once the callback has handled it.
	 */
	public static HashMap<String, String> map_listview;
	private boolean isonline;
	//是否有更多数据
	private boolean nomoreDate;
	private HistoryOrderHandler historyOrderHandler = new HistoryOrderHandler();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.historyorder);
		context = this;
		userTel = PreferencesUtils.getString(context, "USER_NAME");
		LoginDao loginDao = new LoginDao();
		// getUserNo may return null, in which case userNo keeps its -1 default.
		LoginEntity loginEntity = loginDao.getUserNo();
		if (loginEntity != null) {
			userNo = loginEntity.getUserNo();
		}
		// The callback compares this static reference with its own outer instance to decide
		// whether to act.
		historyActivity = this;
		map_listview = new HashMap<String, String>();
		initSystemBar();
		initview();
	}

	public void initSystemBar() {
		// Only on API levels above JELLY_BEAN_MR2 is the status bar made translucent and tinted
		// black.
		if (Build.VERSION.SDK_INT > Build.VERSION_CODES.JELLY_BEAN_MR2) {
			Window win = getWindow();
			WindowManager.LayoutParams winParams = win.getAttributes();
			final int bits = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
			winParams.flags |= bits;
			win.setAttributes(winParams);
			SystemBarTintManager tintManager = new SystemBarTintManager(this);
			// enable status bar tint
			tintManager.setStatusBarTintEnabled(true);
			tintManager.setStatusBarTintResource(R.color.black);
		}
	}

	/**
	 * Returns the static instance, which onDestroy sets back to null.
	 */
	public Activity getActivity() {
		if (historyActivity != null) {
			return historyActivity;
		} else {
			return null;
		}
	}

	/**
	 * 初始化界面布局控件
	 * 
	 */
	private void initview() {
		history_iv = (ImageView) findViewById(R.id.history_iv);
		history_iv.setOnClickListener(this);
		mPullRefreshListView = (PullToRefreshListView) findViewById(R.id.pullrefresh);
		tv_havenothistory = (TextView) findViewById(R.id.tv_havenothistory);
		// BOTH turns on the pull-down header and the pull-up footer, which drive the two listener
		// methods below.
		mPullRefreshListView.setMode(PullToRefreshBase.Mode.BOTH);
		initPullupOrDown();
		history_lv = mPullRefreshListView.getRefreshableView();
		historyOrderList = new ArrayList<HistoryOrderListEntity>();
		historyRecordAdapter = new HistoryOrderAdapter(context, historyOrderList);
		history_lv.setAdapter(historyRecordAdapter);
		String pageNoStr = String.valueOf(pageNo);
		Object[] objects = null;
		// Parameters are 411, the phone number, 1, a fixed start time, the current time as the
		// end, the page number, the page size and the user number; when userNo is -1, objects
		// stays null and is passed as it is.
		if (userNo != -1) {
			objects = new Object[] { 411, userTel, 1,"2010-05-01 00:00:00",nowTimeStr() , pageNoStr, pageSizeStr, userNo };
		}
		orderQueryList(objects);
		// Marks the initial request so that its result replaces the list.
		map_listview.put("first", "1");
		mPullRefreshListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
			// 下拉刷新
			@Override
			public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
				if (isConnNetwork()) {
					// 传入点击当前请求的类型
					map_listview.put("pulldown", "2");
					// Pull-down restarts at page 1 and clears nomoreDate so that later pull-ups
					// can move forward again.
					pageNo = 1;// 请求第一页，以后再用选择++
					nomoreDate=false;
					String pageNoStr = String.valueOf(pageNo);
					if (userNo != -1) {
						Object[] objects = new Object[] { 411, userTel, 1, "2010-05-01 00:00:00", nowTimeStr(), pageNoStr, pageSizeStr, userNo };
						orderQueryList(objects);
					} else {
						// With no user number nothing is requested, so the refresh is ended in a
						// posted runnable to stop the spinner.
						mPullRefreshListView.post(new Runnable() {
							public void run() {
								mPullRefreshListView.onRefreshComplete();
							}
						});
					}
				} else {
					// Waits 1000 ms before showing the offline toast and ending the refresh.
					mPullRefreshListView.postDelayed(new Runnable() {
						public void run() {
							ToastUtils.show(context, R.string.no_network);
							mPullRefreshListView.onRefreshComplete();
						}
					}, 1000);
				}
			}

			// 上拉加载更多
			@Override
			public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
				if (isConnNetwork()) {
					// 传入点击当前请求的类型
					map_listview.put("pullup", "3");
					// Paging only happens after some orders are loaded; an empty list gives a "no
					// history" toast instead.
					if (historyOrderList != null && historyOrderList.size() > 0) {
						// After a page has come back empty, nomoreDate keeps pageNo where it is,
						// so for example page 3 is asked for again rather than page 4.
						if (!nomoreDate) {
							pageNo++;// 请求第二页，以后请求数据需要 ++
						}
						String pageNoStr = String.valueOf(pageNo);
						HistoryOrderListEntity last_entity = historyOrderList.get(historyOrderList.size() - 1);
						if (last_entity != null && userNo != -1) {
							Object[] objects = new Object[] { 411, userTel, 1, "2010-05-01 00:00:00", nowTimeStr(), pageNoStr, pageSizeStr, userNo };
							orderQueryList(objects);
						}
					} else {
						mPullRefreshListView.postDelayed(new Runnable() {
							public void run() {
								ToastUtils.show(context, "暂无历史记录!");
								mPullRefreshListView.onRefreshComplete();
							}
						}, 1000);
					}
				} else {
					mPullRefreshListView.postDelayed(new Runnable() {
						public void run() {
							ToastUtils.show(context, R.string.no_network);
							mPullRefreshListView.onRefreshComplete();
						}
					}, 1000);
				}
			}
		});
	}

	/** 配置pulltorefresh属性 */
	private void initPullupOrDown() {
		// 设置下拉刷新属性
		ILoadingLayout startLabels = mPullRefreshListView.getLoadingLayoutProxy(true, false);
		startLabels.setPullLabel(getText(R.string.pull_down_refresh));
		startLabels.setRefreshingLabel(getText(R.string.isloading));
		startLabels.setReleaseLabel(getText(R.string.release_refresh));
		// 设置上拉刷新属性
		ILoadingLayout endLabels = mPullRefreshListView.getLoadingLayoutProxy(false, true);
		endLabels.setPullLabel(getText(R.string.pull_up_refresh));
		endLabels.setRefreshingLabel(getText(R.string.isloading));
		endLabels.setReleaseLabel(getText(R.string.release_refresh));
	}

	// 判断网络状态函数
	public boolean isConnNetwork() {
		// Also stores the result in isonline.
		if (ConnectionDetector.isConnection(context)) {
			isonline = true;
		} else {
			isonline = false;
		}
		return isonline;
	}

	public void onClick(View arg0) {
		switch (arg0.getId()) {
		case R.id.history_iv:
			finish();
			break;

		default:
			break;
		}
	}

	/**
	 * Uses the same yyyy-MM-dd HH:mm:ss pattern as the fixed start time in the query.
	 */
	private String nowTimeStr() {
		return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date());
	}

	public void orderQueryList(Object[] objects) {
		// Logs a UmsAgent event before every history query.
		UmsAgent.onEvent(context, "taxiOrderHis");
		historyOrderHandler.orderQueryList(context, new HistoryOrderCallBack(), objects);
	}

	class HistoryOrderCallBack implements AppCallback<Object> {
		public void call(Object object) {
			// Ignores the result after onDestroy has cleared the map, or when a newer instance has
			// replaced the static reference.
			if (map_listview == null || historyActivity != HistoryOrderActivity.this) {
				return;
			}

			if (object != null && !"".equals(object.toString())) {
				Object parsedObject = DataParse.parse(object);
				JSONArray historyOrderObj = null;
				// A parsed value equal to "{}" counts as no data and takes the else branch below.
				if (parsedObject != null && !parsedObject.equals("{}")) {
					historyOrderObj = (JSONArray) parsedObject;
				}
				System.out.print("---------------------orderQueryList:  " + historyOrderObj);
				// The flags are read once here; each branch sets the flag it handles to "10" so it
				// is not handled twice.
				String contentStr = map_listview.get("first");
				String pulldownStr = map_listview.get("pulldown");
				String pullupStr = map_listview.get("pullup");
				if (historyOrderObj != null) {
					mPullRefreshListView.setVisibility(View.VISIBLE);
					tv_havenothistory.setVisibility(View.GONE);
					List<HistoryOrderListEntity> hisOrderList = new ArrayList<HistoryOrderListEntity>();
					try {
						// Only the first array element is read, and its "orderList" holds this
						// page's orders. A missing required field throws, so the whole page is
						// dropped in the catch, which still ends the refresh.
						JSONObject history_jb = historyOrderObj.getJSONObject(0);
						JSONArray orderlist_Array = history_jb.getJSONArray("orderList");
						int size_orderlist = orderlist_Array.length();
						for (int i_orderlist = 0; i_orderlist < size_orderlist; i_orderlist++) {
							HistoryOrderListEntity hisEntity = new HistoryOrderListEntity();
							JSONObject orderlist_jb = orderlist_Array.getJSONObject(i_orderlist);
							hisEntity.setOrderNo(orderlist_jb.getInt("orderNo"));
							String calltimestr = orderlist_jb.getString("callBgTime");
							hisEntity.setCallBgTime(calltimestr);
							String calledtimestr = orderlist_jb.getString("callEdTime");
							hisEntity.setCallEdTime(calledtimestr);
							hisEntity.setOrderResult(orderlist_jb.getInt("orderResult"));
							hisEntity.setBusNo(orderlist_jb.getString("busNo"));
							hisEntity.setOrderState(orderlist_jb.getString("orderState"));
							hisEntity.setIsVali(orderlist_jb.getInt("isVali"));
							hisEntity.setRate(orderlist_jb.getInt("rate"));
							if (orderlist_jb.has("note")) {
								hisEntity.setNote(orderlist_jb.getString("note"));
							}
							hisOrderList.add(hisEntity);
						}
						// A first load replaces the list with this page.
						if (contentStr != null && contentStr.equals("1")) {
							map_listview.put("first", "10");
							historyOrderList.clear();
							historyOrderList.addAll(hisOrderList);
						}
						// A pull-down also replaces the list, because it reloaded page 1.
						if (pulldownStr != null && pulldownStr.equals("2")) {
							map_listview.put("pulldown", "10");
							historyOrderList.clear();
							historyOrderList.addAll(hisOrderList);
						}
						// A pull-up appends this page; an empty orderList only shows a toast, and
						// nomoreDate is set only in the no-data branch below.
						if (pullupStr != null && pullupStr.equals("3")) {
							map_listview.put("pullup", "10");
							if (hisOrderList != null && hisOrderList.size() > 0) {
								historyOrderList.addAll(hisOrderList);
							} else {
								ToastUtils.show(context, "已无更多数据");
							}
						}
						historyRecordAdapter.loaddate();
						historyRecordAdapter.notifyDataSetChanged();
						mPullRefreshListView.onRefreshComplete();
						// Clearing is harmless because addAll has already copied the entries into
						// historyOrderList.
						if(hisOrderList!=null){
							hisOrderList.clear();
						}
					} catch (Exception e) {
						e.printStackTrace();
						mPullRefreshListView.onRefreshComplete();
					}
				} else {
					// Only the pull-up flag is reset on this path, so a "first" still set to "1" makes a
					// later result replace the list.
					map_listview.put("pullup", "10");
					// Offline, only a toast is shown. Online, a pull-up with no data sets
					// nomoreDate, and a first load with no data swaps the list for the
					// empty-history text.
					if (!ConnectionDetector.isConnection(context)) {
						ToastUtils.show(context, R.string.no_network);
					} else {
						if (pullupStr != null && pullupStr.equals("3")) {
							ToastUtils.show(context, "已无更多数据");
							nomoreDate=true;
						}
						if (contentStr != null && contentStr.equals("1")) {
							mPullRefreshListView.setVisibility(View.GONE);
							tv_havenothistory.setVisibility(View.VISIBLE);
						}
					}
					mPullRefreshListView.onRefreshComplete();
				}
			}
		}

	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Clears and drops the list, and the static reference and flag map when they belong to this instance.
		if (historyOrderList != null) {
			historyOrderList.clear();
			historyOrderList = null;
		}
		if (historyActivity == this) {
			historyActivity = null;
			if (map_listview != null) {
				map_listview.clear();
				map_listview = null;
			}
		}
	}
}
