/*
 * Shows a bus departure timetable screen: a title bar with a back logo, the line name and start
 * stop views, and a list bound to BusTimeTableAdapter. onCreate sets the layout, then builds the
 * title, then the views. The adapter is built from busTableList as it stands when initView runs.
 */
package com.tordevia.xiangyangtravel.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ListView;
import android.widget.TextView;

import com.myworkframe.activity.WfBaseActivity;
import com.myworkframe.view.titlebar.WfTitleBar;
import com.tordevia.xiangyangtravel.R;
import com.tordevia.xiangyangtravel.adapter.BusTimeTableAdapter;
import com.tordevia.xiangyangtravel.model.BusTableEntity;

import java.util.List;

/**
 * 公交发车时刻表
 *
 */
public class TimeTableActivity extends WfBaseActivity{
	
	private Context context;
	
	private WfTitleBar titleBar;					//标题栏
	
	private TextView lineName;						//线路名称
	private TextView startStop;						//起始始发站
	private ListView timeTableList;					//时刻表列表
	
	private BusTimeTableAdapter	timeAdapter;		//时刻表适配器
	
	private List<BusTableEntity> busTableList;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setWfContentView(R.layout.activity_timetable);
		this.initTitle();
		this.initView();
	}
	
	/**
	 * 初始化标题栏
	 */
	private void initTitle(){
		this.titleBar = this.getWfTitleBar();
		// The leading spaces are part of the displayed title text; no centring gravity is set,
		// unlike the other screens.
		this.titleBar.setTitleText("  发车时刻表");
		this.titleBar.setLogo(R.drawable.back_selector);
		this.titleBar.setLogoOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		this.titleBar.setBackgroundResource(R.color.color_text);
		// Removes any right-side views so the title bar shows only the logo and title.
		this.titleBar.clearRightView();
	}

	/**
	 * 初始化界面
	 */
	public void initView(){
		this.context = this;
		this.lineName = (TextView) this.findViewById(R.id.bus_table_lineName);
		this.startStop = (TextView) this.findViewById(R.id.bus_table_startStop);
		this.timeTableList = (ListView) this.findViewById(R.id.bus_table_lv);
		this.timeAdapter = new BusTimeTableAdapter(this.busTableList, this.context);
		this.timeTableList.setAdapter(this.timeAdapter);
		
	}

}
