/*
 * Lists the other lines through a stop, limited to those that match the current direction.
 * onCreate unpacks the serialized array of DetailOherLine from the intent into otherLines, reads
 * the stop, line and direction extras, and filters them into showLines. It then builds the title
 * bar and the list, and toggles between the list and the "no line" text. The title bar logo, a
 * list tap and the back key all start LineDetailActivity with the stop name and direction and then
 * finish this screen, so the user moves forward to a fresh detail screen rather than returning to
 * an earlier one.
 */
package com.tordevia.xiangyangtravel.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ListView;
import android.widget.TextView;

import com.myworkframe.activity.WfBaseActivity;
import com.myworkframe.view.titlebar.WfTitleBar;
import com.tordevia.xiangyangtravel.R;
import com.tordevia.xiangyangtravel.adapter.StopLineAdapter;
import com.tordevia.xiangyangtravel.model.DetailOherLine;

import java.util.ArrayList;
import java.util.List;

/**
 * 途径此站的线路
 *
 */
public class StopLineActivity extends WfBaseActivity {
	
	private Intent intent;
	private Context context;

	private WfTitleBar titleBar;
	
	private ListView stopLine;					//其他线路列表
	private TextView noLine;					//暂无他线
	private StopLineAdapter stopLineAdapter;	//线路适配器
	
	private String stopName;
	private String lineName;
	private int lineNO;
	/**
	 * The direction value from the caller. It is used for filtering and is passed back unchanged
	 * on every exit, including when another line is picked.
	 */
	private int backUpDown;
	
	/**
	 * Every line received in the intent. showLines is the filtered subset, and the adapter renders
	 * only that subset.
	 */
	private List<DetailOherLine> otherLines = new ArrayList<DetailOherLine>();
	private List<DetailOherLine> showLines = new ArrayList<DetailOherLine>();
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setWfContentView(R.layout.activity_stopline);
		this.intent = this.getIntent();
		this.otherLines.clear();
		Object[] objects = (Object[]) this.intent.getSerializableExtra("otherLine");
		for (int i = 0; i < objects.length; i++) {
			DetailOherLine line = (DetailOherLine) objects[i];
			this.otherLines.add(line);
		}
		
		//站点名称
		this.stopName = intent.getStringExtra("stopName");
		
		//当前线路名称
		this.lineName = intent.getStringExtra("lineName");
		
		//线路id
		this.lineNO = intent.getIntExtra("lineNO", 0);
		
		//上下行
		this.backUpDown = intent.getIntExtra("updown", 0);
		// Must run before initView, because initView picks visibility from the size of showLines.
		this.containUpdown();
		
		this.initTitle();
		this.initView();
		this.loadOtherLine();
	}
	
	/**
	 * 初始化标题栏
	 */
	@SuppressLint("InflateParams")
	private void initTitle(){
		this.titleBar = this.getWfTitleBar();
		this.titleBar.setTitleText("途径此站线路");
		this.titleBar.setTitleBarGravity(Gravity.CENTER, Gravity.CENTER);
		this.titleBar.setLogo(R.drawable.back_selector);
		this.titleBar.setLogoOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// The logo mirrors the back key and opens the detail of the line the user came
				// from.
				Intent intent = new Intent(StopLineActivity.this,LineDetailActivity.class);
				Bundle b = new Bundle();
				b.putInt("lineNO", StopLineActivity.this.lineNO);
				b.putString("lineName", StopLineActivity.this.lineName);
				b.putString("stopName", StopLineActivity.this.stopName);
                b.putInt("updown",StopLineActivity.this.backUpDown);
				intent.putExtras(b);
				startActivity(intent);
				finish();
			}
		});
		this.titleBar.setBackgroundResource(R.color.theme_title_color1);
		this.titleBar.clearRightView();
		final View rightView = this.mInflater.inflate(R.layout.titlebar_null_rightlayout, null);
		this.titleBar.addRightView(rightView);
	}
	
	/**
	 * 初始化视图
	 */
	public void initView(){
		this.context = this;
		this.stopLine = (ListView) this.findViewById(R.id.stopline);
		this.noLine = (TextView) this.findViewById(R.id.no_line);
		this.stopLineAdapter = new StopLineAdapter(showLines, this.context);
		this.stopLine.setAdapter(stopLineAdapter);
		this.isOrNotHaveOtherLine();
		this.stopLine.setOnItemClickListener(new OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				Intent intent = new Intent(StopLineActivity.this,LineDetailActivity.class);
				Bundle b = new Bundle();
				// The position indexes showLines, which is the list given to the adapter, so the
				// tapped row and the data agree.
				b.putInt("lineNO", StopLineActivity.this.showLines.get(position).getLineNo());
				b.putString("lineName", StopLineActivity.this.showLines.get(position).getLineName());
				b.putString("stopName", StopLineActivity.this.stopName);
                b.putInt("updown",StopLineActivity.this.backUpDown);
				intent.putExtras(b);
				startActivity(intent);
				finish();
			}
		});
	}
	/**
	 * 筛选与当前上下行一致的线路
	 */
	public void containUpdown() {
		// Lines whose direction string contains a comma are always kept. Others are kept only if
		// the number parsed from the string equals backUpDown. With backUpDown 1: "0,1" is kept,
		// "1" is kept and "0" is dropped.
		showLines.clear();
		for (int i = 0; i < otherLines.size(); i++) {
			String upDownStr =otherLines.get(i).getLineUpDown();
			if(upDownStr.contains(",")){
				showLines.add(otherLines.get(i));	
			}else{
				if(backUpDown == Integer.parseInt(upDownStr))
					showLines.add(otherLines.get(i));
			}
			
		}
	}
	/**
	 * 是否有经过此站点的线路
	 */
	public void isOrNotHaveOtherLine(){
		// Shows either the list or the empty-state text, never both.
		if(showLines == null || showLines.size() == 0){
			this.stopLine.setVisibility(View.GONE);
			this.noLine.setVisibility(View.VISIBLE);
		}else{
			this.stopLine.setVisibility(View.VISIBLE);
			this.noLine.setVisibility(View.GONE);
		}
	}
	
	public void loadOtherLine(){
        isOrNotHaveOtherLine();
		// 通知数据改变
		this.stopLineAdapter.notifyDataSetChanged();
	}
	
	@Override
    public boolean onKeyDown(int keyCode, KeyEvent event)  {  
        if (keyCode == KeyEvent.KEYCODE_BACK ) {   
                Intent intent = new Intent(this,LineDetailActivity.class);
				Bundle b = new Bundle();
				b.putInt("lineNO", this.lineNO);
				b.putString("lineName", this.lineName);
				b.putString("stopName", this.stopName);
                b.putInt("updown", this.backUpDown);
				intent.putExtras(b);
				startActivity(intent);
				finish();
        }  
        // Returns false for every key. For back it first opens the detail screen and finishes.
        return false;   
    }  
}
