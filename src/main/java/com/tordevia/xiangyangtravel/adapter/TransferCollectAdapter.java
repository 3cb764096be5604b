/*
 * Lists saved bus routes from the shared static AppUtil.buslineList. Each row shows the start
 * stop, the end stop and one line name, or two line names with an arrow when the entry is a
 * transfer plan. The constructor asks BuslineDao for the transit collection and discards the
 * return value. getCount re-reads AppUtil.buslineList into the list field on each call, and
 * getItem and getView use whatever list getCount last stored.
 */
package com.tordevia.xiangyangtravel.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.tordevia.xiangyangtravel.R;
import com.tordevia.xiangyangtravel.dao.helper.BuslineDao;
import com.tordevia.xiangyangtravel.model.BuslineEntity;
import com.tordevia.xiangyangtravel.utils.AppUtil;

import java.util.List;

public class TransferCollectAdapter extends BaseAdapter {

	private Context mContext;
	private LayoutInflater inflater;
	private List<BuslineEntity> list;
	BuslineDao dao_transfer = new BuslineDao();

	public TransferCollectAdapter(Context mContext) {
		this.mContext = mContext;
		dao_transfer.getTransitCollect();
	}

	@Override
	public int getCount() {
		list = AppUtil.buslineList;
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
		ViewHolder viewHolder;
		if (convertView == null) {
			viewHolder = new ViewHolder();
			inflater = LayoutInflater.from(mContext);
			convertView = inflater.inflate(R.layout.item_transfer_listview,
					null);
			viewHolder.tv_startStop = (TextView) convertView
					.findViewById(R.id.tv_startStop);
			viewHolder.tv_endStop = (TextView) convertView
					.findViewById(R.id.tv_endStop);
			viewHolder.tv_startLine = (TextView) convertView
					.findViewById(R.id.tv_startLine);
			viewHolder.tv_endLine = (TextView) convertView
					.findViewById(R.id.tv_endLine);
			viewHolder.iv_jiantou2 = (ImageView) convertView
					.findViewById(R.id.iv_jiantou2);
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) convertView.getTag();
		}
		BuslineEntity transferCollectList = list.get(position);
		// Transfer plans (isIsplan true) end at getEndBusstop_transit; direct routes end at
		// getEndBusstop.
		if (transferCollectList.isIsplan()) {
			viewHolder.tv_startStop.setText(transferCollectList
					.getStartBusstop());
			viewHolder.tv_endStop.setText(transferCollectList
					.getEndBusstop_transit());
		} else {
			viewHolder.tv_startStop.setText(transferCollectList
					.getStartBusstop());
			viewHolder.tv_endStop.setText(transferCollectList.getEndBusstop());
		}
		if (transferCollectList.isIsplan()) {
			// A transfer plan shows a second line name from getName_transit beside the first line
			// name.
			viewHolder.tv_startLine.setText(transferCollectList.getName());
			viewHolder.tv_endLine.setText(transferCollectList.getName_transit());
			viewHolder.tv_endLine.setVisibility(View.VISIBLE);
			viewHolder.iv_jiantou2.setVisibility(View.VISIBLE);
		} else {
			viewHolder.tv_startLine.setText(transferCollectList.getName());
			// Visibility is set in both branches because a recycled row may come from the other
			// kind of entry; INVISIBLE hides the second line and arrow but keeps their layout
			// space.
			viewHolder.tv_endLine.setVisibility(View.INVISIBLE);
			viewHolder.iv_jiantou2.setVisibility(View.INVISIBLE);
		}

		return convertView;
	}

	class ViewHolder {
		TextView tv_startStop;
		TextView tv_startLine;
		TextView tv_endStop;
		TextView tv_endLine;
		ImageView iv_jiantou2;
	}
}
