/*
 * Lists the bus lines that match the "searchContent" extra. onCreate sends the request through
 * LineHandler with this activity as the callback. call parses the reply into data, which the
 * SearchLineAdapter displays. Tapping a line saves it to the line history and opens
 * LineDetailActivity. The back key and the title logo both reopen SearchActivity with this class's
 * simple name. The request goes out before initView assigns lineList, which call uses to refresh
 * the list.
 */
package com.tordevia.xiangyangtravel.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.myworkframe.activity.WfBaseActivity;
import com.myworkframe.view.titlebar.WfTitleBar;
import com.tordevia.xiangyangtravel.R;
import com.tordevia.xiangyangtravel.adapter.SearchLineAdapter;
import com.tordevia.xiangyangtravel.common.DataParse;
import com.tordevia.xiangyangtravel.dao.helper.LineHistoryDao;
import com.tordevia.xiangyangtravel.handler.AppCallback;
import com.tordevia.xiangyangtravel.handler.LineHandler;
import com.tordevia.xiangyangtravel.model.LineHistoryEntity;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * 搜索线路
 *
 */
public class AllLineActivity extends WfBaseActivity implements AppCallback<Object> {
	private Context context;

	private LineHandler handler = new LineHandler();
	private WfTitleBar titleBar;// 标题栏
	private ListView lineList;

	private TextView stopLineName;

	private SearchLineAdapter lineAdapter;
	/**
	 * Shared with the adapter: call appends to it without clearing first, and an item click
	 * empties it.
	 */
	private List<LineHistoryEntity> data = new ArrayList<LineHistoryEntity>();
	private LineHistoryDao dao = new LineHistoryDao();

	private String searchString;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setWfContentView(R.layout.activity_all_stop_line);
		context = this;
		searchString = getIntent().getStringExtra("searchContent");
		loadBusStop(searchString);
		initTitle();
		initView();
	}

	public void initTitle() {
		titleBar = getWfTitleBar();
		titleBar.setTitleText("所有线路");
		titleBar.setLogo(R.drawable.back_selector);
		titleBar.setTitleBarGravity(Gravity.CENTER, Gravity.CENTER);

		// Acts like the back key: it reopens SearchActivity, passing "AllLineActivity" under
		// "activity".
		titleBar.setLogoOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intent = new Intent(AllLineActivity.this,
						SearchActivity.class);
				Bundle bundle = new Bundle();
				bundle.putString("activity", AllLineActivity.this.getClass()
						.getSimpleName());
				intent.putExtras(bundle);
				startActivity(intent);
				finish();
			}
		});
		titleBar.setBackgroundResource(R.color.theme_title_color1);
		titleBar.clearRightView();
	}

	public void initView() {

		stopLineName = (TextView) findViewById(R.id.stop_line_name);
		stopLineName.setText("线路");

		lineList = (ListView) findViewById(R.id.stop_line_list);
		lineAdapter = new SearchLineAdapter(context, data);
		lineList.setAdapter(lineAdapter);

		lineList.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position,
					long id) {
				// The item is read before data.clear, because clearing empties the adapter's list.
				LineHistoryEntity selectedItem = (LineHistoryEntity) lineAdapter
						.getItem(position);

				data.clear();
				notifyDataSetChanged();

				// 线路历史数据库赋值
				dao.saveLineHistroy(selectedItem);

				Intent intent = new Intent(AllLineActivity.this,
						LineDetailActivity.class);
				// The same lineName is set directly and again through the Bundle, so both end up
				// under one key.
				intent.putExtra("lineName", selectedItem.getName());
				Bundle b = new Bundle();
				b.putString("lineName", selectedItem.getName());
				b.putInt("lineNO", selectedItem.getNo());
				intent.putExtras(b);
				startActivity(intent);
				finish();

			}
		});
	}

	@Override
	public void call(Object obj) {
		// Only the first element's "resultLine" array is used. For example,
		// [{"resultLine":[{"lineName":"1","lineNo":5}]}] adds one entry. A JSONException partway
		// through keeps the entries added before it.
		JSONArray temp = (JSONArray) DataParse.parse(obj);
		if (temp != null) {
			try {
				JSONArray resultLine = temp.getJSONObject(0).getJSONArray(
						"resultLine");
				if (resultLine != null) {
					for (int i = 0; i < resultLine.length(); i++) {
						LineHistoryEntity lineBean = new LineHistoryEntity();
						lineBean.setName(resultLine.getJSONObject(i).getString(
								"lineName"));
						lineBean.setNo(resultLine.getJSONObject(i).getInt(
								"lineNo"));
						data.add(lineBean);
						Log.i("data===", data.toString());
					}
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		// Runs even when parsing returned null.
		notifyDataSetChanged();
	}

	private void loadBusStop(String name) {
		// Sends 411, the search text and 1, in that order, with this activity as the callback.
		handler.getLineBusStop(context, this, new Object[]{411, name, 1});
	}

	private void notifyDataSetChanged() {
		((SearchLineAdapter) lineList.getAdapter()).notifyDataSetChanged();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back reopens SearchActivity like the title logo does. Every key returns false without
		// calling super.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			Intent intent = new Intent(this, SearchActivity.class);
			Bundle bundle = new Bundle();
			bundle.putString("activity", getClass().getSimpleName());
			intent.putExtras(bundle);
			startActivity(intent);
			finish();
		}
		return false;
	}
}
