/*
 * Shows the user's reminder settings in three lists, each filled by a ReminderAdapter built with
 * its own type number. On the first visit it opens a tips screen once, recording this in
 * preferences. Every resume reloads all three adapters and resizes two of the lists to fit their
 * rows. The add button opens the booking-reminder screen unless reminders of type 3 already number
 * three or more.
 */
package com.tordevia.xiangyangtravel.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ListView;

import com.myworkframe.activity.WfBaseActivity;
import com.myworkframe.view.titlebar.WfTitleBar;
import com.tordevia.xiangyangtravel.R;
import com.tordevia.xiangyangtravel.adapter.ReminderAdapter;
import com.tordevia.xiangyangtravel.dao.helper.ReminderDao;
import com.tordevia.xiangyangtravel.utils.DoubleClickUtil;
import com.tordevia.xiangyangtravel.utils.PreferencesUtils;
import com.tordevia.xiangyangtravel.utils.SetListViewHeight;
import com.tordevia.xiangyangtravel.utils.ToastUtils;

/**
 * @ClassName: RemindersActivity
 * @Description: 提醒设置
 */
public class RemindersActivity extends WfBaseActivity {

	private ReminderAdapter reminderAdapter_up, reminderAdapter_down,reminderAdapter_book;
	private ListView lv_up, lv_down,lv_book;
	private WfTitleBar titleBar;
	/**
	 * Title bar colours chosen by the saved COLOR preference; the stored index must be 0 to 3.
	 */
	private int color_int[] = { R.color.theme_title_color1,
			R.color.theme_title_color2, R.color.theme_title_color3,
			R.color.theme_title_color4 };
	ReminderDao dao = new ReminderDao();
	private ImageButton reminder_ib_add;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setWfContentView(R.layout.reminder);
		getWindow().setBackgroundDrawable(null);
		initView();
		// 是否第一次进入
		if (!PreferencesUtils.getBoolean(this, "REMINDTIPS")) {
			// first
			Intent intent=new Intent(this,CarTipsActivity.class);
			Bundle b_line = new Bundle();
			b_line.putString("remindActivity", this.getClass().getSimpleName());
			intent.putExtras(b_line);
			startActivity(intent);
			// 写回，标识已经提示过
			PreferencesUtils.putBoolean(this, "REMINDTIPS", true);
		}
		// Built after initView has found the lists; onResume then calls flush, which needs these
		// adapters to exist.
		reminderAdapter_up = new ReminderAdapter(RemindersActivity.this, 4);
		lv_up.setAdapter(reminderAdapter_up);
		reminderAdapter_down = new ReminderAdapter(RemindersActivity.this,2);
		lv_down.setAdapter(reminderAdapter_down);
		reminderAdapter_book = new ReminderAdapter(RemindersActivity.this, 3);
		lv_book.setAdapter(reminderAdapter_book);
		reminder_ib_add.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if(!DoubleClickUtil.isFastDoubleClick()){
					// Fast repeated taps are ignored; at three or more stored type 3 reminders a
					// toast is shown in place of the add screen.
					if(dao.getReminderCountByType(3)>=3){
						ToastUtils.show(RemindersActivity.this, R.string.reminders_toast_bookerr);
					}else{
						Intent intent = new Intent();
						intent.setClass(RemindersActivity.this, BookReminderActivity.class);
						startActivity(intent);
					}
				}
			}
		});
	}

	private void initView() {
		// WfTitleBar
		titleBar = getWfTitleBar();
		titleBar.setTitleText(R.string.reminders_title);
		titleBar.setTitleBarGravity(Gravity.CENTER, Gravity.CENTER);
		titleBar.setLogo(R.drawable.back_selector);
		titleBar.setLogoOnClickListener(backListener);
		titleBar.setBackgroundResource(color_int[PreferencesUtils.getInt(this, "COLOR", 0)]);
		titleBar.clearRightView();
		View titlebar_null_rightlayout = mInflater.inflate(R.layout.titlebar_null_rightlayout, null);
		titleBar.addRightView(titlebar_null_rightlayout);
		lv_up = (ListView) findViewById(R.id.lv_up);
		lv_down = (ListView) findViewById(R.id.lv_down);
		lv_book = (ListView) findViewById(R.id.lv_book);
		reminder_ib_add = (ImageButton) findViewById(R.id.reminder_ib_add);
	}

	private View.OnClickListener backListener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			finish();
		}
	};

	@Override
	public void onResume() {
		// 填充数据
		flush();
		super.onResume();
	}

	/**
	 * Each adapter reloads its data before notifying its list, so the lists redraw with the fresh
	 * rows.
	 */
	public void flush() {
		reminderAdapter_up.loadData();
		reminderAdapter_up.notifyDataSetChanged();

		reminderAdapter_down.loadData();
		reminderAdapter_down.notifyDataSetChanged();

		reminderAdapter_book.loadData();
		reminderAdapter_book.notifyDataSetChanged();
		// 根据item自动计算高度
		SetListViewHeight.setListViewHeightBasedOnChildren(lv_up);
		SetListViewHeight.setListViewHeightBasedOnChildren(lv_book);
	}
}
