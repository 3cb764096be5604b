/*
 * Lists every bus stop that matches a search string and lets the user pick one. onCreate reads the
 * "searchContent" extra and sends a stop request whose reply comes back through call. call turns
 * the first result object's "resultBusStop" array into entries of the shared data list and
 * refreshes the list view. Picking an entry records its stop name in the stop history and opens
 * StopActivity. The title-bar logo and the back key both return to SearchActivity, tagged with
 * this class's simple name.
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
import com.tordevia.xiangyangtravel.adapter.SearchStopAdapter;
import com.tordevia.xiangyangtravel.common.DataParse;
import com.tordevia.xiangyangtravel.dao.helper.BusStopHistoryDao;
import com.tordevia.xiangyangtravel.handler.AppCallback;
import com.tordevia.xiangyangtravel.handler.LineHandler;
import com.tordevia.xiangyangtravel.model.StopHistoryEntity;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * 所有站点activity
 * */

public class AllStopActivity extends WfBaseActivity implements AppCallback<Object> {
	/** 顶部titlebar */
	private WfTitleBar titleBar;
	private TextView stopLineName;
	private ListView stopList;
	private LineHandler handler=new LineHandler();
	/**
	 * Backs the list adapter; call appends to it and an item click clears it.
	 */
	private List<StopHistoryEntity> data = new ArrayList<StopHistoryEntity>();
	private Context context;
	private SearchStopAdapter stopAdapter;
	private BusStopHistoryDao dao=new BusStopHistoryDao();
	private String searchString;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setWfContentView(R.layout.activity_all_stop_line);
		context=this;
		searchString=getIntent().getStringExtra("searchContent");
		// The request goes out before initView runs, but call refreshes the list through stopList,
		// so the reply has to arrive after initView has set it.
		loadBusStop(searchString);
		initTitle();
		initView();
	}

	// 返回操作
	public void initTitle() {
		titleBar = getWfTitleBar();
		titleBar.setTitleText("所有站点");
		titleBar.setLogo(R.drawable.back_selector);
		titleBar.setTitleBarGravity(Gravity.CENTER, Gravity.CENTER);
		titleBar.setLogoOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent intent=new Intent(AllStopActivity.this, SearchActivity.class);
				Bundle bundle=new Bundle();
				// SearchActivity receives the caller's simple class name under "activity", here
				// "AllStopActivity".
				bundle.putString("activity", AllStopActivity.this.getClass().getSimpleName());
				intent.putExtras(bundle);
				startActivity(intent);
				AllStopActivity.this.finish();
			}
		});
		titleBar.setBackgroundResource(R.color.theme_title_color1);
		titleBar.clearRightView();
	}

	public void initView() {
		stopLineName = (TextView) findViewById(R.id.stop_line_name);
		stopLineName.setText("站点");
		stopList = (ListView) findViewById(R.id.stop_line_list);
		stopAdapter = new SearchStopAdapter(context, data);
		stopList.setAdapter(stopAdapter);
		stopList.setOnItemClickListener(new AdapterView.OnItemClickListener() {

					@Override
					public void onItemClick(AdapterView<?> parent, View view,
							int position, long id) {
						// The entry is read from the adapter before data is cleared, so its stop
						// name is still at hand for the history record and the StopActivity
						// extras.
						StopHistoryEntity bus=(StopHistoryEntity) stopAdapter.getItem(position);
						data.clear();
						notifyDataSetChanged();
						dao.saveBusStopHistroy(bus.getStopName());
						Intent intent=new Intent(AllStopActivity.this, StopActivity.class);
						Bundle b=new Bundle();
						b.putString("stopName", bus.getStopName());
						b.putString("activity","AllStopActivity");
						intent.putExtras(b);
						startActivity(intent);
						AllStopActivity.this.finish();
					}

				});
	}

	private void loadBusStop(String name) {
		// Passes this activity as the callback, so the reply is handled by call.
		handler.getLineBusStop(context, this, new Object[]{411, name, 2});
	}

	@Override
	public void call(Object result) {
		// Expects an array whose first element holds "resultBusStop"; each element of that array
		// supplies busStopName and busStopNo.
		JSONArray temp=(JSONArray) DataParse.parse(result);
		if (temp != null) {
			try {
				JSONArray resultBusStop=temp.getJSONObject(0).getJSONArray("resultBusStop");
				if (resultBusStop!=null) {
					for (int i = 0; i < resultBusStop.length(); i++) {
						StopHistoryEntity stopBean=new StopHistoryEntity();
						stopBean.setStopName(resultBusStop.getJSONObject(i).getString("busStopName"));
						stopBean.setStopNo(resultBusStop.getJSONObject(i).getInt("busStopNo"));
						// Entries are appended without clearing, so a second reply would add to
						// the rows already shown.
						data.add(stopBean);
						Log.i("data===", this.data.toString());
					}
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		// Runs even when parsing gives null, which leaves the list as it was.
		notifyDataSetChanged();
	}
	/** 更新Adapter **/
	private void notifyDataSetChanged() {
		SearchStopAdapter adapter = (SearchStopAdapter) stopList.getAdapter();
		adapter.notifyDataSetChanged();
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode==KeyEvent.KEYCODE_BACK) {
			Intent intent=new Intent(this, SearchActivity.class);
			Bundle bundle=new Bundle();
			bundle.putString("activity", this.getClass().getSimpleName());
			intent.putExtras(bundle);
			startActivity(intent);
			this.finish();
		}
		// Returns false for every key and never calls the superclass handler, so the back case
		// depends on the explicit finish above.
		return false;
	}
}
