/*
 * Shows lost-and-found items with name, item number, description, claim status, find date, contact
 * phone, pick-up and loss locations, and an optional picture. Taps on the phone number and the
 * picture are reported as child clicks for the owner to handle.
 */
package com.tordevia.xiangyangtravel.mvp.ui.adapter.travelsub;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tordevia.xiangyangtravel.R;
import com.tordevia.xiangyangtravel.app.utils.GlideImageLoader;
import com.tordevia.xiangyangtravel.mvp.bean.entity.xytravelsub.LostFoundListEntity;

import java.util.List;

public class LostFoundAdapter extends BaseQuickAdapter<LostFoundListEntity.LostFoundEntity, BaseViewHolder> {

    private Context mContext;

    public LostFoundAdapter(Context context, List<LostFoundListEntity.LostFoundEntity> list) {
        super(R.layout.item_lost_found, list);
        mContext = context;
    }//end LostFoundAdapter

    @Override
    protected void convert(BaseViewHolder viewHolder, LostFoundListEntity.LostFoundEntity lostFoundEntity) {
        // The article id is shown after the "物品编号：" (item number) label.
        viewHolder.setText(R.id.tv_title, lostFoundEntity.getArticleName())
                .setText(R.id.tv_matter_code, "物品编号：" + lostFoundEntity.getArticleId())
                .setText(R.id.tv_matter_content, lostFoundEntity.getDescription())
                .setText(R.id.tv_matter_status, "0".equals(lostFoundEntity.getIsReceive()) ? "未领取" : "已领取")
                .setTextColor(R.id.tv_matter_status, "0".equals(lostFoundEntity.getIsReceive()) ? mContext.getResources().getColor(R.color.color_1D6CF7) : mContext.getResources().getColor(R.color.color_1A1A1A))
                .setText(R.id.tv_find_date, lostFoundEntity.getFindTime())
                .setText(R.id.tv_contact_phone, lostFoundEntity.getPhone())
                .setText(R.id.tv_draw_address, lostFoundEntity.getReceiveLocation())
                .setText(R.id.tv_lost_address, lostFoundEntity.getLostLocation())
                .addOnClickListener(R.id.tv_contact_phone)
                .addOnClickListener(R.id.iv_matter_picture);

        // A missing or empty picture URL hides the view with GONE, so it takes no space in the
        // row.
        if (TextUtils.isEmpty(lostFoundEntity.getArticleImg())) {
            ImageView imageView = viewHolder.getView(R.id.iv_matter_picture);
            imageView.setVisibility(View.GONE);
        } else {
            // Visibility is restored here because a recycled row may have had its picture hidden
            // by an earlier item that had none.
            viewHolder.setVisible(R.id.iv_matter_picture, true);
            ImageView imageView = viewHolder.getView(R.id.iv_matter_picture);
            GlideImageLoader.loadImage(mContext, lostFoundEntity.getArticleImg(), imageView);
        }


    }//end convert
}//end LostFoundAdapter
