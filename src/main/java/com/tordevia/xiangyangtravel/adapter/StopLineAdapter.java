/*
 * Lists the names of the DetailOherLine entries passed to the constructor, one text row per line;
 * a null list counts as zero rows.
 */
package com.tordevia.xiangyangtravel.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.tordevia.xiangyangtravel.R;
import com.tordevia.xiangyangtravel.model.DetailOherLine;

import java.util.List;

public class StopLineAdapter extends BaseAdapter{

	private List<DetailOherLine> stopLine;
	private Context mContext;
	
	public StopLineAdapter(List<DetailOherLine> stopLine, Context mContext){
		this.stopLine = stopLine;
		this.mContext = mContext;
	}



	@Override
	public int getCount() {
		return stopLine == null ? 0 : stopLine.size();
	}

	@Override
	public Object getItem(int position) {
		return stopLine.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder viewHolder;
		// Inflates item_stop_line only when no recycled row is given and caches its linename
		// TextView in a ViewHolder tag, so a recycled row only gets its text replaced.
		if (convertView == null) {
			viewHolder = new ViewHolder();
			convertView = LayoutInflater.from(mContext).inflate(
					R.layout.item_stop_line, null);
			viewHolder.stopLineName = (TextView) convertView.findViewById(R.id.linename);
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) convertView.getTag();
		}
		
		final DetailOherLine entity = stopLine.get(position);
		viewHolder.stopLineName.setText(entity.getLineName());
		
		return convertView;
	}
	
	class ViewHolder {
		TextView stopLineName;
	}
	
}
