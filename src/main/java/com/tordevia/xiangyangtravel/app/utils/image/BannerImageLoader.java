/*
 * Adapts banner items to Glide so that each page's ImageView shows an image fetched from the item.
 */
package com.tordevia.xiangyangtravel.app.utils.image;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.tordevia.xiangyangtravel.mvp.bean.entity.home.AdvertisementInfo;
import com.youth.banner.loader.ImageLoader;

/**
 * Banner pages of AdvertisementInfo items: shows each advert's picture.
 */
public class BannerImageLoader extends ImageLoader {

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        // Every banner item must be an AdvertisementInfo; any other type throws
        // ClassCastException.
        Glide.with(context).load(((AdvertisementInfo) path).getBannerPic()).into(imageView);
    }
}
