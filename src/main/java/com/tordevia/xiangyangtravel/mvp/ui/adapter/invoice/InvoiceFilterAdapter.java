/*
 * Supplies merchant choices to a spinner, showing each entry's business name rather than its
 * toString text. The closed spinner and its drop-down list inflate different platform layouts and
 * use different text sizes and colors. Both reuse a recycled convertView when one is passed in.
 */
package com.tordevia.xiangyangtravel.mvp.ui.adapter.invoice;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.tordevia.xiangyangtravel.R;
import com.tordevia.xiangyangtravel.mvp.bean.entity.user.einvoice.InvoiceBusinessInfo;

import java.util.List;

    /**
     * 商户名称下拉框选项
     */
    public class InvoiceFilterAdapter extends ArrayAdapter<InvoiceBusinessInfo> {
        private Context mContext;
        /**
         * This is the same list handed to ArrayAdapter, so the positions the spinner passes index
         * the entries that ArrayAdapter counts.
         */
        private List<InvoiceBusinessInfo> mStringArray;

        public InvoiceFilterAdapter(Context context, List<InvoiceBusinessInfo> array) {
            super(context, android.R.layout.simple_spinner_item, array);
            this.mContext = context;
            this.mStringArray = array;
        }

        @Override
        public View getDropDownView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = LayoutInflater.from(mContext).inflate(
                        android.R.layout.simple_spinner_dropdown_item,
                        parent, false);
            }

            TextView tv = (TextView) convertView.findViewById(android.R.id.text1);
            tv.setText(mStringArray.get(position).getBusinessName());
            tv.setTextSize(16);
            tv.setTextColor(getContext().getResources().getColor(R.color.text_plan_hint));
            return convertView;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            //在原来convertView的基础上进行改造即可
            if (convertView == null) {
                convertView = LayoutInflater.from(mContext).inflate(
                        android.R.layout.simple_spinner_item,
                        parent, false);
            }
            TextView tv = (TextView) convertView.findViewById(android.R.id.text1);
            tv.setText(mStringArray.get(position).getBusinessName());
            tv.setTextSize(14);
            tv.setTextColor(getContext().getResources().getColor(R.color.text_plan_black));
            return convertView;
        }

    }
