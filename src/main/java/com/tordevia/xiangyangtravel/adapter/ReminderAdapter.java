/*
 * Shows the saved bus reminders of one message type in a list and lets the user open, toggle or
 * delete them. loadData fills the adapter from ReminderDao, keeping only entries whose type
 * matches the one given to the constructor. getView picks a row layout by that type, binds the row
 * and attaches its click, toggle and long-press listeners. Toggle and delete requests run on
 * background threads, and their results are posted back through the handler as a UIThread
 * runnable. That runnable closes the loading dialog and then either calls the activity's flush or
 * undoes the flag change and shows an error toast.
 */
package com.tordevia.xiangyangtravel.adapter;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageButton;
import android.widget.TextView;

import com.tordevia.xiangyangtravel.R;
import com.tordevia.xiangyangtravel.activity.BookReminderActivity;
import com.tordevia.xiangyangtravel.activity.RemindersActivity;
import com.tordevia.xiangyangtravel.activity.SetReminderActivity;
import com.tordevia.xiangyangtravel.common.LoadingDialog;
import com.tordevia.xiangyangtravel.dao.helper.ReminderDao;
import com.tordevia.xiangyangtravel.model.ReminderEntity;
import com.tordevia.xiangyangtravel.network.MinaService;
import com.tordevia.xiangyangtravel.utils.DoubleClickUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ReminderAdapter extends BaseAdapter {

	/**
	 * Typed as RemindersActivity rather than Context because UIThread calls its flush and
	 * showToastInThread methods.
	 */
	private RemindersActivity mContext;
	/**
	 * Every reminder returned by the DAO. The filtered list below is the one that list positions
	 * index into.
	 */
	private List<ReminderEntity> all_data = new ArrayList<ReminderEntity>();
	private List<ReminderEntity> data = new ArrayList<ReminderEntity>();
	private ReminderDao dao = new ReminderDao();
	/**
	 * Chooses both the filter in loadData and the layout branch in getView: 4, 2 and 3 are
	 * handled, and any other value binds nothing.
	 */
	private int messageType;

	public ReminderAdapter(RemindersActivity pContext, int type) {
		mContext = pContext;
		messageType = type;
		loadData();
	}

	/**
	 * 加载数据
	 */
	public void loadData() {
		// Clearing the filtered list first stops repeated calls from appending duplicates.
		// all_data is then replaced outright by the DAO result.
		all_data.clear();
		data.clear();
		all_data = dao.getAllReminder();

		// For example, with messageType 2 and DAO entries of types 4, 2 and 2, data ends up
		// holding the last two in DAO order.
		for (int i = 0; i < all_data.size(); i++) {
			if (all_data.get(i).getMessageType() == messageType) {
				data.add(all_data.get(i));
			}
		}
	}

	@Override
	public int getCount() {
		return data.size();
	}

	@Override
	public Object getItem(int position) {
		return data.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The id is just the position, so ids move whenever loadData changes the list.
		return position;
	}

	/**
	 * These hold the views of the row most recently bound. The switch in getView fills them, and
	 * the shared code after it reads them.
	 */
	private TextView lineName, endStop, stopName, stopNum, week, alermTime;
	private ImageButton kg;
	private View reminderList;

	/**
	 * A Handler built without a Looper argument binds to the thread that creates the adapter. The
	 * worker threads post their UIThread results through it.
	 */
	Handler handler = new Handler();

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		LayoutInflater layoutInflater = LayoutInflater.from(mContext);

		// Each case inflates a new row and ignores any recycled convertView, so every call builds
		// its views again.
		switch (messageType) {
		// 乘车提醒
		case 4:
			convertView = layoutInflater.inflate(R.layout.item_reminder_up, null);
			if (convertView == null) {
				return convertView;
			}
			reminderList = (View) convertView.findViewById(R.id.item_reminder_up);
			lineName = (TextView) convertView.findViewById(R.id.item_reminder_up_tv_lineName);
			endStop = (TextView) convertView.findViewById(R.id.item_reminder_up_tv_endStopName);
			stopName = (TextView) convertView.findViewById(R.id.item_reminder_up_tv_upStopName);
			stopNum = (TextView) convertView.findViewById(R.id.item_reminder_up_Num);
			kg = (ImageButton) convertView.findViewById(R.id.item_reminder_up_ib_kg);
			// A stop count of 1 shows the arriving text; otherwise one less than the count is
			// shown between two string parts, for example 4 shows 3.
			if (data.get(position).getStopNum() == 1) {
				stopNum.setText(R.string.bus_coming);
			} else {
				stopNum.setText(mContext.getString(R.string.reminders_stopNum_part1) + (data.get(position).getStopNum() - 1)
						+ mContext.getString(R.string.reminders_stopNum_part2));
			}
			
			// The SetReminderActivity extra is a HashMap<String,String>, so numeric fields go
			// through String.valueOf. The cast makes putExtra take its Serializable form.
			reminderList.setOnClickListener(new View.OnClickListener() {

				public void onClick(View v) {
					Intent intent=new Intent();
					intent.setClass(v.getContext(), SetReminderActivity.class);
					Map<String,String> reminder=new HashMap<String, String>();
					reminder.put("lineName", data.get(position).getLineName());
					reminder.put("lineNO", String.valueOf(data.get(position).getLineNo()));
					reminder.put("upDown", String.valueOf(data.get(position).getUpDown()));
					reminder.put("stopName", data.get(position).getStopName());
					reminder.put("stopSerial", String.valueOf(data.get(position).getStopSerial()));
					reminder.put("endStop", data.get(position).getEndStop());
					intent.putExtra("reminder", (Serializable)reminder);
					v.getContext().startActivity(intent);
				}

			});
			break;
		// 下车提醒
		case 2:
			convertView = layoutInflater.inflate(R.layout.item_reminder_down, null);
			if (convertView == null) {
				return convertView;
			}
			reminderList = (View) convertView.findViewById(R.id.item_reminder_down);
			lineName = (TextView) convertView.findViewById(R.id.item_reminder_down_tv_lineName);
			endStop = (TextView) convertView.findViewById(R.id.item_reminder_down_tv_endStopName);
			stopName = (TextView) convertView.findViewById(R.id.item_reminder_down_tv_downStopName);
			stopNum = (TextView) convertView.findViewById(R.id.item_reminder_down_Num);
			kg = (ImageButton) convertView.findViewById(R.id.item_reminder_down_ib_kg);
			if (data.get(position).getStopNum() == 1) {
				stopNum.setText(R.string.bus_coming);
			} else {
				stopNum.setText(mContext.getString(R.string.reminders_stopNum_part1) + (data.get(position).getStopNum() - 1)
						+ mContext.getString(R.string.reminders_stopNum_part2));
			}
			
			// Same as the boarding case, but it reads views by the down-layout ids.
			reminderList.setOnClickListener(new View.OnClickListener() {

				public void onClick(View v) {
					Intent intent=new Intent();
					intent.setClass(v.getContext(), SetReminderActivity.class);
					Map<String,String> reminder=new HashMap<String, String>();
					reminder.put("lineName", data.get(position).getLineName());
					reminder.put("lineNO", String.valueOf(data.get(position).getLineNo()));
					reminder.put("upDown", String.valueOf(data.get(position).getUpDown()));
					reminder.put("stopName", data.get(position).getStopName());
					reminder.put("stopSerial", String.valueOf(data.get(position).getStopSerial()));
					reminder.put("endStop", data.get(position).getEndStop());
					intent.putExtra("reminder", (Serializable)reminder);
					v.getContext().startActivity(intent);
				}

			});
			
			break;
		// 预定提醒
		case 3:
			convertView = layoutInflater.inflate(R.layout.item_reminder_book, null);
			if (convertView == null) {
				return convertView;
			}
			reminderList = (View) convertView.findViewById(R.id.item_reminder_book);
			lineName = (TextView) convertView.findViewById(R.id.item_reminder_book_tv_lineName);
			endStop = (TextView) convertView.findViewById(R.id.item_reminder_book_tv_endStopName);
			stopName = (TextView) convertView.findViewById(R.id.item_reminder_book_tv_bookStopName);
			week = (TextView) convertView.findViewById(R.id.item_reminder_book_week);
			alermTime = (TextView) convertView.findViewById(R.id.item_reminder_book_alermtime);
			kg = (ImageButton) convertView.findViewById(R.id.item_reminder_book_ib_kg);
			// The week field is a comma list of day numbers 1–7, for example "1,3,5" gives the
			// labels for days 1, 3 and 5 joined in that order. Unknown tokens add nothing.
			String[] week_temp = data.get(position).getWeek().split(",");
			String weekText = "";
			for (int i = 0; i < week_temp.length; i++) {
				if (week_temp[i].equals("1"))
					weekText += mContext.getString(R.string.reminders_week_1);
				else if (week_temp[i].equals("2"))
					weekText += mContext.getString(R.string.reminders_week_2);
				else if (week_temp[i].equals("3"))
					weekText += mContext.getString(R.string.reminders_week_3);
				else if (week_temp[i].equals("4"))
					weekText += mContext.getString(R.string.reminders_week_4);
				else if (week_temp[i].equals("5"))
					weekText += mContext.getString(R.string.reminders_week_5);
				else if (week_temp[i].equals("6"))
					weekText += mContext.getString(R.string.reminders_week_6);
				else if (week_temp[i].equals("7"))
					weekText += mContext.getString(R.string.reminders_week_7);
			}
			// The literals are compared directly, so the combined wording appears only when the
			// week_N resources produce exactly these characters in this order.
			if (weekText.equals("一二三四五"))
				weekText = "工作日";
			else if (weekText.equals("一二三四五六日"))
				weekText = "每天";
			week.setText(weekText);
			alermTime.setText(data.get(position).getAlarmTime());
			
			// Booked rows hand the entity itself to BookReminderActivity instead of a string map.
			reminderList.setOnClickListener(new View.OnClickListener() {

				public void onClick(View v) {
					Intent intent=new Intent();
					intent.setClass(v.getContext(), BookReminderActivity.class);
					ReminderEntity reminder=new ReminderEntity();
					reminder= data.get(position);
					intent.putExtra("reminder", reminder);
					v.getContext().startActivity(intent);
				}

			});
			
			break;

		// For an unhandled type, convertView is returned as passed in, and the shared binding and
		// listeners below are skipped.
		default:
			return convertView;
		}

		// This code is shared by the three layout cases and uses the views that the chosen case
		// just looked up.
		lineName.setText(data.get(position).getLineName());// 行车名
		endStop.setText(data.get(position).getEndStop());// 尾站
		stopName.setText(data.get(position).getStopName());// 上/下车站
		// Flag 1 shows the on icon; every other value shows off.
		if (data.get(position).getFlag() == 1) {
			kg.setImageResource(R.drawable.on); // 开
		} else {
			kg.setImageResource(R.drawable.off); // 关
		}

		
		//开关按钮点击事件
		kg.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(final View v) {
				// A click that DoubleClickUtil reports as a fast repeat is ignored.
				if (DoubleClickUtil.isFastDoubleClick()) {

				} else {
					// 显示加载对话框
					LoadingDialog.show(v.getContext());
					// The toggle changes this entity in place. Its previous flag is restored
					// if the update request returns false.
					final ReminderEntity reminder = data.get(position);
					final int oldFlag = reminder.getFlag();
					// The flag flips 1→2 or 2→1. Any other value is left as it is but still sent
					// to the server.
					switch (oldFlag) {
					case 1:
						reminder.setFlag(2);
						break;
					case 2:
						reminder.setFlag(1);
						break;
					default:
						break;
					}
					// The network update runs off the calling thread, and its result reaches
					// UIThread through the handler.
					new Thread() {

						public void run() {
							boolean result = new MinaService().updateReminder(reminder);
							UIThread r = new UIThread();
							r.setReminder(reminder);
							// Passing kg here is what makes UIThread pick the toggle error toast
							// if the update fails.
							r.setResult(result, oldFlag, v, kg);
							handler.post(r);
						}

					}.start();
				}

			}
		});

		//长按删除事件
		reminderList.setOnLongClickListener(new View.OnLongClickListener() {

			@Override
			public boolean onLongClick(View v) {
				// A long press asks for confirmation, and returning true consumes the event so no
				// click fires after it.
				AlertDialog.Builder builder = new AlertDialog.Builder(v.getContext(), 5);
				builder.setTitle(R.string.reminders_delete_title);
				builder.setMessage(R.string.reminders_delete_message);
				builder.setPositiveButton(R.string.button_ok, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						if (DoubleClickUtil.isFastDoubleClick()) {

						} else {
							new Thread() {

								public void run() {
									// The entry is read from data when the worker runs, not when
									// the dialog is confirmed.
									boolean result = new MinaService().deleteReminder(data.get(position));
									UIThread r = new UIThread();
									// The one-argument setResult leaves reminder and kg null, so a
									// failure skips the flag restore and shows the delete error
									// toast.
									r.setResult(result);
									handler.post(r);
								}

							}.start();
						}
					}
				});
				builder.setNegativeButton(R.string.button_cancel, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {

					}
				});
				AlertDialog opinionsDialog = builder.create();
				opinionsDialog.show();
				return true;
			}
		});
		return convertView;

	}

	/**
	 * Runs on the handler's thread and carries one background result. On failure, the fields left
	 * null by the caller decide whether the flag is restored and which toast is shown.
	 */
	class UIThread implements Runnable {
		ReminderEntity reminder;
		boolean result;
		int flag;
		View v;
		ImageButton kg;

		public void setReminder(ReminderEntity reminder) {
			this.reminder = reminder;
		}

		public void setResult(boolean result, int flag, View v, ImageButton kg) {
			this.result = result;
			this.flag = flag;
			this.v = v;
			this.kg = kg;
		}

		public void setResult(boolean result) {
			this.result = result;
		}

		public void run() {
			LoadingDialog.close();
			if (result) {
				// On success, the list refresh is left to the activity.
				mContext.flush();
			} else {
				// Restores the flag saved before the toggle, so the entity matches the server
				// again.
				if (reminder != null)
					reminder.setFlag(flag);
				if (kg != null)
					mContext.showToastInThread(R.string.reminders_change_errtoast);
				else
					mContext.showToastInThread(R.string.reminders_delete_errtoast);
			}
		}
	}



}
