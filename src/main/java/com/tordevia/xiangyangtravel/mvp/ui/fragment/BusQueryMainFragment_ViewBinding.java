/*
 * Connects BusQueryMainFragment to its inflated layout and later undoes that link. The constructor
 * looks up each required view under source by resource ID, writes most of them into the fragment's
 * fields, and attaches debounced click listeners that all route to clickSwitchFragment. Views that
 * carry a listener are also kept in this object's own fields. unbind may run only once after
 * construction: it nulls the fragment's view fields and removes all five listeners, so neither the
 * fragment nor the views keep references to each other.
 */
package com.tordevia.xiangyangtravel.mvp.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.tordevia.xiangyangtravel.R;
import com.youth.banner.Banner;

public class BusQueryMainFragment_ViewBinding implements Unbinder {
    /**
     * Fragment being bound; unbind sets it to null, which is how a second unbind call is detected.
     */
    private BusQueryMainFragment target;

    /**
     * Clickable views kept so unbind can detach their listeners; the last three rows are held only
     * here and have no field in the fragment.
     */
    private View llBusQuerySearchAllView;
    private View ivTitleRightView;
    private View llBusQueryMainNearByStationView;
    private View llBusQueryMainRoutePlanningView;
    private View llBusQueryMainFavoriteLineView;

    /**
     * source must contain every ID used below; findRequiredView throws IllegalStateException when
     * one is missing, using the description string to name the field or method, and the cast
     * helpers throw when a view has a different class.
     */
    public BusQueryMainFragment_ViewBinding(BusQueryMainFragment target, View source) {
        this.target = target;

        // Scratch variable reused for each view that needs a listener as well as, or instead of, a
        // fragment field.
        View view;
        view = Utils.findRequiredView(source, R.id.ll_bus_query_search_all, "field 'mLlSearchAll' and method 'clickSwitchFragment'");
        target.mLlSearchAll = Utils.castView(view, R.id.ll_bus_query_search_all, "field 'mLlSearchAll'", LinearLayout.class);
        llBusQuerySearchAllView = view;
        // DebouncingOnClickListener uses a flag shared by all such listeners and re-enables it
        // with a post to the main thread, so a second tap before that post runs is dropped.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The clicked view is passed on so clickSwitchFragment can branch on its ID; the
                // search bar, title icon and three rows all share this handler.
                target.clickSwitchFragment(v);
            }
        });
        target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner_bus_query_main, "field 'mBanner'", Banner.class);
        target.mTvNearByStationIndicator = Utils.findRequiredViewAsType(source, R.id.tv_bus_query_main_near_by_station_indicator, "field 'mTvNearByStationIndicator'", TextView.class);
        // Indicator bars are bound as plain View, so any widget class at these IDs is accepted.
        target.mViewNearByStationIndicator = Utils.findRequiredView(source, R.id.view_bus_query_main_near_by_station_indicator, "field 'mViewNearByStationIndicator'");
        target.mTvRoutePlanningIndicator = Utils.findRequiredViewAsType(source, R.id.tv_bus_query_main_route_planning_indicator, "field 'mTvRoutePlanningIndicator'", TextView.class);
        target.mViewRoutePlanningIndicator = Utils.findRequiredView(source, R.id.view_bus_query_main_route_planning_indicator, "field 'mViewRoutePlanningIndicator'");
        target.mTvFavoriteLineIndicator = Utils.findRequiredViewAsType(source, R.id.tv_bus_query_main_favorite_line_indicator, "field 'mTvFavoriteLineIndicator'", TextView.class);
        target.mViewFavoriteLineIndicator = Utils.findRequiredView(source, R.id.view_bus_query_main_favorite_line_indicator, "field 'mViewFavoriteLineIndicator'");
        view = Utils.findRequiredView(source, R.id.iv_title_right, "field 'mIvRight' and method 'clickSwitchFragment'");
        target.mIvRight = Utils.castView(view, R.id.iv_title_right, "field 'mIvRight'", ImageView.class);
        ivTitleRightView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickSwitchFragment(v);
            }
        });
        target.mFakeStatusBar = Utils.findRequiredView(source, R.id.fake_status_bar, "field 'mFakeStatusBar'");
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.fragment_bus_query_main, "field 'viewPager'", ViewPager.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.toolbar_tl_tab, "field 'tabLayout'", TabLayout.class);
        // The three rows are looked up only to hold a click listener; the fragment keeps no
        // reference to them.
        view = Utils.findRequiredView(source, R.id.ll_bus_query_main_near_by_station, "method 'clickSwitchFragment'");
        llBusQueryMainNearByStationView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickSwitchFragment(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_bus_query_main_route_planning, "method 'clickSwitchFragment'");
        llBusQueryMainRoutePlanningView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickSwitchFragment(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_bus_query_main_favorite_line, "method 'clickSwitchFragment'");
        llBusQueryMainFavoriteLineView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickSwitchFragment(v);
            }
        });
    }

    @Override
    public void unbind() {
        // Copied to a local before the field is cleared so the fragment's fields can still be
        // nulled below.
        BusQueryMainFragment target = this.target;
        // A repeated call stops here instead of calling setOnClickListener on the already-nulled
        // stored views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing these lets the fragment release the old view hierarchy while the fragment
        // object itself stays alive.
        target.mLlSearchAll = null;
        target.mBanner = null;
        target.mTvNearByStationIndicator = null;
        target.mViewNearByStationIndicator = null;
        target.mTvRoutePlanningIndicator = null;
        target.mViewRoutePlanningIndicator = null;
        target.mTvFavoriteLineIndicator = null;
        target.mViewFavoriteLineIndicator = null;
        target.mIvRight = null;
        target.mFakeStatusBar = null;
        target.viewPager = null;
        target.tabLayout = null;

        // Each anonymous listener holds the captured target, so removing it drops the view's
        // reference back to the fragment.
        llBusQuerySearchAllView.setOnClickListener(null);
        llBusQuerySearchAllView = null;
        ivTitleRightView.setOnClickListener(null);
        ivTitleRightView = null;
        llBusQueryMainNearByStationView.setOnClickListener(null);
        llBusQueryMainNearByStationView = null;
        llBusQueryMainRoutePlanningView.setOnClickListener(null);
        llBusQueryMainRoutePlanningView = null;
        llBusQueryMainFavoriteLineView.setOnClickListener(null);
        llBusQueryMainFavoriteLineView = null;
    }
}
