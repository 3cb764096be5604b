/*
 * Attaches HomePageFragment to its inflated layout and later detaches it. The constructor resolves
 * every required view under source, writes fourteen of them into fragment fields, and wires nine
 * debounced click listeners. The layout_qrcode, ll_netcar, ll_mobile_phone and ll_supermarket
 * views go to onViewClicked, and the title icon, news-more, announcement, announcement-more and
 * search views go to onClick. The listener views are kept here so that unbind, which may be called
 * only once, can null the fragment's fields and then remove each listener.
 */
package com.tordevia.xiangyangtravel.mvp.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tordevia.xiangyangtravel.R;
import com.youth.banner.Banner;

public class HomePageFragment_ViewBinding implements Unbinder {
    /**
     * Fragment being bound; unbind nulls it, and a null value makes a later unbind throw.
     */
    private HomePageFragment target;

    /**
     * One field per view with a listener; the last four are not stored in any fragment field, so
     * this object holds their only reference.
     */
    private View layoutQrcodeView;
    private View ivTitleRightView;
    private View tvNewsMoreView;
    private View llNetCarView;
    private View rlAnnouncementView;
    private View tvAnnouncementMoreView;
    private View llBusQuerySearchAllView;
    private View llMobilePhoneView;
    private View llSupermarketView;

    /**
     * Every ID looked up below must exist under source with a compatible class, or construction
     * throws IllegalStateException at the first mismatch and the later bindings are never made.
     */
    public HomePageFragment_ViewBinding(HomePageFragment target, View source) {
        this.target = target;

        View view;
        // Lookups that set no listener use findRequiredViewAsType, which finds the view and checks
        // its class in one call.
        target.refreshLayouts = Utils.findRequiredViewAsType(source, R.id.swipeLayout_near_by_station_main, "field 'refreshLayouts'", SmartRefreshLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_home, "field 'recyclerView'", RecyclerView.class);
        target.mFakeStatusBar = Utils.findRequiredView(source, R.id.fake_status_bar, "field 'mFakeStatusBar'");
        // The description names both the field and the handler so a missing-view error shows which
        // binding failed.
        view = Utils.findRequiredView(source, R.id.layout_qrcode, "field 'layoutQrcode' and method 'onViewClicked'");
        target.layoutQrcode = Utils.castView(view, R.id.layout_qrcode, "field 'layoutQrcode'", LinearLayout.class);
        layoutQrcodeView = view;
        // The shared debouncing flag drops a tap that arrives before its re-enable post has run on
        // the main thread, across all listeners bound here.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The view is forwarded so onViewClicked can tell the four entries routed to it
                // apart by ID.
                target.onViewClicked(v);
            }
        });
        target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner_home_main, "field 'mBanner'", Banner.class);
        target.mAnnouncements = Utils.findRequiredViewAsType(source, R.id.rv_announcements, "field 'mAnnouncements'", RecyclerView.class);
        target.llWelcomePrompt = Utils.findRequiredViewAsType(source, R.id.ll_welcome_prompt, "field 'llWelcomePrompt'", LinearLayout.class);
        target.mNews = Utils.findRequiredViewAsType(source, R.id.rclv_home_news, "field 'mNews'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.iv_title_right, "field 'mTitleRightView' and method 'onClick'");
        target.mTitleRightView = Utils.castView(view, R.id.iv_title_right, "field 'mTitleRightView'", ImageView.class);
        ivTitleRightView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // onClick receives five different views and must branch on the view's ID to tell
                // them apart.
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_news_more, "field 'newsMore' and method 'onClick'");
        target.newsMore = Utils.castView(view, R.id.tv_news_more, "field 'newsMore'", TextView.class);
        tvNewsMoreView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tvUnread = Utils.findRequiredViewAsType(source, R.id.iv_read_unread, "field 'tvUnread'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_netcar, "field 'llNetCar' and method 'onViewClicked'");
        target.llNetCar = Utils.castView(view, R.id.ll_netcar, "field 'llNetCar'", LinearLayout.class);
        llNetCarView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_announcement, "field 'rlAnnouncement' and method 'onClick'");
        target.rlAnnouncement = Utils.castView(view, R.id.rl_announcement, "field 'rlAnnouncement'", RelativeLayout.class);
        rlAnnouncementView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Bound as plain View, so no class check is applied to the badge.
        target.rightBadge = Utils.findRequiredView(source, R.id.iv_title_right_badge, "field 'rightBadge'");
        // From here on, views are looked up only to hold a listener and are not written into the
        // fragment.
        view = Utils.findRequiredView(source, R.id.tv_announcement_more, "method 'onClick'");
        tvAnnouncementMoreView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The ID is also used by the bus-query fragment, but this binding is separate and routes
        // the click to this fragment's onClick.
        view = Utils.findRequiredView(source, R.id.ll_bus_query_search_all, "method 'onClick'");
        llBusQuerySearchAllView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_mobile_phone, "method 'onViewClicked'");
        llMobilePhoneView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_supermarket, "method 'onViewClicked'");
        llSupermarketView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        // Kept in a local so the fragment fields can be cleared after the binding's own reference
        // is dropped.
        HomePageFragment target = this.target;
        // A repeated call fails here instead of calling setOnClickListener on stored views that
        // are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling all fourteen fields leaves the fragment with no references into the released
        // layout.
        target.refreshLayouts = null;
        target.recyclerView = null;
        target.mFakeStatusBar = null;
        target.layoutQrcode = null;
        target.mBanner = null;
        target.mAnnouncements = null;
        target.llWelcomePrompt = null;
        target.mNews = null;
        target.mTitleRightView = null;
        target.newsMore = null;
        target.tvUnread = null;
        target.llNetCar = null;
        target.rlAnnouncement = null;
        target.rightBadge = null;

        // Removing the listeners drops each view's hold on the captured fragment, and nulling the
        // fields drops this object's hold on the views.
        layoutQrcodeView.setOnClickListener(null);
        layoutQrcodeView = null;
        ivTitleRightView.setOnClickListener(null);
        ivTitleRightView = null;
        tvNewsMoreView.setOnClickListener(null);
        tvNewsMoreView = null;
        llNetCarView.setOnClickListener(null);
        llNetCarView = null;
        rlAnnouncementView.setOnClickListener(null);
        rlAnnouncementView = null;
        tvAnnouncementMoreView.setOnClickListener(null);
        tvAnnouncementMoreView = null;
        llBusQuerySearchAllView.setOnClickListener(null);
        llBusQuerySearchAllView = null;
        llMobilePhoneView.setOnClickListener(null);
        llMobilePhoneView = null;
        llSupermarketView.setOnClickListener(null);
        llSupermarketView = null;
    }
}
