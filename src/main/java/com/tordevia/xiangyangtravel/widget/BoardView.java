/*
 * Loads the stops of one line direction, from the local cache or else from the server and then
 * cached, lays them out as one text view per stop and picks a current stop. Each change of current
 * stop clears the bus marks, asks the server for the other lines through that stop and for the
 * buses, and restarts the timer that repeats the bus request. Bus answers colour the stops that
 * have a bus and fill the handed-over views; the stops and buses also go into AppUtil's shared
 * lists.
 */
package com.tordevia.xiangyangtravel.widget;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.tordevia.xiangyangtravel.app.BusApplication;
import com.tordevia.xiangyangtravel.common.DataParse;
import com.tordevia.xiangyangtravel.common.JSONObjectPaser;
import com.tordevia.xiangyangtravel.dao.helper.BusStopDao;
import com.tordevia.xiangyangtravel.handler.AppCallback;
import com.tordevia.xiangyangtravel.handler.BusHandler;
import com.tordevia.xiangyangtravel.handler.BusStopHandler;
import com.tordevia.xiangyangtravel.handler.LineHandler;
import com.tordevia.xiangyangtravel.model.BusEntity;
import com.tordevia.xiangyangtravel.model.CurBusEntity;
import com.tordevia.xiangyangtravel.model.DetailOherLine;
import com.tordevia.xiangyangtravel.model.StopEntity;
import com.tordevia.xiangyangtravel.utils.AppUtil;
import com.tordevia.xiangyangtravel.utils.JsonUtils;
import com.tordevia.xiangyangtravel.utils.MathFunction;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * The stop board of one direction of a line: its stops side by side in a HorizontalScrollView,
 * buses marked at the stops they are at. Tapping a stop makes it the current one; the buses coming
 * to it are shown in the views the screen hands over (one, two or none) and refreshed every 15 s.
 * When the stops are loaded "BUSSTOP_LOAD_OK" is broadcast, and "OTHERLINE_LOAD_OK" with the other
 * lines through the current stop ("otherLine", DetailOherLine[]).
 */
public class BoardView extends LinearLayout {

	/**
	 * Milliseconds between bus requests, used both as the first delay and as the period.
	 */
	private static final int REFRESH = 15000;
	/**
	 * Text colour of the current stop; BUS_COLOR is the background of stops with a bus at them.
	 */
	private static final int CURRENT_COLOR = Color.parseColor("#FF901A");
	private static final int BUS_COLOR = Color.parseColor("#3A9BE8");

	private final BusStopDao busStopDao = new BusStopDao();
	private final BusStopHandler busStopHandler = new BusStopHandler();
	private final BusHandler busHandler = new BusHandler();
	private final LineHandler lineHandler = new LineHandler();

	private LocationClient mLocationClient;
	private HorizontalScrollView mHorizontalScrollView;
	private CheckBox checkBox;
	private LinearLayout carState, carInfo, twoInfo, curInfo, nextInfo, oneInfo, curNoBusInfo, planTime, twoTime,
			oneTime, noTime, oneTimeInfo, curArrive, nextArrive;
	private TextView curMin, curDis, curStopNum, nextMin, nextDis, nextStopNum, oneMin, oneDis, oneStopNum, curNoInfo,
			curTime, nextTime, curTimeInfo, tvCurArrive, tvNextArrive;

	/**
	 * Which line and direction are shown; both are sent with every stop, other-line and bus
	 * request.
	 */
	private int lineNo;
	private int updown;
	/**
	 * Name of the stop to prefer when a stop list arrives; kept equal to the current stop's name
	 * once one is chosen.
	 */
	private String busStopName;
	private String queryKey = "";
	/**
	 * Stop i of this list is shown by child view i; markStops relies on that match.
	 */
	private List<StopEntity> stops = new ArrayList<StopEntity>();
	/**
	 * Null until a list with at least one stop is shown; loadOtherLines and loadBuses do nothing
	 * while it is null.
	 */
	private StopEntity currentBusStop;
	/**
	 * At most one timer runs, as startTimer cancels the old one first.
	 */
	private Timer timer;

	public BoardView(Context context) {
		super(context);
	}

	public BoardView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * Shows the given direction of the line: its stops from the local database, else from the
	 * server, then the buses.
	 */
	public void excute(int lineNo, int updown) {
		// Stored first, since the callbacks and later requests read these fields rather than the
		// arguments.
		this.lineNo = lineNo;
		this.updown = updown;
		if (mLocationClient != null) {
			mLocationClient.start();
		}
		List<StopEntity> list = busStopDao.getBusStop(lineNo, updown);
		// A null or empty cache counts as missing and the stops are asked of the server.
		if (list != null && !list.isEmpty()) {
			showStops(list);
		} else {
			busStopHandler.getBusStopInfo(getContext(), new AppCallback<Object>() {
				@Override
				public void call(Object result) {
					// DataParse answers null when the server has no usable result; the board then
					// stays as it was.
					JSONArray data = (JSONArray) DataParse.parse(result);
					if (data == null) {
						return;
					}
					List<StopEntity> loaded = new ArrayList<StopEntity>();
					// One bad row drops the whole answer: nothing is cached or shown, so the next
					// call asks the server again.
					try {
						for (int i = 0; i < data.length(); i++) {
							loaded.add((StopEntity) JsonUtils.jsonToBean(data.getJSONObject(i), StopEntity.class));
						}
					} catch (Exception e) {
						e.printStackTrace();
						return;
					}
					// Cached before showing, so the next excute for this line and direction reads
					// from the database.
					busStopDao.saveBusStop(loaded);
					showStops(loaded);
				}
			}, new int[] { AppUtil.getPreCityNo(), lineNo, updown });
		}
	}

	private void showStops(List<StopEntity> list) {
		// Also published to AppUtil, so other screens see the stops last shown.
		stops = list;
		AppUtil.busStopData = list;
		// A current stop kept from before survives a reload only if the new list contains it by
		// StopEntity.equals; otherwise a new one is picked.
		if (currentBusStop == null || !stops.contains(currentBusStop)) {
			currentBusStop = pickStop();
		}
		// Old stop views are dropped so child i matches stops.get(i) again.
		removeAllViews();
		for (final StopEntity stop : stops) {
			TextView view = new TextView(getContext());
			view.setText(stop.getSerial() + "\n" + stop.getName());
			// One em wide, so the name wraps to about one character per line and the stops read as
			// columns.
			view.setEms(1);
			view.setGravity(Gravity.CENTER_HORIZONTAL);
			view.setPadding(12, 8, 12, 8);
			view.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					// A tap also updates busStopName, so a later reload keeps this stop.
					currentBusStop = stop;
					busStopName = stop.getName();
					onCurrentStopChanged();
				}
			});
			addView(view);
		}
		// Runs on every list shown, even when the current stop is unchanged, so each load restarts
		// the requests and the timer.
		onCurrentStopChanged();
	}

	/** The stop named by the screen, else the one nearest the last location, else the first. */
	private StopEntity pickStop() {
		// An empty list leaves the board without a current stop.
		if (stops.isEmpty()) {
			return null;
		}
		for (StopEntity stop : stops) {
			// A null busStopName matches no stop, as equals(null) is false.
			if (stop.getName().equals(busStopName)) {
				return stop;
			}
		}
		// Without a known location the first stop is kept. Example: stops 300 m, 120 m and 120 m
		// away give the second, as only a strictly smaller distance replaces the best.
		BDLocation location = BusApplication.getInstance().getBdLocation();
		StopEntity nearest = stops.get(0);
		if (location != null) {
			double best = Double.MAX_VALUE;
			for (StopEntity stop : stops) {
				// Longitude before latitude, the order calculateDis takes.
				double dis = MathFunction.calculateDis(location.getLongitude(), location.getLatitude(), stop.getLng(),
						stop.getLat());
				if (dis < best) {
					best = dis;
					nearest = stop;
				}
			}
		}
		return nearest;
	}

	private void onCurrentStopChanged() {
		if (currentBusStop != null) {
			busStopName = currentBusStop.getName();
		}
		// An empty list clears every bus colour until the bus answer for the new stop arrives,
		// while the text colour moves to the new current stop at once.
		markStops(new ArrayList<BusEntity>());
		getContext().sendBroadcast(new Intent("BUSSTOP_LOAD_OK"));
		loadOtherLines();
		loadBuses();
		// Restarting puts the next automatic refresh 15 s after this change rather than on the old
		// schedule.
		startTimer();
	}

	private void markStops(List<BusEntity> buses) {
		for (int i = 0; i < getChildCount(); i++) {
			// The cast holds because showStops adds only TextViews, one per stop.
			TextView view = (TextView) getChildAt(i);
			StopEntity stop = stops.get(i);
			boolean bus = false;
			for (BusEntity b : buses) {
				// A stop is coloured when any bus reports its serial; a bus with no serial marks
				// nothing.
				bus |= b.getBusStopSerial() != null && b.getBusStopSerial().equals(stop.getSerial());
			}
			view.setBackgroundColor(bus ? BUS_COLOR : Color.TRANSPARENT);
			// Compared by reference, so only the very StopEntity held in stops is shown as
			// current.
			view.setTextColor(stop == currentBusStop ? CURRENT_COLOR : Color.DKGRAY);
			if (stop == currentBusStop && mHorizontalScrollView != null) {
				final TextView target = view;
				// Posted to the view's queue rather than run at once, since views just added are
				// not yet laid out and getLeft would still be 0. The target puts the stop's left
				// edge at mid-width: left 900 in a view 720 wide scrolls to 540.
				mHorizontalScrollView.post(new Runnable() {
					@Override
					public void run() {
						mHorizontalScrollView.smoothScrollTo(target.getLeft() - mHorizontalScrollView.getWidth() / 2, 0);
					}
				});
			}
		}
	}

	private void loadOtherLines() {
		if (currentBusStop == null) {
			return;
		}
		// This request names the stop by name, not by serial: city, line and stop name.
		lineHandler.getOtherLineInfoByBusStopName(getContext(), new AppCallback<Object>() {
			@Override
			public void call(Object result) {
				JSONArray data = (JSONArray) DataParse.parse(result);
				if (data == null) {
					return;
				}
				try {
					// Converted to a DetailOherLine[] so the extra holds an array of that type; a
					// parse failure sends no broadcast.
					Object[] lines = JSONObjectPaser.parse(data, DetailOherLine.class).toArray(new DetailOherLine[0]);
					Intent intent = new Intent("OTHERLINE_LOAD_OK");
					intent.putExtra("otherLine", lines);
					getContext().sendBroadcast(intent);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}, new Object[] { AppUtil.getPreCityNo(), lineNo, currentBusStop.getName() });
	}

	private void loadBuses() {
		if (currentBusStop == null) {
			return;
		}
		// Sent: city, line, direction, the current stop's serial and queryKey.
		busHandler.getAllBusByStopNew(getContext(), new AppCallback<Object>() {
			@Override
			public void call(Object result) {
				JSONArray data = (JSONArray) DataParse.parse(result);
				if (data == null) {
					return;
				}
				try {
					// Only the first element is read; it carries resultAllBus, the buses used for
					// the stop marks, and resultCurBus, the buses shown as coming, in the order
					// given.
					JSONObject item = data.getJSONObject(0);
					List<BusEntity> buses = new ArrayList<BusEntity>();
					JSONArray all = item.getJSONArray("resultAllBus");
					for (int i = 0; i < all.length(); i++) {
						buses.add((BusEntity) JsonUtils.jsonToBean(all.getJSONObject(i), BusEntity.class));
					}
					List<CurBusEntity> coming = new ArrayList<CurBusEntity>();
					JSONArray cur = item.getJSONArray("resultCurBus");
					for (int i = 0; i < cur.length(); i++) {
						coming.add((CurBusEntity) JsonUtils.jsonToBean(cur.getJSONObject(i), CurBusEntity.class));
					}
					// AppUtil and the board change only after both arrays are parsed, so a bad
					// answer leaves the last buses shown.
					AppUtil.busData = buses;
					markStops(buses);
					showComing(coming);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}, new Object[] { AppUtil.getPreCityNo(), lineNo, updown, currentBusStop.getSerial(), queryKey });
	}

	/** The nearest bus coming to the current stop, and the one after it. */
	private void showComing(List<CurBusEntity> coming) {
		// carState, twoInfo, oneInfo, curNoBusInfo and curNoInfo must be handed over before the
		// first bus answer, and the one-bus and two-bus fields before a count that uses them.
		carState.setVisibility(View.VISIBLE);
		// One of three panels shows: 0 buses gives the no-bus text, 1 the one-bus fields, 2 or
		// more the first two only; a third bus is not shown.
		twoInfo.setVisibility(coming.size() >= 2 ? View.VISIBLE : View.GONE);
		oneInfo.setVisibility(coming.size() == 1 ? View.VISIBLE : View.GONE);
		curNoBusInfo.setVisibility(coming.isEmpty() ? View.VISIBLE : View.GONE);
		if (coming.isEmpty()) {
			curNoInfo.setText("暂无车辆信息");
		} else if (coming.size() == 1) {
			fill(coming.get(0), oneMin, oneDis, oneStopNum);
		} else {
			showOne(coming.get(0), curInfo, curArrive, tvCurArrive, curMin, curDis, curStopNum);
			showOne(coming.get(1), nextInfo, nextArrive, tvNextArrive, nextMin, nextDis, nextStopNum);
		}
	}

	private void showOne(CurBusEntity bus, View info, View arrive, TextView tvArrive, TextView min, TextView dis,
			TextView stopNum) {
		// A null arrived flag counts as not arrived; 1 hides the minutes and distance panel and
		// shows the arrival panel instead.
		boolean arrived = bus.getArrived() != null && bus.getArrived() == 1;
		info.setVisibility(arrived ? View.GONE : View.VISIBLE);
		arrive.setVisibility(arrived ? View.VISIBLE : View.GONE);
		tvArrive.setText("已到站");
		// The numbers are filled even for an arrived bus, though their panel is hidden.
		fill(bus, min, dis, stopNum);
	}

	private void fill(CurBusEntity bus, TextView min, TextView dis, TextView stopNum) {
		// Values are shown as received, each followed by its unit word: minutes, metres, stops.
		min.setText(bus.getTimeDis() + "分钟");
		dis.setText(bus.getStopDis() + "米");
		stopNum.setText(bus.getStopNum() + "站");
	}

	public void startTimer() {
		stop();
		timer = new Timer();
		// The task runs on the Timer's own thread, so each refresh is posted back to the view's
		// thread, where loadBuses may touch views.
		timer.schedule(new TimerTask() {
			@Override
			public void run() {
				post(new Runnable() {
					@Override
					public void run() {
						loadBuses();
					}
				});
			}
		}, REFRESH, REFRESH);
	}

	/**
	 * Must be called when the board goes away; otherwise the timer keeps posting a bus request
	 * every 15 s.
	 */
	public void stop() {
		if (timer != null) {
			timer.cancel();
			timer = null;
		}
	}

	public int getUpdown() {
		return updown;
	}

	/**
	 * Null while no stops are loaded, as is getLastBusStop.
	 */
	public StopEntity getFirstBusStop() {
		return stops.isEmpty() ? null : stops.get(0);
	}

	public StopEntity getLastBusStop() {
		return stops.isEmpty() ? null : stops.get(stops.size() - 1);
	}

	public StopEntity getCurrentBusStop() {
		return currentBusStop;
	}

	/**
	 * Does not refresh the board; the next showStops keeps it only if its list contains it, and
	 * highlights it only if it is the same object.
	 */
	public void setCurrentBusStop(StopEntity currentBusStop) {
		this.currentBusStop = currentBusStop;
	}

	public String getBusStopName() {
		return busStopName;
	}

	/**
	 * Read by pickStop on the next stop load, where a matching name outranks the nearest stop.
	 */
	public void setBusStopName(String busStopName) {
		this.busStopName = busStopName;
	}

	/**
	 * Sent unchanged with every bus request from then on.
	 */
	public void setQueryKey(String queryKey) {
		this.queryKey = queryKey;
	}

	/**
	 * Started by each excute call when set.
	 */
	public void setmLocationClient(LocationClient mLocationClient) {
		this.mLocationClient = mLocationClient;
	}

	/**
	 * Optional; without it markStops does not scroll to the current stop.
	 */
	public void setmHorizontalScrollView(HorizontalScrollView mHorizontalScrollView) {
		this.mHorizontalScrollView = mHorizontalScrollView;
	}

	public void setCheckBox(CheckBox checkBox) {
		this.checkBox = checkBox;
	}

	public void setCarState(LinearLayout carState) {
		this.carState = carState;
	}

	public void setCarInfo(LinearLayout carInfo) {
		this.carInfo = carInfo;
	}

	public void setTwoInfo(LinearLayout twoInfo) {
		this.twoInfo = twoInfo;
	}

	public void setCurInfo(LinearLayout curInfo) {
		this.curInfo = curInfo;
	}

	public void setNextInfo(LinearLayout nextInfo) {
		this.nextInfo = nextInfo;
	}

	public void setOneInfo(LinearLayout oneInfo) {
		this.oneInfo = oneInfo;
	}

	public void setCurNoBusInfo(LinearLayout curNoBusInfo) {
		this.curNoBusInfo = curNoBusInfo;
	}

	public void setPlanTime(LinearLayout planTime) {
		this.planTime = planTime;
	}

	public void setTwoTime(LinearLayout twoTime) {
		this.twoTime = twoTime;
	}

	public void setOneTime(LinearLayout oneTime) {
		this.oneTime = oneTime;
	}

	public void setNoTime(LinearLayout noTime) {
		this.noTime = noTime;
	}

	public void setOneTimeInfo(LinearLayout oneTimeInfo) {
		this.oneTimeInfo = oneTimeInfo;
	}

	public void setCurArrive(LinearLayout curArrive) {
		this.curArrive = curArrive;
	}

	public void setNextArrive(LinearLayout nextArrive) {
		this.nextArrive = nextArrive;
	}

	public void setCurMin(TextView curMin) {
		this.curMin = curMin;
	}

	public void setCurDis(TextView curDis) {
		this.curDis = curDis;
	}

	public void setCurStopNum(TextView curStopNum) {
		this.curStopNum = curStopNum;
	}

	public void setNextMin(TextView nextMin) {
		this.nextMin = nextMin;
	}

	public void setNextDis(TextView nextDis) {
		this.nextDis = nextDis;
	}

	public void setNextStopNum(TextView nextStopNum) {
		this.nextStopNum = nextStopNum;
	}

	public void setOneMin(TextView oneMin) {
		this.oneMin = oneMin;
	}

	public void setOneDis(TextView oneDis) {
		this.oneDis = oneDis;
	}

	public void setOneStopNum(TextView oneStopNum) {
		this.oneStopNum = oneStopNum;
	}

	public void setCurNoInfo(TextView curNoInfo) {
		this.curNoInfo = curNoInfo;
	}

	public void setCurTime(TextView curTime) {
		this.curTime = curTime;
	}

	public void setNextTime(TextView nextTime) {
		this.nextTime = nextTime;
	}

	public void setCurTimeInfo(TextView curTimeInfo) {
		this.curTimeInfo = curTimeInfo;
	}

	public void setTvCurArrive(TextView tvCurArrive) {
		this.tvCurArrive = tvCurArrive;
	}

	public void setTvNextArrive(TextView tvNextArrive) {
		this.tvNextArrive = tvNextArrive;
	}
}
