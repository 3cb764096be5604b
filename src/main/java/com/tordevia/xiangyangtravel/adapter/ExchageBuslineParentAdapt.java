/*
 * Binds each SearchBuslineEntity of a transfer search into a row that shows the boarding stop, the
 * line, its heading, the stop count, the travel time and the distance, plus a route marker that
 * differs for the first, middle and last row. On each bind, initData parses the row's busStopArray
 * JSON into BusstopEntity items, keeps the stop at index 1 as the transfer station and keeps the
 * intermediate stops as child entries. getView then reads these through the size_array,
 * transit_station_map and mChildList fields, so initData must run first within the same call. Rows
 * with more than three stops show an expand button, whose listener flips that row's flag in
 * map_Isexpand and rebinds. An expanded row lists its child entries, and tapping one opens
 * LineDetailActivity when a connection is available.
 */
package com.tordevia.xiangyangtravel.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.reflect.TypeToken;
import com.tordevia.xiangyangtravel.R;
import com.tordevia.xiangyangtravel.activity.LineDetailActivity;
import com.tordevia.xiangyangtravel.model.BusstopEntity;
import com.tordevia.xiangyangtravel.model.ExchageBuslineChildEntity;
import com.tordevia.xiangyangtravel.model.ExchageBuslineCirclesize;
import com.tordevia.xiangyangtravel.model.SearchBuslineEntity;
import com.tordevia.xiangyangtravel.utils.ConnectionDetector;
import com.tordevia.xiangyangtravel.utils.JsonUtil;
import com.tordevia.xiangyangtravel.utils.TimeUtils;
import com.tordevia.xiangyangtravel.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Description:换乘列表列父View
 **/

@SuppressLint("UseSparseArrays")
public class ExchageBuslineParentAdapt extends ExchageBuslineBaseObjectListAdapter {

    /**
     * Transfer station name per row position, taken from the stop at index 1; it is only written
     * when the row has at least three stops, so get returns null for shorter rows.
     */
    @SuppressLint("UseSparseArrays")
    SparseArray<String> transit_station_map = new SparseArray<>();
    /**
     * Child entries per row position, read back by the child list's item listener using the row
     * position captured at bind time.
     */
    SparseArray<List<ExchageBuslineChildEntity>> list_child_map = new SparseArray<>();
    /**
     * Stop count of the row most recently parsed by initData; getView reads it right after calling
     * initData to choose what the row shows.
     */
    int size_array;
    /**
     * Holder of the row being bound, reassigned on every getView call, either from a new inflate
     * or from the recycled view's tag.
     */
    ViewHolder holder;
    /**
     * True until the first expand-button click; while it is true, each getView resets every row's
     * flag in map_Isexpand to collapsed.
     */
    private boolean ifFirst = true;
    // 每一项是否处于展开状态
    SparseArray<Boolean> map_Isexpand;
    /**
     * Child entries built by the latest initData call; getView hands this list to the child
     * adapter of the row it is binding.
     */
    private List<ExchageBuslineChildEntity> mChildList;
    /**
     * The same list object that was passed to the constructor, read by getCount and getView.
     */
    List<SearchBuslineEntity> searchBuslineEntities;

    public ExchageBuslineParentAdapt(Context context, List<? extends SearchBuslineEntity> datas) {
        super(context, datas);
        // The unchecked cast keeps the caller's list reference; with erased generics it cannot
        // fail at runtime, and later changes to that list show up here.
        searchBuslineEntities = (List<SearchBuslineEntity>) datas;
        map_Isexpand = new SparseArray<>();
    }

    @Override
    public int getCount() {
        // The count comes from searchBuslineEntities, so it follows the list handed to the
        // constructor.
        return searchBuslineEntities.size();
    }

    @Override
    public boolean isEnabled(int position) {
        // Every row reports itself as enabled, whatever its content.
        return true;
    }

    /**
     * ExchageBuslineChildAdapt中每一个Item的子数据填充
     *
     * @param position
     */
    private void initData(int position) {
        // A fresh list is made on each call, so child adapters of earlier rows keep their own
        // lists while list_child_map receives the new one.
        mChildList = new ArrayList<>();
        mChildList.clear();
        // A null or empty string skips parsing and leaves an empty list, which gives a stop count
        // of zero.
        String jsonArrayStr = searchBuslineEntities.get(position).getBusStopArray();
        List<BusstopEntity> busstopEntities_list = new ArrayList<>();
        if (jsonArrayStr != null && jsonArrayStr.length()>0){
        // The TypeToken passes the List<BusstopEntity> element type to JsonUtil.fromJson; the raw
        // List cast only satisfies the declared type.
        busstopEntities_list = (List) JsonUtil.fromJson(jsonArrayStr, new TypeToken<List<BusstopEntity>>() {
        }.getType());
    }
        if (busstopEntities_list != null){
        size_array = busstopEntities_list.size();
        for(int m = 0; m<size_array; m++){
              // Rows with fewer than three stops get no transfer station and no child entries.
              // Example: five stops at indexes 0 to 4 give a transfer station from index 1 and
              // child entries from indexes 1, 2 and 3; three stops give only index 1.
              if(size_array>= 3){
            if(m==1){
            BusstopEntity busstopEntity = busstopEntities_list.get(m);
            String transit_station = busstopEntity.getBusstopName();
            transit_station_map.put(position, transit_station);
        }
            // Only indexes 1 to size-2 become child entries; the first and last stops are skipped.
            if(m>=1 && m<size_array-1){
            BusstopEntity busstopEntity = busstopEntities_list.get(m);
            String  buslineName = busstopEntity.getBuslineName();
            String stationName = busstopEntity.getBusstopName();
            Integer buslineNo = busstopEntity.getBuslineNo();
            Integer buslineUpdown = busstopEntity.getUpDown();
            ExchageBuslineChildEntity tempEntity = new ExchageBuslineChildEntity(buslineName, stationName, buslineNo, buslineUpdown );
            mChildList.add(tempEntity);
            // This put runs again for each child, storing the same list object under this
            // position, so after the loop it holds every entry.
            list_child_map.put(position, mChildList);
        }
        }

    }
    }
    }

    @SuppressLint("ResourceAsColor")
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // Final copy of the position for the child item listener, which uses it to look up
        // list_child_map when an item is clicked.
        final int mPosition = position;
        // Until a button is clicked, every bind sets all flags to false; the listener clears
        // ifFirst before rebinding so that the toggled flag survives.
        if (ifFirst) {
            for (int nPos = 0; nPos < searchBuslineEntities.size(); nPos++) {
                map_Isexpand.put(nPos, false);
            }
        }
        // A row is inflated only when there is no recycled view; its holder is stored as the tag
        // for later reuse.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.exchange_layout_list_item, null);
            holder = new ViewHolder();
            // 上车地点站名
            holder.startgeton_tv = (TextView) convertView
                    .findViewById(R.id.startgeton_tv);
            // 经过的站数
            holder.througstation_tv = (TextView) convertView
                    .findViewById(R.id.througstation_tv);
            // 公交车名称，左上角
            holder.startbuslinename_tv = (TextView) convertView
                    .findViewById(R.id.startbuslinename_tv);
            // 公交车的目标站点名称
            holder.endstopname_tv = (TextView) convertView
                    .findViewById(R.id.endstopname_tv);
            // 耗时
            holder.time_consuming_tv = (TextView) convertView
                    .findViewById(R.id.time_consuming_tv);
            // 全程距离
            holder.distance_tv = (TextView) convertView
                    .findViewById(R.id.distance_tv);
            // 在哪一站的下车
            holder.whatname_nextstation_tv = (TextView) convertView
                    .findViewById(R.id.whatname_nextstation_tv);
            // 左边大圆点
            holder.imageView_nextstation = (ImageView) convertView
                    .findViewById(R.id.imageView_nextstation);
            // 最开始的View
            holder.first_lineview = convertView.findViewById(R.id.first_lineview);
            holder.first_lineview1 = convertView.findViewById(R.id.first_lineview1);
            // 展开的button按钮
            holder.extand_btn = (Button) convertView.findViewById(R.id.extand_btn);
            holder.last_lineview1 = convertView.findViewById(R.id.last_lineview1);
            holder.terminus_station_Iv1 = (ImageView) convertView.findViewById(R.id.terminus_station_Iv1);
            // 子列表
            holder.listViewChild = (ListView) convertView
                    .findViewById(R.id.listView_child);
            holder.textView8_transfer_station_name = (TextView) convertView
                    .findViewById(R.id.textView8_transfer_station_name);
            holder.terminus_station_relative = (RelativeLayout) convertView
                    .findViewById(R.id.terminus_station_relative);
            holder.relativelayout = (RelativeLayout) convertView
                    .findViewById(R.id.relativelayout);
            holder.textView9_getdown = (TextView) convertView
                    .findViewById(R.id.textView9_getdown);

            // 默认收缩状态listView
            holder.listViewChild.setVisibility(View.GONE);
            // Recycled views return the same holder through getTag.
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // 数据
        SearchBuslineEntity searchBuslineEntity = searchBuslineEntities.get(position);
        if (searchBuslineEntity != null) {
            // initData must run before the size_array and transit_station_map reads below, because
            // those fields are refilled on each call.
            initData(position);

            holder.startgeton_tv.setText(searchBuslineEntity.getStartBusstop());
            holder.througstation_tv.setText("经过"
                    + searchBuslineEntity.getStopNum() + "站");
            holder.startbuslinename_tv.setText(searchBuslineEntity.getName());
            holder.endstopname_tv.setText("(开往   " + searchBuslineEntity.getToBusStop()
                    + ")");
            // 耗时
            String timeDisstr = TimeUtils.getDoubleTime(searchBuslineEntity.getTimeDis());
            holder.time_consuming_tv.setText("耗时"+timeDisstr);
            // 下车的站点
            holder.textView8_transfer_station_name.setText(searchBuslineEntity.getEndBusstop());

            /**
             * 站点数小于3时显示终点站，等于3时显示换乘站，两种情况都隐藏展开按钮；大于3时显示换乘站和展开按钮
             */
            if (size_array == 0 || size_array == 1 || size_array == 2) {
                // Below three stops transit_station_map has no entry for this position, so the end
                // stop fills the label.
                holder.whatname_nextstation_tv
                        .setText(searchBuslineEntity.getEndBusstop());
                // INVISIBLE rather than GONE keeps the button's space, so the row layout does not
                // shift.
                holder.extand_btn.setVisibility(View.INVISIBLE);
            } else if (size_array == 3) {
                // With exactly three stops the only child entry is index 1, which is the transfer
                // station already shown here, so there is nothing to expand.
                holder.whatname_nextstation_tv.setText(transit_station_map
                        .get(position));
                holder.extand_btn.setVisibility(View.INVISIBLE);
            } else {
                holder.whatname_nextstation_tv.setText(transit_station_map
                        .get(position));
                holder.extand_btn.setVisibility(View.VISIBLE);
                // The icon is reset to the collapsed arrow here; the expand check further down
                // switches it to icon_up for expanded rows.
                holder.extand_btn
                        .setBackgroundResource(R.drawable.icon_down);

            }
            Integer stopDis = searchBuslineEntity.getStopDis();
            int stopDisInt;
            // A null stop distance counts as zero, and zero or less shows an unknown-distance
            // label instead of a formatted value.
            if(stopDis != null){
                stopDisInt = (int) stopDis;
            }else {
                stopDisInt = 0;
            }
            if (stopDisInt > 0){
            String stopDisStr = TimeUtils.getDistance(stopDisInt);
            holder.distance_tv.setText("全程"+stopDisStr);
        } else {
            holder.distance_tv.setText("全程" + "未知");
        }
            // Padding is given in pixels and is set on every bind, so recycled rows get the same
            // value.
            holder.startgeton_tv.setPadding(0, 10, 10, 0);
            holder.terminus_station_relative.setVisibility(View.VISIBLE);
        }

        //第一个View: 第一个出现的View
        if (position == 0) {
            // The first row hides first_lineview and shows last_lineview1 only when isIsplan is
            // true; a one-row list also takes this branch, because position 0 is tested first.
            if (!searchBuslineEntity.isIsplan()) {
                holder.last_lineview1.setVisibility(View.GONE);
            } else {
                holder.last_lineview1.setVisibility(View.VISIBLE);
            }
            holder.first_lineview.setVisibility(View.INVISIBLE);
            // 下车
            holder.textView9_getdown.setVisibility(View.VISIBLE);
            holder.relativelayout.setVisibility(View.VISIBLE);

            holder.imageView_nextstation.setBackgroundResource(R.drawable.start_icon);

            ViewGroup.LayoutParams lp = holder.imageView_nextstation.getLayoutParams();
            // Both markers are forced to a square of ExchageBuslineCirclesize.size pixels; setting
            // the max width and height as well caps the image at that size.
            lp.width = ExchageBuslineCirclesize.size;
            lp.height = ExchageBuslineCirclesize.size;
            holder.imageView_nextstation.setLayoutParams(lp);
            holder.imageView_nextstation.setMaxWidth(ExchageBuslineCirclesize.size);
            holder.imageView_nextstation.setMaxHeight(ExchageBuslineCirclesize.size);

            // The get-off marker uses searchhistory_getdown in the first and middle rows; only the
            // last row switches to end_pic.
            holder.terminus_station_Iv1.setBackgroundResource(R.drawable.searchhistory_getdown);
            ViewGroup.LayoutParams lpnew = holder.terminus_station_Iv1.getLayoutParams();
            lpnew.width = ExchageBuslineCirclesize.size;
            lpnew.height = ExchageBuslineCirclesize.size;
            holder.terminus_station_Iv1.setLayoutParams(lpnew);
            holder.terminus_station_Iv1.setMaxWidth(ExchageBuslineCirclesize.size);
            holder.terminus_station_Iv1.setMaxHeight(ExchageBuslineCirclesize.size);

        } else if (position > 0 && position < mDatas.size() - 1) {
            // Middle rows show both connectors and the get-up marker.
            holder.last_lineview1.setVisibility(View.VISIBLE);
            holder.textView9_getdown.setVisibility(View.VISIBLE);
            holder.relativelayout.setVisibility(View.VISIBLE);
            holder.first_lineview.setVisibility(View.VISIBLE);
            //中间站点图片
            holder.imageView_nextstation.setBackgroundResource(R.drawable.searchhistory_getup);

            ViewGroup.LayoutParams lp = holder.imageView_nextstation.getLayoutParams();
            lp.width = ExchageBuslineCirclesize.size;
            lp.height = ExchageBuslineCirclesize.size;
            holder.imageView_nextstation.setLayoutParams(lp);
            holder.imageView_nextstation.setMaxWidth(ExchageBuslineCirclesize.size);
            holder.imageView_nextstation.setMaxHeight(ExchageBuslineCirclesize.size);

            holder.terminus_station_Iv1.setBackgroundResource(R.drawable.searchhistory_getdown);
            ViewGroup.LayoutParams lpnew = holder.terminus_station_Iv1.getLayoutParams();
            lpnew.width = ExchageBuslineCirclesize.size;
            lpnew.height = ExchageBuslineCirclesize.size;
            holder.terminus_station_Iv1.setLayoutParams(lpnew);
            holder.terminus_station_Iv1.setMaxWidth(ExchageBuslineCirclesize.size);
            holder.terminus_station_Iv1.setMaxHeight(ExchageBuslineCirclesize.size);

        } else if (position == mDatas.size() - 1) {

            // The last row hides last_lineview1 and uses end_pic as its get-off marker.
            holder.last_lineview1.setVisibility(View.GONE);
            holder.first_lineview.setVisibility(View.VISIBLE);
            holder.textView9_getdown.setVisibility(View.VISIBLE);
            holder.relativelayout.setVisibility(View.VISIBLE);

            holder.imageView_nextstation
                    .setBackgroundResource(R.drawable.searchhistory_getup);
            ViewGroup.LayoutParams lp = holder.imageView_nextstation.getLayoutParams();

            lp.width = ExchageBuslineCirclesize.size;
            lp.height = ExchageBuslineCirclesize.size;
            holder.imageView_nextstation.setLayoutParams(lp);
            holder.imageView_nextstation.setMaxWidth(ExchageBuslineCirclesize.size);
            holder.imageView_nextstation.setMaxHeight(ExchageBuslineCirclesize.size);
            holder.terminus_station_Iv1
                    .setBackgroundResource(R.drawable.end_pic);
            ViewGroup.LayoutParams lpnew = holder.terminus_station_Iv1
                    .getLayoutParams();
            lpnew.width = ExchageBuslineCirclesize.size;
            lpnew.height = ExchageBuslineCirclesize.size;

            holder.terminus_station_Iv1.setLayoutParams(lpnew);
            holder.terminus_station_Iv1.setMaxWidth(ExchageBuslineCirclesize.size);
            holder.terminus_station_Iv1.setMaxHeight(ExchageBuslineCirclesize.size);
        }

        // A position with no entry in map_Isexpand counts as collapsed. The ifFirst loop and the
        // button listener put those entries.
        if (map_Isexpand != null && map_Isexpand.get(position, false).equals(true)) {
            // An expanded row gets a new child adapter over the mChildList built by initData
            // earlier in this same call, which holds this row's intermediate stops.
            holder.extand_btn
                    .setBackgroundResource(R.drawable.icon_up);
            ExchageBuslineChildAdapt tempAdapt = new ExchageBuslineChildAdapt(mContext, mChildList);
            holder.listViewChild.setAdapter(tempAdapt);
            holder.listViewChild.setVisibility(View.VISIBLE);
            // A new listener is set on each bind; it reads the child through list_child_map with
            // the captured row position, so it matches the list the adapter shows.
            holder.listViewChild.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int _position, long id) {
                    // Without a connection no screen is opened, and a no-network toast is shown
                    // instead.
                    if (ConnectionDetector.isConnection(mContext)) {
                        Intent intent = new Intent();
                        intent.setClass(view.getContext(),
                                LineDetailActivity.class);
                        Bundle bundle = new Bundle();
                        List<ExchageBuslineChildEntity> childList = list_child_map.get(mPosition);
                        ExchageBuslineChildEntity childEntity = childList.get(_position);
                        bundle.putString("lineName", childEntity.getBuslineName());
                        bundle.putInt("lineNO", childEntity.getBuslineNo());
                        bundle.putString("stopName", childEntity.getStationName());
                        bundle.putInt("updown", childEntity.getUpDown());
                        intent.putExtras(bundle);
                        view.getContext().startActivity(intent);
                    } else {
                        ToastUtils.show(mContext, R.string.no_network);
                    }

                }
            });
        } else {

            // Collapsed rows hide the child list and show the down arrow, which also resets
            // recycled views that were expanded before.
            holder.listViewChild.setVisibility(View.GONE);
            holder.extand_btn
                    .setBackgroundResource(R.drawable.icon_down);
        }

        // A new listener is attached on each bind, and the tag carries the current position
        // because a recycled button may belong to a different row next time.
        holder.extand_btn.setOnClickListener(new ParentButtonLisener());
        holder.extand_btn.setTag(Integer.valueOf(position));
        return convertView;
    }

    //展开按钮的点击监听，切换对应项的展开状态
    private class ParentButtonLisener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            // Clearing ifFirst first stops the next getView pass from resetting all flags to
            // collapsed.
            ifFirst = false;
            int nPosition = (Integer) v.getTag();
            // A missing entry counts as collapsed, so the first click on a row expands it.
            if (map_Isexpand.get(nPosition, false).equals(true)) {
                map_Isexpand.put(nPosition, false);

            } else {
                map_Isexpand.put(nPosition, true);

            }
            // Rebinding redraws the rows so the toggled row shows or hides its child list.
            notifyDataSetChanged();
        }
    }

    /**
     * Caches a row's views so that recycled rows skip findViewById.
     */
    class ViewHolder {

        TextView startgeton_tv;
        TextView textView9_getdown;
        TextView textView8_transfer_station_name;
        TextView whatname_nextstation_tv;
        TextView startbuslinename_tv;
        TextView endstopname_tv;
        TextView time_consuming_tv;
        TextView distance_tv;
        TextView througstation_tv;
        ImageView imageView_nextstation;
        ImageView imageView1_busicon;
        View first_lineview;
        View last_lineview1;
        View first_lineview1;
        ImageView terminus_station_Iv1;
        Button extand_btn;
        ListView listViewChild;
        RelativeLayout terminus_station_relative;
        RelativeLayout relativelayout;
    }


}
