/*
 * Shows each group of bus lines serving a stop as one list row, where each row is a horizontally
 * paged ViewPager with two pages. getView builds a fresh pager, two freshly inflated page views
 * and a MyPageAdapter for that row's group. The page adapter fills in the line name, the next stop
 * and a bus-distance message, and a tap on a page opens LineDetailActivity for that line at
 * stopName. The row height comes from the screen density checked in the constructor.
 */
package com.tordevia.xiangyangtravel.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.tordevia.xiangyangtravel.R;
import com.tordevia.xiangyangtravel.activity.LineDetailActivity;
import com.tordevia.xiangyangtravel.model.AroundLineEntity;
import com.tordevia.xiangyangtravel.utils.AppUtil;
import com.tordevia.xiangyangtravel.widget.MyViewPager;

import java.util.ArrayList;
import java.util.List;

public class StopAdapter extends BaseAdapter implements ViewPager.OnPageChangeListener {
	private static final String TAG = StopAdapter.class.getSimpleName();
	private List<List<AroundLineEntity>> mList;
	private Context mContext;
	private List<View> views;
	private View view1;
	private View view2;
	private LayoutInflater inflater;
	private MyViewPager myViewPager;
	private int width = 200;// 设置动态高度
	private String stopName;

	public StopAdapter(Context pContext, List<List<AroundLineEntity>> pList,
			String stopName) {
		mContext = pContext;
		mList = pList;
		this.stopName = stopName;
		inflater = LayoutInflater.from(mContext);
		// The chosen value, stored in width, becomes each row's height in getView. A density above
		// 3.5 gives 300, above 2.5 gives 250, and anything else gives 150; a density of 3.0 falls
		// into the middle branch, so rows are 250 high.
		if (AppUtil.SCREEN_DENSITY > 3.5) {
			width = 300;
		}else if(AppUtil.SCREEN_DENSITY > 2.5){
			width = 250;
		} else {
			width = 150;
		}
	}

	public void updateListView(List<List<AroundLineEntity>> list) {
		mList = list;
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return mList == null ? 0 : mList.size();
	}

	@Override
	public Object getItem(int position) {
		return mList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@SuppressLint("ViewHolder")
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// Nothing is recycled here: each call builds a new pager and two new page views and resets
		// the views field, which MyPageAdapter then copies for this row.
		myViewPager = new MyViewPager(mContext);
		// The row spans the parent's width at the density-based height.
		AbsListView.LayoutParams junc = new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, width);
		myViewPager.setLayoutParams(junc);
		views = new ArrayList<View>();
		view1 = inflater.inflate(R.layout.item_stop_line_list, null);
		view2 = inflater.inflate(R.layout.item_stop_line_list1, null);
		views.add(view1);
		views.add(view2);
		myViewPager.setAdapter(new MyPageAdapter(mList.get(position)));
		myViewPager.setOnPageChangeListener(this);
		myViewPager.setCurrentItem(1);
		return myViewPager;
	}

	class MyPageAdapter extends PagerAdapter {

		private List<AroundLineEntity> stops;
		/**
		 * Captured when the page adapter is built, so later getView calls that replace the outer
		 * field leave this row's pages intact.
		 */
		private List<View> views = StopAdapter.this.views;

		public MyPageAdapter(List<AroundLineEntity> stops) {
			this.stops = stops;
		}

		@Override
		public int getCount() {
			return stops.size();
		}

		@Override
		public boolean isViewFromObject(View arg0, Object arg1) {
			return arg0 == arg1;
		}

		@Override
		public Object instantiateItem(ViewGroup container, final int position) {
			// A View can have only one parent, so the page is detached from any earlier container
			// first; addView would otherwise throw IllegalStateException.
			ViewGroup parent = (ViewGroup) views.get(position).getParent();
			if (parent != null) {
				parent.removeView(views.get(position));
			}
			((ViewPager) container).addView(views.get(position));
			TextView line = (TextView) views.get(position).findViewById(
					R.id.line);
			TextView nextStop = (TextView) views.get(position).findViewById(
					R.id.nextstop);
			TextView stopNum = (TextView) views.get(position).findViewById(
					R.id.stopnum);
			// Page 0 is always filled in; any other page is filled only when the group holds more
			// than one line.
			if (position == 0) {
				line.setText(stops.get(position).getLineName());
				nextStop.setText(stops.get(position).getNextBusStop());
				// A null or -1 count shows the no-vehicle text and 0 shows the arrived text; any
				// other N shows the nearest-bus count, so 3 gives 最近一辆车还有3站.
				if (null != stops.get(position).getStopNum()) {
					if (stops.get(position).getStopNum() == 0) {
						stopNum.setText("车辆已到站");
					} else if (stops.get(position).getStopNum() == -1) {
						stopNum.setText("无车辆信息");
					} else {
						stopNum.setText("最近一辆车还有"
								+ String.valueOf(stops.get(position)
										.getStopNum()) + "站");
					}
				} else {
					stopNum.setText("无车辆信息");
				}
			} else {
				if (stops.size() > 1) {
					line.setText(stops.get(position).getLineName());
					nextStop.setText(stops.get(position).getNextBusStop());
					if (null != stops.get(position).getStopNum()) {
						if (stops.get(position).getStopNum() == 0) {
							stopNum.setText("车辆已到站");
						} else if (stops.get(position).getStopNum() == -1) {
							stopNum.setText("无车辆信息");
						} else {
							stopNum.setText("最近一辆车还有"
									+ String.valueOf(stops.get(position)
											.getStopNum()) + "站");
						}
					} else {
						stopNum.setText("无车辆信息");
					}
				}
			}

			// The final position fixes which line a tap opens. The extras carry the line name, the
			// line number, the direction from getUoDown, this adapter's stopName, and the caller's
			// class name under the key activity.
			views.get(position).setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View arg0) {
					Intent intent = new Intent(mContext, LineDetailActivity.class);
					Bundle bundle = new Bundle();
					bundle.putString("lineName", stops.get(position)
							.getLineName());
					bundle.putString("activity", mContext.getClass()
							.getSimpleName());
					bundle.putInt("lineNO", stops.get(position).getLineNo());
					bundle.putString("stopName", stopName);
					bundle.putInt("updown", stops.get(position).getUoDown());
					intent.putExtras(bundle);
					mContext.startActivity(intent);
				}
			});

			return views.get(position);
		}

		/**
		 * Only detaches the view from the pager; it stays in views, so instantiateItem can add the
		 * same instance again.
		 */
		@Override
		public void destroyItem(ViewGroup container, int position, Object object) {
			((ViewPager) container).removeView(views.get(position));
		}
	}

	@Override
	public void onPageScrollStateChanged(int arg0) {
	}

	@Override
	public void onPageScrolled(int arg0, float arg1, int arg2) {
	}

	@Override
	public void onPageSelected(int arg0) {
	}

}
