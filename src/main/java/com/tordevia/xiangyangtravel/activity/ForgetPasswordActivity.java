/*
 * Drives a password-reset screen where the user enters a phone number, requests a verification
 * code, then submits that code with a new password. onClick validates the input and hands requests
 * to VerifyCodeHandler or ForgetPasswordHandler. A receiver for "ACTION_VERIFYCODE" broadcasts
 * either re-enables the code button or starts a countdown thread. That thread posts ticks to the
 * main-thread handler, which rewrites the button text. A successful reset response stores the
 * returned user number, opens LoginActivity and finishes this screen.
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
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.baidu.location.BDLocation;
import com.myworkframe.activity.WfBaseActivity;
import com.myworkframe.view.titlebar.WfTitleBar;
import com.tordevia.xiangyangtravel.R;
import com.tordevia.xiangyangtravel.app.BusApplication;
import com.tordevia.xiangyangtravel.callBack.VerifyCodeCallBack;
import com.tordevia.xiangyangtravel.common.DataParse;
import com.tordevia.xiangyangtravel.dao.helper.RegisterDao;
import com.tordevia.xiangyangtravel.handler.AppCallback;
import com.tordevia.xiangyangtravel.handler.ForgetPasswordHandler;
import com.tordevia.xiangyangtravel.handler.VerifyCodeHandler;
import com.tordevia.xiangyangtravel.model.RegisterEntity;
import com.tordevia.xiangyangtravel.model.VerifyCodeEntity;
import com.tordevia.xiangyangtravel.utils.AppUtil;
import com.tordevia.xiangyangtravel.utils.ConnectionDetector;
import com.tordevia.xiangyangtravel.utils.CryptValiUtil;
import com.tordevia.xiangyangtravel.utils.ToastUtils;

import org.json.JSONArray;
import org.json.JSONObject;

public class ForgetPasswordActivity extends WfBaseActivity implements View.OnClickListener {
	private Button forget_register_btn;// 忘记密码确定
	private Button forget_mes_btn;// 忘记密码获取验证码
	private EditText phon_et_fotgot;// 忘记密码获取手机号码
	private EditText mes_ev_fotgot;// 忘记密码获取验证码
	private EditText ps_ev_fotgot;// 忘记密码获取新密码
	private EditText confirm_ps_ev_fotgot;// 忘记密码确认新密码
	private String username;
	private String password;
	private String verifyCode;
	/**
	 * Countdown length in seconds, set by the broadcast receiver. A broadcast without a code
	 * entity reuses whatever value is already here. Initially that is 0, so the thread restores
	 * the button at once.
	 */
	private int effectiveTime;
	private VerifyCodeHandler verifycodehandler = new VerifyCodeHandler();
	private ForgetPasswordHandler forgetPasswordHanhder = new ForgetPasswordHandler();
	private Context context;
	private WfTitleBar titleBar;
	private BDLocation bdLocation;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setWfContentView(R.layout.forgetpassword);
		getWindow().setBackgroundDrawable(null);
		context = this;
		BusApplication app = BusApplication.getInstance();
		// The location is captured once at creation, and getVerifyCode reads latitude and
		// longitude from this object rather than from a fresh fix.
		bdLocation = app.getBdLocation();
		IntentFilter filter = new IntentFilter();
		filter.addAction("ACTION_VERIFYCODE");
		// Only broadcasts sent with the named permission are delivered to this receiver. The
		// registration is undone in onDestroy.
		registerReceiver(receiveBroadCast, filter, "com.tordevia.xiangyangtravel.permission.APP_BROADCAST", null);
		initTitle();
		initView();
	}
	/**
	 *初始化控件
	 */
	@SuppressLint("CutPasteId") 
	private void initView() {
		forget_register_btn = (Button) findViewById(R.id.btn_fotgot);
		forget_register_btn.setText("确    定");
		forget_mes_btn = (Button) findViewById(R.id.mes_btn_fotgot);
		phon_et_fotgot = (EditText) findViewById(R.id.phon_et_fotgot);
		mes_ev_fotgot = (EditText) findViewById(R.id.mes_ev_fotgot);
		ps_ev_fotgot = (EditText) findViewById(R.id.ps_ev_fotgot);
		confirm_ps_ev_fotgot = (EditText) findViewById(R.id.confirm_ps_ev_fotgot);
		forget_register_btn.setOnClickListener(this);
		forget_mes_btn.setOnClickListener(this);
	}

	/**
	 * TitleBar初始化:设置标题栏
	 * 
	 */
	private void initTitle() {
		titleBar = this.getWfTitleBar();
		titleBar.setTitleText(R.string.forgot);
		titleBar.setTitleBarGravity(Gravity.CENTER, Gravity.CENTER);
		// 设置返回图标可见,并添加事件
		titleBar.setLogo(R.drawable.back_selector);
		titleBar.setLogoOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				ForgetPasswordActivity.this.finish();
			}
		});

		titleBar.setBackgroundResource(R.color.theme_title_color1);

		// 隐藏右键图标
		titleBar.clearRightView();
		View rightLayout = mInflater.inflate(
				R.layout.titlebar_null_rightlayout, null);
		titleBar.addRightView(rightLayout);
	}

	/**
	 * 获取验证码
	 */
	private void getVerifyCode() {
		String latStr=String.valueOf(bdLocation.getLatitude());
		String lngStr=String.valueOf(bdLocation.getLongitude());
		// The handler receives these values positionally: phone number, latitude, longitude, then
		// the literal "1".
		Object[] objects = new Object[]{username,latStr,lngStr,"1"};
		verifycodehandler.getVerifyCode(context, new VerifyCodeCallBack(this),
				objects);
	}

	private void userForgetPwd(Object[] objectsnew) {
		forgetPasswordHanhder.userForgetPwd(context,
				new ForgetPasswordCallBack(), objectsnew);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.mes_btn_fotgot:// 忘记密码模块获取验证码
			username = phon_et_fotgot.getText().toString();// 获取登录用户名
			// This is true whenever the field is not empty. Empty input falls to the else branch
			// and shows the enter-phone toast.
			if (!(username != null && username.length() == 0)){
				// An invalid number leaves the switch here with no request sent.
				if (!(AppUtil
						.isMobileNO(context, username)) || username==null)
					break;
				if (!ConnectionDetector.isConnection(context)) {
					ToastUtils.show(context, R.string.no_network);
					break;
				}
				// The button is disabled before the request goes out, so repeated taps cannot
				// issue several requests. It is enabled again by the receiver's "result" case or
				// by handler message 1.
				forget_mes_btn.setEnabled(false);
				getVerifyCode();
			} else {
				ToastUtils.show(context, R.string.inputphone_num);
			}
			break;
		case R.id.btn_fotgot:// 忘记密码模块确定
			username = phon_et_fotgot.getText().toString();// 获取登录用户名
			// The checks run in order: phone number, non-empty code, non-empty password, the
			// security rule, then confirmation match. Any failure stops before hashing or checking
			// the network.
			if (!(username != null && username.length() == 0)){
				if (!AppUtil
						.isMobileNO(context, username))
					break;
				verifyCode = mes_ev_fotgot.getText().toString();// 获取验证码
				if (verifyCode != null && verifyCode.length() == 0) {
					ToastUtils.show(context, R.string.verifycode);
					break;
				}
				String psStr = ps_ev_fotgot.getText().toString();
				if (psStr != null && psStr.length() == 0) {
					ToastUtils.show(context, R.string.inputpassword_num);
					break;
				}
				if (!AppUtil.checkSecurity(context, psStr))
					break;
				String confirmStr = confirm_ps_ev_fotgot.getText().toString();
				if (confirmStr != null && !confirmStr.equals(psStr)) {
					ToastUtils.show(context, R.string.confirm_psw);
					break;
				}
				// Only the MD5 digest of the new password goes into the request array, after the
				// phone number and code.
				password = CryptValiUtil.getMD5(psStr);
				Object[] objectsnew = new Object[] { username, verifyCode,
						password };
				if (ConnectionDetector.isConnection(context)) {
					userForgetPwd(objectsnew);
				} else {
					ToastUtils.show(context, R.string.no_network);
				}
				
			} else {
				ToastUtils.show(context, R.string.inputphone_num);
			}
			break;
		}
	}

	private BroadcastReceiver receiveBroadCast = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			// A bundle holding "result" resets the button to the try-again state. Any other
			// bundle, including none at all, starts a countdown.
			if (intent.getAction().equals("ACTION_VERIFYCODE")) {
				Bundle bundle = intent.getExtras();
				if (null != bundle && bundle.containsKey("result")) {
					forget_mes_btn
							.setBackgroundResource(R.drawable.selector_button_historyrecord);
					forget_mes_btn.setPadding(2, 2, 2, 2);
					forget_mes_btn.setText(R.string.tryagain);
					forget_mes_btn.setEnabled(true);
				} else {
					if (bundle != null
							&& bundle.containsKey("ACTION_VERIFYCODE")) {
						VerifyCodeEntity verifyCodeEntity = (VerifyCodeEntity) bundle
								.getSerializable("ACTION_VERIFYCODE");
						// For example, a value of 5 becomes 300 seconds, while 60 stays 60
						// seconds.
						effectiveTime = verifyCodeEntity.getEffecticeTime();
						// 小于10时按分钟计,换算成秒
						if (effectiveTime < 10) {
							effectiveTime = effectiveTime * 60;
						}
					}
					// The countdown runs off the main thread, so it can sleep without blocking the
					// UI. It reports back only through the handler.
					TimeEffectiveThread runnable = new TimeEffectiveThread(
							effectiveTime);
					new Thread(runnable).start();
				}
			}
			if (intent.getAction().equals("CLEARN_DATA")) {
			}
		}
	};


	@SuppressLint("HandlerLeak") 
	Handler handler = new Handler() {
		public void handleMessage(Message msg) {
			switch (msg.what) {

			case 0:
				int effectivetime = msg.arg1;
				forget_mes_btn
						.setBackgroundResource(R.drawable.selector_button_register_unclick);
				forget_mes_btn.setEnabled(false);
				forget_mes_btn.setPadding(2, 2, 2, 2);
				forget_mes_btn
						.setText(String.valueOf(effectivetime) + "s");
				break;

			case 1:
				forget_mes_btn
						.setBackgroundResource(R.drawable.selector_button_historyrecord);
				forget_mes_btn.setPadding(2, 2, 2, 2);
				forget_mes_btn.setText(R.string.clicktoget);
				forget_mes_btn.setEnabled(true);
				break;

			default:
				super.handleMessage(msg);
				break;
			}
		}
	};

	class TimeEffectiveThread implements Runnable {
		int effectiveTime;

		public TimeEffectiveThread(int effectiveTime) {
			this.effectiveTime = effectiveTime;
		}

		public void run() {
			// The count is decremented after each one-second sleep and then sent. For example,
			// starting at 3 shows "2s", "1s", "0s", then message 1 restores the button. If the
			// sleep throws, the exception is swallowed and that tick's decrement is skipped.
			while (effectiveTime > 0) {
				try {
					Thread.sleep(1000);
					effectiveTime--;
					Message msg = handler.obtainMessage();
					msg.what = 0;
					msg.arg1 = effectiveTime;
					handler.sendMessage(msg);
				} catch (Exception e) {
				}
			}
			// The restore message is sent only when the count ends exactly at 0. A negative
			// starting value skips the loop and leaves the button as it was.
			if (effectiveTime == 0) {
				handler.sendEmptyMessage(1);
			}
		}
	}

	class ForgetPasswordCallBack implements AppCallback<Object> {

		@Override
		public void call(Object object) {
			// A null or empty response is ignored without feedback. A parse result of null shows
			// the failure toast, which asks the user to fetch a new code.
			if (object != null && !object.toString().equals("")) {
				JSONArray jsonArray = (JSONArray) DataParse.parse(object, false);
				if (jsonArray != null) {
					try {
						// On success, stored registration rows are cleared and replaced by one
						// holding the first element's "userNo". Then the screen moves to login. An
						// exception here is only printed and the screen stays open.
						JSONObject jb = jsonArray.getJSONObject(0);
						RegisterDao dao = new RegisterDao();
						if (dao != null) {
							dao.clean();
						}
						RegisterEntity register = new RegisterEntity();
						register.setUserNo(jb.getInt("userNo"));
						dao.saveRegister(register);
						ToastUtils.show(context, R.string.success_psw);
						Intent intent = new Intent();
						intent.setClass(context, LoginActivity.class);
						startActivity(intent);
						finish();
					} catch (Exception e) {
						e.printStackTrace();
					}
				}else{
					ToastUtils.show(context, "修改密码失败,请重新获取验证码!");
				}
			}
		}
	}

	@Override
	protected void onPause() {
		// Any toast still showing is cancelled when the screen loses focus.
		ToastUtils.cancelToast();
		super.onPause();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// This pairs with the registration in onCreate, so the receiver does not outlive the
		// activity.
		if (receiveBroadCast != null) {
			this.unregisterReceiver(receiveBroadCast);
		}
	}

}
