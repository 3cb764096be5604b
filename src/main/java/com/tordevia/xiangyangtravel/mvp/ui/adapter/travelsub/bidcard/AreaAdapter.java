/*
 * Feeds a list widget with region names. Each row is the item_xy_area layout, with its text set to
 * one BidRegionInfo's region name. Rows are reused through a holder kept in the view's tag, so the
 * TextView lookup happens once per inflated view. The list passed in is kept by reference, so
 * getCount and getView read its current contents on each call.
 */
package com.tordevia.xiangyangtravel.mvp.ui.adapter.travelsub.bidcard;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.tordevia.xiangyangtravel.R;
import com.tordevia.xiangyangtravel.mvp.bean.entity.xytravelsub.bidcard.BidRegionInfo;

import java.util.List;

/**
 * 展示所有区域的adapter .
 */
public class AreaAdapter extends BaseAdapter {
    LayoutInflater layoutInflater;
    private Context mContext;
    private List<BidRegionInfo> mList;

    /**
     * 展示所有区域的adapter.
     *
     * @param context 上下文
     * @param list    展示数据
     */
    public AreaAdapter(Context context, List<BidRegionInfo> list) {
        this.mContext = context;
        this.mList = list;
        // The inflater is built once here and reused for every row.
        this.layoutInflater = LayoutInflater.from(mContext);
    }

    /**
     * 返回数据个数 .
     */
    @Override
    public int getCount() {
        // An empty list yields no rows; a null list would throw here.
        return mList.size();
    }

    /**
     * 返回数据项 .
     */
    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    /**
     * 返回数据位置 .
     */
    @Override
    public long getItemId(int position) {
        // The row id is just the position, so ids do not follow an item if the list is reordered.
        return position;
    }

    /**
     * 重写生成View .
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        AreaHolder holder;
        // Only a fresh view is inflated and has its TextView looked up; a recycled view already
        // carries its holder in the tag set by an earlier call.
        if (convertView == null) {
            holder = new AreaHolder();
            convertView = layoutInflater.inflate(R.layout.item_xy_area, null);
            holder.tvAreaName = convertView.findViewById(R.id.tv_area_name);
            convertView.setTag(holder);
        } else {
            holder = (AreaHolder) convertView.getTag();
        }

        holder.tvAreaName.setText(mList.get(position).getRegionName());
        return convertView;
    }

    public class AreaHolder {
        public TextView tvAreaName;
    }
}
