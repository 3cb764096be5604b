/*
 * Drives a paged, pull-to-refresh list built on a BaseQuickAdapter, feeding each finished load
 * into the adapter and into the page counter kept by RecyclerViewController. The Builder stores
 * settings in a RecyclerViewParams. build applies them to a fresh controller after adding the
 * helper's own swipe-refresh listener and default empty layout. A typical cycle: refreshing()
 * shows the spinner, resets the page and turns load-more off; a doRefreshed method then replaces
 * the data; doLoadMore variants append later pages; the error methods report failures. A page
 * counts as the last one when it holds fewer items than the page count.
 */
package com.tordevia.xiangyangtravel.app.utils.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tordevia.xiangyangtravel.R;

import java.util.List;

public class RecyclerViewHelper<T> {
    private BaseQuickAdapter mAdapter;
    private View mEmptyView;
    private ImageView mIvEmptyViewHint;
    private TextView mTvEmptyViewHint;
    /**
     * Default empty layout; build looks up the hint text and image inside it by id.
     */
    private int mEmptyResId = R.layout.empty_view;
    private RecyclerViewController mRecyclerViewController;
    /**
     * Installed by build as the controller's no-data callback. Each method shows the hint image
     * and sets its picture and text, and does nothing if either hint view was not found in the
     * empty layout.
     */
    private RecyclerViewController.NoDataCallback mNoDataCallback = new RecyclerViewController.NoDataCallback() {
        public void onNoData() {
            if (mIvEmptyViewHint != null && mTvEmptyViewHint != null) {
                mIvEmptyViewHint.setVisibility(View.VISIBLE);
                mIvEmptyViewHint.setImageResource(R.mipmap.busquery_nodata_pic_bg);
                mTvEmptyViewHint.setText(R.string.empty_no_data);
            }
        }

        public void onNoNetWork() {
            if (mIvEmptyViewHint != null && mTvEmptyViewHint != null) {
                mIvEmptyViewHint.setVisibility(View.VISIBLE);
                mIvEmptyViewHint.setImageResource(R.mipmap.busquery_nonet_pic_bg);
                mTvEmptyViewHint.setText(R.string.empty_network_error);
            }
        }

        // Uses the same picture as the no-network case and differs only in the text.
        @Override
        public void onServerError() {
            if (mIvEmptyViewHint != null && mTvEmptyViewHint != null) {
                mIvEmptyViewHint.setVisibility(View.VISIBLE);
                mIvEmptyViewHint.setImageResource(R.mipmap.busquery_nonet_pic_bg);
                mTvEmptyViewHint.setText(R.string.empty_server_error);
            }
        }
    };
    /**
     * 下拉刷新时重置分页并通知刷新
     */
    private SwipeRefreshLayout.OnRefreshListener mOnSwipeRefreshListener = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {
            mRecyclerViewController.resetPage();
            // Expects a RequestRefreshListener to have been set on the Builder. The page is reset
            // first so the refresh request sees the start page.
            mRecyclerViewController.getRequestRefreshListener().onRefreshRequested();
        }
    };

    private RecyclerViewHelper() {
        // Private, so instances come only from Builder.build, which wires up the adapter and hint
        // views.
        mRecyclerViewController = new RecyclerViewController();
    }

    private void addListData(List<T> items) {
        mAdapter.addData(items);
    }

    private void setLoadMoreData(List<T> items) {
        // The counter advances even for a null page, which ends load-more without adding anything.
        mRecyclerViewController.pageInCrease();
        if (items == null) {
            mAdapter.loadMoreEnd();
        } else if (items.size() < mRecyclerViewController.getPageCount()) {
            addListData(items);
            mAdapter.loadMoreEnd();
        } else {
            addListData(items);
            mAdapter.loadMoreComplete();
        }
    }

    private void setNewData(List<T> items) {
        mAdapter.setNewData(items);
    }

    private void setRefreshData(List<T> items) {
        // A refresh result counts as one page: with page start 0 the counter becomes 1, the next
        // page to request.
        mRecyclerViewController.pageInCrease();
        // Data is replaced before the checks, so a null or empty result leaves the list empty with
        // the no-data hint shown.
        setNewData(items);
        if (items == null) {
            mRecyclerViewController.getNoDataCallback().onNoData();
        }
        if (items != null && items.size() == 0) {
            mRecyclerViewController.getNoDataCallback().onNoData();
        }
        // An empty list also passes this test, so load-more ends as well.
        if (items != null && items.size() < mRecyclerViewController.getPageCount()) {
            mAdapter.loadMoreEnd();
        }
        mRecyclerViewController.setRefreshing(false);
    }

    public void addData(T item) {
        mAdapter.addData(item);
    }

    public void addData(T item, int position) {
        mAdapter.addData(position, item);
    }

    /**
     * 上拉加载更多
     */
    public void doLoadMore(List<T> items) {
        setLoadMoreData(items);
    }

    /**
     * 上拉加载更多数据，加载完毕后不显示 {@link BaseQuickAdapter#loadMoreEnd()} ) 的内容
     */
    public void doLoadMoreGone(List<T> items) {
        // Same branches as setLoadMoreData, but loadMoreEnd(true) hides the end footer instead of
        // showing it.
        mRecyclerViewController.pageInCrease();
        if (items == null) {
            mAdapter.loadMoreEnd(true);
        } else if (items.size() < mRecyclerViewController.getPageCount()) {
            addListData(items);
            mAdapter.loadMoreEnd(true);
        } else {
            addListData(items);
            mAdapter.loadMoreComplete();
        }
    }

    /**
     * 下拉刷新完毕
     *
     * @param items 加载的 items
     */
    public void doRefreshed(List<T> items) {
        setRefreshData(items);
        // 设置下拉刷新后重新允许上拉加载
        mAdapter.setEnableLoadMore(true);
        mRecyclerViewController.setRefreshing(false);
    }

    /**
     * 下拉刷新完毕后不能上拉加载更多
     *
     * @param items 加载的 items
     */
    public void doRefreshedCanNotLoadMore(List<T> items) {
        setRefreshData(items);
        // Load-more is re-enabled and then ended at once, so the footer shows the end state
        // whatever the page size was.
        mAdapter.setEnableLoadMore(true);
        mRecyclerViewController.setRefreshing(false);
        mAdapter.loadMoreEnd();
    }

    /**
     * 下拉刷新完毕。滚动加载，滚到底就隐藏底下布局（加载完毕后，不显示 {@link BaseQuickAdapter#loadMoreEnd()} ）的内容
     */
    public void doRefreshedGone(List<T> items) {
        // Same steps as setRefreshData followed by doRefreshed, but the end footer is hidden
        // through loadMoreEnd(true).
        mRecyclerViewController.pageInCrease();
        setNewData(items);
        if (items == null) {
            mRecyclerViewController.getNoDataCallback().onNoData();
        }
        if (items != null && items.size() == 0) {
            mRecyclerViewController.getNoDataCallback().onNoData();
        }
        if (items != null && items.size() < mRecyclerViewController.getPageCount()) {
            mAdapter.loadMoreEnd(true);
        }
        mRecyclerViewController.setRefreshing(false);
        mAdapter.setEnableLoadMore(true);
        mRecyclerViewController.setRefreshing(false);
    }

    public BaseQuickAdapter getAdapter() {
        return mAdapter;
    }

    public int getCurrentPage() {
        // Page number to request next, as kept by the controller.
        return mRecyclerViewController.getCurrentPage();
    }

    public List<T> getData() {
        return mAdapter.getData();
    }

    public int getPageCount() {
        return mRecyclerViewController.getPageCount();
    }

    public RecyclerView getRecyclerView() {
        return mRecyclerViewController.getRecyclerView();
    }

    public void onLoadMoreEnd() {
        mAdapter.loadMoreEnd();
    }

    public void onLoadMoreFail() {
        mAdapter.loadMoreFail();
    }

    public void onRefreshNetWorkError() {
        // Empties the list first so that the empty view, with the network hint set next, is what
        // the user sees. The page counter is left unchanged.
        setNewData(null);
        mRecyclerViewController.getNoDataCallback().onNoNetWork();
        mRecyclerViewController.setRefreshing(false);
    }

    public void onRefreshServerError() {
        // Same as the network case, but with the server-error hint.
        setNewData(null);
        mRecyclerViewController.getNoDataCallback().onServerError();
        mRecyclerViewController.setRefreshing(false);
    }

    public void refreshing() {
        // Call before starting a refresh request. Resetting here makes getCurrentPage() return the
        // start page, and turning load-more off stops load-more requests until a doRefreshed
        // method turns it back on.
        mRecyclerViewController.setRefreshing(true);
        mRecyclerViewController.resetPage();
        mAdapter.setEnableLoadMore(false);
    }

    public void removeData(int position) {
        mAdapter.remove(position);
    }

    public void setRefresh(boolean refreshing) {
        mRecyclerViewController.setRefreshing(refreshing);
    }

    public static class Builder<T> {
        /**
         * Holds every setting until build; the setters only record values, so their call order
         * does not matter.
         */
        private final RecyclerViewController.RecyclerViewParams params = new RecyclerViewController.RecyclerViewParams();


        public RecyclerViewHelper build() {
            RecyclerViewHelper helper = new RecyclerViewHelper();
            // Replaces any listener given to setSwipeRefreshListener, so pull-to-refresh always
            // goes through the helper's page reset.
            params.swipeOnRefreshListener = helper.mOnSwipeRefreshListener;
            // Always applied: it overwrites an earlier setEmptyView(int, ...) and any callback
            // given with setEmptyView(View, ...), so empty views always report through the
            // helper's hint callback.
            setEmptyView(helper.mEmptyResId, helper.mNoDataCallback);
            params.apply(helper.mRecyclerViewController);
            // Read from params after apply, which has already thrown if the adapter was null.
            helper.mAdapter = params.adapter;
            helper.mEmptyView = helper.mRecyclerViewController.getEmptyView();
            // The hint views stay null when the empty view lacks those ids, and the no-data
            // callbacks then do nothing.
            if (helper.mEmptyView != null) {
                helper.mTvEmptyViewHint = helper.mEmptyView.findViewById(R.id.tv_rv_empty_hint);
                helper.mIvEmptyViewHint = helper.mEmptyView.findViewById(R.id.iv_rv_empty_hint);
            }
            return helper;
        }

        public Builder openLoadAnimation(int loadAnimation) {
            params.loadAnimationType = loadAnimation;
            return this;
        }

        public Builder setAdapter(BaseQuickAdapter adapter) {
            params.adapter = adapter;
            return this;
        }

        public Builder setEmptyListener(View.OnClickListener emptyListener) {
            params.emptyViewOnClickListener = emptyListener;
            return this;
        }

        public Builder setEmptyView(int emptyViewLayoutId, RecyclerViewController.NoDataCallback noDataCallback) {
            params.emptyViewLayoutRedId = emptyViewLayoutId;
            params.noDataCallback = noDataCallback;
            return this;
        }

        public Builder setEmptyView(View emptyView, RecyclerViewController.NoDataCallback noDataCallback) {
            params.emptyView = emptyView;
            params.noDataCallback = noDataCallback;
            return this;
        }

        public Builder setFooterView(View footerView) {
            params.footerView = footerView;
            return this;
        }

        public Builder setHeaderView(View headerView) {
            params.headerView = headerView;
            return this;
        }

        public Builder setHiddenCallBack(boolean hiddenCallback) {
            params.isHiddenCallback = hiddenCallback;
            return this;
        }

        public Builder setLayoutManager(RecyclerView.LayoutManager layoutManager) {
            params.layoutManager = layoutManager;
            return this;
        }

        public Builder setOnItemChildClickListener(BaseQuickAdapter.OnItemChildClickListener onItemChildClickListener) {
            params.onItemChildClickListener = onItemChildClickListener;
            return this;
        }

        public Builder setOnItemClickListener(BaseQuickAdapter.OnItemClickListener onItemClickListener) {
            params.onItemClickListener = onItemClickListener;
            return this;
        }

        public Builder setPageCount(int pageCount) {
            params.pageCount = pageCount;
            return this;
        }

        public Builder setPageStart(int pageStart) {
            params.pageStart = pageStart;
            return this;
        }

        public Builder setRecyclerView(RecyclerView recyclerView) {
            params.recyclerView = recyclerView;
            return this;
        }

        public Builder setRequestLoadMoreListener(BaseQuickAdapter.RequestLoadMoreListener requestLoadMoreListener) {
            params.requestLoadMoreListener = requestLoadMoreListener;
            return this;
        }

        public Builder setRequestRefreshListener(RecyclerViewController.RequestRefreshListener requestRefreshListener) {
            params.requestRefreshListener = requestRefreshListener;
            return this;
        }

        public Builder setSwipeColorSchemeColors(int colorResId) {
            params.swipeColorSchemeColor = colorResId;
            return this;
        }

        public Builder setSwipeRefreshLayout(SwipeRefreshLayout swipeRefreshLayout) {
            params.swipeRefreshLayout = swipeRefreshLayout;
            return this;
        }

        public Builder setSwipeRefreshListener(SwipeRefreshLayout.OnRefreshListener swipeOnRefreshListener) {
            params.swipeOnRefreshListener = swipeOnRefreshListener;
            return this;
        }
    }
}
