/*
 * Lists the bus-stop search history held in the shared static AppUtil.busStopHistoryList, showing
 * each entry's stop name with a bus-stop suffix and a stop icon. The adapter keeps no copy of its
 * own, so every call reads that list's current contents.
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
import com.tordevia.xiangyangtravel.utils.AppUtil;
import com.tordevia.xiangyangtravel.utils.LogUtils;

/**
 * 车站搜索历史记录Adapter
 */

public class StopHistoryAdapter extends BaseAdapter {
	
	private static final String TAG = StopHistoryAdapter.class.getSimpleName();
	private Context mContext;
	
	public StopHistoryAdapter(Context pContext) {
		mContext = pContext;
	}

	@Override
	public int getCount() {
		return AppUtil.busStopHistoryList == null 
				? 0 : AppUtil.busStopHistoryList.size();
	}

	@Override
	public Object getItem(int position) {
		return AppUtil.busStopHistoryList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@SuppressLint("NewApi")
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder viewHolder;
		
		// Row views are inflated once and their child views are cached in a ViewHolder tag;
		// recycled rows reuse the holder and only have their text and background reset.
		if (convertView == null) {
			viewHolder = new ViewHolder();
			convertView = LayoutInflater.from(mContext).inflate(R.layout.item_search_line_stop_history, null);
			viewHolder.stopHistoryName = (TextView) convertView.findViewById(R.id.search_line_stop_list_item_tv);
			viewHolder.stopImageView = (ImageView) convertView.findViewById(R.id.search_line_stop_list_item_iv);
			convertView.setTag(viewHolder);
		}
		else {
			viewHolder = (ViewHolder) convertView.getTag();
		}
		StopHistoryEntity stopHistoryEntity = AppUtil.busStopHistoryList.get(position);
		LogUtils.d(TAG, stopHistoryEntity.toString());
		// setBackground exists only from API 16 (JELLY_BEAN), so older devices use
		// setBackgroundDrawable with the same drawable.
		if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.JELLY_BEAN){
			viewHolder.stopImageView.setBackground(mContext.getResources()
					.getDrawable(R.drawable.search_stop));
		}else{
			viewHolder.stopImageView.setBackgroundDrawable(mContext.getResources()
					.getDrawable(R.drawable.search_stop));
		}
		// A stop named A displays as "A (公交站)", with one space before the suffix.
		viewHolder.stopHistoryName.setText(stopHistoryEntity.getStopName() + " " + "(公交站)");
		
		return convertView;
	}
	
	
	class ViewHolder {
		TextView	stopHistoryName;
		ImageView	stopImageView;
	}

}
