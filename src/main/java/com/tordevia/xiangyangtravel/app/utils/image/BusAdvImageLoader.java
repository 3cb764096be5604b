/*
 * Loads each banner page's image with Glide straight from the item itself.
 */
package com.tordevia.xiangyangtravel.app.utils.image;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.youth.banner.loader.ImageLoader;

/**
 * Banner pages given as picture urls.
 */
public class BusAdvImageLoader extends ImageLoader {

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        // Each banner item must be a String; any other type throws ClassCastException.
        Glide.with(context).load((String) path).into(imageView);
    }
}
