/*
 * Lists search results as rows that each show an address name beside a fixed search icon. The
 * adapter keeps a reference to the list it is given, and updateDate swaps in a new one. getView
 * reuses recycled rows through a ViewHolder stored in the row's tag.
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
import com.tordevia.xiangyangtravel.model.BaiDuSearchAddressEntity;

import java.util.List;

// 百度地图搜索的适配器
public class SearchBaiDuAdapter extends BaseAdapter {

	private List<BaiDuSearchAddressEntity> baiDuSearchList;

	private static final String TAG = SearchBaiDuAdapter.class.getSimpleName();

	class ViewHolder {
		TextView baiDuSearchName;
		ImageView baiDuSearchView;
	}

	private Context mContext;

	public SearchBaiDuAdapter(Context pContext, List<BaiDuSearchAddressEntity> baiDuSearchList) {
		mContext = pContext;
		this.baiDuSearchList = baiDuSearchList;
	}

	/**
	 * Only replaces the reference and does not notify the list view.
	 */
	public void updateDate(List<BaiDuSearchAddressEntity> baiDuSearchList) {
		this.baiDuSearchList = baiDuSearchList;
	}

	@Override
	public int getCount() {
		// A null list counts as empty, so the list view draws no rows instead of failing.
		return baiDuSearchList == null ? 0 : baiDuSearchList.size();
	}

	@Override
	public Object getItem(int position) {
		return baiDuSearchList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@SuppressLint("NewApi")
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder viewHolder = null;
		// New rows are inflated once and their child views cached in the tag; recycled rows get
		// their holder back from getTag.
		if (convertView == null) {
			viewHolder = new ViewHolder();
			convertView = LayoutInflater.from(mContext).inflate(R.layout.item_search_line_stop_history, null);
			viewHolder.baiDuSearchName = (TextView) convertView.findViewById(R.id.search_line_stop_list_item_tv);
			viewHolder.baiDuSearchView = (ImageView) convertView.findViewById(R.id.search_line_stop_list_item_iv);

			convertView.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) convertView.getTag();
		}
		BaiDuSearchAddressEntity baiDuSearchEntity = baiDuSearchList.get(position);

		// API 16 and above use setBackground, and older versions use the deprecated
		// setBackgroundDrawable with the same drawable.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
			viewHolder.baiDuSearchView.setBackground(mContext.getResources().getDrawable(R.drawable.search_baidu));
		} else {
			viewHolder.baiDuSearchView.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.search_baidu));
		}

		viewHolder.baiDuSearchName.setText(baiDuSearchEntity.getName());

		return convertView;
	}

}
