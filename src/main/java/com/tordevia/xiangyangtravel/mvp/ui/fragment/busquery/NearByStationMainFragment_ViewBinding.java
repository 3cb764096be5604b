/*
 * Links the fragment's swipe-refresh layout and nearby-station RecyclerView fields to views found
 * by id in the inflated layout, and clears those fields again in unbind. A binding may be unbound
 * only once.
 */
package com.tordevia.xiangyangtravel.mvp.ui.fragment.busquery;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tordevia.xiangyangtravel.R;

public class NearByStationMainFragment_ViewBinding implements Unbinder {
    private NearByStationMainFragment target;

    @UiThread
    public NearByStationMainFragment_ViewBinding(NearByStationMainFragment target, View source) {
        this.target = target;

        // A missing id or wrong view type makes findRequiredViewAsType throw, and the quoted field
        // name appears in the error.
        target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout_near_by_station_main, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
        target.mRVNearByStation = Utils.findRequiredViewAsType(source, R.id.rv_near_by_station_main, "field 'mRVNearByStation'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        NearByStationMainFragment target = this.target;
        // The first unbind nulls target, so a second call lands here and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mSwipeRefreshLayout = null;
        target.mRVNearByStation = null;
    }
}
