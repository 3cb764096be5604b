/*
 * Renders a mixed list of order records where each item's type picks its layout. Type 1 is a month
 * title row that shows the date and, when its filter flag is set, income and expense totals. Type
 * 0 is an order row that shows type, amount, time and status. A flag fixed at construction
 * switches order rows between an account style, which hides the logo, and an order style, which
 * loads a remote icon.
 */
package com.tordevia.xiangyangtravel.mvp.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tordevia.xiangyangtravel.R;
import com.tordevia.xiangyangtravel.app.utils.GlideImageLoader;
import com.tordevia.xiangyangtravel.mvp.bean.entity.user.UserOrderInfo;

public class AccountDetailAdapter extends BaseMultiItemQuickAdapter<UserOrderInfo, BaseViewHolder> {

    Context mContext;
    boolean isAccount;
    /**
     * Starts with no data; the addItemType calls map getItemType() values 0 and 1 to their
     * layouts.
     */
    public AccountDetailAdapter(Context context,boolean isAccount) {
        super(null);
        mContext = context;
        this.isAccount = isAccount;
        addItemType(0, R.layout.item_order_content);
        addItemType(1, R.layout.item_order_title);
    }


    @Override
    protected void convert(BaseViewHolder helper, UserOrderInfo item) {
        switch (item.getItemType()) {
            case 1:
                helper.setText(R.id.tv_order_title,item.getOrderDate());
                // Clearing first matters because row views are recycled: without it, a reused
                // title row would keep the totals of the month it showed before.
                helper.setText(R.id.tv_month_income,"");
                helper.setText(R.id.tv_month_outcome,"");
                // Both totals start empty; each is written only when isShowFilter is set and that
                // total is non-empty.
                if (item.isShowFilter()){
                    String incomeTotalAmount = item.getIncomeTotalAmount();
                    String expendTotalAmount = item.getExpendTotalAmount();
                    if (!TextUtils.isEmpty(incomeTotalAmount)){
                        helper.setText(R.id.tv_month_income,"收入："+incomeTotalAmount+"元");
                    }
                    if (!TextUtils.isEmpty(expendTotalAmount)){
                        helper.setText(R.id.tv_month_outcome,"支出："+expendTotalAmount+"元");
                    }
                    break;
                }else {
                    break;
                }


            case 0:

                // The tap on ll_order_item reaches the adapter's child-click listener, not its
                // row-click listener.
                helper.setText(R.id.tv_order_type, item.getOrderTypeMsg())
                        .setText(R.id.tv_order_count, item.getAmount())
                        .setText(R.id.tv_order_time, item.getOrderTime())
                        .setText(R.id.tv_order_status, item.getOrderStatusMsg())
                        .addOnClickListener(R.id.ll_order_item);
                // Account rows hide the logo (setGone with false) and use the account amount
                // color; other rows show the logo and load the item's icon URL into it.
                if (isAccount){
                    helper.setGone(R.id.iv_order_logo,false);
                    helper.setTextColor(R.id.tv_order_count, mContext.getResources().getColor(R.color.color_account_text));

                }else {
                    ImageView view = helper.getView(R.id.iv_order_logo);
                    helper.setTextColor(R.id.tv_order_count, mContext.getResources().getColor(R.color.color_order_text));
                    helper.setGone(R.id.iv_order_logo,true);
                    GlideImageLoader.loadImage(mContext,item.getOrderTypeIconUrl(),view) ;
                }
                break;
        }


    }
}
