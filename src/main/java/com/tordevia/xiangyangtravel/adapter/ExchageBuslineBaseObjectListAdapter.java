package com.tordevia.xiangyangtravel.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.BaseAdapter;

import com.tordevia.xiangyangtravel.model.SearchBuslineEntity;

import java.util.List;

/**
 * Base of the transfer-route list adapters: holds the rows (the caller's list, by reference) and
 * an inflater; subclasses draw the rows.
 */
public abstract class ExchageBuslineBaseObjectListAdapter extends BaseAdapter {

	protected Context mContext;
	protected LayoutInflater mInflater;
	protected List<? extends SearchBuslineEntity> mDatas;

	public ExchageBuslineBaseObjectListAdapter(Context context, List<? extends SearchBuslineEntity> datas) {
		this.mContext = context;
		this.mInflater = LayoutInflater.from(context);
		this.mDatas = datas;
	}

	@Override
	public int getCount() {
		return mDatas == null ? 0 : mDatas.size();
	}

	@Override
	public Object getItem(int position) {
		return mDatas.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}
}
