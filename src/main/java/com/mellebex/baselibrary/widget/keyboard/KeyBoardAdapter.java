/*
 * Supplies a grid of key TextViews from a list of maps: each cell shows its map's "name" value,
 * but position 11 always shows the fixed delete label. Recycled views keep the styling set when
 * they were built, and the text is set on every call.
 */
package com.mellebex.baselibrary.widget.keyboard;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;
import java.util.Map;

/**
 * Keys of VirtualKeyboardView, twelve cells of three columns: each shows its "name"; the last
 * cell (position 11) is the delete key.
 */
public class KeyBoardAdapter extends BaseAdapter {

    /**
     * This is the twelfth cell, bottom-right in four rows of three. With fewer than twelve entries
     * there is no delete cell.
     */
    private static final int DELETE_POSITION = 11;

    private final Context context;
    private final List<Map<String, String>> valueList;

    public KeyBoardAdapter(Context context, List<Map<String, String>> valueList) {
        this.context = context;
        this.valueList = valueList;
    }

    @Override
    public int getCount() {
        return valueList.size();
    }

    @Override
    public Object getItem(int position) {
        return valueList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The cast holds because every view this adapter builds is a TextView, so any recycled
        // view is one too.
        TextView key = (TextView) convertView;
        if (key == null) {
            key = new TextView(context);
            key.setGravity(Gravity.CENTER);
            key.setTextSize(22);
            key.setTextColor(Color.BLACK);
            key.setBackgroundColor(Color.WHITE);
            key.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    (int) (54 * context.getResources().getDisplayMetrics().density)));
        }
        key.setText(position == DELETE_POSITION ? "删除" : valueList.get(position).get("name"));
        return key;
    }
}
