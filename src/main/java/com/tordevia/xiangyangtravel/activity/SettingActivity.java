/*
 * Builds the settings screen: a title bar with a login icon, a set of rows, and one shared click
 * listener that opens a dialog, runs an action in place or starts another activity for each row.
 * Preferences hold the state this screen reads and writes: COLOR picks the title bar colour, SPEED
 * holds the refresh interval in milliseconds, IS_LOGIN picks the login icon and its target, and
 * SETTINGTIPS lets the tips screen appear once. onCreate must run initView before initClickEvent,
 * because the listener is attached to views that initView looks up. Back presses go through a
 * two-press exit that uses a static flag and a timer.
 */
package com.tordevia.xiangyangtravel.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.myworkframe.activity.WfBaseActivityNew;
import com.myworkframe.view.titlebar.WfTitleBar;
import com.tordevia.xiangyangtravel.R;
import com.tordevia.xiangyangtravel.activity.setting.AboutActivity;
import com.tordevia.xiangyangtravel.activity.setting.AdviceActivity;
import com.tordevia.xiangyangtravel.activity.setting.NoticeActivity;
import com.tordevia.xiangyangtravel.activity.setting.ServiceActivity;
import com.tordevia.xiangyangtravel.utils.AppUtil;
import com.tordevia.xiangyangtravel.utils.DataCleanUtils;
import com.tordevia.xiangyangtravel.utils.DoubleClickUtil;
import com.tordevia.xiangyangtravel.utils.PreferencesUtils;
import com.tordevia.xiangyangtravel.utils.ShareUitl;
import com.tordevia.xiangyangtravel.utils.ToastUtils;
import com.wbtech.ums.CommonUtil;
import com.wbtech.ums.UmsAgent;

import java.util.Timer;
import java.util.TimerTask;

public class SettingActivity extends WfBaseActivityNew {
	private WfTitleBar titleBar;
	private View updateView, cacheView;
	private View paramView;// 刷新频率设置
	private TextView set_tv_flush;
	private ImageView newImageView,set_color;
	private View adviceView, serviceView, helpView, aboutView, noticeView,
			shardView;

	/**
	 * Labels for the refresh choices; index i pairs with which_int[i], so 20秒 maps to 20000 ms,
	 * and both arrays must keep the same length and order.
	 */
	private String[] flush_str = { "15秒", "20秒", "30秒" };
	private int[] which_int = { 15000, 20000, 30000 };
	private ImageView LoginImage;// 登录
	private String[] color_str = { "橙色", "蓝色", "红色", "绿色" };
	/**
	 * The stored COLOR preference must stay within 0 to 3, since initView uses it directly as an
	 * index into this array.
	 */
	private int[] color_int = { R.color.theme_title_color1,
			R.color.theme_title_color2, R.color.theme_title_color3,
			R.color.theme_title_color4 };
	private int[] whichColor_int = { 0, 1, 2, 3 };
	
	private Dialog dialog;
	/**
	 * Static, so it is shared by every instance in the process; it is true only during the two
	 * seconds after a first back press.
	 */
	private static boolean isExit = false; // 是否真的退出
	private Context context;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setWfContentView(R.layout.more_layout);
		context = this;

		initView();
		initClickEvent();
		setVersion();

		// 温馨提示
		if (!PreferencesUtils.getBoolean(context, "SETTINGTIPS")) {
			// Runs only on the first visit: the flag is written right after the tips activity
			// starts, so later onCreate calls skip this. The extra tells the tips screen which
			// activity opened it.
			Intent intent = new Intent(context, CarTipsActivity.class);
			Bundle b_line = new Bundle();
			b_line.putString("settingActivity", this.getClass()
					.getSimpleName());
			intent.putExtras(b_line);
			startActivity(intent);
			PreferencesUtils.putBoolean(context, "SETTINGTIPS", true);
		}

	}

	@Override
	protected void onResume() {
		super.onResume();
		// Refreshing here rather than in onCreate makes the icon match the login state after the
		// user returns from the login or user screens.
		isLogin();

	}

	// 初始化视图
	private void initView() {
		titleBar = getWfTitleBar();
		titleBar.setLogoOnClickListener(null);
		titleBar.setLogo(R.drawable.logo);
		titleBar.setBackgroundResource(color_int[PreferencesUtils.getInt(this,
				"COLOR", 0)]);
		titleBar.clearRightView();
		View rightView = mInflater.inflate(R.layout.right_main, null);
		titleBar.addRightView(rightView);
		LoginImage = (ImageView) rightView.findViewById(R.id.image);// 登录

		paramView = findViewById(R.id.more_rl_set);
		set_tv_flush = (TextView) findViewById(R.id.set_tv_flush);// 刷新频率显示
		noticeView = findViewById(R.id.more_rl_notice);

		shardView = findViewById(R.id.more_rl_share);
		adviceView = findViewById(R.id.more_rl_advice);
		serviceView = findViewById(R.id.more_rl_service);
		helpView = findViewById(R.id.more_rl_userHelp);
		updateView = findViewById(R.id.more_rl_upDate);
		cacheView = findViewById(R.id.more_rl_removeHistory);
		aboutView = findViewById(R.id.more_rl_aboutUs);
		newImageView = (ImageView) findViewById(R.id.more_iv_new);
		
		

		// SPEED is stored in milliseconds; 0 (never set) or any value not in which_int falls to
		// the default branch and shows 15秒.
		int speed = PreferencesUtils.getInt(AppUtil.CONTEXT, "SPEED", 0);
		switch (speed) {
		case 15000:
			set_tv_flush.setText(flush_str[0]);
			break;
		case 20000:
			set_tv_flush.setText(flush_str[1]);
			break;
		case 30000:
			set_tv_flush.setText(flush_str[2]);
			break;
		default:
			set_tv_flush.setText(flush_str[0]);
			break;
		}

	}

	// 清理缓存
	private void cleanCache() {
		// 清除数据库
		DataCleanUtils.cleanCurDatabases(this);
		// After the database is cleared, any receiver registered for this action is told, so it
		// can drop its own cached data.
		Intent intent = new Intent();
		intent.setAction("CLEARN_DATA");
		sendBroadcast(intent);

		showToast("清除缓存成功");
	}

	// 版本更新
	private void update() {
		
		// Any exception from the update check is printed and swallowed, so a failed check leaves
		// the settings screen running.
		try {
			UmsAgent.update(this);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	// 设置版本号
	private void setVersion() {

		TextView tv_version = (TextView) this.findViewById(R.id.more_tv_upDate);
		tv_version.setText("V " + CommonUtil.getCurVersion(this));
	}

	// 刷新频率的Dialog
	private void flushDialog() {

		// Preselects the radio item that matches the stored interval: a stored 30000 equals
		// which_int[2], so item 2 is checked; no match leaves item 0.
		int choose = 0;
		for (int i = 0; i < which_int.length; i++) {
			if (PreferencesUtils.getInt(AppUtil.CONTEXT, "SPEED", 0) == which_int[i]) {
				choose = i;
			}
		}

		AlertDialog.Builder builder = new AlertDialog.Builder(this,5);

		builder.setTitle("刷新频率设置");
		builder.setSingleChoiceItems(flush_str, choose,
				new DialogInterface.OnClickListener() {

					@Override
					public void onClick(DialogInterface dialog, int which) {
						if (DoubleClickUtil.isFastDoubleClick()) {
							return;
						}
						// which indexes both arrays, so the label shown and the milliseconds
						// stored stay paired.
						set_tv_flush.setText(flush_str[which]);
						PreferencesUtils.putInt(AppUtil.CONTEXT, "SPEED",
								which_int[which]);
						if (dialog != null) {
							dialog.dismiss();

						}

					}
				});

		// The listener is empty, but the dialog still closes, because an AlertDialog button
		// dismisses it after the listener returns.
		builder.setNegativeButton("取消",
				new DialogInterface.OnClickListener() {

					@Override
					public void onClick(DialogInterface dialog, int which) {

					}
				});

		dialog = builder.create();
		dialog.show();
		dialog.setCanceledOnTouchOutside(true);

	}

	private void initClickEvent() {

		paramView.setOnClickListener(listener);
		noticeView.setOnClickListener(listener);
		shardView.setOnClickListener(listener);
		adviceView.setOnClickListener(listener);
		serviceView.setOnClickListener(listener);
		helpView.setOnClickListener(listener);
		updateView.setOnClickListener(listener);
		cacheView.setOnClickListener(listener);
		aboutView.setOnClickListener(listener);
		LoginImage.setOnClickListener(listener);
	}

	/**
	 * Matches the tapped view by identity against the stored fields. Rows that only need a plain
	 * launch set c, and the single startActivity at the end opens it. Rows that need extras or a
	 * local action handle themselves and leave c null. A fast repeat tap is dropped before any
	 * branch runs.
	 */
	private View.OnClickListener listener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			if (DoubleClickUtil.isFastDoubleClick()) {
				return;
			}

			Class<?> c = null;

			if (v == paramView) {
				flushDialog();

			}

			if (v == noticeView) {
				c = NoticeActivity.class;

			}
			if (v == shardView) {

				ShareUitl.shareLink(SettingActivity.this,
						"襄阳出行，查询车辆实时信息，合理安排出行时间，等车不再烦恼。点击下载：http://...........");

			}

			if (v == adviceView) {
				c = AdviceActivity.class;

			}
			if (v == serviceView) {
				c = ServiceActivity.class;

			}
			if (v == helpView) {

				// Reopens the welcome pages as help; the extra names this activity so that screen
				// knows where it was started from.
				Intent intent = new Intent(SettingActivity.this,
						WelcomeActivity.class);
				Bundle b_line = new Bundle();
				b_line.putString("activity", SettingActivity.this.getClass().getSimpleName());
				intent.putExtras(b_line);
				startActivity(intent);

			}
			if (v == updateView) {
				update();
			}
			if (v == cacheView) {
				cleanCache();
			}
			if (v == aboutView) {
				c = AboutActivity.class;

			}
			if (v == LoginImage) {

				// Logged out leads to the login screen through c; logged in leads straight to the
				// user information screen.
				if (!PreferencesUtils.getBoolean(SettingActivity.this,
						"IS_LOGIN", false)) {
					c = LoginActivity.class;

				} else {

					Intent intent = new Intent(SettingActivity.this,
							UserMessageActivity.class);
					startActivity(intent);
				}
			}

			if (c != null) {
				Intent intent = new Intent();
				intent.setClass(v.getContext(), c);
				startActivity(intent);
			}

		}
	};

	/**
	 * Chooses the icon from IS_LOGIN. Both branches leave the icon clickable, because the click
	 * listener handles both states.
	 */
	public void isLogin() {

		if (PreferencesUtils.getBoolean(AppUtil.CONTEXT, "IS_LOGIN",
				false)) {

			LoginImage.setImageDrawable(getResources().getDrawable(
					R.drawable.logined));
			LoginImage.setClickable(true);
		} else {
			LoginImage.setImageDrawable(getResources().getDrawable(
					R.drawable.login));
			LoginImage.setClickable(true);
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == android.view.KeyEvent.KEYCODE_BACK) { // 监听按键
			exit();
		}

		return false;
	}

	/**
	 * Two-press exit: the first press sets the flag, shows a toast and clears the flag after 2000
	 * ms; a second press inside that window finishes the activity. Presses at 0 ms and 1500 ms
	 * finish; presses at 0 ms and 2500 ms only show the toast twice.
	 */
	private void exit() {
		if (!isExit) {
			isExit = true; // 准备退出
			ToastUtils.show(context, R.string.comeback_desktop);

			final Timer timer = new Timer();// 利用timer延迟
			timer.schedule(new TimerTask() {

				@Override
				public void run() {
					isExit = false; // 取消退出
					timer.cancel();
				}
			}, 2000);
		} else {

			finish();
		}
	}
}
