/*
 * Lists collected stop names, one per row. The list starts empty and is reloaded from
 * BusStopCollectDao only inside notifyDataSetChanged. The owner therefore has to call that once
 * before anything shows, and again after each change to the stored stops.
 */
package com.tordevia.xiangyangtravel.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.tordevia.xiangyangtravel.dao.helper.BusStopCollectDao;
import com.tordevia.xiangyangtravel.model.StopCollectEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of the collected stops, in the order BusStopCollectDao.getBusStopCollect() gives them
 * (read again on each change).
 */
public class StopCollectAdapter extends BaseAdapter {

	private Context mContext;
	private BusStopCollectDao dao = new BusStopCollectDao();
	private List<StopCollectEntity> list = new ArrayList<StopCollectEntity>();

	public StopCollectAdapter(Context mContext) {
		this.mContext = mContext;
	}

	@Override
	public void notifyDataSetChanged() {
		// Reloads before super, so the rows the list asks for next read the new data.
		list = dao.getBusStopCollect();
		super.notifyDataSetChanged();
	}

	@Override
	public int getCount() {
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
			// Rows are built only when none is offered for reuse, and each call sets its text.
			convertView = LayoutInflater.from(mContext).inflate(android.R.layout.simple_list_item_1, parent, false);
		}
		((TextView) convertView.findViewById(android.R.id.text1)).setText(list.get(position).getStopName());
		return convertView;
	}
}
