/*
 * Shows the shared static AppUtil.lineHistoryList as a list of line names, one TextView per row,
 * and reuses recycled rows through a ViewHolder tag. The adapter keeps no list of its own, so
 * changes to that list appear on the next rebind.
 */
package com.tordevia.xiangyangtravel.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.tordevia.xiangyangtravel.R;
import com.tordevia.xiangyangtravel.model.LineHistoryEntity;
import com.tordevia.xiangyangtravel.utils.AppUtil;
import com.tordevia.xiangyangtravel.utils.LogUtils;

public class LineHistoryAdapter extends BaseAdapter {
    private static final String TAG = LineHistoryAdapter.class.getSimpleName();
    private Context mContext;

    public LineHistoryAdapter(Context pContext) {
        mContext = pContext;
    }

    @Override
    public int getCount() {
        // A null history list counts as empty and shows no rows; getItem and getView read the list
        // without this check and rely on being called only for positions below this count.
        return AppUtil.lineHistoryList == null ? 0 : AppUtil.lineHistoryList.size();
    }

    @Override
    public Object getItem(int position) {
        return AppUtil.lineHistoryList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_search_line_stop_history, null);
            viewHolder.lineHistoryName = (TextView) convertView.findViewById(R.id.search_line_stop_list_item_tv);//线路名
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // Each item is cast to LineHistoryEntity and logged before its name is shown.
        LineHistoryEntity lineHistoryEntity = (LineHistoryEntity) AppUtil.lineHistoryList.get(position);
        LogUtils.d(TAG, lineHistoryEntity.toString());
        viewHolder.lineHistoryName.setText(lineHistoryEntity.getName());
        return convertView;
    }

    class ViewHolder {
        TextView lineHistoryName;
    }
}
