/*
 * Shows the user's repair booking records as a paged list with pull-to-refresh and load-more, and
 * opens a detail screen for a tapped record. The injected presenter is asked for a page through
 * getRecords(pageNo) and answers through getRecordsSuccess or showMessage. pageNo is shared
 * between the listeners and these callbacks and decides whether a result replaces the list (page
 * 1) or is appended to it. The helper built in initData receives every result, so initData must
 * run before the presenter replies.
 */
package com.tordevia.xiangyangtravel.mvp.ui.activity.travelsub.repair;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.tordevia.xiangyangtravel.R;
import com.tordevia.xiangyangtravel.app.utils.ui.RecyclerViewHelper;
import com.tordevia.xiangyangtravel.app.utils.ui.ToastUtil;
import com.tordevia.xiangyangtravel.di.component.travelsub.DaggerRepairServiceComponent;
import com.tordevia.xiangyangtravel.di.module.travelsub.RepairServiceModule;
import com.tordevia.xiangyangtravel.mvp.bean.entity.xytravelsub.repair.RepairRecordInfo;
import com.tordevia.xiangyangtravel.mvp.contract.travelsub.RepairServiceContract;
import com.tordevia.xiangyangtravel.mvp.presenter.travelsub.repair.RepairRecordsPresenter;
import com.tordevia.xiangyangtravel.mvp.ui.adapter.travelsub.repair.RepairRecordAdapter;
import com.tordevia.xiangyangtravel.mvp.ui.widget.dialog.CommonProgressDialog;
import com.tordevia.xiangyangtravel.mvp.ui.widget.recyclerview.RecyclerViewSpacesItemDecoration;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RepairRecordsActivity extends BaseActivity<RepairRecordsPresenter> implements BaseQuickAdapter.OnItemClickListener, RepairServiceContract.RecordsView {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.rv_repair_record)
    RecyclerView rvRepairRecord;
    @BindView(R.id.srl_repair_record)
    SwipeRefreshLayout srlRepairRecord;

    private CommonProgressDialog mProgressDialog;
    RecyclerViewHelper mRecyclerViewHelper;
    /**
     * Page last requested, starting at 1; it is lowered again when a load-more fails so that the
     * next attempt asks for the same page.
     */
    int pageNo;


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component with this activity handed to the module, then injects
        // mPresenter.
        DaggerRepairServiceComponent.builder()
                .appComponent(appComponent)
                .repairServiceModule(new RepairServiceModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void getRecordsSuccess(List<RepairRecordInfo> recordsInfos) {
        // A null list, or a helper not yet built, leaves the list as it is.
        if (mRecyclerViewHelper != null && recordsInfos != null) {
            // For example, after two load-mores pageNo is 3, so these records are appended; a
            // refresh resets pageNo to 1 and they replace the list.
            if (pageNo == 1) {
                mRecyclerViewHelper.doRefreshed(recordsInfos);
            } else {
                mRecyclerViewHelper.doLoadMore(recordsInfos);
            }
        }
    }


    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_repair_records;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        title.setText("预约记录");
        pageNo = 1;
        // The helper gets a page size of 20 and an adapter with no data, and this activity
        // receives the item taps.
        mRecyclerViewHelper = new RecyclerViewHelper.Builder()
                .setRecyclerView(rvRepairRecord)
                .setPageCount(20)
                .setSwipeRefreshLayout(srlRepairRecord)
                .setSwipeColorSchemeColors(Color.rgb(47, 233, 189))
                .setLayoutManager(new LinearLayoutManager(this))
                .setAdapter(new RepairRecordAdapter(this, null))
                .setOnItemClickListener(this)
                .setRequestRefreshListener(() -> {
                    // A refresh while a load-more is pending would reset pageNo under it, so the
                    // pull is cancelled and the indicator hidden.
                    if (((BaseQuickAdapter) rvRepairRecord.getAdapter()).isLoading()) {
                        srlRepairRecord.setRefreshing(false);
                        return;
                    }
                    if (mPresenter != null) {
                        pageNo = 1;
                        mPresenter.getRecords(pageNo);
                    }
                })
                .setRequestLoadMoreListener(() -> {
                    if (mPresenter != null) {
                        // pageNo is raised before the request so getRecordsSuccess sees a value
                        // other than 1 and appends.
                        pageNo += 1;
                        mPresenter.getRecords(pageNo);
                    }
                })
                .build();
        // Adds a top spacing, taken from a dimension resource, above the items under the key the
        // decoration reads.
        Map<String, Integer> spaceSizeMap = new HashMap<>();
        spaceSizeMap.put("top_decoration", getResources().getDimensionPixelSize(R.dimen.qb_px_24));
        rvRepairRecord.addItemDecoration(new RecyclerViewSpacesItemDecoration(spaceSizeMap));
        // The first page is requested only after the helper exists, so its result has somewhere to
        // go.
        if (mPresenter != null) {
            mPresenter.getRecords(pageNo);
        }
    }


    @Override
    public void showLoading() {
        mProgressDialog = new CommonProgressDialog(this);
        mProgressDialog.show();
    }

    @Override
    public void hideLoading() {
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Runs for every message shown, not only failures. It depends on initData having built
        // mRecyclerViewHelper. A pending load-more keeps the loaded records.
        BaseQuickAdapter adapter = (BaseQuickAdapter) rvRepairRecord.getAdapter();
        if (adapter != null && adapter.isLoading()) {
            // Example: a failed load of page 3 puts pageNo back to 2, so the next load-more asks
            // for page 3 again.
            pageNo -= 1;
            adapter.loadMoreFail();
        } else {
            // Otherwise the helper ends the refresh with null data through
            // doRefreshedCanNotLoadMore.
            mRecyclerViewHelper.doRefreshedCanNotLoadMore(null);
        }
        ToastUtil.showShort(message);

    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // position indexes the adapter's data, which holds the RepairRecordInfo items the helper
        // put there.
        RepairRecordInfo repairRecordInfo= (RepairRecordInfo) adapter.getData().get(position);
        Intent intent=new Intent(this,RepairDetailActivity.class);
        // The record travels as an extra under this key, and the detail screen must read the same
        // key.
        intent.putExtra("INTENT_SERIALIZABLE_ONE",repairRecordInfo);
        startActivity(intent);
    }

    @OnClick(R.id.tv_title_back)
    public void onViewClicked() {
        finish();
    }
}
