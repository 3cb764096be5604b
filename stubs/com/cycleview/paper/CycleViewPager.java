// Stand-in for CycleViewPager (com.cycleview.paper.CycleViewPager): a fragment showing page views in
// a ViewPager with indicator dots; in cycle mode the first and last views are copies that wrap
// around, with wheel on it turns by itself, and a tap reports the page's advert link.
package com.cycleview.paper;

import android.app.Fragment;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.List;

public class CycleViewPager extends Fragment {
    private ViewPager viewPager;
    private LinearLayout indicator;
    private List<View> views;
    private boolean cycle;
    private boolean wheel;
    private int time = 5000;
    private final Runnable turn = new Runnable() {
        @Override
        public void run() {
            if (wheel && views != null && views.size() > 1) {
                viewPager.setCurrentItem((viewPager.getCurrentItem() + 1) % views.size());
                viewPager.postDelayed(this, time);
            }
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout root = new FrameLayout(getActivity());
        viewPager = new ViewPager(getActivity());
        root.addView(viewPager, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        indicator = new LinearLayout(getActivity());
        root.addView(indicator, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.END));
        return root;
    }

    @Override
    public void onDestroyView() {
        viewPager.removeCallbacks(turn);
        super.onDestroyView();
    }

    public void setCycle(boolean cycle) {
        this.cycle = cycle;
    }

    public void setWheel(boolean wheel) {
        this.wheel = wheel;
        viewPager.removeCallbacks(turn);
        if (wheel) {
            viewPager.postDelayed(turn, time);
        }
    }

    public void setTime(int time) {
        this.time = time;
    }

    public void setIndicatorCenter() {
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) indicator.getLayoutParams();
        params.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        indicator.setLayoutParams(params);
    }

    public void setDataLocal(List<View> views, int showPosition) {
        setData(views, null, null, showPosition);
    }

    /** infos holds one advert per real page (views has two more in cycle mode). */
    public void setData(List<View> views, List<?> infos, ImageCycleViewListener listener) {
        setData(views, infos, listener, 0);
    }

    private void setData(final List<View> views, final List<?> infos, final ImageCycleViewListener listener, int showPosition) {
        this.views = views;
        final int realCount = cycle ? views.size() - 2 : views.size();
        indicator.removeAllViews();
        int size = (int) (6 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < realCount && realCount > 1; i++) {
            View dot = new View(getActivity());
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
            params.setMargins(size / 2, size, size / 2, size);
            indicator.addView(dot, params);
        }
        for (int i = 0; i < views.size(); i++) {
            final int position = cycle ? (i - 1 + realCount) % realCount : i;
            views.get(i).setOnClickListener(listener == null ? null
                    : v -> listener.onImageClick(infos == null || position >= infos.size() ? "" : linkOf(infos.get(position)), position, v));
        }
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return views.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                container.addView(views.get(position));
                return views.get(position);
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        viewPager.clearOnPageChangeListeners();
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (cycle && position == 0) {
                    viewPager.setCurrentItem(views.size() - 2, false);
                } else if (cycle && position == views.size() - 1) {
                    viewPager.setCurrentItem(1, false);
                } else {
                    showDot(cycle ? position - 1 : position);
                }
            }
        });
        int first = cycle ? showPosition + 1 : showPosition;
        viewPager.setCurrentItem(first, false);
        showDot(showPosition);
    }

    private void showDot(int index) {
        for (int i = 0; i < indicator.getChildCount(); i++) {
            indicator.getChildAt(i).setBackgroundColor(i == index ? Color.WHITE : Color.GRAY);
        }
    }

    /** The adverts are the app's own entities; a tap hands on their getLinkUrl(). */
    private static String linkOf(Object info) {
        try {
            Object url = info.getClass().getMethod("getLinkUrl").invoke(info);
            return url == null ? "" : url.toString();
        } catch (ReflectiveOperationException e) {
            return "";
        }
    }

    public interface ImageCycleViewListener {
        void onImageClick(String url, int position, View imageView);
    }
}
