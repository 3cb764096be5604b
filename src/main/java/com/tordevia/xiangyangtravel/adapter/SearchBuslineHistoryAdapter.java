/*
 * Shows the transit search history as one text line per entry, with the start station, or
 * "start->end" when an end station is present. Rows are recycled through a ViewHolder kept in the
 * row's tag.
 */
package com.tordevia.xiangyangtravel.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.tordevia.xiangyangtravel.R;
import com.tordevia.xiangyangtravel.model.TransitHistoryEntity;

import java.util.List;

public class SearchBuslineHistoryAdapter extends BaseAdapter {
	private List<TransitHistoryEntity> buslineplan;
	private Context mContext;

	public SearchBuslineHistoryAdapter(Context pContext, List<TransitHistoryEntity> buslineplan) {
		mContext = pContext;
		this.buslineplan = buslineplan;
	}

	@Override
	public int getCount() {
		// The list given to the constructor must be non-null, because its size is read directly.
		return buslineplan.size();
	}

	@Override
	public Object getItem(int position) {
		return buslineplan.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	class ViewHolder {
		private TextView busline_history_tv;
	}

	@SuppressLint("ViewHolder")
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		// A row is inflated only when none is recycled, and its TextView is cached in a holder
		// stored as the row's tag.
		if (convertView == null) {
			convertView = LayoutInflater.from(mContext).inflate(R.layout.searchbusline_history_item, null);
			holder = new ViewHolder();
			holder.busline_history_tv = (TextView) convertView.findViewById(R.id.searchbuslinehistory_tv);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		// An entry with start "A" and end "B" shows "A->B". With a null end it shows just "A".
		if (buslineplan.get(position).getEndstation() != null) {
			holder.busline_history_tv.setText(buslineplan.get(position).getStartstation() + "->" + buslineplan.get(position).getEndstation());
		} else {
			holder.busline_history_tv.setText(buslineplan.get(position).getStartstation());
		}
		return convertView;
	}

}
