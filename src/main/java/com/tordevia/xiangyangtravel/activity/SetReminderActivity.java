/*
 * Lets the user set, change or delete a boarding (上车) or alighting (下车) reminder for one stop of a
 * bus line, using the stop fields passed in the "reminder" intent extra. On start, changeBtuStatus
 * asks ReminderDao whether each kind of reminder already exists for this line, direction and stop,
 * and the screen preloads the saved stop count and type. The two dialogs only set stopNumber and
 * remindType, which Save later turns into a ReminderEntity. Boarding reminders go through
 * MinaService on worker threads, with results posted back through UIThread. Alighting reminders
 * are stored in ReminderDao and start or stop the DownSchedule service.
 */
package com.tordevia.xiangyangtravel.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.myworkframe.activity.WfBaseActivity;
import com.myworkframe.view.titlebar.WfTitleBar;
import com.tordevia.xiangyangtravel.R;
import com.tordevia.xiangyangtravel.common.LoadingDialog;
import com.tordevia.xiangyangtravel.dao.helper.ReminderDao;
import com.tordevia.xiangyangtravel.model.ReminderEntity;
import com.tordevia.xiangyangtravel.model.StopEntity;
import com.tordevia.xiangyangtravel.network.MinaService;
import com.tordevia.xiangyangtravel.service.DownSchedule;
import com.tordevia.xiangyangtravel.utils.AppUtil;
import com.tordevia.xiangyangtravel.utils.ConnectionDetector;
import com.tordevia.xiangyangtravel.utils.DoubleClickUtil;
import com.tordevia.xiangyangtravel.utils.PreferencesUtils;
import com.tordevia.xiangyangtravel.utils.TimeUtils;
import com.tordevia.xiangyangtravel.utils.ToastUtils;

import java.util.HashMap;

public class SetReminderActivity extends WfBaseActivity implements View.OnClickListener {
	
	private WfTitleBar titleBar;
	private Context context;
	private TextView stopNum,type;
	private RelativeLayout reminderStopNum,reminderType;
	
	/**
	 * Dialog index maps to stopNumber, and the saved stop count is index + 1: "提前1站提醒" is index 1
	 * and is stored as stopNum 2.
	 */
	final String[] alarm_str = {"即将到站","提前1站提醒","提前2站提醒"};  
	 /**
	  * Index becomes remindType: 0 is boarding (message type 4), 1 is alighting (message type 2).
	  */
	 final String[] alarm_type = {"上车提醒","下车提醒"};  
	private int stopNumber,remindType;
	private TextView reminderLineName,reminderStopName,reminderNextStop;
	private Button save,delete;
	
	private ReminderDao reminderDao = new ReminderDao();
	/**
	 * True when a saved reminder of that kind matches this line, direction and stop name;
	 * changeBtuStatus recomputes both from the DAO.
	 */
	private boolean upBtnStatus,downBtnStatus;
	/**
	 * Keys read here are lineNO, upDown, stopName, lineName, endStop, stopSerial and nextStop; the
	 * numeric ones go through Integer.parseInt, which throws on a missing or non-numeric value.
	 */
	private HashMap<String, String> data;
	private Intent mIntent;
	/**
	 * Created when the activity is constructed on the main thread, so runnables posted from worker
	 * threads run on the UI thread.
	 */
	private Handler handler = new Handler();
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setWfContentView(R.layout.activity_setreminder);
		
		getWindow().setBackgroundDrawable(null);
		mIntent = getIntent();
		// The extra must be present: initView reads it with no null check.
		data = (HashMap<String, String>) mIntent.getSerializableExtra("reminder");

		initTitle();
		initView();
	}
	private void initTitle() {
	   titleBar = getWfTitleBar();
	   titleBar.setTitleText("设置提醒");
	   titleBar.setLogo(R.drawable.back_selector);
	   titleBar.setTitleBarGravity(Gravity.CENTER,Gravity.CENTER);
	   titleBar.setLogoOnClickListener(new android.view.View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				finish();
			}
		});
	   titleBar.setBackgroundResource(R.color.theme_title_color1);
	   titleBar.clearRightView();
	}
	public void initView() {
		context  = this;
		
		stopNum = (TextView) findViewById(R.id.stop_num);
		type = (TextView) findViewById(R.id.type);
		reminderStopNum = (RelativeLayout) findViewById(R.id.reminder_stop_num);
		reminderType = (RelativeLayout) findViewById(R.id.reminder_type);
		save = (Button) findViewById(R.id.save);
		delete = (Button) findViewById(R.id.delete);
		
		reminderLineName = (TextView) findViewById(R.id.reminder_line_name);
		reminderStopName = (TextView) findViewById(R.id.reminder_stop_name);
		reminderNextStop = (TextView) findViewById(R.id.reminder_next_stop);
		
		reminderLineName.setText(data.get("lineName"));
		reminderStopName.setText(data.get("stopName"));
		
		reminderNextStop.setText("开往： "+data.get("endStop"));
		
		reminderStopNum.setOnClickListener(this);
		reminderType.setOnClickListener(this);
		save.setOnClickListener(this);
		delete.setOnClickListener(this);
		
		// Flag 0 matches neither 4 nor 2, so the state is loaded without any toast.
		changeBtuStatus(0);//0表示初始化时调用
		
		if (upBtnStatus ||downBtnStatus) {
			delete.setVisibility(View.VISIBLE);
		}else {
			delete.setVisibility(View.GONE);
		}
		
		
		// If both kinds exist, the alighting block below runs last and its stop count, type and
		// labels win.
		if (upBtnStatus) {
			int num = isHaveUpRrmender();
			// Converts the saved count back to a dialog index; any count other than 1 or 2 is
			// shown as two stops ahead.
			stopNumber = num - 1;
			remindType = 0;
			
			if (num == 1) {
				stopNum.setText("即将到站");
			} else if (num == 2) {
				stopNum.setText("提前1站提醒");
			} else {
				stopNum.setText("提前2站提醒");
			}

			type.setText("上车提醒");
		} 
		
		if (downBtnStatus) {
			int num = isHaveDownRemender();
			stopNumber = num - 1;
			remindType = 1;
			
			if (num == 1) {
				stopNum.setText("即将到站");
			} else if (num == 2) {
				stopNum.setText("提前1站提醒");
			} else {
				stopNum.setText("提前2站提醒");
			}
			type.setText("下车提醒");
		}
	}
	
	//返回该位置上车提醒的提醒站数
	public int isHaveUpRrmender() {
		
		// The result is dereferenced without a check; both callers only call this after
		// upBtnStatus reported a match.
		ReminderEntity remind=reminderDao.getUpReminder(Integer.parseInt(data.get("lineNO")),Integer.parseInt(data.get("upDown")),data.get("stopName"));
		int num = remind.getStopNum();
		return num;
	}
	
	public int isHaveDownRemender() {

		ReminderEntity remind = reminderDao.getDownReminder(
				Integer.parseInt(data.get("lineNO")),
				Integer.parseInt(data.get("upDown")), data.get("stopName"));
		int num =remind.getStopNum();
		return num;
	}
	
	private void showNumDialog() {
		// Preselects index 0 when nothing is saved, otherwise the saved count minus one, with the
		// alighting value winning when both exist.
		int number=0;
		
		if (upBtnStatus) {
			int upNumber = isHaveUpRrmender();
			number = upNumber -1;
		}
		if (downBtnStatus) {
			int downNumber = isHaveDownRemender();
			number = downNumber -1;
		}
		
		AlertDialog.Builder builder = new AlertDialog.Builder(context, AlertDialog.THEME_DEVICE_DEFAULT_LIGHT);  
	    builder.setTitle("请选择提醒站数");  
	    builder.setSingleChoiceItems(alarm_str, number, new DialogInterface.OnClickListener() {
			
			@Override
			public void onClick(DialogInterface dialog, int which) {
				// Taps that DoubleClickUtil reports as a fast repeat are ignored and leave the
				// dialog open.
				if(!DoubleClickUtil.isFastDoubleClick()){
					if (dialog!=null) {
						dialog.dismiss();
					}
					stopNum.setText(alarm_str[which]);
					// Only the field changes; nothing is stored until Save is pressed.
					stopNumber = which;
				}
			}
		});
		
	    builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {  
	        @Override  
	        public void onClick(DialogInterface dialog, int which) {  

	        }                 
	    });  
	 
	    Dialog dialog  = builder.create();
	    dialog.show();
	    // Cancel or an outside tap keeps the previous selection, since neither touches stopNumber.
	    dialog.setCanceledOnTouchOutside(true);
	}
	
	private void showTypeDialog() {
		// Preselects the alighting item when an alighting reminder is saved.
		int typeNum = 0;
		if (downBtnStatus) {
			typeNum = 1;
		}
		
		AlertDialog.Builder builder = new AlertDialog.Builder(context, AlertDialog.THEME_DEVICE_DEFAULT_LIGHT);  
	    builder.setTitle("请选择提醒类型");  
	    builder.setSingleChoiceItems(alarm_type, typeNum, new DialogInterface.OnClickListener() {
			
			@Override
			public void onClick(DialogInterface dialog, int which) {
				if(!DoubleClickUtil.isFastDoubleClick()){
					if (dialog!=null) {
						dialog.dismiss();
					}
					type.setText(alarm_type[which]);
					remindType = which;
				}
			}
		});
		
	    builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {  
	        @Override  
	        public void onClick(DialogInterface dialog, int which) {  

	        }                 
	    });  
	 
	    AlertDialog dialog  = builder.create();
	    dialog.show();
	    dialog.setCanceledOnTouchOutside(true);
	}
	
	/**
	 * Written by the cancel worker thread and read on the UI thread by saveReminder; volatile
	 * makes the worker's writes visible there.
	 */
	private volatile boolean isCancleUp;
	private volatile boolean isCancleUpDone;
	
	//上车提醒取消
	public boolean cancelUpReminder(final boolean show) {
		
		LoadingDialog.show(this);
		// Reset before the worker starts so saveReminder waits for this call's outcome and not an
		// earlier one.
		isCancleUp = false;
		isCancleUpDone = false;
		new Thread() {
			public void run() {
				
				final ReminderEntity reminder=reminderDao.getUpReminder(Integer.parseInt(data.get("lineNO")),Integer.parseInt(data.get("upDown")),data.get("stopName"));
				// With no saved boarding reminder, the work counts as done with isCancleUp left
				// false.
				isCancleUpDone = reminder == null;
				if (reminder!=null) {
					boolean result = new MinaService().deleteReminder(reminder);
					isCancleUp = result;
					isCancleUpDone = true;
					// The delete path passes true and gets a toast through UIThread; the save path
					// passes false and reads only the flags.
					if (show) {
						UIThread r = new UIThread();
						r.setResult(result);
						r.setReminder(reminder);
						handler.post(r);
						if (result) {
							finish();
						}
					}
					
				}
				
			}
		}.start();
		
		// saveReminder reads the outcome from isCancleUp and isCancleUpDone, and delete ignores
		// this value.
		return isCancleUp;
		
	}
	//下车提醒取消
	public void cancelDownReminder(boolean show) {
	
		// Alighting reminders are removed from the local DAO synchronously, with no network call.
		ReminderEntity reminder = reminderDao.getDownReminder(
				Integer.parseInt(data.get("lineNO")),
				Integer.parseInt(data.get("upDown")), data.get("stopName"));
		if (reminder != null) {
			reminderDao.deleteReminder(reminder);

			if (show) {
				// Message type 2 makes changeBtuStatus recheck the DAO and toast the alighting
				// cancel result.
				changeBtuStatus(reminder.getMessageType());
				finish();
			}

			// Stops DownSchedule, which addDownRemeder starts for a saved alighting reminder.
			Intent intent = new Intent(this, DownSchedule.class);
			stopService(intent);

		}
	}
	
		//上车提醒添加
	private void addUpReminder(final ReminderEntity reminder,final boolean isClose){
		LoadingDialog.show(this);
		new Thread() {
			public void run() {
				
				boolean result = new MinaService().addReminder(reminder);
				// The outcome is posted back. On success, UIThread refreshes the button
				// state and shows the toast; on failure it shows the failure toast.
				UIThread r = new UIThread();
				r.setResult(result);
				r.setReminder(reminder);
				handler.post(r);
				
				// saveReminder always reaches this with isClose true through addRemender.
				if (isClose) {
					finish();
				}
			};
		}.start();

	}
	
	@Override
	public void onClick(View v) {
		
		switch (v.getId()) {
			case R.id.reminder_stop_num://提醒站数
				showNumDialog();
			break;
			case R.id.reminder_type://提醒类型
				showTypeDialog();
			break;
			case R.id.save://保存
				saveReminder();
			break;
			case R.id.delete://删除
				delete();
			break;
	
		default:
			break;
		}
	}
	
	/**
	 * Carries a worker's result to the UI thread. On success, changeBtuStatus rechecks the DAO,
	 * and message type 4 chooses the set or cancel toast depending on whether a boarding reminder
	 * now exists.
	 */
	class UIThread implements Runnable {

		ReminderEntity reminder;
		boolean result;
		public void setReminder(ReminderEntity reminder) {
			this.reminder = reminder;
		}

		public void setResult(boolean result) {
			this.result = result;
		}

		@Override
		public void run() {
			if (result) {
				changeBtuStatus(reminder.getMessageType());
			}else {
				ToastUtils.show(SetReminderActivity.this, "设置失败");
			}

		}
	}
	
	public void delete() {
		// The connection check also gates alighting deletion, although that deletion is local.
		if(ConnectionDetector.isConnection(this)){
			// If both kinds exist, one tap removes both.
			if (upBtnStatus||downBtnStatus) {
				if (upBtnStatus) {
					cancelUpReminder(true);
				}
				if (downBtnStatus) {
					cancelDownReminder(true);
				}
			}
		}else{
			ToastUtils.show(this, "删除失败");
		}
	}
	
	/**
	 * Saving replaces whatever is stored: existing reminders are removed first, then one reminder
	 * of the selected type is added.
	 */
	public void saveReminder(){
		if(ConnectionDetector.isConnection(this)){
			if(upBtnStatus||downBtnStatus){//已设置提醒
				if (upBtnStatus) {
					cancelUpReminder(false);
					
					// Spins until the cancel worker sets isCancleUpDone, so the add below runs
					// only after the old boarding reminder is handled.
					while (true) {
						if (isCancleUpDone) {
							break;
						}
					}
					// Aborts the save when the old boarding reminder could not be removed, closing
					// the loading dialog that cancelUpReminder opened.
					if (!isCancleUp) {
						LoadingDialog.close();
						ToastUtils.show(this, "保存失败");
						return;
					}
				}
				// No wait is needed here because alighting deletion finishes before the call
				// returns.
				if (downBtnStatus) {
					cancelDownReminder(false);
				}
				//添加提醒
				addRemender(true);
				
			}else{//未设置提醒
				addRemender(true);
			}
		}else{
			ToastUtils.show(this, "保存失败");
		}
	}
	//添加提醒
	public void addRemender(boolean isClose) {
		// Limits by message type: at most 3 boarding reminders overall and 2 per line name, so 2
		// on one line block a third there even when the total is 2. Only 1 alighting reminder is
		// allowed in all.
		if(remindType==0){//上车提醒
			if(reminderDao.getReminderCountByType(4)>=3){
				ToastUtils.show(this, "您的上车提醒已达到上限3个，请先手动删除再设定");
			}else if(reminderDao.getReminderCountByTypeAndLineName(4, data.get("lineName"))>=2){
				ToastUtils.show(this, "该条线路上的上车提醒已达到上限2个，请先手动删除再设定");
			}else{
				addUPReminder(isClose);
			}
		}else{//下车提醒
			if(reminderDao.getReminderCountByType(2)>=1){
				ToastUtils.show(this, "您的下车提醒已达到上限1个，请先手动删除再设定");
			}else{
				addDownRemeder();
				// The alighting save is synchronous, so the screen closes at once; boarding closes
				// from its worker thread.
				finish();
			}
		}
	}
	//添加上车提醒
	public void addUPReminder(final boolean isClose) {
		final ReminderEntity reminder = new ReminderEntity();
		reminder.setCityNo(AppUtil.getPreCityNo());
		reminder.setLineNo(Integer.parseInt(data.get("lineNO")));
		reminder.setLineName(data.get("lineName"));
		reminder.setUpDown(Integer.parseInt(data.get("upDown")));
		reminder.setStopName(data.get("stopName"));
		reminder.setStopSerial(Integer.parseInt(data.get("stopSerial")));
		// Index 0..2 is stored as a count of 1..3 stops.
		reminder.setStopNum(stopNumber + 1);
		reminder.setFlag(1);
		reminder.setUpdateTime(TimeUtils.getCurrentTimeInString());
		reminder.setEndStop(data.get("endStop"));
		
		Log.i("00000===============上车提醒",reminder.toString());
		// Type 4 marks a boarding reminder for the type counts in addRemender and for the toasts
		// in changeBtuStatus.
		reminder.setMessageType(4);

		addUpReminder(reminder,isClose);
	}
	//添加下车提醒
	public void addDownRemeder() {
		Log.i("=======0000========","下车提醒");
		ReminderEntity reminder = new ReminderEntity();
		reminder.setCityNo(AppUtil.getPreCityNo());
		reminder.setLineNo(Integer.parseInt(data.get("lineNO")));
		reminder.setLineName(data.get("lineName"));
		reminder.setUpDown(Integer.parseInt(data.get("upDown")));
		reminder.setStopName(data.get("stopName"));
		reminder.setStopSerial(Integer.parseInt(data.get("stopSerial")));
		reminder.setStopNum(stopNumber + 1);
		reminder.setFlag(1);
		reminder.setNextStop(data.get("nextStop"));
		reminder.setUpdateTime(TimeUtils.getCurrentTimeInString());
		reminder.setEndStop(data.get("endStop"));
		// Type 2 marks an alighting reminder.
		reminder.setMessageType(2);
		
		reminderDao.saveReminder(reminder);
		
		changeBtuStatus(reminder.getMessageType());
		
		StopEntity final_stop = new StopEntity();
		// Example: stopSerial 5 with index 1 (one stop ahead) gives 5 - 1 - 1 = 3; stopSerial 1
		// with index 2 gives -2, which is clamped to 0.
		int cur_serial = Integer.parseInt(data.get("stopSerial")) - stopNumber - 1;//按提醒站数往前推算的站点序号
		if(cur_serial < 0){
			cur_serial = 0;//第一站提醒
		}
		 // cur_serial is used directly as the index into AppUtil.busStopData.
		 final_stop = AppUtil.busStopData.get(cur_serial);
		//经纬度
		PreferencesUtils.putString(this, "down_lat", final_stop.getLat().toString());
		PreferencesUtils.putString(this, "down_lng", final_stop.getLng().toString());
		
		Intent intent = new Intent(AppUtil.CONTEXT, DownSchedule.class);//下车提醒服务
		startService(intent);
	}
	//根据已保存的提醒改变按钮状态，0表示初始化时调用
		public void changeBtuStatus(int flag) {
			// Every add or cancel result reaches this method, so closing the loading dialog here
			// ends the wait that add and cancel opened.
			LoadingDialog.close();

			upBtnStatus = reminderDao.existUpReminder(Integer.parseInt(data
					.get("lineNO")), Integer.parseInt(data.get("upDown")),
					data.get("stopName"));
			downBtnStatus = reminderDao.existDownReminder(Integer
					.parseInt(data.get("lineNO")), Integer.parseInt(data
					.get("upDown")), data.get("stopName"));

			if (upBtnStatus) {
				if (flag == 4) {
					ToastUtils.show(this, "上车提醒设置成功");
				}
			} else {
				if (flag == 4) {
					ToastUtils.show(this, "上车提醒取消成功");
				}
			}

			if (downBtnStatus) {
				if (flag == 2) {
					ToastUtils.show(this, "下车提醒设置成功");
				}
			} else {
				if (flag == 2) {
					ToastUtils.show(this, "下车提醒取消成功");
				}
			}

		}
	@Override
	protected void onPause() {
		
		// Keeps the loading dialog from staying up after the screen loses focus.
		LoadingDialog.close();
		
		super.onPause();
	}
}
