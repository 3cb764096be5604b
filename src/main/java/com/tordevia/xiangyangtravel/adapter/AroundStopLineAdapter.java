/*
 * Feeds an expandable list of nearby stops, where each stop is a group and the lines serving it
 * are its children. stopList and lineList run in parallel: lineList.get(i) holds the lines for
 * stopList.get(i). Group rows show a distance that is smoothed through the shared static
 * AppUtil.stopDis cache, which changes only on moves of 50 m or more. Child rows show the line,
 * its next stop and a status for the nearest bus. updateData only swaps the lists, so the view
 * changes only after notifyDataSetChanged.
 */
package com.tordevia.xiangyangtravel.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.tordevia.xiangyangtravel.R;
import com.tordevia.xiangyangtravel.model.AroundLineEntity;
import com.tordevia.xiangyangtravel.model.StopEntity;
import com.tordevia.xiangyangtravel.utils.AppUtil;

import java.util.List;

public class AroundStopLineAdapter extends BaseExpandableListAdapter {
	private Context context;

	private List<StopEntity> stopList;

	/**
	 * Outer index matches the stopList position; getChildrenCount and getChild both index it by
	 * group position.
	 */
	private List<List<AroundLineEntity>> lineList;

	public AroundStopLineAdapter(Context context, List<StopEntity> stopList,
			List<List<AroundLineEntity>> lineList) {
		this.context = context;
		this.stopList = stopList;
		this.lineList = lineList;
	}

	/**
	 * Replaces both lists together so they stay parallel; it does not notify the list view itself.
	 */
	public void updateData(List<StopEntity> stopList,
			List<List<AroundLineEntity>> lineList) {
		this.stopList = stopList;
		this.lineList = lineList;
	}

	@Override
	public int getGroupCount() {
		return stopList == null ? 0 : stopList.size();
	}

	@Override
	public int getChildrenCount(int groupPosition) {
		// Only a null outer list gives zero children; each group position must have an inner list.
		return lineList == null ? 0 : lineList.get(groupPosition).size();
	}

	@Override
	public Object getGroup(int groupPosition) {
		return stopList.get(groupPosition);
	}

	@Override
	public Object getChild(int groupPosition, int childPosition) {
		return lineList.get(groupPosition).get(childPosition);
	}

	@Override
	public long getGroupId(int groupPosition) {
		return groupPosition;
	}

	@Override
	public long getChildId(int groupPosition, int childPosition) {
		return childPosition;
	}

	@Override
	public boolean hasStableIds() {
		return false;
	}

	@Override
	public View getGroupView(int groupPosition, boolean isExpanded,
			View convertView, ViewGroup parent) {
		ViewHolder viewHolder;
		if (convertView == null) {
			viewHolder = new ViewHolder();
			convertView = LayoutInflater.from(context).inflate(R.layout.item_stop, null);
			viewHolder.stopName = (TextView) convertView.findViewById(R.id.stopname);
			viewHolder.stopDis = (TextView) convertView.findViewById(R.id.stopdis);
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) convertView.getTag();
		}
		int dis = 0;
		// An empty AppUtil.stopDis means no cached distances, so the raw distance is shown
		// directly; -1 and 0 both hide the distance text.
		if (AppUtil.stopDis.size() == 0) {
			if (stopList.get(groupPosition).getStopDis() == -1 || stopList.get(groupPosition).getStopDis() == 0) {
				viewHolder.stopDis.setText("");
			} else {
				viewHolder.stopDis.setText("("
						+ String.valueOf(stopList.get(groupPosition).getStopDis()) + "m)");
			}
		} else {

			// 如果更新后的站点距离与前一次的距离差50m以上就保存为当前站点距离
			dis = stopList.get(groupPosition).getStopDis()
					- AppUtil.stopDis.get(groupPosition);
			// AppUtil.stopDis must have an entry for each group position. Example: a cached 300
			// and a new 340 differ by 40, so 300 is still shown; a new 360 differs by 60 and
			// replaces the cache with 360.
			if (Math.abs(dis) >= 50) {
				AppUtil.stopDis.set(groupPosition, stopList.get(groupPosition)
						.getStopDis());
			}
			if (stopList.get(groupPosition).getStopDis() == -1 || stopList.get(groupPosition).getStopDis() == 0) {
				viewHolder.stopDis.setText("");
			} else {
				// Shows the cached distance, not the raw one, so small changes do not make the
				// number flicker.
				viewHolder.stopDis.setText("("
						+ String.valueOf(AppUtil.stopDis.get(groupPosition))
						+ "m)");
			}
		}
		viewHolder.stopName.setText(stopList.get(groupPosition).getName());
		return convertView;
	}

	@Override
	public View getChildView(int groupPosition, int childPosition,
			boolean isLastChild, View convertView, ViewGroup parent) {
		ViewHolder1 viewHolder1;
		if (convertView == null) {
			viewHolder1 = new ViewHolder1();
			convertView = LayoutInflater.from(context).inflate(R.layout.item_line, null);
			viewHolder1.line = (TextView) convertView.findViewById(R.id.line);
			viewHolder1.nextStop = (TextView) convertView.findViewById(R.id.nextstop);
			viewHolder1.stopNum = (TextView) convertView.findViewById(R.id.stopnum);
			convertView.setTag(viewHolder1);
		} else {
			viewHolder1 = (ViewHolder1) convertView.getTag();
		}
		if (lineList.get(groupPosition).get(childPosition).getLineName() != null) {
			viewHolder1.line.setText(lineList.get(groupPosition)
					.get(childPosition).getLineName());
		}
		if (lineList.get(groupPosition).get(childPosition).getNextBusStop() != null) {
			viewHolder1.nextStop.setText(lineList.get(groupPosition)
					.get(childPosition).getNextBusStop());
		}
		int stopNum = lineList.get(groupPosition).get(childPosition).getStopNum();
		String arrived = lineList.get(groupPosition).get(childPosition).getArrived();

		// A stop count of -1 means no vehicle data. A count of 0 uses arrived: "0" means less than
		// one stop away and "1" means already at the stop. Any other arrived value, or any
		// positive count, falls through to "还有N站". arrived is read only when the count is 0.
		if (stopNum == -1) {
			viewHolder1.stopNum.setText("无车辆信息");
		} else if (stopNum == 0 && arrived.equals("0")) {
			viewHolder1.stopNum.setText("最近一辆车<1站");
		} else if (stopNum == 0 && arrived.equals("1")) {
			viewHolder1.stopNum.setText("最近一辆车已经进站");
		} else {
			viewHolder1.stopNum.setText("最近一辆车还有" + String.valueOf(stopNum)+ "站");
		}
		return convertView;
	}

	@Override
	public boolean isChildSelectable(int groupPosition, int childPosition) {
		return true;
	}

	/**
	 * Caches the two views of a group row in its tag, so findViewById runs only when a new row is
	 * inflated.
	 */
	class ViewHolder {
		private TextView stopName;
		private TextView stopDis;
	}

	/**
	 * The child-row counterpart of ViewHolder, holding the line, next-stop and stop-count views.
	 */
	class ViewHolder1 {
		private TextView line;
		private TextView nextStop;
		private TextView stopNum;
	}
}
