/*
 * Shows repair-type entries as icon-and-name cells from item_repair_type, and hides the cell for
 * any entry whose showed flag is not 1. Type icon URLs are loaded with GlideImageLoader using the
 * Context passed to the constructor.
 */
package com.tordevia.xiangyangtravel.mvp.ui.adapter.travelsub.repair;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tordevia.xiangyangtravel.R;
import com.tordevia.xiangyangtravel.app.utils.GlideImageLoader;
import com.tordevia.xiangyangtravel.mvp.bean.entity.xytravelsub.repair.RepairTypeInfo;

import java.util.List;

public class RepairTypeAdapter extends BaseQuickAdapter<RepairTypeInfo, BaseViewHolder> {
    Context mContext;
    List<RepairTypeInfo> mList;

    public RepairTypeAdapter(Context mContext, List<RepairTypeInfo> data) {
        super(R.layout.item_repair_type, data);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, RepairTypeInfo item) {
        // Visibility is set back to true on the shown branch because a recycled holder may have
        // been hidden for an earlier item. Hidden items skip the text and image binding, so only
        // the container's visibility changes for them.
        if (item.getShowed() == 1) {
            helper.setVisible(R.id.ll_repair_type, true);
            helper.setText(R.id.tv_repair_name, item.getTypeName());
            ImageView iv_repair_icon = helper.getView(R.id.iv_repair_icon);
            GlideImageLoader.loadImage(mContext, item.getTypeIcon(), iv_repair_icon);
        } else {
            helper.setVisible(R.id.ll_repair_type, false);
        }
    }
}
