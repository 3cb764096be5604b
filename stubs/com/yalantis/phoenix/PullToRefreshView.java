// Stand-in for Phoenix (com.yalantis.phoenix.PullToRefreshView): a pull-to-refresh container, built
// on AndroidX SwipeRefreshLayout; a pull down calls OnRefreshListener.onRefresh(), setRefreshing(false)
// ends it.
package com.yalantis.phoenix;

import android.content.Context;
import android.util.AttributeSet;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public class PullToRefreshView extends SwipeRefreshLayout {
    public PullToRefreshView(Context context) {
        super(context);
    }

    public PullToRefreshView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        super.setOnRefreshListener(listener == null ? null : listener::onRefresh);
    }

    public interface OnRefreshListener {
        void onRefresh();
    }
}
