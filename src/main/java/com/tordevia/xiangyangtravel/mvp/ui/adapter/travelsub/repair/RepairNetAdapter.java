/*
 * Binds each repair-outlet record into an item_repair_net row: the outlet name and description go
 * into two text views, and the description image URL is loaded into the row's picture through
 * GlideImageLoader. The Context kept by the constructor is used only as the image loader's
 * context, so it must stay valid while the list is shown.
 */
package com.tordevia.xiangyangtravel.mvp.ui.adapter.travelsub.repair;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tordevia.xiangyangtravel.R;
import com.tordevia.xiangyangtravel.app.utils.GlideImageLoader;
import com.tordevia.xiangyangtravel.mvp.bean.entity.xytravelsub.repair.RepairNetInfo;

import java.util.List;

public class RepairNetAdapter extends BaseQuickAdapter<RepairNetInfo, BaseViewHolder> {
    Context mContext;

    public RepairNetAdapter(Context mContext, List<RepairNetInfo> data) {
        super(R.layout.item_repair_net, data);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, RepairNetInfo item) {
        helper.setText(R.id.tv_net_name, item.getNetName())
                .setText(R.id.tv_net_content, item.getNetDescribe());
        ImageView iv_net_pic = helper.getView(R.id.iv_net_pic);
        GlideImageLoader.loadImage(mContext, item.getDescribeImage(), iv_net_pic);
    }
}
