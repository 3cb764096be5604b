/*
 * Handles phone-number login: the screen prefills saved credentials, checks input when the login
 * button is pressed, sends the request through LoginHandler, and waits for an ACTION_LOGIN
 * broadcast to learn the outcome. A success broadcast saves the username and the exact password
 * string that was sent, then finishes every activity in Publicway.activities_List, this one
 * included. If IS_LOGIN is already true, the page closes itself while onCreate runs. The receiver
 * is registered in onCreate and unregistered in onDestroy, so those two calls must stay paired.
 */
package com.tordevia.xiangyangtravel.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.provider.Settings;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.baidu.location.BDLocation;
import com.myworkframe.activity.WfBaseActivity;
import com.myworkframe.view.titlebar.WfTitleBar;
import com.tordevia.xiangyangtravel.R;
import com.tordevia.xiangyangtravel.app.BusApplication;
import com.tordevia.xiangyangtravel.callBack.LoginCallBack;
import com.tordevia.xiangyangtravel.handler.LoginHandler;
import com.tordevia.xiangyangtravel.utils.AppUtil;
import com.tordevia.xiangyangtravel.utils.ConnectionDetector;
import com.tordevia.xiangyangtravel.utils.CryptValiUtil;
import com.tordevia.xiangyangtravel.utils.PreferencesUtils;
import com.tordevia.xiangyangtravel.utils.Publicway;
import com.tordevia.xiangyangtravel.utils.ToastUtils;
import com.wbtech.ums.UmsAgent;

/**
 * 用户登录页面
 */
public class LoginActivity extends WfBaseActivity implements View.OnClickListener {
	private EditText phon_et;
	private EditText ps_ev;
	private TextView forgot_tv;
	private WfTitleBar titleBar;
	private Button login_btn;
	private Button register_btn;
	private String username;
	private String password;
	private String android_idStr;
	private Context context;
	/**
	 * Created with the field, so one handler serves every login attempt of this instance.
	 */
	private LoginHandler loginHandler = new LoginHandler();
	private BDLocation bdLocation;
	private String comeFrom;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setWfContentView(R.layout.login);
		getWindow().setBackgroundDrawable(null);
		context = this;
		// Registering here lets goMainActivity finish this page together with the other tracked
		// pages.
		Publicway.activities_List.add(this);
		android_idStr = Settings.Secure.getString(getContentResolver(),
				Settings.Secure.ANDROID_ID);
		BusApplication application = BusApplication.getInstance();
		bdLocation = application.getBdLocation();
		IntentFilter intentFilter = new IntentFilter();
		intentFilter.addAction("ACTION_LOGIN");

		// Only senders that hold the named permission can deliver ACTION_LOGIN to this receiver.
		registerReceiver(receiveBroadCast, intentFilter, "com.tordevia.xiangyangtravel.permission.APP_BROADCAST", null);
		initTitle();
		initView();
	}

	/**
	 * 判断是否保持登录状态
	 */
	public boolean isLogin() {
		return PreferencesUtils.getBoolean(this, "IS_LOGIN");
	}

	/**
	 * 初始化View
	 */
	private void initView() {
		login_btn = (Button) findViewById(R.id.login_btn);
		register_btn = (Button) findViewById(R.id.register_btn);
		login_btn.setText("登    录");
		register_btn.setText("注    册");
		forgot_tv = (TextView) findViewById(R.id.forgot_tv);
		phon_et = (EditText) findViewById(R.id.phon_et);
		ps_ev = (EditText) findViewById(R.id.ps_ev);
		// The prefilled password is the value saved after the last successful login. That is the
		// string that was sent, not what the user typed; see the hashing rule in onClick.
		String username_Pre = PreferencesUtils.getString(context, "USER_NAME");
		String ps_Pre = PreferencesUtils.getString(context, "USER_PASS");
		if (username_Pre != null) {
			phon_et.setText(username_Pre);
		}
		if (ps_Pre != null) {
			ps_ev.setText(ps_Pre);
		}
		forgot_tv.setOnClickListener(this);
		register_btn.setOnClickListener(this);
		login_btn.setOnClickListener(this);
		// Runs after all views and listeners are set up; if already logged in, the page finishes
		// at once.
		if (isLogin()) {
			goMainActivity();
		}
	}

	/**
	 * 关闭已打开的页面，回到主页面
	 */
	private void goMainActivity() {
		// Finishes each tracked activity, then empties the list so finished activities are neither
		// held nor finished again.
		if (Publicway.activities_List != null) {
			for (int i = 0; i < Publicway.activities_List.size(); i++) {
				Publicway.activities_List.get(i).finish();
			}
		}
		Publicway.activities_List.clear();
	}

	/**
	 * 初始化标题栏
	 */
	private void initTitle() {
		titleBar = getWfTitleBar();
		titleBar.setTitleText(R.string.login_title);
		titleBar.setTitleBarGravity(Gravity.CENTER, Gravity.CENTER);

		titleBar.setLogo(R.drawable.back_selector);
		titleBar.setLogoOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				finish();
			}
		});

		titleBar.setBackgroundResource(R.color.theme_title_color1);
		View rightView = mInflater.inflate(R.layout.titlebar_null_rightlayout,
				null);
		titleBar.addRightView(rightView);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.login_btn:
			UmsAgent.onEvent(context, "login");
			username = phon_et.getText().toString();
			String passwordStr = ps_ev.getText().toString();
			// An empty phone field shows a prompt. A non-empty number that fails isMobileNO ends
			// here with no request sent.
			if (username != null && username.equals("")) {
				ToastUtils.show(context, R.string.inputphone_num);
			} else if (AppUtil.isMobileNO(context, username)) {
				if (passwordStr != null && passwordStr.equals("")) {
					ToastUtils.show(context, R.string.inputpassword_num);
				} else {
					// Typed text is hashed with MD5 unless it equals the stored USER_PASS, which
					// is already the hash saved after an earlier login. Example: a first login
					// with "abc" sends MD5("abc") and stores it. The next launch prefills that
					// hash, it matches, and it is sent unchanged instead of being hashed twice.
					if (PreferencesUtils.getString(context, "USER_PASS") == null
							|| !passwordStr.equals(PreferencesUtils.getString(context, "USER_PASS"))) {
						password = CryptValiUtil.getMD5(passwordStr);
					} else {
						password = passwordStr;
					}
					if (ConnectionDetector.isConnection(context)) {
						// Coordinates come from the location BusApplication held when onCreate
						// ran, not from a fresh fix.
						String lat = String.valueOf(bdLocation.getLatitude());
						String lng = String.valueOf(bdLocation.getLongitude());
						// Positional array passed unchanged to getLoginInfo; reordering it changes
						// what each slot carries.
						Object[] objects = { username, password, username,
								android_idStr, "1", 2, lat, lng };
						login(objects);
					} else {
						ToastUtils.show(context, R.string.no_network);
					}
				}
			}
			break;
		case R.id.forgot_tv:
			Intent intent_forget = new Intent();
			intent_forget.setClass(context, ForgetPasswordActivity.class);
			startActivity(intent_forget);
			break;
		case R.id.register_btn:
			Intent intent = new Intent(context, RegisterActivity.class);
			startActivity(intent);
			break;

		default:
			break;
		}
	}

	/**
	 * 登录方法
	 */
	private void login(Object[] objects) {
		loginHandler.getLoginInfo(context, new LoginCallBack(this), objects);
	}

	private BroadcastReceiver receiveBroadCast = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			String action = intent.getAction();
			if (action.equals("ACTION_LOGIN")) {
				// A "result" extra marks a failure and carries the message to show; its absence
				// means success.
				if (intent.hasExtra("result")) {
					ToastUtils.show(context, intent.getStringExtra("result"));
				} else {
					// Saves the username and the already-processed password from the last onClick,
					// so later prefills match the comparison in onClick.
					PreferencesUtils.putString(context, "USER_NAME", username);
					PreferencesUtils.putString(context, "USER_PASS", password);
					goMainActivity();
				}
			}
		}
	};

	@Override
	protected void onPause() {
		ToastUtils.cancelToast();
		super.onPause();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// The field is set when declared, so the receiver registered in onCreate is removed here.
		if (receiveBroadCast != null) {
			unregisterReceiver(receiveBroadCast);
		}
	}
}
