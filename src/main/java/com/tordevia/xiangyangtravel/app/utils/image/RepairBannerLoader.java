/*
 * Adapts repair-section banner items to Glide so that each page's ImageView shows the item's icon.
 */
package com.tordevia.xiangyangtravel.app.utils.image;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.tordevia.xiangyangtravel.mvp.bean.entity.xytravelsub.repair.RepairBannerInfo;
import com.youth.banner.loader.ImageLoader;

/**
 * Banner pages of RepairBannerInfo items: shows each banner's icon.
 */
public class RepairBannerLoader extends ImageLoader {

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        // Every banner item must be a RepairBannerInfo; any other type throws ClassCastException.
        Glide.with(context).load(((RepairBannerInfo) path).getBannerIcon()).into(imageView);
    }
}
