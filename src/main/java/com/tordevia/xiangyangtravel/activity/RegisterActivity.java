/*
 * Lets a user register by phone number: the user requests an SMS code, then enters that code and a
 * password twice, and the activity sends the registration request. Both requests go through
 * handler objects with callbacks, and their outcomes come back as broadcasts. The receiver
 * receiveBroadCast reports an error, opens the login screen, or starts a countdown. The countdown
 * runs on a background thread that posts each remaining second to the main-thread handler, which
 * relabels the SMS button and re-enables it when the count ends. The register button stays
 * disabled while the agreement checkbox is unticked.
 */
package com.tordevia.xiangyangtravel.activity;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.baidu.location.BDLocation;
import com.myworkframe.activity.WfBaseActivity;
import com.myworkframe.view.titlebar.WfTitleBar;
import com.tordevia.xiangyangtravel.R;
import com.tordevia.xiangyangtravel.activity.setting.ServiceActivity;
import com.tordevia.xiangyangtravel.app.BusApplication;
import com.tordevia.xiangyangtravel.callBack.RegisterCallBack;
import com.tordevia.xiangyangtravel.callBack.VerifyCodeCallBack;
import com.tordevia.xiangyangtravel.handler.RegisterHandler;
import com.tordevia.xiangyangtravel.handler.VerifyCodeHandler;
import com.tordevia.xiangyangtravel.model.VerifyCodeEntity;
import com.tordevia.xiangyangtravel.utils.AppUtil;
import com.tordevia.xiangyangtravel.utils.ConnectionDetector;
import com.tordevia.xiangyangtravel.utils.CryptValiUtil;
import com.tordevia.xiangyangtravel.utils.Publicway;
import com.tordevia.xiangyangtravel.utils.ToastUtils;
import com.wbtech.ums.UmsAgent;

/** 
 * @ClassName: RegisterActivity
 * @Description: 注册
 */
@SuppressLint("HandlerLeak")
public class RegisterActivity extends WfBaseActivity implements View.OnClickListener {

	/**
	 * Set to this activity in onCreate and passed as the Context for toasts, network checks and
	 * both request handlers.
	 */
	private Context context;
	private RegisterHandler registerHandler = new RegisterHandler();
	private VerifyCodeHandler verifycodehandler = new VerifyCodeHandler();
	private Button registeractivity_register_btn,mes_btn;
	private EditText ps_ev, confirm_ps_ev, mes_ev,phon_et;
	private TextView agreement_textview;
	private WfTitleBar titleBar;
	private CheckBox agreement_checkbox;
	private String android_idStr;//设备唯一标示
	private String username;// 用户名
	private String password; // 密码
	private String verifyCode;// 验证码
	private BDLocation bdLocation;
	/**
	 * Seconds the countdown runs, taken from the verify-code reply; if a reply has no entity, the
	 * previous value (initially 0) is reused.
	 */
	private int effectiveTime;//有效的时间
	/**
	 * Volatile because onDestroy writes it on the main thread while the countdown thread reads it
	 * in its loop condition.
	 */
	private volatile boolean destroyed;//页面是否已销毁
	@SuppressWarnings("unused")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setWfContentView(R.layout.register_layout);
		getWindow().setBackgroundDrawable(null);
		context = this;
		// Adds this activity to the shared list so that goMainActivity can finish it along with
		// the others.
		Publicway.activities_List.add(this);
		BusApplication busApp = BusApplication.getInstance();
		// The location is read once here; getVerifyCode later sends its latitude and longitude, so
		// it must be non-null by then.
		bdLocation=busApp.getBdLocation();
		// 广播接收消息
		IntentFilter intentFilter = new IntentFilter();
		intentFilter.addAction("ACTION_REGISTER");
		intentFilter.addAction("ACTION_LOGIN");
		intentFilter.addAction("ACTION_VERIFYCODE");
		// Only senders holding the app's own signature permission, i.e. this app, reach it.
		registerReceiver(receiveBroadCast, intentFilter, "com.tordevia.xiangyangtravel.permission.APP_BROADCAST", null);
		android_idStr = Settings.Secure.getString(this.getContentResolver(), Settings.Secure.ANDROID_ID);//获取唯一标示设备
		initTitle();
		initView();
	}

	@SuppressLint("CutPasteId")
	private void initView() {
		mes_btn = (Button) findViewById(R.id.mes_btn);
		registeractivity_register_btn = (Button) findViewById(R.id.registeractivity_register_btn);
		registeractivity_register_btn.setText("注    册");
		agreement_textview = (TextView) findViewById(R.id.agreement_textview);
		agreement_checkbox = (CheckBox) findViewById(R.id.agreement_checkbox);
		agreement_checkbox.setOnClickListener(this);
		agreement_textview.setOnClickListener(this);
		mes_btn.setOnClickListener(this);
		registeractivity_register_btn.setOnClickListener(this);
		phon_et = (EditText) findViewById(R.id.phon_et);//用户名
		mes_ev = (EditText) findViewById(R.id.mes_ev);// 短信验证码
		ps_ev = (EditText) findViewById(R.id.ps_ev);// 输入密码
		EditChangedListener ecl = new EditChangedListener();
		ps_ev.addTextChangedListener(ecl);
		confirm_ps_ev = (EditText) findViewById(R.id.confirm_ps_ev);// 确认密码
		// Makes the register button's first state match the checkbox, because the checkbox
		// listener only runs on later clicks.
		if (!(agreement_checkbox.isChecked())) {// 如果不勾选同意条款
			registeractivity_register_btn.setBackgroundResource(R.drawable.selector_button_register_unclick);
			registeractivity_register_btn.setEnabled(false);
		}
	}

	class EditChangedListener implements TextWatcher {
		@Override
		public void beforeTextChanged(CharSequence s, int start, int count,
				int after) {

		}

		@Override
		public void onTextChanged(CharSequence s, int start, int before,
				int count) {

		}

		@Override
		public void afterTextChanged(Editable s) {

		}
	}

	/**
	 * 注册接口
	 */
	private void userRegister(Object[] o) {
		// The outcome arrives as an ACTION_REGISTER broadcast handled in receiveBroadCast, not as
		// a return value.
		registerHandler.userRegister(context, new RegisterCallBack(
				RegisterActivity.this), o);
	}
	
	/**
	 * 获得短信验证码
	 */
	private void getVerifyCode(){
		// Reads the username field set by onClick just before this call, so it must run only after
		// the phone number has been read.
		String latitudeStr = String.valueOf(bdLocation.getLatitude());
		String longitudeStr = String.valueOf(bdLocation.getLongitude());
		verifycodehandler.getVerifyCode(context, new VerifyCodeCallBack(
				RegisterActivity.this), new Object[] { username,latitudeStr,longitudeStr,"1"});
	}

	// 初始化标题
	private void initTitle() {
		titleBar = getWfTitleBar();
		titleBar.setTitleText(R.string.register_title);
		titleBar.setTitleBarGravity(Gravity.CENTER, Gravity.CENTER);
		titleBar.setLogo(R.drawable.back_selector);
		titleBar.setLogoOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		titleBar.setBackgroundResource(R.color.theme_title_color1);
		titleBar.clearRightView();
		View titlebar_null_rightlayout = mInflater.inflate(
				R.layout.titlebar_null_rightlayout, null);
		titleBar.addRightView(titlebar_null_rightlayout);
	}
	
	/**
	 * 关闭所有页面
	 */
	private void goMainActivity() {
		// 关闭所有页面
		if (Publicway.activities_List != null)
			for (int i = 0; i < Publicway.activities_List.size(); i++) {
				Publicway.activities_List.get(i).finish();
			}
		Publicway.activities_List.clear();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Stops the countdown loop after its current one-second sleep.
		destroyed = true;
		// Drops countdown messages already queued so handleMessage does not update the button
		// after destruction.
		handler.removeCallbacksAndMessages(null);
		if (receiveBroadCast != null) {
			unregisterReceiver(receiveBroadCast);
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		// Order of checks: empty number shows a toast; a number rejected by isMobileNO gets no
		// action here; a valid number is sent only when a connection exists.
		case R.id.mes_btn://获取手机验证码
			//发送短信验证码前，检查手机号码是否符合  
			username = phon_et.getText().toString();
	        if (username != null && username.length() == 0 ) {  
	        	ToastUtils.show(context, R.string.inputphone_num);  
	        }else if (AppUtil.isMobileNO(context, username)) {  
	        	if (username != null){
	        		if(ConnectionDetector.isConnection(context)){
	        			// Disabled before the request so repeated taps send no duplicates; the
	        			// receiver re-enables it on error or when the countdown ends.
	        			mes_btn.setEnabled(false);//点击后变为不可点击
	        			getVerifyCode();
				}else{
    				ToastUtils.show(context, R.string.no_network);
				}
	        	}
	        }  
			break;
		case R.id.agreement_textview:// 跳转到条款服务页面
			Intent intent = new Intent();
			intent.setClass(RegisterActivity.this, ServiceActivity.class);
			startActivity(intent);
			break;
		case R.id.agreement_checkbox:// 用户是否勾选同意条款
			// CheckBox toggles its state before calling the click listener, so isChecked already
			// gives the new state here.
			if (agreement_checkbox.isChecked()) {//勾选同意条款
				registeractivity_register_btn.setBackgroundResource(R.drawable.selector_button_historyrecord);
				registeractivity_register_btn.setEnabled(true);
			} else {// 不勾选同意条款
				registeractivity_register_btn.setBackgroundResource(R.drawable.selector_button_register_unclick);
				registeractivity_register_btn.setEnabled(false);
			}
			break;
		case R.id.registeractivity_register_btn:// 注册
			// Counted on every tap, before any input is validated.
			UmsAgent.onEvent(context, "register");
			username = phon_et.getText().toString();
	        // Validation runs in order: phone empty, phone format, code empty, password empty,
	        // password strength, confirmation match, then network; the first failure stops the
	        // chain.
	        if (username != null && username.length() == 0 ) {  
	        	ToastUtils.show(context, R.string.inputphone_num);  
	        }else if (AppUtil.isMobileNO(context, username)) {
	        	//验证码
	        	verifyCode = mes_ev.getText().toString();
	    		if(verifyCode != null && verifyCode.length() == 0){
	    			ToastUtils.show(context, R.string.verifycode);
	    		}else{
    	        	//密码
    	        	String password_userName = ps_ev.getText().toString();
    	        	if(password_userName != null && password_userName.length() == 0){
    	        		ToastUtils.show(context, R.string.inputpassword_num);
    	        	}else{//验证密码
	        			boolean judgepassword=AppUtil.checkSecurity(context, password_userName);
	        			if(judgepassword){
	            			//md5加密密码
	            			password = CryptValiUtil.getMD5(password_userName);
	            			//确认密码
	            			String confirm_password_userName = confirm_ps_ev.getText().toString();
	            			//验证密码
	            			if(confirm_password_userName != null && !confirm_password_userName.equals(password_userName) ){
	            				ToastUtils.show(context, R.string.confirm_psw);
	            			}else{
	            				//注册参数
	                			Object[] o = {username,username,verifyCode,password,"",1,"","0",android_idStr,"",2};
	                			if(ConnectionDetector.isConnection(context)){//检查网络
	                				userRegister(o);
	                			}else{
	                				ToastUtils.show(context, R.string.no_network);
	                			}
	            			}
	        			}
    	        	}
	    		}
	        }
			break;
		default:
			break;
		}
	}

	@Override
	protected void onPause() {
		ToastUtils.cancelToast();
		super.onPause();
	}
	
	
	/**
	 * @ClassName: 广播接收
	 * @Description:
	 */
	private BroadcastReceiver receiveBroadCast = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			// A result extra carries an error text to show; without it, registration succeeded and
			// the activity is replaced by the login screen.
			if (intent.getAction().equals("ACTION_REGISTER")) {//注册
				if (intent.hasExtra("result")) {
					ToastUtils.show(context,intent.getStringExtra("result"));//输出错误信息
				} else {
					Intent newintent = new Intent();
					newintent.setClass(context, LoginActivity.class);
					startActivity(newintent);
					finish();
				}
			}
			if (intent.getAction().equals("ACTION_VERIFYCODE")) {//获取验证码
				Bundle bundle = intent.getExtras();
				// An error reply restores the SMS button right away so the user can ask for
				// another code.
				if (bundle != null && bundle.containsKey("result")) {
					//获取验证码错误
					mes_btn.setBackgroundResource(R.drawable.selector_button_historyrecord);
					mes_btn.setPadding(2, 2, 2, 2);
					mes_btn.setText(R.string.tryagain);
					mes_btn.setEnabled(true);
				} else {
					if (bundle != null && bundle.containsKey("ACTION_VERIFYCODE")) {
						//验证码接口返回的验证码有效时间EffecticeTime  <若小于十就*60>
						VerifyCodeEntity verifyCodeEntity = (VerifyCodeEntity) bundle.getSerializable("ACTION_VERIFYCODE");
						// Values below 10 are treated as minutes and turned into seconds: 5
						// becomes 300, while 30 stays 30 seconds.
						effectiveTime = verifyCodeEntity.getEffecticeTime();
						if(effectiveTime < 10){
							effectiveTime = effectiveTime * 60;
						}
					}
					//  将获取验证码的button设为灰色不可点击
					TimeEffectiveThread invaildRunnable = new TimeEffectiveThread(effectiveTime);
					new Thread(invaildRunnable).start();
				}
			}
			if (intent.getAction().equals("CLEARN_DATA")) {
			}
		}
	};
	/**
	 * @ClassName: 验证码有效时间
	 * @Description: 将获取验证码的button设为灰色不可点击
	 */
	class TimeEffectiveThread implements Runnable{
		/**
		 * Own copy of the count, so the thread decrements it without touching the activity field.
		 */
		int effectiveTime;
		public TimeEffectiveThread(int iTime) {
			effectiveTime = iTime;
		}
		@Override
		public void run() {
			// Each pass sleeps one second, then posts the remaining count: from 60 it sends 59, 58
			// down to 0.
			while(effectiveTime>0 && !destroyed){
				try {
					Thread.sleep(1000);
					effectiveTime--;
					Message message=handler.obtainMessage();
					message.what=0;
					message.arg1=effectiveTime;
					handler.sendMessage(message);
				} catch (Exception e) {
				}
			}
			// The restore message is sent only when the count reached zero; an exit caused by
			// destroyed leaves the count above zero and sends nothing.
			if(effectiveTime==0)	handler.sendEmptyMessage(1);			
		}		
	}
	/**
	 * Created during construction on the main thread, so its messages run on that thread and can
	 * safely change views posted from the countdown thread.
	 */
	Handler handler=new Handler(){
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			// Message 0 shows the remaining seconds, for example arg1 of 42 as 42s, and keeps the
			// button disabled.
			case 0:	
				int effectivetime=msg.arg1;	
				mes_btn.setBackgroundResource(R.drawable.selector_button_register_unclick);
				mes_btn.setEnabled(false);
				mes_btn.setPadding(2, 2, 2, 2);
				mes_btn.setText(String.valueOf(effectivetime) + "s");
				break;			
			// Message 1 ends the countdown and makes the button clickable again.
			case 1:
				//将获取验证码button变回
				mes_btn.setBackgroundResource(R.drawable.selector_button_historyrecord);
				mes_btn.setPadding(2, 2, 2, 2);
				mes_btn.setText(R.string.clicktoget);
				mes_btn.setEnabled(true);
				break;
			default:
				super.handleMessage(msg);
			}
		}
	};
}
