/*
 * Lists sites, each row showing the site name and its time from SitesListInfo.SiteInfo. getView
 * inflates item_station_time only when no recycled view is given and keeps the two text views in a
 * holder attached as the view's tag. On reuse it takes the holder back from the tag before filling
 * both fields.
 */
package com.tordevia.xiangyangtravel.mvp.ui.adapter.travelsub;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.tordevia.xiangyangtravel.R;
import com.tordevia.xiangyangtravel.mvp.bean.entity.xytravelsub.custombus.SitesListInfo;

import java.util.List;

public class StationTimeAdapter extends BaseAdapter {
    private Context mContext;
    private List<SitesListInfo.SiteInfo> mList;
    LayoutInflater layoutInflater;

    public StationTimeAdapter(Context context, List<SitesListInfo.SiteInfo> list) {
        mContext = context;
        mList = list;
        layoutInflater = LayoutInflater.from(mContext);
    }//end StationTimeAdapter

    @Override
    public int getCount() {
        // Reads the size of the list held by reference, so the owner's changes show after
        // notifyDataSetChanged.
        return mList.size();
    }//end getCount

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }//end getItem

    @Override
    public long getItemId(int position) {
        // The position doubles as the row id, so ids are not stable across list changes.
        return position;
    }//end getItemId

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        StationTimeHolder holder = null;
        if (null == convertView) {
            holder = new StationTimeHolder();
            convertView = layoutInflater.inflate(R.layout.item_station_time, null);

            holder.tvStationName = convertView.findViewById(R.id.tv_station_name);
            holder.tvStationTime = convertView.findViewById(R.id.tv_station_time);
            // Storing the holder in the tag avoids repeating findViewById when the list view hands
            // this row back.
            convertView.setTag(holder);
        } else {
            holder = (StationTimeHolder) convertView.getTag();
        }

        holder.tvStationName.setText(mList.get(position).getSiteName());
        holder.tvStationTime.setText(mList.get(position).getSiteTime());
        return convertView;
    }//end getView

    public class StationTimeHolder {
        public TextView tvStationName;
        public TextView tvStationTime;
    }//end StationTimeHolder
}//end StationTimeAdapter
