/*
 * Lists coupons by name for single selection, marking the chosen row with a tick and the selected
 * and pressed states. The selected index lives in selectPosition and is compared with each
 * position in getView, so only the row with that index is marked. Row views are recycled through a
 * holder kept in the view's tag.
 */
package com.tordevia.xiangyangtravel.mvp.ui.adapter.coupon;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.tordevia.xiangyangtravel.R;
import com.tordevia.xiangyangtravel.mvp.bean.entity.user.coupon.TUserCouponEntity;

import java.util.List;

public class CouponSingleAdapter extends BaseAdapter {

    /**
     * 实例化布局容器
     */
    LayoutInflater layoutInflater;

    /**
     * Defaults to 0, so the first row is marked until setChecked is called; an index outside the
     * list marks none.
     */
    int selectPosition;
    private Context mContext;
    private List<TUserCouponEntity> mList;

    public CouponSingleAdapter(Context mContext, List<TUserCouponEntity> list) {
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
        if (convertView == null) {
            holder = new StationTimeHolder();
            convertView = layoutInflater.inflate(R.layout.item_coupon_single, null);
            holder.tvCouponName = (TextView) convertView.findViewById(R.id.tv_coupon_name);
            holder.cbSelect = (ImageView) convertView.findViewById(R.id.cb_coupon);
            convertView.setTag(holder);
        } else {
            holder = (StationTimeHolder) convertView.getTag();
        }
        TUserCouponEntity couponEntity = mList.get(position);
        holder.tvCouponName.setText(couponEntity.getCouponName());

        // Both branches set every marker, so a recycled row never keeps a stale tick or state.
        if (selectPosition == position) {
            convertView.setSelected(true);
            convertView.setPressed(true);
            holder.cbSelect.setImageDrawable(mContext.getResources().getDrawable(R.drawable.tick));
        } else {
            convertView.setSelected(false);
            convertView.setPressed(false);
            holder.cbSelect.setImageDrawable(null);
        }
        return convertView;
    }


    /**
     * Only records the index; rows show the change the next time getView runs for them.
     */
    public void setChecked(int position) {
        selectPosition = position;
    }

    /**
     * Caches the name text and tick image of a row for reuse.
     */
    public class StationTimeHolder {
        /**
         * 优惠券名称
         */
        public TextView tvCouponName;
        /**
         * 复选框
         */
        public ImageView cbSelect;
    }
}
