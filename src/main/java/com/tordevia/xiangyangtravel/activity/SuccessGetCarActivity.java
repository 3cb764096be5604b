/*
 * Asks the user to accept or reject a car assignment. Accepting is the default after a 15-second
 * timeout. onResume starts a thread that sleeps 15 s, then sets orderResult to 1 and posts message
 * 0. The yes and no buttons set orderResult, interrupt that thread and post the same message. The
 * main-thread Handler then calls loadTaxiOrder, which sends the order fields from the intent plus
 * orderResult to TaxiOrderHandler. addTaxiOrderCallBack reads the returned order and either
 * finishes (result 2) or opens CarTrackActivity with the driver and car details. The back key is
 * swallowed, so only these paths leave the screen.
 */
package com.tordevia.xiangyangtravel.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;

import com.myworkframe.activity.WfBaseActivity;
import com.myworkframe.view.titlebar.WfTitleBar;
import com.tordevia.xiangyangtravel.R;
import com.tordevia.xiangyangtravel.common.DataParse;
import com.tordevia.xiangyangtravel.dao.helper.LoginDao;
import com.tordevia.xiangyangtravel.handler.AppCallback;
import com.tordevia.xiangyangtravel.handler.TaxiOrderHandler;
import com.tordevia.xiangyangtravel.utils.AppUtil;
import com.tordevia.xiangyangtravel.utils.CToast;
import com.tordevia.xiangyangtravel.utils.PreferencesUtils;
import com.wbtech.ums.UmsAgent;

import org.json.JSONArray;

/**
 * 接受预约界面
 *
 */
@SuppressWarnings("deprecation")
public class SuccessGetCarActivity extends WfBaseActivity{

	Context context;
	private WfTitleBar titleBar;				//标题栏
	private Button btn_yes;
	private Button btn_no;
	/**
	 * 1 means accepted and 2 means rejected; the value sent to the server and the callback's
	 * branch both depend on it.
	 */
	int orderResult = 2;
	int orderState;
	String busCode;
	private int busNo;
	private String driverName;
	private String busPlate;
	private String busBrand;
	private String orderNo;
	private String busTel;
	/**
	 * Created anew on each onResume, so the countdown restarts from 15 s each time the screen
	 * returns.
	 */
	private Thread thread;
	TaxiOrderHandler taxiOrderHandler = new TaxiOrderHandler();
	boolean isLogin;
	private CToast mCToast;
	@SuppressLint({ "NewApi", "InflateParams" }) @Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setWfContentView(R.layout.activity_successgetcar);
        context=this;
        Intent intent = getIntent();
        busTel = intent.getStringExtra("busTel");

		this.titleBar=this.getWfTitleBar();
		this.titleBar.setLogo(R.drawable.logo);
		this.titleBar.setLogoOnClickListener(null);
		this.titleBar.setBackgroundResource(R.color.theme_title_color1);
		final View rightView = this.mInflater.inflate(R.layout.titlebar_null_rightlayout, null);
		this.titleBar.addRightView(rightView);
		
		this.btn_yes = (Button) findViewById(R.id.btn_yes);
		this.btn_no = (Button) findViewById(R.id.btn_no);
		this.btn_yes.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				UmsAgent.onEvent(context, "taxiOrder");
				orderResult = 1;
				// The interrupt wakes the sleeping timer into its catch block, so it does not post
				// a second request.
				thread.interrupt();
				handler.sendEmptyMessage(0);
			}
		});
		
		this.btn_no.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				UmsAgent.onEvent(context, "taxiOrder");
				orderResult = 2;
				thread.interrupt();
				handler.sendEmptyMessage(0);
				// The no button finishes right away, while the request posted just before still
				// runs through the handler.
				finish();
			}
		});
	}

	@Override
	protected void onResume() {
		super.onResume();
		thread = new Thread(new Runnable() {
			@Override
			public void run() {
				try {
					Thread.sleep(15*1000);
					orderResult = 1;
					handler.sendEmptyMessage(0);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
			}
		});
		thread.start();
	}

	@Override
	protected void onPause() {
		super.onPause();
		// The timer is stopped while paused; onResume starts a new one.
		if (thread != null) {
			thread.interrupt();
		}
	}

	@SuppressLint("HandlerLeak")
	private Handler handler =new Handler(){
		@Override
		public void handleMessage(Message msg) {
			 if(msg.what==0){
				 loadTaxiOrder();
			 }
		}
	 };

	private void loadTaxiOrder() {
		String userTel = PreferencesUtils.getString(AppUtil.CONTEXT, "USER_NAME");
		
		// When the stored user name is empty, a fixed default number is used for userTel. telPhone
		// below still holds the raw stored value.
		if("".equals(userTel)){
			userTel = "10000000000";
		}
		
		LoginDao logindao = new LoginDao();
		//获取userNo
		int userNo = logindao.getUserNo().getUserNo();
    	String telPhone = PreferencesUtils.getString(AppUtil.CONTEXT, "USER_NAME");
    	String busNo =  getIntent().getStringExtra("busNo");
    	String callBgTime = getIntent().getStringExtra("callBgTime");
    	String callEdTime = getIntent().getStringExtra("callEdTime");
    	
    	// callState arrives as a string extra and is parsed to an int here.
    	int callState = Integer.valueOf(getIntent().getStringExtra("callState"));
		String orderStateReason="";
		String lat = String.valueOf(getIntent().getDoubleExtra("lat", 0));
		String lng = String.valueOf(getIntent().getDoubleExtra("lng", 0));
		String callSeqId = String.valueOf(getIntent().getStringExtra("callSeqId"));
		taxiOrderHandler.addTaxiOrder(context, new addTaxiOrderCallBack(), new Object[]{411,userTel,telPhone,busNo,callBgTime,callEdTime,callState,orderResult,orderStateReason,lat,lng,userNo,callSeqId});
	}
	
	//创建回调，处理返回结果
	public class addTaxiOrderCallBack implements AppCallback<Object>{		
		@Override
		public void call(Object result) {
			// An empty or null reply does nothing, so the screen stays open with no further timer.
			if(result!=null && !result.toString().equals("")){
				JSONArray data = (JSONArray) DataParse.parse(result);
				if(data != null){
					try {
						// Only the first object of the reply array is read.
						orderNo=data.getJSONObject(0).getString("orderNo");
						busNo=data.getJSONObject(0).getInt("busNo");
						orderState=data.getJSONObject(0).getInt("orderState");
						busCode=data.getJSONObject(0).getString("busCode");
						driverName=data.getJSONObject(0).getString("driverName");
						busPlate=data.getJSONObject(0).getString("busPlate");
						busBrand=data.getJSONObject(0).getString("busBrand");
						if(orderResult == 2){
							//如果点击的否，则取消页面
							SuccessGetCarActivity.this.finish();
						}else{
							//如果点击的是，则进入定位页面
							Intent intent = new Intent(context,CarTrackActivity.class);
							intent.putExtra("busTel", busTel);
							intent.putExtra("orderNo", orderNo);
							intent.putExtra("busNo", busNo);
							intent.putExtra("driverName", driverName);
							intent.putExtra("busPlate", busPlate);
							intent.putExtra("busBrand", busBrand);
							startActivity(intent);
							SuccessGetCarActivity.this.finish();
						}
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			}
		}
		
	}
	 @Override
    public void onBackPressed() {
		// 禁用返回键
    }
}
