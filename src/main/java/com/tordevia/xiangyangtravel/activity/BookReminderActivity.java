/*
 * Lets the user create or edit a bus arrival reminder by choosing a line, a stop, weekdays and a
 * time, then sends it to the server. When started with a "reminder" extra, initView fills the form
 * from that entity and marks the save as a replace, so the old reminder is deleted before the new
 * one is added. The line and stop come back through onActivityResult from SearchActivity (request
 * 1) and BRChooseStopActivity (request 2). Choosing a line clears the stop and loads the line's
 * direction, from the local database or through LineHandler. Save checks the fields in a fixed
 * order and runs the network calls on a worker thread, closing the screen on success.
 */
package com.tordevia.xiangyangtravel.activity;

import android.app.AlertDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import com.myworkframe.activity.WfBaseActivity;
import com.myworkframe.view.titlebar.WfTitleBar;
import com.tordevia.xiangyangtravel.R;
import com.tordevia.xiangyangtravel.common.DataParse;
import com.tordevia.xiangyangtravel.common.JSONObjectPaser;
import com.tordevia.xiangyangtravel.common.LoadingDialog;
import com.tordevia.xiangyangtravel.dao.helper.LineCollectDao;
import com.tordevia.xiangyangtravel.dao.helper.LineDao;
import com.tordevia.xiangyangtravel.handler.AppCallback;
import com.tordevia.xiangyangtravel.handler.LineHandler;
import com.tordevia.xiangyangtravel.model.LineEntity;
import com.tordevia.xiangyangtravel.model.ReminderEntity;
import com.tordevia.xiangyangtravel.network.MinaService;
import com.tordevia.xiangyangtravel.utils.AppUtil;
import com.tordevia.xiangyangtravel.utils.DoubleClickUtil;
import com.tordevia.xiangyangtravel.utils.PreferencesUtils;

import java.util.Calendar;
import java.util.List;

import org.json.JSONObject;

public class BookReminderActivity extends WfBaseActivity implements View.OnClickListener
{
	RelativeLayout br_rl_line;
	TextView br_tv_lineName;
	RelativeLayout br_rl_stop;
	TextView br_tv_stopName;
	TextView br_tv_fangxiang;
	RelativeLayout br_rl_riqi;
	TextView br_tv_riqi;
	RelativeLayout br_rl_shijian;
	TextView br_tv_shijian;

	Button br_bt_save;

	WfTitleBar titleBar;

	Intent mIntent;
	/**
	 * -1 means no line has been chosen yet; save refuses to proceed while it stays -1.
	 */
	int lineNo = -1;
	String stopName;
	/**
	 * upDown_stop is handed to the stop picker; upDown_line is the direction actually saved, taken
	 * from the picked stop's result or from the edited reminder.
	 */
	String upDown_stop;
	String upDown_line;
	String endStopName;
	int stopSerial;
	/**
	 * These three arrays are parallel by weekday index, 0 being Monday: time_data labels the
	 * dialog rows, time_handler builds the shown text and time_alert builds the stored week
	 * string.
	 */
	String[] time_data = { "星期一", "星期二", "星期三", "星期四", "星期五", "星期六", "星期日" };
	String[] time_handler = { "一", "二", "三", "四", "五", "六", "日" };
	String[] time_alert = { "1", "2", "3", "4", "5", "6", "7" };
	String time;
	String week;
	private ReminderEntity data;
	/**
	 * Indexed by the saved "COLOR" preference (default 0), so the stored value must stay within 0
	 * to 3.
	 */
	private int[] color_int = {R.color.theme_title_color1,R.color.theme_title_color2,R.color.theme_title_color3,R.color.theme_title_color4};
	
	/**
	 * True when editing an existing reminder; addUpReminder then deletes the original before
	 * adding the new one.
	 */
	private boolean isDelete = false;
	private LineEntity lineInfo;
	private LineDao lineDao = new LineDao();
	private LineCollectDao lineCollectDao = new LineCollectDao();
	private LineHandler lineHandler = new LineHandler();
	/**
	 * Checked state per weekday; the dialog reads and updates this same array, so choices persist
	 * between openings.
	 */
	private boolean[] selected = new boolean[7];
	
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setWfContentView(R.layout.bookreminder);
		titleBar = this.getWfTitleBar();
		titleBar.setTitleText("预约提醒");
		titleBar.setTitleBarGravity(Gravity.CENTER, Gravity.CENTER);
		titleBar.setLogo(R.drawable.back_selector);
		titleBar.setLogoOnClickListener(backListener);
		titleBar.setBackgroundResource(color_int[PreferencesUtils.getInt(AppUtil.CONTEXT, "COLOR", 0)]);
		titleBar.clearRightView();
		View rightView = mInflater.inflate(R.layout.titlebar_null_rightlayout, null);
		titleBar.addRightView(rightView);
		initView();
		// The stop row stays disabled while the line label shows the placeholder "——", since
		// picking a stop needs a line number.
		if (br_tv_lineName.getText().toString() == null || "——".equals(br_tv_lineName.getText().toString()))
		{
			br_rl_stop.setEnabled(false);
		} else
		{
			br_rl_stop.setEnabled(true);
		}
	}

	private void initView()
	{
		br_rl_line = (RelativeLayout) findViewById(R.id.br_rl_line);
		br_tv_lineName = (TextView) findViewById(R.id.br_tv_lineName);
		br_rl_stop = (RelativeLayout) findViewById(R.id.br_rl_stop);
		br_tv_stopName = (TextView) findViewById(R.id.br_tv_stopName);
		br_tv_fangxiang = (TextView) findViewById(R.id.br_tv_fangxiang);
		br_rl_riqi = (RelativeLayout) findViewById(R.id.br_rl_riqi);
		br_tv_riqi = (TextView) findViewById(R.id.br_tv_riqi);
		br_rl_shijian = (RelativeLayout) findViewById(R.id.br_rl_shijian);
		br_tv_shijian = (TextView) findViewById(R.id.br_tv_shijian);
		br_bt_save = (Button) findViewById(R.id.br_bt_save);
		mIntent = getIntent();

		// Editing path: every form field is loaded from the passed reminder, so saving without
		// changes resends the same data.
		if (mIntent.getSerializableExtra("reminder") != null)
		{
			isDelete = true;
			data = (ReminderEntity) mIntent.getSerializableExtra("reminder");
			br_tv_lineName.setText(data.getLineName());
			br_tv_stopName.setText(data.getStopName());
			br_tv_fangxiang.setText(data.getEndStop());
			upDown_stop = data.getUpDown().toString();
			String weekText = "";
			// The week is stored as comma-separated digits 1 to 7; each known digit adds its day
			// label and checks that weekday, and anything else is skipped.
			String[] week_temp = data.getWeek().split(",");
			for (int i = 0; i < week_temp.length; i++)
			{
				if (week_temp[i].equals("1"))
				{
					weekText += getString(R.string.reminders_week_1);
					selected[0] = true;
				} else if (week_temp[i].equals("2"))
				{
					weekText += getString(R.string.reminders_week_2);
					selected[1] = true;
				} else if (week_temp[i].equals("3"))
				{
					weekText += getString(R.string.reminders_week_3);
					selected[2] = true;
				} else if (week_temp[i].equals("4"))
				{
					weekText += getString(R.string.reminders_week_4);
					selected[3] = true;
				} else if (week_temp[i].equals("5"))
				{
					weekText += getString(R.string.reminders_week_5);
					selected[4] = true;
				} else if (week_temp[i].equals("6"))
				{
					weekText += getString(R.string.reminders_week_6);
					selected[5] = true;
				} else if (week_temp[i].equals("7"))
				{
					weekText += getString(R.string.reminders_week_7);
					selected[6] = true;
				}
			}
			if (weekText.equals("一二三四五"))
			{
				weekText = "工作日";
			} else if (weekText.equals("一二三四五六日"))
			{
				weekText = "每天";
			}
			br_tv_riqi.setText(weekText);
			br_tv_shijian.setText(data.getAlarmTime());
			lineNo = Integer.valueOf(data.getLineNo());
			stopName = data.getStopName();
			// Both direction fields are filled from the entity, so a save without re-picking the
			// stop keeps the original direction.
			upDown_line = String.valueOf(data.getUpDown());
			stopSerial = data.getStopSerial();
			week = data.getWeek();
			time = data.getAlarmTime();
			endStopName = data.getEndStop();
		}

		br_rl_line.setOnClickListener(this);
		br_rl_stop.setOnClickListener(this);
		br_rl_riqi.setOnClickListener(this);
		br_rl_shijian.setOnClickListener(this);
		br_bt_save.setOnClickListener(this);
	}

	@Override
	public void onClick(View v)
	{
		// Rapid repeat taps are ignored, so a double tap does not open two pickers or send two
		// saves.
		if (!DoubleClickUtil.isFastDoubleClick()){
			switch (v.getId())
			{
				case R.id.br_rl_line:
					Intent intent_line = new Intent();
					intent_line.setClass(this, SearchActivity.class);
					Bundle b_line = new Bundle();
					b_line.putString("activity", this.getClass().getSimpleName());
					intent_line.putExtras(b_line);
					this.startActivityForResult(intent_line, 1);
					break;
				case R.id.br_rl_stop:
					Intent intent_stop = new Intent();
					intent_stop.setClass(this, BRChooseStopActivity.class);
					Bundle b_stop = new Bundle();
					b_stop.putInt("lineNo", lineNo);
					b_stop.putString("lineName", br_tv_lineName.getText().toString());
					b_stop.putString("upDown", upDown_stop);
					intent_stop.putExtras(b_stop);
					this.startActivityForResult(intent_stop, 2);
					break;
				case R.id.br_rl_riqi:
					AlertDialog.Builder builder = new AlertDialog.Builder(this, 5);
					builder.setTitle("日期");
					// week is rebuilt from selected only when 确定 is pressed; cancelling keeps it.
					builder.setMultiChoiceItems(time_data, selected, new DialogInterface.OnMultiChoiceClickListener() {
	
						@Override
						public void onClick(DialogInterface dialog, int which, boolean isChecked) {
							selected[which] = isChecked;
						}
					});
					
					builder.setPositiveButton("确定", new DialogInterface.OnClickListener()
					{
	
						@Override
						public void onClick(DialogInterface dialog, int which)
						{
							if (!DoubleClickUtil.isFastDoubleClick()){
								String selectedStr = "";
								// Rebuilt only on confirm. For Monday and Wednesday the label
								// becomes "一 三 " and week "1,3,", keeping the trailing comma; with
								// none checked week is "" and save rejects it.
								week = "";
								for(int i=0;i<selected.length;i++){
									if(selected[i]){
										selectedStr += time_handler[i]+" ";
										week += time_alert[i]+",";
									}
								}
								if(selectedStr.equals("一 二 三 四 五 ")){
									selectedStr ="工作日";
								}else if(selectedStr.equals("一 二 三 四 五 六 日 ")){
									selectedStr ="每天";
								}
								br_tv_riqi.setText(selectedStr);
								}
							}
					});
					
					builder.setNegativeButton("取消", new DialogInterface.OnClickListener()
					{
						@Override
						public void onClick(DialogInterface dialog, int which)
						{

						}

					});
					AlertDialog dialog = builder.create();
					dialog.show();

					dialog.setCanceledOnTouchOutside(true);
					break;
				case R.id.br_rl_shijian:
					// The same Calendar is reused inside the listener, so the picked hour and
					// minute are applied to today's date.
					Calendar c = Calendar.getInstance();
					c.setTimeInMillis(System.currentTimeMillis());
	
					int hour = c.get(Calendar.HOUR_OF_DAY);
					int minute = c.get(Calendar.MINUTE);
	
					TimePickerDialog timePickerDialog = new TimePickerDialog(BookReminderActivity.this, new TimePickerDialog.OnTimeSetListener()
					{
	
						@Override
						public void onTimeSet(TimePicker view, int hourOfDay, int minute)
						{
							c.setTimeInMillis(System.currentTimeMillis());
							c.set(Calendar.HOUR_OF_DAY, hourOfDay);
							c.set(Calendar.MINUTE, minute);
							c.set(Calendar.SECOND, 0);
							c.set(Calendar.MILLISECOND, 0);
							// Date.toString gives a form like "Mon Jan 05 07:05:00 CST 2015";
							// splitting at ":" leaves the two-digit hour at the end of temp[0] and
							// the minutes in temp[1], so 7:05 becomes "07:05".
							String[] temp = c.getTime().toString().split(":");
							time = new StringBuilder().append(temp[0].substring(temp[0].length() - 2, temp[0].length())).append(":").append(temp[1]).toString();
						}
					}, hour, minute, true);
					timePickerDialog.show();
					// Runs on every dismissal, including cancel; cancelling leaves time unchanged,
					// so the label shows the last value set.
					timePickerDialog.setOnDismissListener(new DialogInterface.OnDismissListener(){

						@Override
						public void onDismiss(DialogInterface dialog) {
							br_tv_shijian.setText(time);
						}
						
					});
					break;
				case R.id.br_bt_save:
					// Checks run in order line, stop, days, time, and only the first missing one
					// is reported.
					if (lineNo == -1)
					{
						Toast.makeText(this, "请选择一条线路", Toast.LENGTH_SHORT).show();
					} else if (stopName == null)
					{
						Toast.makeText(this, "请选择一个站点", Toast.LENGTH_SHORT).show();
					} else if (week == null || "".equals(week))
					{
						Toast.makeText(this, "请设置提醒日期", Toast.LENGTH_SHORT).show();
					} else if (time == null)
					{
						Toast.makeText(this, "请设置提醒时间", Toast.LENGTH_SHORT).show();
					} else
					{
						ReminderEntity reminder = new ReminderEntity();
						reminder.setMessageType(3);
						reminder.setCityNo(AppUtil.getPreCityNo());
						reminder.setLineNo(lineNo);
						reminder.setLineName(br_tv_lineName.getText().toString());
						// Parsing upDown_line is only reached once a stop is set, and both paths
						// that set stopName also set upDown_line.
						reminder.setUpDown(Integer.valueOf(upDown_line));
						reminder.setStopName(stopName);
						reminder.setStopSerial(stopSerial);
						reminder.setFlag(1);
						reminder.setWeek(week);
						reminder.setAlarmTime(time);
						reminder.setEndStop(endStopName);
						addUpReminder(reminder,isDelete);
						// The button stays unclickable and the loading dialog stays up until the
						// worker thread posts its result.
						br_bt_save.setClickable(false);
						LoadingDialog.show(this, false);
						
					}
					break;
				default:
					break;
			}
		}
	}
	
	/**
	 * 添加预约提醒到服务器
	 */
	private void addUpReminder(final ReminderEntity reminder,final boolean isDelete){
		// Network calls run off the UI thread; the outcome is posted back with runOnUiThread
		// before any view is touched.
		new Thread(){
			public void run(){
				boolean result = true;
				//如果是修改预约提醒则先删除，再添加
				if(isDelete){
					// Deletes the original reminder held in data, not the new one; if that fails,
					// the add is skipped and the failure toast is shown.
					result = new MinaService().deleteReminder(data);
				}
				if(result){
					result = new MinaService().addReminder(reminder);
				}
				final boolean done = result;
				runOnUiThread(() -> {
					if(done){
						finish();
						br_bt_save.setClickable(true);
					}else{
						showToastInThread("设置失败，请稍后重试");
						br_bt_save.setClickable(true);
					}
					LoadingDialog.close();
				});
			}
		}.start();
	}

	private View.OnClickListener backListener = new View.OnClickListener()
	{

		@Override
		public void onClick(View v)
		{
			BookReminderActivity.this.finish();
		}
	};

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		// A null result intent, as when the picker is closed without choosing, leaves the form
		// unchanged; resultCode is not checked.
		if (data != null)
		{
			Bundle b = data.getExtras();
			if (requestCode == 1)
			{
				br_tv_lineName.setText(b.getString("lineName"));
				this.lineNo = data.getExtras().getInt("lineNo");
				// A new line clears the chosen stop, so save demands a fresh stop pick for that
				// line.
				stopName = null;
				br_tv_stopName.setText("——");
				br_tv_fangxiang.setText("——");
				
				br_rl_stop.setEnabled(true);
				getLineInfo();
			} else if (requestCode == 2)
			{
				stopName = b.getString("stopName");
				br_tv_stopName.setText(stopName);
				stopSerial = b.getInt("serial");
				br_tv_fangxiang.setText(b.getString("start") + " 开往 " + b.getString("end"));
				this.endStopName = b.getString("end");
				this.upDown_line = b.getString("upDown");
			}
		}
		super.onActivityResult(requestCode, resultCode, data);
	}
	/**
	 * 根据线路编号获取线路信息
	 */
	private void getLineInfo(){
		// Uses the first locally stored entry for this line number if any; otherwise asks the
		// server, and upDown_stop keeps its previous value until the callback arrives.
		List<LineEntity> lineList = lineDao.getLine(lineNo);
		if(lineList != null && !lineList.isEmpty()){
			lineInfo = lineList.get(0);
			upDown_stop = lineInfo.getLineUpDown();
			return;
		}
		this.lineHandler.getLineInfoByNo(this, new LineCallback(), new int[]{AppUtil.getPreCityNo(),lineNo}, false);
	}
	
	/**
	 * Fills lineInfo and upDown_stop from the server reply; a parse error is only printed, leaving
	 * both unchanged.
	 */
	class LineCallback implements AppCallback<Object>{

		@Override
		public void call(Object result) {
			if(result!=null){
				JSONObject data = (JSONObject) DataParse.parse(result);
				try {
					lineInfo = (LineEntity) JSONObjectPaser.parseItem(data, LineEntity.class);
					upDown_stop = lineInfo.getLineUpDown();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
	}
}
