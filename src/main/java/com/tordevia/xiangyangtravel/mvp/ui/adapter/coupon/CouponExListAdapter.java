/*
 * Renders a user's used or expired coupons in a BaseQuickAdapter list, choosing the greyed styling
 * from the type passed at construction. Each row first gets price, rule type, name and due date
 * with a status badge, then a unit suffix from the rule type. Finally the category code may
 * replace the row background chosen earlier.
 */
package com.tordevia.xiangyangtravel.mvp.ui.adapter.coupon;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tordevia.xiangyangtravel.R;
import com.tordevia.xiangyangtravel.mvp.bean.entity.user.coupon.CouponEntity;

import java.util.List;

/**
 * 我的优惠券列表
 */
public class CouponExListAdapter extends BaseQuickAdapter<CouponEntity, BaseViewHolder> {

    /**
     * Public mutable statics compared with mType; any other type value skips both styling
     * branches.
     */
    public static int COUPON_TYPE_USED = 1;
    public static int COUPON_TYPE_EXPIRED = 2;

    int mType;

    public CouponExListAdapter(List<CouponEntity> data, int type) {
        super(R.layout.item_user_coupon_ex, data);
        mType = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, CouponEntity item) {
        //已使用
        if (mType == COUPON_TYPE_USED) {
            // The price is set straight from getCouponAmount, while the expired branch appends ""
            // to it.
            helper.setBackgroundRes(R.id.layout_coupon_item, R.mipmap.pic_bg_car_used)
                    .setText(R.id.tv_coupon_price, item.getCouponAmount())
                    .setText(R.id.tv_coupon_type, item.getRuleType())
                    .setText(R.id.tv_coupon_title, item.getCouponName())
                    .setText(R.id.tv_coupon_time, item.getDueTime() + "到期")
                    .setBackgroundRes(R.id.iv_coupon_brand, R.mipmap.pic_used);
        }

        //已失效
        if (mType == COUPON_TYPE_EXPIRED) {
            helper.setBackgroundRes(R.id.layout_coupon_item, R.mipmap.pic_bg_car_used)
                    .setText(R.id.tv_coupon_price, item.getCouponAmount() + "")
                    .setText(R.id.tv_coupon_type, item.getRuleType())
                    .setText(R.id.tv_coupon_title, item.getCouponName())
                    .setText(R.id.tv_coupon_time, item.getDueTime() + "到期")
                    .setBackgroundRes(R.id.iv_coupon_brand, R.mipmap.pic_overdue);

        }

        // Discount coupons show the discount unit; every other rule type, including null, falls
        // back to the currency unit.
        String ruleType = item.getRuleType();
        helper.setText(R.id.tv_coupon_unit, "折扣券".equals(ruleType) ? "折" : "元");

        // An empty or null category leaves the background from the branch above; otherwise the
        // switch below overrides it.
        String categoryType = item.getCategoryType();
        if (TextUtils.isEmpty(categoryType)) {
            return;
        }

        // Codes other than "0", "1" or "2" also keep the earlier background. For example, code "1"
        // replaces it with the taxi-used background.
        switch (categoryType) {
            case "0":
                helper.setBackgroundRes(R.id.layout_coupon_item, R.mipmap.pic_bg_car_used);
                break;
            case "1":
                helper.setBackgroundRes(R.id.layout_coupon_item, R.mipmap.pic_bg_taxi_used);
                break;
            case "2":
                helper.setBackgroundRes(R.id.layout_coupon_item, R.mipmap.pic_bg_tourism_effective_used);
                break;

        }


    }
}
