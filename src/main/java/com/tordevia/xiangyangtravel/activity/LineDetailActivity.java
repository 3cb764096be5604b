/*
 * Shows one bus line's detail screen. It reads the line number and optional name, direction, stop
 * and query key from the launching intent, then wires the title-bar checkboxes and every info view
 * into the BoardView. On each resume it loads the line record, from LineDao first and otherwise
 * through LineHandler, and passes the line number and direction to BoardView.excute. BoardView
 * reports back through the "BUSSTOP_LOAD_OK" and "OTHERLINE_LOAD_OK" broadcasts, which fill in the
 * terminus names, times, distance, alarm state and the other-lines list. The broadcast receivers
 * are registered in onResume and unregistered in onPause. The fields lineInfo, updown and
 * isCollection are shared by the loaders, the click handlers and the receivers.
 */
package com.tordevia.xiangyangtravel.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baidu.location.LocationClient;
import com.myworkframe.activity.WfBaseActivity;
import com.myworkframe.view.titlebar.WfTitleBar;
import com.tordevia.xiangyangtravel.R;
import com.tordevia.xiangyangtravel.app.BusApplication;
import com.tordevia.xiangyangtravel.common.DataParse;
import com.tordevia.xiangyangtravel.common.JSONObjectPaser;
import com.tordevia.xiangyangtravel.dao.helper.LineCollectDao;
import com.tordevia.xiangyangtravel.dao.helper.LineDao;
import com.tordevia.xiangyangtravel.dao.helper.ReminderDao;
import com.tordevia.xiangyangtravel.handler.AppCallback;
import com.tordevia.xiangyangtravel.handler.LineHandler;
import com.tordevia.xiangyangtravel.model.DetailOherLine;
import com.tordevia.xiangyangtravel.model.LineCollectEntity;
import com.tordevia.xiangyangtravel.model.LineEntity;
import com.tordevia.xiangyangtravel.model.StopEntity;
import com.tordevia.xiangyangtravel.utils.AppUtil;
import com.tordevia.xiangyangtravel.utils.ConnectionDetector;
import com.tordevia.xiangyangtravel.utils.DoubleClickUtil;
import com.tordevia.xiangyangtravel.utils.ShareUitl;
import com.tordevia.xiangyangtravel.utils.TimeUtils;
import com.tordevia.xiangyangtravel.utils.ToastUtils;
import com.tordevia.xiangyangtravel.widget.BoardView;
import com.wbtech.ums.UmsAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class LineDetailActivity extends WfBaseActivity implements
		View.OnClickListener {

	private Button otherLine;

	private HorizontalScrollView mHorizontalScrollView;

	private TextView startBusStop, endBusStop, startTime,endTime, distance, curMin,
			curDis, curStopNum, nextMin, nextDis, nextStopNum, oneMin, oneDis,
			oneStopNum;
	private TextView curNoInfo, curTime, nextTime,curTimeInfo;
	private LinearLayout carState, twoInfo, curInfo, nextInfo, oneInfo,
			curNoBusInfo, planTime, twoTime, oneTime,noTime,oneTimeInfo;
	private LinearLayout carInfo;
	private LinearLayout curArrive,  nextArrive;
	private TextView  tvCurArrive,  tvNextArrive;
	
	/**
	 * Mirrors whether a favourite record exists for this line and the board's current direction.
	 * The checkbox listener compares against it, so a setChecked call from
	 * changeStoreCheckBoxState neither saves nor deletes a second time.
	 */
	private boolean isCollection;
	private LinearLayout share, exchange, errorCorrect;

	private LineEntity lineInfo;
	private LineDao lineDao = new LineDao();
	private LineCollectDao lineCollectDao = new LineCollectDao();
	private ReminderDao reminderDao = new ReminderDao();
	private LineHandler lineHandler = new LineHandler();
	private WfTitleBar titleBar;
	private BoardView boardView;
	private CheckBox coll, alarm;
	private Intent mIntent;
	private Bundle b;
	private LocationClient mLocationClient;
	private Context context;
	/**
	 * Replaced each time an "OTHERLINE_LOAD_OK" broadcast arrives, and handed to StopLineActivity
	 * as an array by otherLine.
	 */
	private List<DetailOherLine> otherLines = new ArrayList<DetailOherLine>();
	
	/**
	 * updown stays null until it comes from the extras or from the first code in lineInfo's
	 * direction string; up and down hold the parsed codes.
	 */
	Integer lineNo, up, down, updown = null;
	/**
	 * updownStr holds the comma-separated direction codes from LineEntity.getLineUpDown, for
	 * example "1,2"; queryKey is never left null because onCreate falls back to "".
	 */
	String lineName, updownStr,queryKey;
	String stopName;
	/**
	 * Counts resumes so that boardView.startTimer runs only from the second resume onward, pairing
	 * with boardView.stop in onPause.
	 */
	private int resumeCount;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setWfContentView(R.layout.activity_linedetail);
		this.getWindow().setBackgroundDrawable(null);
		mLocationClient = (BusApplication.getInstance()).mLocationClient;
		mIntent = getIntent();
		context = this;
		// Extras are read without a null check, so the launching intent must carry a bundle. If
		// "lineNO" is absent, getInt yields 0.
		b = mIntent.getExtras();
		lineNo = b.getInt("lineNO");
		
		if(b.containsKey("lineName")){
			lineName = b.getString("lineName");
		}
		if(b.containsKey("updown")){
			updown =  b.getInt("updown");
		}
		if(b.containsKey("stopName")){
			stopName =  b.getString("stopName");
		}
		if(b.containsKey("queryKey")){
			queryKey = b.getString("queryKey");
		}else{
			// An empty default keeps the value passed to boardView.setQueryKey non-null.
			queryKey="";
		}
		// initTitle must run before initView, because initView hands the alarm checkbox that
		// initTitle inflates to boardView.setCheckBox.
		initTitle();
		initView();
	
		UmsAgent.onEvent(this, "busLineDetail");
	}

	@Override
	protected void onResume() {
		// Both receivers are registered on every resume and removed in onPause, so broadcasts are
		// only handled while the screen is in the foreground.
		IntentFilter filter = new IntentFilter();
		filter.addAction("BUSSTOP_LOAD_OK");
		filter.addAction("OTHERLINE_LOAD_OK");
		registerReceiver(receiver, filter);
		IntentFilter alaramfilter = new IntentFilter();
		alaramfilter.addAction("ADD_DELETE_REMINDER");
		registerReceiver(alarmReceiver, alaramfilter);
		// Runs on every resume, so coming back from another screen reloads the line and restarts
		// the board with the kept updown.
		getLineInfo();
		if(resumeCount != 0){
			boardView.startTimer();
		}
		resumeCount++;
		// getLineInfo has already synced the favourite box once; this repeats the sync against the
		// board's current direction.
		changeStoreCheckBoxState(coll);
		super.onResume();
	}
	
	public void initTitle() {
		titleBar = getWfTitleBar();
		titleBar.setTitleBarGravity(Gravity.CENTER, Gravity.CENTER);
		if(lineName!=null&&!lineName.equals("")){
			titleBar.setTitleText(lineName);
		}
		titleBar.setLogo(R.drawable.back_selector);
		titleBar.setLogoOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		titleBar.setBackgroundResource(R.color.bottom_text_checked1);

		/*********************************** 自定义标题视图 ******************************************************/
		titleBar.clearRightView();
		// The right-hand title view supplies three controls: the favourite checkbox, the reminder
		// checkbox and the map icon.
		View view = mInflater.inflate(R.layout.stop_right, null);
		titleBar.addRightView(view);
		coll = (CheckBox) view.findViewById(R.id.coll);
		alarm = (CheckBox) view.findViewById(R.id.alarm);
		ImageView map = (ImageView) view.findViewById(R.id.map);
		coll.setVisibility(View.VISIBLE);
		alarm.setVisibility(View.VISIBLE);
		map.setVisibility(View.VISIBLE);
		// Also fires when changeStoreCheckBoxState calls setChecked, which is why both branches
		// test isCollection before writing.
		coll.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				Log.i("ischecked", String.valueOf(isChecked));

				// Fetched before the branch so the uncheck path can delete it; only the first
				// matching record is removed.
				List<LineCollectEntity> list = lineCollectDao
						.getLineCollectByNo(lineNo, boardView.getUpdown());
				if (isChecked) {
					// A favourite is only stored once BoardView has loaded its stops, since the
					// destination name comes from the last stop; otherwise checking the box writes
					// nothing.
					StopEntity busStop = boardView.getLastBusStop();
					if (busStop != null&&!isCollection) {
						LineCollectEntity lineCollect = new LineCollectEntity();
						// City number 411 is fixed here, as it is for lines cached in
						// LineCallback.
						lineCollect.setCityNo(411);
						lineCollect.setEndStopName(busStop.getName());
						lineCollect.setLineNo(lineNo);
						lineCollect.setLineUpdown(updownStr);
						lineCollect.setUpDown(boardView.getUpdown());
						lineCollect.setUpdateTime(TimeUtils
								.getCurrentTimeInString());
						lineCollect.setLineName(lineName);

						lineCollectDao.saveLineCollect(lineCollect, 0);
						ToastUtils.show(context, "收藏成功");					
						isCollection=true;
					}
				} else {
					if (list != null&&list.size()!=0&&isCollection) {
						lineCollectDao.removeLineCollect(list.get(0).getId());
						ToastUtils.show(context, "取消收藏");
						isCollection=false;
					}
				}

			}
		});
		alarm.setOnClickListener(this);
		map.setOnClickListener(this);
	}

	public void initView() {
		startBusStop = (TextView) this.findViewById(R.id.startBusStop);
		endBusStop = (TextView) this.findViewById(R.id.endBusStop);
		startTime = (TextView) this.findViewById(R.id.starttime);
		endTime = (TextView) this.findViewById(R.id.endtime);
		distance = (TextView) this.findViewById(R.id.distance);
		mHorizontalScrollView = (HorizontalScrollView) this
				.findViewById(R.id.hscroll_view);
		carState = (LinearLayout) this.findViewById(R.id.car_state);
		twoInfo = (LinearLayout) this.findViewById(R.id.two_info);
		curInfo = (LinearLayout) this.findViewById(R.id.cur_info);
		nextInfo = (LinearLayout) this.findViewById(R.id.next_info);
		curMin = (TextView) this.findViewById(R.id.cur_min);
		curDis = (TextView) this.findViewById(R.id.cur_dis);
		curStopNum = (TextView) this.findViewById(R.id.cur_stop_num);
		nextMin = (TextView) this.findViewById(R.id.next_min);
		nextDis = (TextView) this.findViewById(R.id.next_dis);
		nextStopNum = (TextView) this.findViewById(R.id.next_stop_num);
		oneInfo = (LinearLayout) this.findViewById(R.id.one_info);
		carInfo = (LinearLayout) this.findViewById(R.id.car_info);
		curNoBusInfo = (LinearLayout) this.findViewById(R.id.cur_no_bus_info);
		oneMin = (TextView) this.findViewById(R.id.one_min);
		oneDis = (TextView) this.findViewById(R.id.one_dis);
		oneStopNum = (TextView) this.findViewById(R.id.one_stop_num);
		curNoInfo = (TextView) this.findViewById(R.id.cur_no_info);
		curArrive  = (LinearLayout) this.findViewById(R.id.cur_arrive);
		tvCurArrive = (TextView) this.findViewById(R.id.tv_cur_arrive);
		nextArrive= (LinearLayout) this.findViewById(R.id.next_arrive);
		tvNextArrive  = (TextView) this.findViewById(R.id.tv_next_arrive);
		planTime = (LinearLayout) this.findViewById(R.id.plan_time);
		twoTime = (LinearLayout) this.findViewById(R.id.two_time);
		curTime = (TextView) this.findViewById(R.id.cur_time);
		nextTime = (TextView) this.findViewById(R.id.next_time);
		oneTime = (LinearLayout) this.findViewById(R.id.one_time);
		oneTimeInfo = (LinearLayout) this.findViewById(R.id.one_time_info);
		curTimeInfo = (TextView) this.findViewById(R.id.cur_time_info);
		noTime=(LinearLayout)this.findViewById(R.id.no_time);
		otherLine = (Button) this.findViewById(R.id.other_line);
		share = (LinearLayout) this.findViewById(R.id.share);
		exchange = (LinearLayout) this.findViewById(R.id.exchange);
		errorCorrect = (LinearLayout) this.findViewById(R.id.error_correct);
		boardView = (BoardView) this.findViewById(R.id.bv);
		// 点击事件
		share.setOnClickListener(this);
		otherLine.setOnClickListener(this);
		exchange.setOnClickListener(this);
		errorCorrect.setOnClickListener(this);
		
		// BoardView receives every view it needs to update; this activity only wires them and
		// never touches most of them again.
		boardView.setmLocationClient(mLocationClient);
		boardView.setmHorizontalScrollView(mHorizontalScrollView);
		boardView.setCheckBox(alarm);
		boardView.setCarState(carState);
		boardView.setCarInfo(carInfo);
		boardView.setTwoInfo(twoInfo);
		boardView.setCurInfo(curInfo);
		boardView.setNextInfo(nextInfo);
		boardView.setCurMin(curMin);
		boardView.setCurDis(curDis);
		boardView.setCurStopNum(curStopNum);
		boardView.setNextMin(nextMin);
		boardView.setNextDis(nextDis);
		boardView.setNextStopNum(nextStopNum);
		boardView.setOneInfo(oneInfo);
		boardView.setCarInfo(carInfo);
		boardView.setOneMin(oneMin);
		boardView.setOneDis(oneDis);
		boardView.setOneStopNum(oneStopNum);
		boardView.setCurNoInfo(curNoInfo);
		boardView.setCurNoBusInfo(curNoBusInfo);
		boardView.setPlanTime(planTime);
		boardView.setTwoTime(twoTime);
		boardView.setCurTime(curTime);
		boardView.setNextTime(nextTime);
		boardView.setOneTimeInfo(oneTimeInfo);
		boardView.setNoTime(noTime);
		boardView.setCurTimeInfo(curTimeInfo);
		boardView.setOneTime(oneTime);
		boardView.setCurArrive(curArrive);
		boardView.setTvCurArrive(tvCurArrive);
		boardView.setNextArrive(nextArrive);
		boardView.setTvNextArrive(tvNextArrive);
		boardView.setBusStopName(stopName);
		boardView.setQueryKey(queryKey);
	}

	/**
	 * Runs when BUSSTOP_LOAD_OK arrives and reads lineInfo, which show is only reached after
	 * setting. The times are split on '-', so "06:00-22:00" fills start "06:00" and end "22:00".
	 * Without a dash only the start is set and the end keeps its earlier text.
	 */
	private void changeLineInfo() {
		StopEntity firstBusStop = boardView.getFirstBusStop();
		StopEntity lastBusStop = boardView.getLastBusStop();
		if (firstBusStop != null) {
			startBusStop.setText(firstBusStop.getName());
		}
		if (lastBusStop != null) {
			endBusStop.setText(lastBusStop.getName());
		}
		// Direction 1 uses the up fields and 2 the down fields; any other code leaves the time and
		// distance views unchanged.
		switch (boardView.getUpdown()) {
		case 1:
			String timeUp[]=setLineTime((lineInfo.getUpTime()));
			int length=timeUp.length;
			startTime.setText(timeUp[0]);
			if(length==2){
				endTime.setText(timeUp[1]);
			}
			// The mileage string must be numeric, otherwise parseInt throws. Integer division by
			// 1000 truncates, so "12500" shows as 12 kilometres.
			distance.setText("全程 " + Integer.parseInt(lineInfo.getUpMile()) / 1000 + "公里");
			break;
		case 2:
			String timeDown[]=setLineTime(lineInfo.getDownTime());
			startTime.setText(timeDown[0]);
			if(timeDown.length==2){
				endTime.setText(timeDown[1]);
			}
			distance.setText("全程 " + Integer.parseInt(lineInfo.getDownMile()) / 1000 + "公里");
			break;
		default:
			break;
		}
		
	}
	
	/**
	 * Splits a "start-end" time string; input without a dash yields a one-element array holding
	 * the whole string.
	 */
	public String[] setLineTime(String time){
		String settime = time;
		String timeDo[]=settime.split("-");
		return timeDo;
	}
	/**
	 * Network path for the line record. The result is turned into a JSONObject by DataParse,
	 * mapped to a LineEntity and cached through lineDao.saveLine, so the next getLineInfo finds it
	 * locally. Any exception is printed and dropped, leaving lineInfo unset and the board not
	 * started.
	 */
	class LineCallback implements AppCallback<Object> {

		@Override
		public void call(Object result) {
			if (result != null) {
				JSONObject data = (JSONObject) DataParse.parse(result);
				LineEntity ll = null;
				try {
					ll = (LineEntity) JSONObjectPaser.parseItem(data, LineEntity.class);
					lineInfo = ll;
					lineName = ll.getName();
					titleBar.setTitleText(lineName);
					ll.setCityNo(411);
					lineDao.saveLine(ll);
					show();

				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
	}

	/**
	 * Cache first: a local record for lineNo is used directly. Otherwise a request goes out with
	 * the previous city number and lineNo, and LineCallback finishes the work later.
	 */
	private void getLineInfo() {
		List<LineEntity> list = lineDao.getLine(lineNo);
		if (list == null || list.isEmpty()) {
			lineHandler.getLineInfoByNo(LineDetailActivity.this,new LineCallback(),
					new int[] { AppUtil.getPreCityNo(), lineNo },false);
		} else {
			lineInfo = list.get(0);
			titleBar.setTitleText(lineInfo.getName());
			show();
		}
		changeStoreCheckBoxState(coll);
	}
	
	/**
	 * isCollection is set before setChecked so that the checkbox listener sees matching state and
	 * skips its DAO writes. Unlike the listener, this expects the DAO to return a non-null list.
	 */
	public void changeStoreCheckBoxState(CheckBox checkBox){
		List<LineCollectEntity> list_collect = lineCollectDao.getLineCollectByNo(lineNo, boardView.getUpdown());
		if(list_collect.isEmpty()){
			isCollection = false;
			checkBox.setChecked(false);
		}else{
			isCollection = true;
			checkBox.setChecked(true);
		}
	}

	/**
	 * Resolves the direction once; a value already in updown is kept, so a direction picked by
	 * changeClick survives a resume. For "1,2" it sets up=1 and down=2 and starts with updown=1.
	 * If the line has no direction string, updown stays null and the board is never started.
	 */
	private void show() {
		if (updown == null) {
			if (b.containsKey("updown")) {
				updown = b.getInt("updown");
			} else {
				updownStr = lineInfo.getLineUpDown();
				if(updownStr!=null){
					String updowns[] = updownStr.split(",");
					up = Integer.valueOf(updowns[0]);
					if(updowns.length>1){
						down = Integer.valueOf(updowns[1]);
					}
					updown = up;
				}
			}
		}
		if (updown != null)
			boardView.excute(lineNo, updown);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.share:
			share(v);
			break;
		case R.id.exchange:
			changeClick();
			break;
		case R.id.error_correct:
			errorClick();
			break;
		case R.id.other_line:
			otherLine();
			break;
		case R.id.map:
			mapClick();
			break;
		case R.id.alarm:
			// The click has already toggled the checkbox, so without a network it is unchecked
			// again and a toast is shown instead of opening the reminder screen.
			if(ConnectionDetector.isConnection(this)){
				alarmClick();
			}else{
				alarm.setChecked(false);
				ToastUtils.show(this, R.string.no_network);
			}
			break;
		default:
			break;
		}

	}

	/**
	 * Collects the reminder details into a string map and passes it as a serializable HashMap
	 * extra. The stop comes from the board's current selection. The end stop is the last entry of
	 * the shared AppUtil.busStopData list, so that list must be non-empty.
	 */
	public void alarmClick() {
		Intent i = new Intent();
		i.setClass(this, SetReminderActivity.class);
		Map<String, String> o = new HashMap<String, String>();
		o.put("lineName", lineName);
		o.put("lineNO", String.valueOf(lineNo));
		o.put("upDown", String.valueOf(boardView.getUpdown()));
		StopEntity stop = boardView.getCurrentBusStop();
		o.put("stopName", stop.getName());
		o.put("stopSerial", String.valueOf(stop.getSerial()));
		o.put("endStop", AppUtil.busStopData.get(AppUtil.busStopData.size()-1).getName());
		i.putExtra("reminder", (HashMap<String, String>)o);
		this.startActivity(i);
	}

	public void errorClick() {
		Intent i = new Intent();
		i.setClass(this, BugActivity.class);
		Bundle b = new Bundle();
		b.putString("lineName", lineName);
		b.putInt("upDown", boardView.getUpdown());
		i.putExtras(b);
		startActivity(i);
	}

	// 分享
	public void share(View v) {
		// Only shares after the stops have loaded, since the text names the last stop. The time
		// range is copied from the start and end views as currently shown.
		if (!DoubleClickUtil.isFastDoubleClick() && boardView.getLastBusStop() != null) {// 防双击
			StringBuilder sb = new StringBuilder(String.valueOf(lineName));
			sb.append("\n开往").append("[").append(boardView.getLastBusStop().getName()).append("]方向");
			sb.append("\n首末班").append(startTime.getText().toString()).append("-").append(endTime.getText().toString());
			sb.append("\n截止时间为：").append(TimeUtils.getCurrentTimeInString()).append(" 仅供参考");
			ShareUitl.shareText(v.getContext(), sb.toString());
		}
	}

	/**
	 * Finishes this activity after launching StopLineActivity, so the other-lines screen replaces
	 * it instead of stacking on top.
	 */
	public void otherLine() {
		Intent i=new Intent(LineDetailActivity.this,StopLineActivity.class);
		i.putExtra("otherLine", otherLines.toArray());
		i.putExtra("stopName", boardView.getBusStopName());
		i.putExtra("lineName", lineName);
		i.putExtra("lineNO",lineNo);
		i.putExtra("updown", updown);
		startActivity(i);
		this.finish();
	}

	public void mapClick() {
		Intent i = new Intent();
		i.setClass(this, RealMapActivity.class);
		Bundle b = new Bundle();
		b.putString("lineName", lineName);
		b.putInt("lineNO", lineNo);
		b.putInt("upDown", boardView.getUpdown());
		b.putString("stopName", boardView.getCurrentBusStop().getName());
		b.putDouble("lat", boardView.getCurrentBusStop().getLat());
		b.putDouble("lng", boardView.getCurrentBusStop().getLng());
		i.putExtras(b);
		startActivity(i);
	}

	/**
	 * Re-reads the direction codes and toggles only when there are two. With "1,2" and the board
	 * on 1, it loads direction 2 and sets updown=2; otherwise it loads up. The current stop is
	 * cleared before loading the other direction. Afterwards the favourite box is recomputed,
	 * because favourites are keyed by line and direction.
	 */
	public void changeClick() {
		if(null!=lineInfo){
			updownStr=lineInfo.getLineUpDown();
		}
		if(null!=updownStr){
			boardView.setCurrentBusStop(null);
			if(updownStr.split(",").length > 1){
				String updowns[] = updownStr.split(",");
				up = Integer.valueOf(updowns[0]);
				if(updowns.length > 1){
					down = Integer.valueOf(updowns[1]);
				}
				if(up == boardView.getUpdown()){
					boardView.excute(lineNo, down);
					updown = down;
				}else {
					boardView.excute(lineNo, up);
					updown = up;
				}
				
			}else{
				// A single direction code means the line cannot be reversed, so the user only gets
				// a one-way notice.
				ToastUtils.show(this, "该条线路为单行线");
			}
			changeStoreCheckBoxState(coll);
		}
	}

	/**
	 * The box is checked when either an up or a down reminder exists for this line, direction and
	 * stop name.
	 */
	public void changeAlarmCheckBoxState(CheckBox alarm, int upDown,
			String stopName) {
		if (reminderDao.existDownReminder(lineNo, upDown, stopName)
				|| reminderDao.existUpReminder(lineNo, upDown, stopName)) {
			alarm.setChecked(true);
		} else {
			alarm.setChecked(false);
		}
	}

	/**
	 * Refreshes the reminder box after a reminder is added or removed elsewhere; it needs the
	 * board to have a current stop.
	 */
	BroadcastReceiver alarmReceiver = new BroadcastReceiver() {

		@Override
		public void onReceive(Context context, Intent intent) {
			String action = intent.getAction();
			if (action.equals("ADD_DELETE_REMINDER")) {
				changeAlarmCheckBoxState(alarm, boardView.getUpdown(),
						boardView.getCurrentBusStop().getName());
			}
		}
	};

	/**
	 * Handles BoardView's load notices: a stop-list load updates the header and the reminder
	 * state, and an other-lines load refills otherLines.
	 */
	BroadcastReceiver receiver = new BroadcastReceiver() {

		@Override
		public void onReceive(Context context, Intent intent) {
			String action = intent.getAction();
			if (action.equals("BUSSTOP_LOAD_OK")) {
				changeLineInfo();
				changeAlarmCheckBoxState(alarm, boardView.getUpdown(),
						boardView.getCurrentBusStop().getName());
			} else if (action.equals("OTHERLINE_LOAD_OK")) {
				// The list is replaced only when the extra is an array; elements that are not
				// DetailOherLine are skipped.
				Object extra = intent.getSerializableExtra("otherLine");
				if (extra instanceof Object[]) {
					otherLines.clear();
					Object src[] = (Object[]) extra;
					for(int i=0;i<src.length;i++){
						if (src[i] instanceof DetailOherLine) {
							DetailOherLine h=(DetailOherLine) src[i];
							otherLines.add(h);
						}
					}
				}
			}
		}
	};

	@Override
	protected void onPause() {
		// Stops location updates and the board timer, then removes both receivers registered in
		// onResume, keeping registrations paired across pause and resume.
		ToastUtils.cancelToast();
		mLocationClient.stop();
		boardView.stop();
		if (receiver != null)
			unregisterReceiver(receiver);
		if (alarmReceiver != null)
			unregisterReceiver(alarmReceiver);
		super.onPause();
	}

	@Override
	protected void onDestroy() {
		System.gc();
		super.onDestroy();
	}
}
