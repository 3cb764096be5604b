/*
 * Supplies rows for a ListView-style widget showing coupons: amount, use type, validity days, rule
 * type, name and, when more than one was sent, a quantity. getView reuses recycled row views
 * through a holder stored as the view's tag, so findViewById runs only when a row is first
 * inflated. The list is kept by reference; getCount and getItem read it live.
 */
package com.tordevia.xiangyangtravel.mvp.ui.adapter.coupon;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tordevia.xiangyangtravel.R;
import com.tordevia.xiangyangtravel.mvp.bean.entity.user.coupon.CouponEntity;

import java.util.List;

public class CouponShowAdapter extends BaseAdapter {

    /**
     * 实例化布局容器
     */
    LayoutInflater layoutInflater;
    private Context mContext;
    private List<CouponEntity> mList;

    public CouponShowAdapter(Context mContext, List<CouponEntity> list) {
        super();
        this.mContext = mContext;
        this.mList = list;
        layoutInflater = LayoutInflater.from(this.mContext);
    }


    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so ids are not stable across list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        StationTimeHolder holder;
        // Only freshly inflated rows create a holder; recycled rows fetch it back from the tag set
        // below.
        if (convertView == null) {
            holder = new StationTimeHolder();
            // Inflated with a null parent, so the layout's root layout params are not applied
            // against the list.
            convertView = layoutInflater.inflate(R.layout.item_coupon_show, null);
            holder.tvAmount = (TextView) convertView.findViewById(R.id.tv_coupon_show_amount);
            holder.tvUseType = (TextView) convertView.findViewById(R.id.tv_coupon_show_flag);
            holder.tvDays = (TextView) convertView.findViewById(R.id.tv_coupon_show_date);
            holder.tvType = (TextView) convertView.findViewById(R.id.tv_coupon_show_type);
            holder.tvDes = (TextView) convertView.findViewById(R.id.tv_coupon_show_des);
            holder.layoutNum = (LinearLayout) convertView.findViewById(R.id.layout_coupon_num);
            holder.tvNum = (TextView) convertView.findViewById(R.id.tv_coupon_show_num);
            convertView.setTag(holder);
        } else {
            holder = (StationTimeHolder) convertView.getTag();
        }
        CouponEntity couponEntity = mList.get(position);
        int size = mList.size();
        // getDays is set as text, so it must return a string; a numeric type would be taken as a
        // resource id.
        holder.tvDays.setText(couponEntity.getDays());//有效天数
        holder.tvAmount.setText(couponEntity.getCouponAmount() + "");
        holder.tvType.setText(couponEntity.getRuleType());
        holder.tvUseType.setText(couponEntity.getUseType());
        holder.tvDes.setText(couponEntity.getCouponName());//优惠券名称
        // A count above one reveals the quantity block, so 2 shows "2"; one or less, including
        // zero or negative, hides it, and the else branch resets recycled rows.
        int num = couponEntity.getSendNum();
        if (num > 1) {
            holder.layoutNum.setVisibility(View.VISIBLE);
            holder.tvNum.setText(String.valueOf(num));//数量
        } else {
            holder.layoutNum.setVisibility(View.GONE);
        }
        return convertView;
    }

    /**
     * Caches the row's child views so recycled rows skip the lookups.
     */
    public class StationTimeHolder {
        /**
         * 优惠券金额
         */
        public TextView tvAmount;
        /**
         * 优惠券使用类型
         */
        public TextView tvUseType;
        /**
         * 优惠券有效时间
         */
        public TextView tvDays;
        /**
         * 优惠券类型
         */
        public TextView tvType;
        /**
         * 优惠券名称
         */
        public TextView tvDes;
        /**
         * 是否显示优惠券数量
         */
        public LinearLayout layoutNum;
        /**
         * 优惠券数量
         */
        public TextView tvNum;
    }
}
