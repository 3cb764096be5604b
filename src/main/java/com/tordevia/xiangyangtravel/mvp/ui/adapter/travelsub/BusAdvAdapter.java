/*
 * Lists bus advertisements. Each row gets the ad title and brief as text and a picture loaded from
 * the ad's URL through GlideImageLoader, and the whole card reports taps back through the adapter.
 */
package com.tordevia.xiangyangtravel.mvp.ui.adapter.travelsub;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tordevia.xiangyangtravel.R;
import com.tordevia.xiangyangtravel.app.utils.GlideImageLoader;
import com.tordevia.xiangyangtravel.mvp.bean.entity.xytravelsub.busadv.BusAdvEntity;

import java.util.List;

public class BusAdvAdapter extends BaseQuickAdapter<BusAdvEntity, BaseViewHolder> {

    private Context mContext;

    public BusAdvAdapter(Context context, List<BusAdvEntity> list) {
        super(R.layout.item_bus_adv, list);
        mContext = context;
    }//end BusAdvAdapter

    @Override
    protected void convert(BaseViewHolder viewHolder, BusAdvEntity busAdvEntity) {

        // Registering cv_bus_adv as a child click target sends taps on the card to the adapter's
        // item-child click listener instead of the plain item click.
        viewHolder.setText(R.id.tv_adv_name, busAdvEntity.getAdTitle())
                .setText(R.id.tv_adv_des, busAdvEntity.getAdBrief()).addOnClickListener(R.id.cv_bus_adv);

        ImageView imageView = viewHolder.getView(R.id.iv_adv_pic);
        String adPicUrl = busAdvEntity.getAdTypePicUrl();
        // A null or empty URL skips loading. A recycled row then has its previous image cleared.
        if (!TextUtils.isEmpty(adPicUrl)) {
            GlideImageLoader.loadImage(mContext, adPicUrl, imageView);
        } else {
            imageView.setImageDrawable(null);
        }

    }//end convert
}//end BusAdvAdapter
