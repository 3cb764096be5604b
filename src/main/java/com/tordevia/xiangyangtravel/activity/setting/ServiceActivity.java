/*
 * Shows the terms-of-service page in a WebView beneath a themed title bar whose back logo closes
 * the activity. The bar colour comes from a stored "COLOR" index into four theme colours. With a
 * network connection the page loads from the server base URL; without one it loads the copy
 * bundled in the assets.
 */
package com.tordevia.xiangyangtravel.activity.setting;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.myworkframe.activity.WfBaseActivity;
import com.myworkframe.view.titlebar.WfTitleBar;
import com.tordevia.xiangyangtravel.R;
import com.tordevia.xiangyangtravel.utils.AppUtil;
import com.tordevia.xiangyangtravel.utils.ConnectionDetector;
import com.tordevia.xiangyangtravel.utils.PreferencesUtils;

public class ServiceActivity extends WfBaseActivity {

	private WfTitleBar titleBar;

	/**
	 * Indexed by the stored "COLOR" preference, so valid stored values are 0 to 3; any other value
	 * throws ArrayIndexOutOfBoundsException in onCreate.
	 */
	private int[] color_int = { R.color.theme_title_color1, R.color.theme_title_color2, R.color.theme_title_color3,
			R.color.theme_title_color4 };

	private View.OnClickListener backListener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			ServiceActivity.this.finish();
		}

	};

	@SuppressLint("SetJavaScriptEnabled")
	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		this.setWfContentView(R.layout.more_layout_service);

		titleBar = this.getWfTitleBar();

		titleBar.setTitleText("服务条款");

		titleBar.setTitleBarGravity(Gravity.CENTER, Gravity.CENTER);

		titleBar.setLogo(R.drawable.back_selector);
		titleBar.setLogoOnClickListener(backListener);
		// When no "COLOR" value has been saved, the default index 0 selects theme_title_color1.
		titleBar.setBackgroundResource(color_int[PreferencesUtils.getInt(ServiceActivity.this, "COLOR", 0)]);
		titleBar.clearRightView();
		// The right area is cleared and given an empty layout, so the title stays centred with
		// nothing on the right.
		View rightView = mInflater.inflate(R.layout.titlebar_null_rightlayout, null);
		titleBar.addRightView(rightView);

		WebView webView = (WebView) findViewById(R.id.wv_service);
		WebSettings webSettings = webView.getSettings();
		// 设置WebView属性，能够执行Javascript脚本
		webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
		webSettings.setJavaScriptEnabled(true);
		// A remote page when a connection is detected, otherwise the offline asset, so the terms
		// can still be shown offline.
		if (ConnectionDetector.isConnection(this)) {
		webView.loadUrl(AppUtil.BASEURL + "/service/service.html");
		} else {
			webView.loadUrl("file:///android_asset/service.html");
		}
	}

}
