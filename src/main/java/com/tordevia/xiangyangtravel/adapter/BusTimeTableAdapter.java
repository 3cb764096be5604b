/*
 * Shows a bus timetable with two departure times per row. Row p shows list entries 2p and 2p+1,
 * labelled with the 1-based numbers 2p+1 and 2p+2. When the count is odd, the last row's second
 * half is left blank.
 */
package com.tordevia.xiangyangtravel.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.tordevia.xiangyangtravel.R;
import com.tordevia.xiangyangtravel.model.BusTableEntity;

import java.util.List;

public class BusTimeTableAdapter extends BaseAdapter {
	List<BusTableEntity> list;

	Context mContext;

	public BusTimeTableAdapter(List<BusTableEntity> list, Context mContext) {
		this.list = list;
		this.mContext = mContext;
	}

	@Override
	public int getCount() {
		// Rounds size/2 up. For example, 5 times give 3 rows and 4 times give 2; a null list gives
		// 0 rows.
		return list != null ? (list.size()%2 == 0?list.size()/2:list.size()/2+1) : 0;
	}

	@Override
	public Object getItem(int position) {
		// Returns the first of the two entries shown on that row.
		return list.get(position * 2);
	}

	@Override
	public long getItemId(int position) {
		return list.size() / 2;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder viewHolder;
		if (convertView == null) {
			viewHolder = new ViewHolder();
			convertView = LayoutInflater.from(mContext).inflate(	R.layout.item_bus_timetable, null);
			viewHolder.timeNo1 = (TextView) convertView.findViewById(R.id.b_t_tv_no1);
			viewHolder.time1 = (TextView) convertView.findViewById(R.id.b_t_tv_time1);
			viewHolder.timeNo2 = (TextView) convertView.findViewById(R.id.b_t_tv_no2);
			viewHolder.time2 = (TextView) convertView.findViewById(R.id.b_t_tv_time2);
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) convertView.getTag();
		}
		// For example, position 2 shows numbers 5 and 6, taken from list indices 4 and 5.
		viewHolder.timeNo1.setText((position*2+1)+"");
		viewHolder.time1.setText(list.get(position*2).getFromTime());
		// 奇数条时最后一行只有一个时间
		if (position*2+1 < list.size()) {
			viewHolder.timeNo2.setText((position*2+2)+"");
			viewHolder.time2.setText(list.get(position*2+1).getFromTime());
		} else {
			// Blanks the second slot explicitly, because a recycled row may still hold the times
			// of an earlier row.
			viewHolder.timeNo2.setText("");
			viewHolder.time2.setText("");
		}
		return convertView;
	}

	class ViewHolder {
		private TextView timeNo1;
		private TextView time1;
		private TextView timeNo2;
		private TextView time2;
	}
}
