/*
 * Shows a retry screen for a lost connection and, on retry, reopens the bus screen that sent the
 * user here. onCreate reads the caller's extras into b and comeFrom before it sets up the title
 * bar and the retry button. The retry handler acts only when comeFrom is "BusActivity" and
 * ConnectionDetector reports a connection. It then rebuilds a line-detail request or a stop
 * request from the stored extras. It calls finish() before startActivity, so this screen leaves
 * the back stack.
 */
package com.tordevia.xiangyangtravel.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;

import com.myworkframe.activity.WfBaseActivity;
import com.myworkframe.view.titlebar.WfTitleBar;
import com.tordevia.xiangyangtravel.R;
import com.tordevia.xiangyangtravel.utils.ConnectionDetector;

public class NoNetworkActivity extends WfBaseActivity {
	private Button network_retry;
	private Bundle b;
	private Intent intent;
	private String comeFrom;
	private WfTitleBar titleBar;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setWfContentView(R.layout.activity_no_network);
		intent = getIntent();
		b = intent.getExtras();
		// comeFrom holds the name the caller passed under "activity", and the retry handler
		// compares against it.
		comeFrom = b.getString("activity");
		initTitle();
		initView();
		
	}
	public void initTitle() {
		titleBar = getWfTitleBar();
		titleBar.setTitleBarGravity(Gravity.CENTER, Gravity.CENTER);
		titleBar.setLogo(R.drawable.back_selector);
		titleBar.setLogoOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				finish();
			}
		});

		titleBar.setBackgroundResource(R.color.bottom_text_checked1);
		titleBar.clearRightView();
	}
    public void initView(){
		network_retry = (Button) findViewById(R.id.network_retry);
		network_retry.setOnClickListener(new View.OnClickListener(){

			@Override
			public void onClick(View v) {
				if (comeFrom.equals("BusActivity")) {
					if (ConnectionDetector.isConnection(NoNetworkActivity.this)) {
						// When both "lineNO" and "stopName" are present, the line-detail branch
						// wins, because it is checked first.
						if (b.containsKey("lineNO")) {
							String lineName = b.getString("lineName");
							titleBar.setTitleText(lineName);
							int lineNo = b.getInt("lineNO");
							Intent intent = new Intent(NoNetworkActivity.this,
									LineDetailActivity.class);
							// This local Bundle shadows the field b. Only the keys the target
							// screen needs are copied, and "BusActivity" is written again as the
							// origin.
							Bundle b = new Bundle();
							b.putString("lineName", lineName);
							b.putInt("lineNO", lineNo);
							b.putString("activity", "BusActivity");
							intent.putExtras(b);
							finish();
							startActivity(intent);
						} else if (b.containsKey("stopName")) {
							String stopName = b.getString("stopName");
							titleBar.setTitleText(stopName);
							Intent intent = new Intent(NoNetworkActivity.this,
									StopActivity.class);
							Bundle b = new Bundle();
							b.putString("stopName", stopName);
							b.putString("activity", "BusActivity");
							intent.putExtras(b);
							finish();
							startActivity(intent);
						}
					}
				} else if(comeFrom.equals("")) {
					
				}
			}
			
		});
	}
}
