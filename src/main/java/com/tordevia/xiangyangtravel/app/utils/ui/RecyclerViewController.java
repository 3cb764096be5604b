/*
 * Wraps a RecyclerView and its BaseQuickAdapter so that list setup, data changes, the empty view,
 * the pull-to-refresh indicator and a page counter all go through one object. RecyclerViewParams
 * collects the settings. Its apply method feeds them into the controller's setters in a fixed
 * order: refresh layout, RecyclerView, adapter, then everything that talks to the adapter. Most
 * setters keep the value in a field and also pass it on to the adapter or view at once, so the
 * RecyclerView and adapter must be set before them. The page counter is plain state that callers
 * reset to the start page and step after each load.
 */
package com.tordevia.xiangyangtravel.app.utils.ui;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

/**
 * 控制 {@link RecyclerView} 的初始化等操作
 */
public class RecyclerViewController<T> {
    /**
     * 加载动画默认值
     */
    public static final int ANIMATION_DEFAULT = -1;
    /**
     * 默认第一页从0开始
     */
    public static final int M_CURRENT_PAGE_START = 0;
    /**
     * 默认每页的条数
     */
    public static final int M_PAGE_COUNT = 10;
    /**
     * 下拉刷新进度条颜色默认值
     */
    public static final int SWIPE_COLOR_SCHEME_DEFAULT = -1;
    /**
     * Raw adapter type; every data method delegates to it, so it must be set before any of them is
     * called.
     */
    private BaseQuickAdapter mAdapter;
    private View mEmptyView;
    private View.OnClickListener mEmptyViewOnClickListener;
    private View mFooterView;
    private View mHeaderView;
    private RecyclerView.LayoutManager mLayoutManager;
    private NoDataCallback mNoDataCallback;
    private BaseQuickAdapter.OnItemChildClickListener mOnItemChildClickListener;
    private BaseQuickAdapter.OnItemClickListener mOnItemClickListener;
    private RecyclerView mRecyclerView;
    private BaseQuickAdapter.RequestLoadMoreListener mRequestLoadMoreListener;
    private RequestRefreshListener mRequestRefreshListener;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    private SwipeRefreshLayout.OnRefreshListener mSwipeRefreshListener;
    private int mLoadAnimation = ANIMATION_DEFAULT;
    /**
     * 起始页从 0 开始，根据后台的实际情况可以自己调整 {@link #setPageStart(int)}
     */
    private int mCurrentPage = M_CURRENT_PAGE_START;
    /**
     * Value that resetPage restores mCurrentPage to; setPageStart changes this and then resets the
     * counter.
     */
    private int mPageStart = M_CURRENT_PAGE_START;
    /**
     * Page size that RecyclerViewHelper compares each loaded page against: a page with fewer items
     * than this ends load-more.
     */
    private int mPageCount = M_PAGE_COUNT;

    private void initAdapter() {
        // Needs mRecyclerView already set, which is why apply sets the RecyclerView before the
        // adapter.
        mRecyclerView.setAdapter(mAdapter);
    }

    private void initRecyclerView() {
        // Nothing to do.
    }

    public void addFooterView(View footerView) {
        mAdapter.addFooterView(footerView);
    }

    public void addHeaderView(View headerView) {
        mAdapter.addHeaderView(headerView);
    }

    public void append(T item) {
        mAdapter.addData(item);
    }

    public void append(T item, int position) {
        mAdapter.addData(position, item);
    }

    public void append(List<T> items) {
        mAdapter.addData(items);
    }

    public void clear() {
        mAdapter.setNewData(null);
    }

    public BaseQuickAdapter getAdapter() {
        return mAdapter;
    }

    public int getCurrentPage() {
        return mCurrentPage;
    }

    public List<T> getData() {
        return mAdapter.getData();
    }

    public View getEmptyView() {
        return mEmptyView;
    }

    public RecyclerView.LayoutManager getLayoutManager() {
        return mLayoutManager;
    }

    public NoDataCallback getNoDataCallback() {
        return mNoDataCallback;
    }

    public int getPageCount() {
        return mPageCount;
    }

    public RecyclerView getRecyclerView() {
        return mRecyclerView;
    }

    public RequestRefreshListener getRequestRefreshListener() {
        return mRequestRefreshListener;
    }

    public void openLoadAnimation(int loadAnimation) {
        // -1 selects the adapter's no-argument default animation; any other value is passed
        // through as the animation type.
        if (loadAnimation == ANIMATION_DEFAULT) {
            mAdapter.openLoadAnimation();
        } else {
            mAdapter.openLoadAnimation(loadAnimation);
        }
    }

    public void pageDecrement() {
        // No lower bound: stepping down from start page 0 gives -1.
        mCurrentPage--;
    }

    public void pageInCrease() {
        mCurrentPage++;
    }

    public void remove(int position) {
        mAdapter.remove(position);
    }

    /**
     * 重置分页，一般在下拉刷新之后会调用该方法
     */
    public void resetPage() {
        // Example: with page start 1, after three loads mCurrentPage is 4; this sets it back to 1.
        mCurrentPage = mPageStart;
    }

    public void setAdapter(BaseQuickAdapter adapter) {
        mAdapter = adapter;
        initAdapter();
    }

    public void setEmptyView(int emptyViewLayoutResId, NoDataCallback noDataCallback) {
        // Inflates the layout into the RecyclerView's parent, so the RecyclerView must be set and
        // sit inside a ViewGroup first. The inflated view is then read back from the adapter so
        // that a click listener can reach it.
        mAdapter.setEmptyView(emptyViewLayoutResId, (ViewGroup) mRecyclerView.getParent());
        mEmptyView = mAdapter.getEmptyView();
        mNoDataCallback = noDataCallback;
    }

    public void setEmptyView(View emptyView, NoDataCallback noDataCallback) {
        mEmptyView = emptyView;
        mNoDataCallback = noDataCallback;
        // A null view only clears the stored field and leaves the adapter's empty view as it was.
        if (mEmptyView != null) {
            mAdapter.setEmptyView(mEmptyView);
        }
    }

    public void setEmptyViewOnClickListener(View.OnClickListener emptyViewOnClickListener) {
        mEmptyViewOnClickListener = emptyViewOnClickListener;
        // If no empty view exists yet, the listener is only stored and is not attached to any
        // view.
        if (mEmptyView != null) {
            mEmptyView.setOnClickListener(mEmptyViewOnClickListener);
        }
    }

    public void setFooterView(View footerView) {
        mFooterView = footerView;
        mAdapter.setFooterView(mFooterView);
    }

    public void setHeaderView(View headerView) {
        mHeaderView = headerView;
        mAdapter.setHeaderView(mHeaderView);
    }

    public void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        mLayoutManager = layoutManager;
        // mRecyclerView must already be set.
        mRecyclerView.setLayoutManager(mLayoutManager);
    }

    public void setOnItemChildClickListener(BaseQuickAdapter.OnItemChildClickListener onItemChildClickListener) {
        mOnItemChildClickListener = onItemChildClickListener;
        mAdapter.setOnItemChildClickListener(mOnItemChildClickListener);
    }

    public void setOnItemClickListener(BaseQuickAdapter.OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
        mAdapter.setOnItemClickListener(mOnItemClickListener);
    }

    public void setPageCount(int pageCount) {
        mPageCount = pageCount;
    }

    public void setPageStart(int pageStart) {
        mPageStart = pageStart;
        resetPage();
    }

    public void setRecyclerView(RecyclerView recyclerView) {
        mRecyclerView = recyclerView;
        initRecyclerView();
    }

    public void setRefreshing(boolean refreshing) {
        // Without a refresh layout this does nothing, so lists without pull-to-refresh can call it
        // freely.
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setRefreshing(refreshing);
        }
    }

    public void setRequestLoadMoreListener(BaseQuickAdapter.RequestLoadMoreListener requestLoadMoreListener) {
        mRequestLoadMoreListener = requestLoadMoreListener;
        // The RecyclerView is passed along with the listener, so it must be set before this call.
        mAdapter.setOnLoadMoreListener(mRequestLoadMoreListener, mRecyclerView);
    }

    public void setRequestRefreshListener(RequestRefreshListener requestRefreshListener) {
        // Only stored here; the swipe listener in RecyclerViewHelper reads it back when the user
        // pulls to refresh.
        mRequestRefreshListener = requestRefreshListener;
    }

    public void setSwipeColorSchemeColors(int colorResId) {
        // Unlike setRefreshing, this uses the refresh layout without a null check; apply calls it
        // only when a layout is present.
        mSwipeRefreshLayout.setColorSchemeColors(colorResId);
    }

    public void setSwipeOnRefreshListener(SwipeRefreshLayout.OnRefreshListener onRefreshListener) {
        mSwipeRefreshListener = onRefreshListener;
        mSwipeRefreshLayout.setOnRefreshListener(mSwipeRefreshListener);
    }

    public void setSwipeRefreshLayout(SwipeRefreshLayout swipeRefreshLayout) {
        mSwipeRefreshLayout = swipeRefreshLayout;
    }

    /**
     * Reports why the list has nothing to show, so the empty view can display a matching hint.
     */
    public interface NoDataCallback {
        void onNoData();

        void onNoNetWork();

        void onServerError();
    }

    /**
     * Called after a pull-to-refresh has reset the page counter, to ask the caller to fetch the
     * first page again.
     */
    public interface RequestRefreshListener {
        void onRefreshRequested();
    }

    /**
     * Holder filled by RecyclerViewHelper.Builder. Fields left at null, 0 or their defaults make
     * apply skip the matching step, except the RecyclerView, adapter and layout manager, which are
     * required.
     */
    static class RecyclerViewParams {
        public BaseQuickAdapter adapter;
        public View emptyView;
        /**
         * 0 means no layout id was given.
         */
        public int emptyViewLayoutRedId;
        public View.OnClickListener emptyViewOnClickListener;
        public View footerView;
        public View headerView;
        public boolean isHiddenCallback;
        public RecyclerView.LayoutManager layoutManager;
        public NoDataCallback noDataCallback;
        public BaseQuickAdapter.OnItemChildClickListener onItemChildClickListener;
        public BaseQuickAdapter.OnItemClickListener onItemClickListener;
        public int pageCount = M_PAGE_COUNT;
        public int pageStart = M_CURRENT_PAGE_START;

        public RecyclerView recyclerView;
        public BaseQuickAdapter.RequestLoadMoreListener requestLoadMoreListener;
        public RequestRefreshListener requestRefreshListener;
        public SwipeRefreshLayout swipeRefreshLayout;
        public SwipeRefreshLayout.OnRefreshListener swipeOnRefreshListener;
        /**
         * -1 keeps the refresh layout's own colors.
         */
        public int swipeColorSchemeColor = SWIPE_COLOR_SCHEME_DEFAULT;
        public int loadAnimationType = ANIMATION_DEFAULT;


        public void apply(RecyclerViewController controller) {
            // Set first and unconditionally, so a null layout turns later setRefreshing calls into
            // no-ops.
            controller.setSwipeRefreshLayout(swipeRefreshLayout);
            if (swipeRefreshLayout != null) {
                if (swipeColorSchemeColor != SWIPE_COLOR_SCHEME_DEFAULT) {
                    controller.setSwipeColorSchemeColors(swipeColorSchemeColor);
                }
                if (swipeOnRefreshListener != null) {
                    controller.setSwipeOnRefreshListener(swipeOnRefreshListener);
                }
            }

            // RecyclerView and adapter are both required, and they are set in this order because
            // initAdapter attaches the adapter to the RecyclerView.
            if (recyclerView == null) {
                throw new NullPointerException("your RecyclerView is null");
            } else {
                controller.setRecyclerView(recyclerView);
            }
            if (adapter == null) {
                throw new NullPointerException("your RecyclerView's adapter is null");
            } else {
                controller.setAdapter(adapter);
            }
            // Always runs, so the default value still opens the adapter's default load animation.
            controller.openLoadAnimation(loadAnimationType);

            // Both empty-view forms may be given. The layout-id branch runs second, so the view it
            // inflates replaces the one stored in the controller.
            if (emptyView != null && noDataCallback != null) {
                controller.setEmptyView(emptyView, noDataCallback);
                controller.setEmptyViewOnClickListener(emptyViewOnClickListener);
            }
            if (emptyViewLayoutRedId != 0 && noDataCallback != null) {
                controller.setEmptyView(emptyViewLayoutRedId, noDataCallback);
                controller.setEmptyViewOnClickListener(emptyViewOnClickListener);
            }

            // Checked only after the adapter has been installed, so a missing layout manager
            // throws with the adapter already attached.
            if (layoutManager == null) {
                throw new NullPointerException("your RecyclerView's LayoutManager is null");
            } else {
                controller.setLayoutManager(layoutManager);
            }

            if (onItemClickListener != null) {
                controller.setOnItemClickListener(onItemClickListener);
            }
            if (onItemChildClickListener != null) {
                controller.setOnItemChildClickListener(onItemChildClickListener);
            }

            if (headerView != null) {
                controller.setHeaderView(headerView);
            }
            if (footerView != null) {
                controller.setFooterView(footerView);
            }

            if (requestRefreshListener != null) {
                controller.setRequestRefreshListener(requestRefreshListener);
            }
            if (requestLoadMoreListener != null) {
                controller.setRequestLoadMoreListener(requestLoadMoreListener);
            }

            // Page start goes last because setPageStart also resets the current page; for example,
            // pageStart 1 leaves getCurrentPage() at 1.
            controller.setPageCount(pageCount);
            controller.setPageStart(pageStart);
        }
    }
}
