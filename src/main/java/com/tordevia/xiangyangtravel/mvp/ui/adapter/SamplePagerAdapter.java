/*
 * Pages through a fixed list of ready-made views, one per page. A view is added to the ViewPager
 * container when its page is created and removed when the page is destroyed.
 */
package com.tordevia.xiangyangtravel.mvp.ui.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

public class SamplePagerAdapter extends PagerAdapter {
    private List<View> viewList;

    public SamplePagerAdapter(List<View> viewList) {
        this.viewList = viewList;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView(viewList.get(position));
    }

    @Override
    public int getCount() {
        // A null list counts as zero pages.
        return viewList != null ? viewList.size() : 0;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        container.addView(viewList.get(position));
        return viewList.get(position);
    }

    @Override
    public boolean isViewFromObject(View arg0, Object arg1) {
        // Each page's key object is the view itself, as returned by instantiateItem, so an
        // identity check matches a page to its view.
        return arg0 == arg1;
    }
}
