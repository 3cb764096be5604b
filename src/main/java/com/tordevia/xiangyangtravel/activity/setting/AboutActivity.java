/*
 * Shows a static about page under a title bar. The back logo closes the screen, and the bar's
 * background color follows the user's saved theme index.
 */
package com.tordevia.xiangyangtravel.activity.setting;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.myworkframe.activity.WfBaseActivity;
import com.myworkframe.view.titlebar.WfTitleBar;
import com.tordevia.xiangyangtravel.R;
import com.tordevia.xiangyangtravel.dao.helper.CityDao;
import com.tordevia.xiangyangtravel.utils.PreferencesUtils;

public class AboutActivity extends WfBaseActivity {

	private CityDao cityDao = new CityDao();

	private WfTitleBar titleBar;
	private TextView tv;
	private int[] color_int = new int[] { R.color.theme_title_color1, R.color.theme_title_color2,
			R.color.theme_title_color3, R.color.theme_title_color4 };

	private View.OnClickListener backListener = new View.OnClickListener() {
		@Override
		public void onClick(View view) {
			finish();
		}
	};

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setWfContentView(R.layout.more_layout_about);
		titleBar = this.getWfTitleBar();
		titleBar.setTitleText("关于我们");
		titleBar.setTitleBarGravity(Gravity.CENTER,Gravity.CENTER);
		titleBar.setLogo(R.drawable.back_selector);
		titleBar.setLogoOnClickListener(backListener);
		// The COLOR preference indexes color_int, so it must stay between 0 and 3. The default 0
		// picks theme_title_color1, and any value outside that range throws
		// ArrayIndexOutOfBoundsException.
		titleBar.setBackgroundResource(color_int[PreferencesUtils.getInt(this, "COLOR",0)]);
		// Right-side views are cleared before the empty placeholder layout is added.
		titleBar.clearRightView();
		View rightView = mInflater.inflate(R.layout.titlebar_null_rightlayout, null);
		titleBar.addRightView(rightView);
	}
	

}
