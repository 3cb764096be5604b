/*
 * Shows the bus lines passing one stop and lets the user star that stop as a favourite. onCreate
 * reads the stop name and the source screen from the extras, then fires the first line request,
 * then builds the title bar with the star checkbox and the pull-to-refresh list. LineCallBack
 * turns the JSON reply into groups of entries that share a line name and refills the list the
 * adapter already holds. The star's checked state and the isCollection flag are resynced from
 * BusStopCollectDao on every onResume, and the checkbox listener keeps the database in step with
 * that flag.
 */
package com.tordevia.xiangyangtravel.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.CompoundButton.OnCheckedChangeListener;
import android.widget.ListView;

import com.myworkframe.activity.WfBaseActivity;
import com.myworkframe.view.titlebar.WfTitleBar;
import com.tordevia.xiangyangtravel.R;
import com.tordevia.xiangyangtravel.adapter.StopAdapter;
import com.tordevia.xiangyangtravel.common.DataParse;
import com.tordevia.xiangyangtravel.dao.helper.BusStopCollectDao;
import com.tordevia.xiangyangtravel.handler.AppCallback;
import com.tordevia.xiangyangtravel.handler.LineHandler;
import com.tordevia.xiangyangtravel.model.AroundLineEntity;
import com.tordevia.xiangyangtravel.model.StopCollectEntity;
import com.tordevia.xiangyangtravel.utils.AppUtil;
import com.tordevia.xiangyangtravel.utils.ToastUtils;
import com.wbtech.ums.UmsAgent;
import com.yalantis.phoenix.PullToRefreshView;
import com.yalantis.phoenix.PullToRefreshView.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

public class StopActivity extends WfBaseActivity{
	private Context context;
	private Intent intent;
	
	private WfTitleBar titleBar;				//标题栏
	
	private CheckBox coll;						//收藏小星
	
	private PullToRefreshView  mPullToRefreshView;	//拉刷新控件
	
	private ListView stopList;					//公交站点列表
	private StopAdapter stopAdapter;			//站点适配器
	
	/**
	 * 包含站点的公交车辆信息集合的集合
	 */
	private List<List<AroundLineEntity>> stops = new ArrayList<List<AroundLineEntity>>();
	/**
	 * The group being built while the callback walks the reply; it is added to stops when a new
	 * name starts or the last entry is reached.
	 */
	private List<AroundLineEntity> stop = null;	//公交车辆之间排序的信息
	
	private LineHandler handler;
	private BusStopCollectDao busStopCollectDao;
	
	private String stopName;					//当前的站点信息
	private String from = "";					//从哪个界面跳转过来
	
	/**
	 * Mirrors whether the database holds a row for this stop, so the checkbox listener does not
	 * save or remove twice.
	 */
	private boolean isCollection;				//是否已经收藏
	
	/**
	 * The line handler and the DAO exist before onCreate, so the loadLine call there can use them.
	 */
	public StopActivity() {
		this.handler = new LineHandler();
		this.busStopCollectDao = new BusStopCollectDao();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setWfContentView(R.layout.activity_stop);
		this.intent = getIntent();
		this.context = this;
		Bundle bundle = this.intent.getExtras();
		// 站点名称
		if (bundle != null && bundle.containsKey("stopName")) {
			this.stopName = bundle.getString("stopName");
		}
		//来源
		if(bundle != null && bundle.containsKey("activity")){
			this.from = bundle.getString("activity");
		}
		loadLine(true);
		initTitle();
		initView();
		
		UmsAgent.onEvent(this, "busBusstopDetail");
	}
	
	@Override
	protected void onResume() {
		// Runs before super.onResume; coll is already set by initTitle in onCreate, so it is not
		// null here.
		changeStoreCheckBoxState(coll);
		super.onResume();
	}

	/**
	 * 初始化标题栏
	 */
	@SuppressLint("InflateParams")
	public void initTitle() {
		this.titleBar = getWfTitleBar();
		this.titleBar.setTitleText(this.stopName);
		this.titleBar.setTitleBarGravity(Gravity.CENTER, Gravity.CENTER);
		this.titleBar.setLogo(R.drawable.back_selector);
		this.titleBar.setLogoOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		this.titleBar.setBackgroundResource(R.color.theme_title_color1);
		// 清空右侧的按钮
		this.titleBar.clearRightView();
		View rightView = this.mInflater.inflate(R.layout.stop_right, null);
		this.titleBar.addRightView(rightView);
		this.coll = (CheckBox) rightView.findViewById(R.id.coll);
		this.coll.setVisibility(View.VISIBLE);
		
		this.coll.setOnCheckedChangeListener(new OnCheckedChangeListener() {
			
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				Log.i("ischecked", String.valueOf(isChecked));
				// Checking saves only when the flag says the stop is not yet stored, and it then
				// sets the flag. Unchecking deletes only when the DAO returns rows and the flag is
				// set. When changeStoreCheckBoxState calls setChecked, the flag already matches,
				// so this listener does nothing.
				List<StopCollectEntity> list = busStopCollectDao.getBusStopCollectByName(stopName);
				if(isChecked){//是被选中
					if(!isCollection){
						busStopCollectDao.saveBusStopCollect(stopName, 0);
						// 提示
						ToastUtils.show(context, "收藏成功");
						isCollection = true;
					}
				}else{//收藏状态发生变化
					if(list != null && list.size() != 0){
						if(isCollection){
							busStopCollectDao.removeStopCollect(stopName);
							// 提示	
							ToastUtils.show(context, "取消收藏");
							isCollection = false;
						}
					}
				}
			}
		});
	}

	/**
	 * 初始化界面
	 */
	public void initView() {
		this.stopList = (ListView) this.findViewById(R.id.list_stop);
		this.stopAdapter = new StopAdapter(this, this.stops, this.stopName);
		this.stopList.setAdapter(this.stopAdapter);
		this.mPullToRefreshView = (PullToRefreshView) findViewById(R.id.pull_to_refresh);
        this.mPullToRefreshView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // After a 2000 ms delay the indicator is hidden and the lines reload with isShow
                // false, so no dialog shows.
                mPullToRefreshView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mPullToRefreshView.setRefreshing(false);
    					loadLine(false);
                    }
                }, 2000);
            }
        });
	}

	/**
	 * 加载依据站点的公交车辆信息
	 * @param isShow true 显示对话框
	 */
	public void loadLine(boolean isShow) {
		// No request is made when the source extra was absent. A search source also sends the
		// intent's queryKey; any other source sends an empty key.
		if(from != null && !from.equals("")){
			// 判断是自己添加的站点还是查询的站点
			if(from.equals("searchActivity")){
				String queryKey = this.intent.getStringExtra("queryKey");
				this.handler.getBaseLineByBusStopNameNew(this, new LineCallBack(),new Object[]{AppUtil.getPreCityNo(), this.stopName,queryKey},isShow);				
			} else{
				this.handler.getBaseLineByBusStopNameNew(this, new LineCallBack(),new Object[]{AppUtil.getPreCityNo(), this.stopName,""},isShow);				
			}
		}
	}
	/*
	 * 创建回调，处理返回结果,根据公交站名查询公交列表回调
	 */
	class LineCallBack implements AppCallback<Object> {
		@Override
		public void call(Object result) {
			// Consecutive entries with the same name go into one group. For example, names A, A,
			// B: i=0 starts [A0]; i=1 matches and appends; i=2 differs, so [A0,A1] is added and
			// [B2] is started and added because it is last. Result: [[A0,A1],[B2]]. Equal names
			// that are not adjacent form separate groups.
			JSONArray temp =  (JSONArray) DataParse.parse(result);
			if(temp != null){
				StopActivity.this.stops.clear();
				try {
					for (int i = 0; i < temp.length(); i++) {
						AroundLineEntity bean = new AroundLineEntity();
						try {
							String name = temp.getJSONObject(i).getString("name");
							bean.setLineName(name);
							// stopNum is set only when the field is present and not JSON null.
							if(!temp.getJSONObject(i).isNull("stopNum")){
								bean.setStopNum(temp.getJSONObject(i).getInt("stopNum"));
							}
							bean.setNextBusStop(temp.getJSONObject(i).getString("nextBusStop"));
							bean.setLineNo(temp.getJSONObject(i).getInt("no"));
							bean.setUoDown(temp.getJSONObject(i).getInt("upDown"));
							if (i == 0) {
								StopActivity.this.stop = new ArrayList<AroundLineEntity>();
								StopActivity.this.stop.add(bean);
								if(temp.length() == 1){
									StopActivity.this.stops.add(StopActivity.this.stop);
								}
							} else {
								if (temp.getJSONObject(i - 1).getString("name").equals(temp.getJSONObject(i).getString("name"))) {
									StopActivity.this.stop.add(bean);
									//最后一个数据则添加
									if(i == (temp.length() - 1)){
										StopActivity.this.stops.add(StopActivity.this.stop);
									}
								} else {
									StopActivity.this.stops.add(StopActivity.this.stop);
									StopActivity.this.stop = new ArrayList<AroundLineEntity>();
									StopActivity.this.stop.add(bean);
									//最后一个数据则添加
									if(i == (temp.length() - 1)){
										StopActivity.this.stops.add(StopActivity.this.stop);
									}
								}
							}
						} catch (JSONException e) {
							e.printStackTrace();
						}
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// Runs even when the parse returned null, in which case the list is redrawn with its
			// old contents.
			StopActivity.this.stopAdapter.notifyDataSetChanged();
		}
	}
	
	public void changeStoreCheckBoxState(CheckBox checkBox) {
		List<StopCollectEntity> listCollect = this.busStopCollectDao.getBusStopCollectByName(this.stopName);
		// The flag is set before setChecked, which fires the checkbox listener, so the listener
		// sees a matching state and does not write to the database.
		if (listCollect.isEmpty()) {// 没有收藏
			isCollection = false;
			checkBox.setChecked(false);
		} else {
			isCollection = true;
			checkBox.setChecked(true);
		}
	}
	
	@Override
	protected void onPause() {
		ToastUtils.cancelToast();
		super.onPause();
	}
	
}
