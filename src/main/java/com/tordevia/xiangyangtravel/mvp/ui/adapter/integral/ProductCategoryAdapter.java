/*
 * Lists product categories and highlights one selected row. The selected position shows view_line
 * on a white background, while the rest hide the line and use color_f2. The selection lives in
 * selectPosition and is changed only through setSelectPosition, which redraws all rows.
 */
package com.tordevia.xiangyangtravel.mvp.ui.adapter.integral;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tordevia.xiangyangtravel.R;
import com.tordevia.xiangyangtravel.mvp.bean.entity.user.integral.ProductCategoryInfo;

import java.util.List;

public class ProductCategoryAdapter extends BaseQuickAdapter<ProductCategoryInfo, BaseViewHolder> {

    /**
     * Adapter position of the highlighted category. It starts at 0, so the first row is selected
     * before any call.
     */
    private int selectPosition = 0;
    private Context mContext;

    public ProductCategoryAdapter(Context mContext, List<ProductCategoryInfo> data) {
        super(R.layout.item_product_category, data);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, ProductCategoryInfo item) {

        helper.setText(R.id.tv_category_name, item.getGoodsSortName());

        // Both branches set the line visibility and the background, so a recycled row never keeps
        // the previous selection's look.
        if (selectPosition == helper.getAdapterPosition()) {
            helper.setVisible(R.id.view_line, true);
            helper.setBackgroundColor(R.id.ll_category, mContext.getResources().getColor(R.color.white));
        } else {
            helper.setVisible(R.id.view_line, false);
            helper.setBackgroundColor(R.id.ll_category, mContext.getResources().getColor(R.color.color_f2));
        }
    }

    /**
     * notifyDataSetChanged rebinds every row, so the old and new selected rows both update. A
     * position outside the list highlights no row.
     */
    public void setSelectPosition(int selectPosition) {
        this.selectPosition = selectPosition;
        notifyDataSetChanged();
    }
}
