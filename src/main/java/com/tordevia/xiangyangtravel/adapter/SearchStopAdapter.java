/*
 * Lists stop search history entries as rows that show each stop name with a fixed stop suffix
 * beside a stop icon. The adapter holds the list reference passed in, and a null list counts as
 * empty. getView recycles rows through a ViewHolder kept in the row's tag and logs each entity as
 * it is bound.
 */
package com.tordevia.xiangyangtravel.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.tordevia.xiangyangtravel.R;
import com.tordevia.xiangyangtravel.model.StopHistoryEntity;
import com.tordevia.xiangyangtravel.utils.LogUtils;

import java.util.List;

// 站点搜索的适配器
public class SearchStopAdapter extends BaseAdapter {

	private List<StopHistoryEntity> stopList;

	private static final String TAG = StopHistoryAdapter.class.getSimpleName();

	class ViewHolder {
		TextView stopHistoryName;
		ImageView stopImageView;
	}

	private Context mContext;

	public SearchStopAdapter(Context pContext, List<StopHistoryEntity> list) {
		mContext = pContext;
		stopList = list;
	}

	@Override
	public int getCount() {
		// A null list gives a count of 0, so an empty search shows no rows.
		return stopList == null ? 0 : stopList.size();
	}

	@Override
	public Object getItem(int position) {
		return stopList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@SuppressLint("NewApi")
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder viewHolder = null;
		// Only a new row is inflated and has its views cached in a holder set as the tag. Recycled
		// rows fetch that holder back.
		if (convertView == null) {
			viewHolder = new ViewHolder();
			convertView = LayoutInflater.from(mContext).inflate(R.layout.item_search_line_stop_history, null);
			viewHolder.stopHistoryName = (TextView) convertView.findViewById(R.id.search_line_stop_list_item_tv);
			viewHolder.stopImageView = (ImageView) convertView.findViewById(R.id.search_line_stop_list_item_iv);
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) convertView.getTag();
		}
		StopHistoryEntity stopHistoryEntity = stopList.get(position);
		LogUtils.d(TAG, stopHistoryEntity.toString());

		// The same stop icon is set either way: setBackground from API 16, and
		// setBackgroundDrawable below that.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
			viewHolder.stopImageView.setBackground(mContext.getResources().getDrawable(R.drawable.search_stop));
		} else {
			viewHolder.stopImageView.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.search_stop));
		}

		// The stop name gets a space and a fixed suffix that marks the row as a bus stop, unlike
		// the line rows in SearchLineAdapter.
		viewHolder.stopHistoryName.setText(stopHistoryEntity.getStopName() + " " + "(公交站)");

		return convertView;
	}

}
