/*
 * Shows a leasing web page in a WebView, with a button that dials the lease centre and a login
 * icon in the title bar. onResume reads the URL and the number from the preference keys LEASE_URL
 * and LEASE_CENTER; when the number is missing, getSysParam asks ParamHandler for it with a
 * GetSysParamCallback. Links open inside the WebView, and the back key steps through its history.
 */
package com.tordevia.xiangyangtravel.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ImageView;

import com.myworkframe.activity.WfBaseActivityNew;
import com.myworkframe.view.titlebar.WfTitleBar;
import com.tordevia.xiangyangtravel.R;
import com.tordevia.xiangyangtravel.app.BusApplication;
import com.tordevia.xiangyangtravel.callBack.GetSysParamCallback;
import com.tordevia.xiangyangtravel.handler.ParamHandler;
import com.tordevia.xiangyangtravel.utils.AppUtil;
import com.tordevia.xiangyangtravel.utils.PreferencesUtils;
import com.tordevia.xiangyangtravel.utils.ToastUtils;

import java.util.Timer;
import java.util.TimerTask;

public class LeaseActivity extends WfBaseActivityNew {
	private Context context;
	private WebView rent_wb;
	private WfTitleBar titleBar;
	private ImageView LoginImage;
	private Button call_lease_btn;
	private String phoneNumber = "";
	/**
	 * Static, so the two-tap exit window is shared by every instance.
	 */
	private static boolean isExit = false;
	ParamHandler getSysHandler = new ParamHandler();
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		int resource = R.layout.lease_car;
		setWfContentView(resource);
		context = this;
		rent_wb = (WebView) findViewById(R.id.rent_wb);
		WebSettings wSet = rent_wb.getSettings();
		wSet.setDomStorageEnabled(true);
		wSet.setJavaScriptEnabled(true);
		wSet.setJavaScriptCanOpenWindowsAutomatically(true);
		// A wide viewport combined with overview mode fits the page to the screen width; built-in
		// zoom is on but its on-screen controls are hidden.
		wSet.setUseWideViewPort(true);
		wSet.setDisplayZoomControls(false);
		wSet.setAllowFileAccess(true);
		wSet.setBuiltInZoomControls(true);
		wSet.setSupportZoom(true);
		wSet.setLoadWithOverviewMode(true);
		call_lease_btn = (Button) findViewById(R.id.call_lease_btn);
		initView();
		call_lease_btn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent();
				// ACTION_DIAL opens the dialer with the number filled in and does not place the
				// call itself.
				intent.setAction("android.intent.action.DIAL");
				// When the number read in onResume was empty, LEASE_CENTER is read again at click
				// time.
				if (phoneNumber == null || phoneNumber.length() == 0) {
					phoneNumber = PreferencesUtils.getString(context, "LEASE_CENTER");
				}
				intent.setData(Uri.parse("tel:" + phoneNumber));
				startActivity(intent);
				BusApplication.isCallDone = false;
			}
		});

	}

	@Override
	protected void onResume() {
		BusApplication.isCallDone = false;
		isLogin();
		// Read again on every resume, so a number saved in the meantime appears on the button.
		phoneNumber = PreferencesUtils.getString(this, "LEASE_CENTER");
		if (phoneNumber != null && phoneNumber.length() > 0) {
			call_lease_btn.setText(phoneNumber);
		} else {
			getSysParam();
		}
		String url = PreferencesUtils.getString(this, "LEASE_URL");
		if (url != null && url.length() > 0) {
			// The page loads on every resume, and onPause reloads it.
			rent_wb.loadUrl(url);
		}
		rent_wb.setWebViewClient(new webViewClient());
		super.onResume();
	}

	// 初始化界面
	private void initView() {
		titleBar = getWfTitleBar();
		titleBar.setTitleText("");
		titleBar.setTitleBarGravity(Gravity.CENTER,Gravity.CENTER);
		titleBar.setLogo(R.drawable.logo);
		titleBar.setBackgroundResource(R.color.theme_title_color1);
		titleBar.clearRightView();

		// The right-hand title view is inflated with the base class's mInflater.
		View rightView = mInflater.inflate(R.layout.right_main, null);
		titleBar.addRightView(rightView);
		LoginImage = (ImageView) rightView.findViewById(R.id.image);
		LoginImage.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// The login state is checked at click time: logged-out users go to LoginActivity
				// and logged-in users to UserMessageActivity.
				boolean islogin = PreferencesUtils.getBoolean(AppUtil.CONTEXT, "IS_LOGIN",false);
				if (!islogin) {
					Intent intent = new Intent();
					intent.setClass(context, LoginActivity.class);
					startActivity(intent);
				} else {
					Intent intent = new Intent(LeaseActivity.this,UserMessageActivity.class);
					startActivity(intent);
				}
			}
		});
	}

	// 判断是否登录
	public void isLogin() {
		// 初始化时候判断是否已经登陆,如果已经登陆,显示图标为已登陆状态,否则显示未登陆
		if (PreferencesUtils.getBoolean(AppUtil.CONTEXT, "IS_LOGIN", false)) {
			// Both branches leave the icon clickable; only the drawable changes.
			LoginImage.setImageDrawable(getResources().getDrawable(R.drawable.logined));
			LoginImage.setClickable(true);
		} else {
			LoginImage.setImageDrawable(getResources().getDrawable(R.drawable.login));
			LoginImage.setClickable(true);
		}
	}

	protected void onPause() {
		super.onPause();
		rent_wb.reload();
	}

	private class webViewClient extends WebViewClient {
		/**
		 * Loads every link in this same WebView and returns true, so the link is not handed to
		 * another app.
		 */
		public boolean shouldOverrideUrlLoading(WebView view, String url) {
			view.loadUrl(url);
			return true;

		}
	}

	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back goes to the previous web page while there is one; every other key, and back on the
		// first page, returns false without being consumed here.
		if (keyCode == KeyEvent.KEYCODE_BACK && rent_wb.canGoBack()) {
			rent_wb.goBack(); // goBack()表示返回WebView的上一页面
			return true;
		}
		return false;
	}
	private void getSysParam() {
		// Asks ParamHandler for system parameter 411.
		getSysHandler.getSysParam(context, new GetSysParamCallback(context),
				new Integer[] { 411 });
	}

	// 双击退出APP
	private void exit() {
		// The first call sets isExit and shows a toast; a second call within 2000 ms finishes the
		// activity, and the Timer resets the flag on its own thread.
		if (!isExit) {
			isExit = true;
			ToastUtils.show(context, R.string.comeback_desktop);
			new Timer().schedule(new TimerTask() {
				public void run() {
					isExit = false;
				}
			}, 2000);
		} else {
			finish();
		}
	}

}
