// Stand-in for Android-PullToRefresh (com.handmark.pulltorefresh.library.PullToRefreshBase): wraps a
// refreshable view; pulling it down (an AndroidX SwipeRefreshLayout) calls onPullDownToRefresh,
// reaching its end calls onPullUpToRefresh, each as the Mode allows. While refreshing, the
// refreshing label shows above or below the view until onRefreshComplete().
package com.handmark.pulltorefresh.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class PullToRefreshBase<T extends View> extends LinearLayout {
    private final T refreshableView;
    private final SwipeRefreshLayout swipeLayout;
    private final TextView headerLabel;
    private final TextView footerLabel;
    private CharSequence startRefreshingLabel;
    private CharSequence endRefreshingLabel;
    private Mode mode = Mode.PULL_FROM_START;
    private OnRefreshListener2<T> listener;
    private boolean refreshing;

    public PullToRefreshBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        refreshableView = createRefreshableView(context, attrs);
        headerLabel = label(context);
        footerLabel = label(context);
        swipeLayout = new SwipeRefreshLayout(context);
        swipeLayout.addView(refreshableView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        swipeLayout.setOnRefreshListener(() -> {
            refreshing = true;
            show(headerLabel, startRefreshingLabel);
            if (listener != null) {
                listener.onPullDownToRefresh(this);
            }
        });
        addView(headerLabel);
        addView(swipeLayout, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        addView(footerLabel);
        setMode(mode);
    }

    private static TextView label(Context context) {
        TextView view = new TextView(context);
        view.setGravity(Gravity.CENTER);
        int pad = (int) (8 * context.getResources().getDisplayMetrics().density);
        view.setPadding(pad, pad, pad, pad);
        view.setVisibility(GONE);
        return view;
    }

    private static void show(TextView view, CharSequence text) {
        // With no refreshing label set through getLoadingLayoutProxy, nothing shows here, whereas
        // the library falls back on its own default loading text.
        if (text != null) {
            view.setText(text);
            view.setVisibility(VISIBLE);
        }
    }

    protected abstract T createRefreshableView(Context context, AttributeSet attrs);

    /** Called by the subclass when its view has been scrolled to the end. */
    protected void onReachedEnd() {
        if (refreshing || (mode != Mode.PULL_FROM_END && mode != Mode.BOTH)) {
            return;
        }
        refreshing = true;
        show(footerLabel, endRefreshingLabel);
        if (listener != null) {
            listener.onPullUpToRefresh(this);
        }
    }

    public final T getRefreshableView() {
        return refreshableView;
    }

    public final void setMode(Mode mode) {
        this.mode = mode;
        swipeLayout.setEnabled(mode == Mode.PULL_FROM_START || mode == Mode.BOTH);
    }

    public final void setOnRefreshListener(OnRefreshListener2<T> listener) {
        this.listener = listener;
    }

    public final void onRefreshComplete() {
        refreshing = false;
        swipeLayout.setRefreshing(false);
        headerLabel.setVisibility(GONE);
        footerLabel.setVisibility(GONE);
    }

    public final ILoadingLayout getLoadingLayoutProxy(boolean includeStart, boolean includeEnd) {
        return new ILoadingLayout() {
            // The spinner has no pull and release stages to label.
            @Override
            public void setPullLabel(CharSequence pullLabel) {
            }

            @Override
            public void setRefreshingLabel(CharSequence refreshingLabel) {
                if (includeStart) startRefreshingLabel = refreshingLabel;
                if (includeEnd) endRefreshingLabel = refreshingLabel;
            }

            @Override
            public void setReleaseLabel(CharSequence releaseLabel) {
            }
        };
    }

    public enum Mode {
        DISABLED, PULL_FROM_START, PULL_FROM_END, BOTH
    }

    public interface OnRefreshListener2<V extends View> {
        void onPullDownToRefresh(PullToRefreshBase<V> refreshView);

        void onPullUpToRefresh(PullToRefreshBase<V> refreshView);
    }
}
