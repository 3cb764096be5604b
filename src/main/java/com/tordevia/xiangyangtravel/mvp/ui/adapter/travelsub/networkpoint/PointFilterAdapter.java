/*
 * Backs a spinner of point types, showing each PointTypeInfo's type name. The collapsed selection
 * uses 14sp text in the text_plan_black colour, and the open drop-down rows use 16sp text in
 * text_plan_hint. Both views read the name from mStringArray at the given position. That is the
 * same list handed to ArrayAdapter, so the indices line up with the adapter's count.
 */
package com.tordevia.xiangyangtravel.mvp.ui.adapter.travelsub.networkpoint;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.tordevia.xiangyangtravel.R;
import com.tordevia.xiangyangtravel.mvp.bean.entity.xytravelsub.point.PointTypeInfo;

import java.util.List;

public class PointFilterAdapter extends ArrayAdapter<PointTypeInfo> {
    /**
     * Kept beside the list given to super, because both view methods index it directly by
     * position.
     */
    private List<PointTypeInfo> mStringArray;
    private Context mContext;

    public PointFilterAdapter(Context context, List<PointTypeInfo> stringArray) {
        super(context, android.R.layout.simple_spinner_item, stringArray);
        mContext = context;
        mStringArray = stringArray;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        // A row is inflated only when no recycled view is offered. Otherwise the recycled row is
        // reused and its text is overwritten.
        if (convertView == null) {
            LayoutInflater inflater = LayoutInflater.from(mContext);
            convertView = inflater.inflate(android.R.layout.simple_spinner_dropdown_item, parent, false);
        }

        // Both platform layouts expose their label as text1. Size and colour are set on every
        // bind, so a recycled row never keeps a previous style.
        TextView tv = (TextView) convertView.findViewById(android.R.id.text1);
        tv.setText(mStringArray.get(position).getTypeName());
        tv.setTextSize(16.0f);
        tv.setTextColor(getContext().getResources().getColor(R.color.text_plan_hint));

        return convertView;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        if (convertView == null) {
            LayoutInflater inflater = LayoutInflater.from(mContext);
            convertView = inflater.inflate(android.R.layout.simple_spinner_item, parent, false);
        }

        TextView tv = (TextView) convertView.findViewById(android.R.id.text1);
        tv.setText(mStringArray.get(position).getTypeName());
        tv.setTextSize(14.0f);
        tv.setTextColor(getContext().getResources().getColor(R.color.text_plan_black));

        return convertView;
    }
}
