/*
 * Lets the user pick a stop on one bus line in one travel direction and hands it back to the
 * caller as a result. onCreate reads lineNo, the direction string and the line name from the
 * extras, then parses the directions. loadLineInfo gets the line record from the local database,
 * or else from the network through LineCallback. Either path ends in showInfo and loadBusStop,
 * which likewise prefers stored stops and falls back to BusStopCallback; both callbacks save what
 * they fetch. setStopData fills the list, and the button flips between the two directions and
 * reloads.
 */
package com.tordevia.xiangyangtravel.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import com.myworkframe.activity.WfBaseActivity;
import com.myworkframe.view.titlebar.WfTitleBar;
import com.tordevia.xiangyangtravel.R;
import com.tordevia.xiangyangtravel.common.DataParse;
import com.tordevia.xiangyangtravel.common.JSONObjectPaser;
import com.tordevia.xiangyangtravel.dao.helper.BusStopDao;
import com.tordevia.xiangyangtravel.dao.helper.LineDao;
import com.tordevia.xiangyangtravel.handler.AppCallback;
import com.tordevia.xiangyangtravel.handler.BusStopHandler;
import com.tordevia.xiangyangtravel.handler.LineHandler;
import com.tordevia.xiangyangtravel.model.LineEntity;
import com.tordevia.xiangyangtravel.model.StopEntity;
import com.tordevia.xiangyangtravel.utils.AppUtil;
import com.tordevia.xiangyangtravel.utils.BeanMapUtil;
import com.tordevia.xiangyangtravel.utils.DoubleClickUtil;
import com.tordevia.xiangyangtravel.utils.JsonUtils;
import com.tordevia.xiangyangtravel.utils.PreferencesUtils;
import com.tordevia.xiangyangtravel.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class BRChooseStopActivity extends WfBaseActivity
{
	private WfTitleBar titleBar;
	private LineDao lineDao = new LineDao();
	private LineHandler lineHandler = new LineHandler();
	private List<StopEntity> busStopData = new ArrayList<StopEntity>();// 站点列表数据源
	private BusStopHandler busStopHandler = new BusStopHandler();// 获取站点数据
	private BusStopDao busStopDao;

	/**
	 * Indexed by the stored "COLOR" preference (default 0), so that value has to be 0 to 3.
	 */
	private int[] color_int = { R.color.theme_title_color1,
			R.color.theme_title_color2, R.color.theme_title_color3,
			R.color.theme_title_color4 };

	private Intent mIntent;
	Bundle b;

	int lineNo;
	String updownStr;
	String lineName;// 路线名称
	/**
	 * Current direction; up and down hold the two values parsed from a comma-separated direction
	 * string.
	 */
	Integer upDown;
	Integer up;
	Integer down;
	LineEntity lineInfo;

	TextView tv_start, tv_end, tv_info;
	ListView lv;
	Button bt;

	/** 返回的事件响应 */
	private View.OnClickListener backListener = new View.OnClickListener()
	{

		@Override
		public void onClick(View v)
		{
			// 返回
			BRChooseStopActivity.this.finish();
		}
	};

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		setWfContentView(R.layout.br_choose_stop);

		mIntent = getIntent();
		b = mIntent.getExtras();
		lineNo = b.getInt("lineNo");
		updownStr = b.getString("upDown");
		lineName = b.getString("lineName");

		// 设置titleBar
		titleBar = getWfTitleBar();
		titleBar.setTitleText(lineName); // 设置标题
		titleBar.setLogo(R.drawable.back_selector);
		titleBar.setTitleBarGravity(Gravity.CENTER, Gravity.CENTER);
		titleBar.setLogoOnClickListener(backListener);
		titleBar.setBackgroundResource(color_int[PreferencesUtils.getInt(
				AppUtil.CONTEXT, "COLOR", 0)]);// 设置背景颜色
		titleBar.clearRightView();
		View rightView = mInflater.inflate(R.layout.titlebar_null_rightlayout,
				null);
		titleBar.addRightView(rightView);

		System.out.println("lineNo:" + lineNo);
		System.out.println("updownStr:" + updownStr);

		initView();
		initUpdown(updownStr);
		loadLineInfo();

		bt.setOnClickListener(new View.OnClickListener()
		{

			@Override
			public void onClick(View v)
			{
				// Taps that DoubleClickUtil reports as a fast double click are ignored, so one tap
				// cannot trigger two reloads.
				if (!DoubleClickUtil.isFastDoubleClick())
				{
					if (updownStr != null)
					{
						if (updownStr.contains(","))
						{
							// With up=1 and down=2, a current direction of 1 becomes 2 and 2
							// becomes 1; loadLineInfo then redraws the info and the stops for the
							// new direction.
							if (up == upDown)
							{
								upDown = down;
								loadLineInfo();
							}
							else
							{
								upDown = up;
								loadLineInfo();
							}
						}
						else
						{
							// A direction string without a comma gives only one direction, so
							// there is nothing to flip and a toast is shown instead.
							ToastUtils.show(BRChooseStopActivity.this,
									"该条线路为单行线");
						}

					}
				}

			}
		});

	}

	private void initView()
	{
		tv_start = (TextView) findViewById(R.id.br_choose_stop_tv_startStation);
		tv_end = (TextView) findViewById(R.id.br_choose_stop_tv_endStation);
		tv_info = (TextView) findViewById(R.id.br_choose_stop_tv_lineInfo);
		lv = (ListView) findViewById(R.id.br_stop_lv);
		bt = (Button) findViewById(R.id.br_choose_stop_bt);
	}

	private void showInfo()
	{
		String info = "";
		// Direction 1 shows the up mileage and time, and 2 shows the down ones, each on its own
		// line; any other value leaves the text empty.
		switch (upDown)
		{
		case 1:
			info += lineInfo.getUpMile() + "\n" + lineInfo.getUpTime();
			break;
		case 2:
			info += lineInfo.getDownMile() + "\n" + lineInfo.getDownTime();
			break;
		default:
			break;
		}
		tv_info.setText(info);
	}

	private void initUpdown(String updownStr)
	{
		if (updownStr != null)
		{
			if (updownStr.contains(","))
			{
				// For "1,2", up and upDown become 1 and down becomes 2. For "1,", split drops the
				// trailing empty part, so down stays null. A single value such as "2" sets only
				// upDown.
				String[] updowns = updownStr.split(",");
				up = Integer.valueOf(updowns[0]);
				upDown = up;
				if (updowns.length > 1)
				{
					down = Integer.valueOf(updowns[1]);
				}
			}
			else
			{
				upDown = Integer.valueOf(updownStr);
			}
		}
	}

	private void loadLineInfo()
	{
		// Only the first stored record for lineNo is used.
		List<LineEntity> lineList = lineDao.getLine(lineNo);
		if (!(lineList == null || lineList.isEmpty()))
		{
			lineInfo = lineList.get(0);
			showInfo();
			loadBusStop();
		}
		else
		{
			// The request carries the preferred city number and lineNo; its reply goes to
			// LineCallback, which continues the same chain.
			lineHandler.getLineInfoByNo(this, new LineCallback(), new int[]
			{
					AppUtil.getPreCityNo(), lineNo }, true);
		}
	}

	private void loadBusStop()
	{
		// busStopDao is assigned here, before any request, because BusStopCallback saves the
		// fetched stops through it.
		busStopDao = new BusStopDao();
		// Stops are looked up per line and direction, so flipping the direction reads a different
		// set.
		busStopData = busStopDao.getBusStop(lineNo, upDown);
		if (busStopData == null || busStopData.isEmpty())
		{
			busStopHandler.getBusStopInfo(BRChooseStopActivity.this,
					new BusStopCallback(), new int[]
					{ PreferencesUtils.getInt(this, "CITYNO"), lineNo, upDown });
		}
		else
		{
			setStopData();
		}

	}

	private void setStopData()
	{
		// The first and last stops become the start and end labels, and are also returned along
		// with the chosen stop.
		final String start = busStopData.get(0).getName();
		final String end = busStopData.get(busStopData.size() - 1).getName();
		tv_start.setText(start);
		tv_end.setText(end);

		// SimpleAdapter binds the "name" key of each converted bean map to the row text.
		List<Map<String, Object>> temp = BeanMapUtil
				.convertListBeanToListMap(busStopData);
		SimpleAdapter adapter = new SimpleAdapter(this, temp,
				R.layout.item_lv_br_stop, new String[]
				{ "name" }, new int[]
				{ R.id.item_lv_br_stop_stopName });
		lv.setAdapter(adapter);

		lv.setOnItemClickListener(new AdapterView.OnItemClickListener()
		{

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id)
			{
				Intent intent = new Intent();
				Bundle bundle = new Bundle();
				// The chosen stop's name and serial, the direction as a string and the two end
				// names go back under result code 200.
				bundle.putString("stopName", busStopData.get(position).getName());
				bundle.putInt("serial", busStopData.get(position).getSerial());
				bundle.putString("upDown", String.valueOf(upDown));
				bundle.putString("start", start);
				bundle.putString("end", end);
				intent.putExtras(bundle);
				setResult(200, intent);
				BRChooseStopActivity.this.finish();
			}

		});

	}

	class BusStopCallback implements AppCallback<Object>
	{

		@Override
		public void call(Object result)
		{
			JSONArray temp = (JSONArray) DataParse.parse(result);

			if (temp != null)
			{
				// The old list is cleared only after a reply parses to an array.
				busStopData.clear();
				StopEntity bean;
				try
				{
					for (int i = 0; i < temp.length(); i++)
					{
						bean = (StopEntity) JsonUtils.jsonToBean(
								temp.getJSONObject(i), StopEntity.class);
						busStopData.add(bean);
					}
					busStopDao.saveBusStop(busStopData);
					// An empty array makes setStopData fail on get(0); the catch below then shows
					// the load-failure toast.
					setStopData();
				}
				catch (Exception e)
				{
					e.printStackTrace();
					ToastUtils.show(BRChooseStopActivity.this, "站点数据加载失败");
				}
			}
		}

	}

	class LineCallback implements AppCallback<Object>
	{

		@Override
		public void call(Object result)
		{
			// A null reply is ignored, so the screen keeps whatever info and stops it already had.
			if (result != null)
			{
				JSONObject data = (JSONObject) DataParse.parse(result);
				try
				{
					lineInfo = (LineEntity) JSONObjectPaser.parseItem(data,
							LineEntity.class);
					// The fetched line is stored so the next loadLineInfo finds it locally.
					lineDao.saveLine(lineInfo);
					showInfo();
					loadBusStop();
				}
				catch (Exception e)
				{
					e.printStackTrace();
					ToastUtils.show(BRChooseStopActivity.this, "线路信息加载失败");
				}
			}
		}

	}
}
