/*
 * Fills the second-level rows of a transfer route, with one station name per row. The rows are
 * inflated with the mInflater and read from the mDatas of ExchageBuslineBaseObjectListAdapter. The
 * list is declared as SearchBuslineEntity, but getView casts each item to
 * ExchageBuslineChildEntity, so every item must be that type or a ClassCastException follows. The
 * line views and terminus image are looked up and kept in the holder, but getView never changes
 * them.
 */
package com.tordevia.xiangyangtravel.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.tordevia.xiangyangtravel.R;
import com.tordevia.xiangyangtravel.model.ExchageBuslineChildEntity;
import com.tordevia.xiangyangtravel.model.SearchBuslineEntity;

import java.util.List;

/**
 * 换乘路线二级list适配器
 */
public class ExchageBuslineChildAdapt extends
        ExchageBuslineBaseObjectListAdapter {

    public ExchageBuslineChildAdapt(Context context,
            List<? extends SearchBuslineEntity> datas) {
        super(context, datas);
    }

    /**
     * Every row is enabled, so any station row can be clicked.
     */
    @Override
    public boolean isEnabled(int position) {
        return true;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder vHolder;
        // Views are looked up only on first inflation; recycled rows reuse the ViewHolder kept in
        // their tag.
        if (null == convertView) {
            vHolder = new ViewHolder();
            convertView = mInflater.inflate(
                    R.layout.exchange_layout_list_child_item_, null);
            vHolder.first_view = convertView.findViewById(R.id.first_lineview);
            vHolder.terminus_station_Iv = (ImageView) convertView
                    .findViewById(R.id.terminus_station_Iv);
            vHolder.last_lineview = convertView.findViewById(R.id.last_lineview);
            vHolder.textView_nextstationname = (TextView) convertView
                    .findViewById(R.id.textView_nextstationname);
            convertView.setTag(vHolder);
        } else {
            vHolder = (ViewHolder) convertView.getTag();
        }
        // This cast is where a SearchBuslineEntity of another subtype would fail.
        ExchageBuslineChildEntity tempEntity = (ExchageBuslineChildEntity) mDatas
                .get(position);
        vHolder.textView_nextstationname.setText(tempEntity.getStationName());
        return convertView;
    }

    /**
     * Caches one row's views: two connector lines, the terminus indicator and the station name.
     */
    class ViewHolder {

        /*
         * 线1
         */
        View first_view;
        /*
         * 终点站图片指示器
         */
        ImageView terminus_station_Iv;
        /*
         * 线2
         */
        View last_lineview;
        /*
         * 站名
         */
        TextView textView_nextstationname;
    }

}
