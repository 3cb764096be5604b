/*
 * Lists line search history entries as rows that show each entry's name beside a fixed line icon.
 * The adapter holds the list reference passed to its constructor, and a null list counts as empty.
 * getView recycles rows through a ViewHolder kept in the row's tag and logs each entry as it is
 * bound.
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
import com.tordevia.xiangyangtravel.model.LineHistoryEntity;
import com.tordevia.xiangyangtravel.utils.LogUtils;

import java.util.List;

// 线路搜索的适配器
public class SearchLineAdapter extends BaseAdapter {

	private List<LineHistoryEntity> lineList;

	private static final String TAG = StopHistoryAdapter.class.getSimpleName();

	class ViewHolder {
		TextView stopHistoryName;
		ImageView stopImageView;
	}

	private Context mContext;

	public SearchLineAdapter(Context pContext, List<LineHistoryEntity> list) {
		mContext = pContext;
		lineList = list;
	}

	@Override
	public int getCount() {
		// A null list gives a count of 0, so nothing is drawn.
		return lineList == null ? 0 : lineList.size();
	}

	@Override
	public Object getItem(int position) {
		return lineList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@SuppressLint("NewApi")
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder viewHolder = null;
		// Only a new row is inflated and has its child views cached in a holder set as the tag.
		// Recycled rows reuse that holder.
		if (convertView == null) {
			viewHolder = new ViewHolder();
			convertView = LayoutInflater.from(mContext).inflate(R.layout.item_search_line_stop_history, null);
			viewHolder.stopHistoryName = (TextView) convertView.findViewById(R.id.search_line_stop_list_item_tv);
			viewHolder.stopImageView = (ImageView) convertView.findViewById(R.id.search_line_stop_list_item_iv);
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) convertView.getTag();
		}
		LineHistoryEntity stopHistoryEntity = lineList.get(position);
		// Each entry's toString is logged every time its row is bound, including when a row is
		// recycled.
		LogUtils.d(TAG, stopHistoryEntity.toString());

		// API 16 and above use setBackground; older versions fall back to setBackgroundDrawable
		// with the same line icon.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
			viewHolder.stopImageView.setBackground(mContext.getResources().getDrawable(R.drawable.search_line));
		} else {
			viewHolder.stopImageView.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.search_line));
		}

		viewHolder.stopHistoryName.setText(stopHistoryEntity.getName());

		return convertView;
	}

}
