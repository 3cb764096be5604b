/*
 * Lists collected lines as two-line rows, with the line name above "开往" and the end stop. getCount
 * reads AppUtil.lineCollectList again on every call, so a list newly assigned there shows after
 * the next notifyDataSetChanged. getItem and getView use the list cached by the last getCount.
 */
package com.tordevia.xiangyangtravel.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.tordevia.xiangyangtravel.model.LineCollectEntity;
import com.tordevia.xiangyangtravel.utils.AppUtil;

import java.util.List;

/**
 * Rows of the collected lines: the line's name and where it runs to. Rows are read from
 * AppUtil.lineCollectList, which LineCollectDao.getLineCollect() fills.
 */
public class LineCollectAdapter extends BaseAdapter {

	private Context mContext;
	private List<LineCollectEntity> list;

	public LineCollectAdapter(Context mContext) {
		this.mContext = mContext;
	}

	@Override
	public int getCount() {
		// getItem and getView depend on this assignment having run before them.
		list = AppUtil.lineCollectList;
		return list.size();
	}

	@Override
	public Object getItem(int position) {
		return list.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			// Builds a row only when none is offered for reuse. Otherwise the recycled row just
			// has its texts replaced.
			convertView = LayoutInflater.from(mContext).inflate(android.R.layout.simple_list_item_2, parent, false);
		}
		LineCollectEntity line = list.get(position);
		((TextView) convertView.findViewById(android.R.id.text1)).setText(line.getLineName());
		((TextView) convertView.findViewById(android.R.id.text2)).setText("开往 " + line.getEndStopName());
		return convertView;
	}
}
