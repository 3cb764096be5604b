/*
 * Lists route options for a trip, labelled "方案1", "方案2" and so on. An entity whose isIsplan() is
 * true is a transfer plan with two legs. For these, the name joins both line names with "->", and
 * the travel time and stop count are the sums of the two legs. Other entities show only their
 * single line.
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
import com.tordevia.xiangyangtravel.model.BuslineEntity;
import com.tordevia.xiangyangtravel.utils.TimeUtils;

import java.util.List;

@SuppressLint("DefaultLocale")
public class BuslineSeclectAdapter extends BaseAdapter {
	private Context mContext;
	private List<BuslineEntity> buslineEntityList;

	public BuslineSeclectAdapter(Context pContext,List<BuslineEntity> buslineEntityList) {
		this.mContext = pContext;
		this.buslineEntityList=buslineEntityList;
	}

	@Override
	public int getCount() {
		// Unlike getItem and getView, this does not check for null, so the list passed in must not
		// be null.
		return buslineEntityList.size();
	}

	@Override
	public Object getItem(int position) {
		// With a null or empty list this returns the position boxed as an Integer, not a
		// BuslineEntity.
		return buslineEntityList!=null&&buslineEntityList.size()>0?buslineEntityList.get(position):position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@SuppressLint("ResourceAsColor") @Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		if (convertView == null) {
			convertView = LayoutInflater.from(mContext).inflate(
					R.layout.busline_select_item, null);
			holder = new ViewHolder();
			holder.busline_plan_name = (TextView) convertView
					.findViewById(R.id.busline_plan_name);
			holder.busline_exchange_name = (TextView) convertView
					.findViewById(R.id.busline_exchange_name);
			holder.busline_exchange_time = (TextView) convertView
					.findViewById(R.id.busline_exchange_time);
			holder.busline_exchange_howlong = (TextView) convertView
					.findViewById(R.id.busline_exchange_howlong);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		if(buslineEntityList!=null&&buslineEntityList.size()>0){
			BuslineEntity buslineEntity=buslineEntityList.get(position);
			// Plan labels are 1-based, so position 0 shows "方案1".
			holder.busline_plan_name.setText("方案"+String.valueOf(position+1));
			String buslinename="";
			// A transfer plan shows both lines, for example "A->B"; otherwise just the line name.
			if(buslineEntity.isIsplan()){
				buslinename=buslineEntity.getName()+"->"+buslineEntity.getName_transit();
			}else {
				buslinename=buslineEntity.getName();
			}
			holder.busline_exchange_name.setText(buslinename);
			int timeDis=0;
			if(buslineEntity!=null&&buslineEntity.isIsplan()){
				// Adds both legs before formatting; for example, 20 plus 15 passes 35 to
				// TimeUtils.getDoubleTime.
				timeDis=buslineEntity.getTimeDis()+buslineEntity.getTimeDis_transit();
			}else{
				timeDis=buslineEntity.getTimeDis();
			}
			String timeDisstr=TimeUtils.getDoubleTime(timeDis);
			holder.busline_exchange_time.setText("耗时"+timeDisstr);
			int stopNum=0;
			if(buslineEntity.isIsplan()){
				// Stops are summed the same way; for example, 8 plus 5 shows "经过13站".
				stopNum=buslineEntity.getStopNum()+buslineEntity.getStopNum_transit();
			}else{
				stopNum=buslineEntity.getStopNum();
			}
			holder.busline_exchange_howlong.setText("经过"+String.valueOf(stopNum)+"站");
		}
		return convertView;
	}

	/**
	 * Holds the four text views of a plan row and is reused through the row's tag.
	 */
	class ViewHolder {
		private TextView busline_plan_name;
		private TextView busline_exchange_name;
		private TextView busline_exchange_time;
		private TextView busline_exchange_howlong;
	}
}
