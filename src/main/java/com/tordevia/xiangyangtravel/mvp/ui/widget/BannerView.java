/*
 * Advert pager. setList installs a PagerAdapter over the given adverts; each page is an ImageView
 * that Glide loads from the banner picture, and a tap reports the banner id and link. setCurrent
 * moves to a page from a running count, wrapped into the list's range.
 */
package com.tordevia.xiangyangtravel.mvp.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.tordevia.xiangyangtravel.mvp.bean.entity.home.AdvertisementInfo;

import java.util.List;

/**
 * Full-screen advert pages of the start page; tapping one reports its id and link.
 */
public class BannerView extends ViewPager {

    /**
     * The same list object the adapter reads; setCurrent uses its size for wrapping. It is null
     * until setList is called.
     */
    private List<AdvertisementInfo> list;

    public BannerView(Context context) {
        super(context);
    }

    public BannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Each call replaces the adapter. The click handler calls listener without a check, so
     * listener must be non-null.
     */
    public void setList(final List<AdvertisementInfo> list, final OnItemClickListener listener) {
        this.list = list;
        setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return list.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                // Pages are keyed by their own view, since instantiateItem returns the ImageView
                // itself.
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                final AdvertisementInfo info = list.get(position);
                ImageView imageView = new ImageView(container.getContext());
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                // info is captured per page, so a tap reports that page's own id and link.
                imageView.setOnClickListener(v -> listener.onItemClick(info.getBannerId(), info.getBannerUrl()));
                Glide.with(container.getContext()).load(info.getBannerPic()).into(imageView);
                // The no-argument LayoutParams here is ViewPager.LayoutParams, which fills the
                // pager.
                container.addView(imageView, new LayoutParams());
                return imageView;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                // Removes a page's view when it leaves the range of pages the pager keeps.
                container.removeView((View) object);
            }
        });
    }

    /**
     * Shows page count, wrapping round after the last one.
     */
    public void setCurrent(int count) {
        // An unset or empty list does nothing, which also avoids taking a remainder by zero.
        // Example: with 3 adverts, a count of 7 shows page 1.
        if (list != null && !list.isEmpty()) {
            setCurrentItem(count % list.size());
        }
    }

    public interface OnItemClickListener {
        void onItemClick(String bannerId, String bannerUrl);
    }
}
