package com.tordevia.xiangyangtravel.app.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

/**
 * Image loading through Glide.
 */
public class GlideImageLoader {

    public static void loadImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }

    /**
     * With a placeholder that also stands in when the url is empty or fails.
     */
    public static void loadImage(Context context, String url, ImageView imageView, int placeholderRes) {
        Glide.with(context).load(url)
                .apply(new RequestOptions().placeholder(placeholderRes).error(placeholderRes).fallback(placeholderRes))
                .into(imageView);
    }

    /**
     * Plays an animated GIF resource (the swipe-card prompts).
     */
    public static void loadSwipeGifImage(Context context, int gifRes, ImageView imageView) {
        Glide.with(context).asGif().load(gifRes).into(imageView);
    }
}
