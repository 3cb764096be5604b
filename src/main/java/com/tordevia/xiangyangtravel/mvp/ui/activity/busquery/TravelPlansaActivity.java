/*
 * Shows the user's travel plans in a list backed by mPlans, which the adapter shares, so each
 * change to mPlans is followed by a notify call. New plans are added through
 * AddTravelPlansActivity, started for a result, and RESULT_OK reloads the whole list. Tapping a
 * row asks for confirmation; the presenter then deletes the plan by its travel id and reports back
 * with the row position so that row alone is removed.
 */
package com.tordevia.xiangyangtravel.mvp.ui.activity.busquery;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.tordevia.xiangyangtravel.R;
import com.tordevia.xiangyangtravel.app.utils.ui.ToastUtil;
import com.tordevia.xiangyangtravel.di.component.DaggerTravelPlansaComponent;
import com.tordevia.xiangyangtravel.di.module.TravelPlansaModule;
import com.tordevia.xiangyangtravel.mvp.bean.entity.busquery.TravelPlansInfo;
import com.tordevia.xiangyangtravel.mvp.contract.busquery.TravelPlansaContract;
import com.tordevia.xiangyangtravel.mvp.presenter.busquery.TravelPlansaPresenter;
import com.tordevia.xiangyangtravel.mvp.ui.adapter.TravelPlansAdapter;
import com.tordevia.xiangyangtravel.mvp.ui.widget.dialog.CommonProgressDialog;
import com.tordevia.xiangyangtravel.mvp.ui.widget.dialog.DialogUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的出行计划：列表、点击删除、添加新计划
 */
public class TravelPlansaActivity extends BaseActivity<TravelPlansaPresenter> implements TravelPlansaContract.View {
    /**
     * Marks the add screen's result so onActivityResult can tell it apart.
     */
    public static final int REQUEST_CODE_ADD = 3001;
    /**
     * The adapter holds this same list, so its contents are replaced while the reference is kept.
     */
    private final List<TravelPlansInfo> mPlans = new ArrayList<>();
    private TravelPlansAdapter mAdapter;
    private View mEmptyView;
    private CommonProgressDialog mProgressDialog;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerTravelPlansaComponent
                .builder()
                .appComponent(appComponent)
                .travelPlansaModule(new TravelPlansaModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_travel_plans;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        ((TextView) findViewById(R.id.title)).setText(R.string.title_travel_plans);
        findViewById(R.id.tv_title_back).setOnClickListener(v -> finish());
        findViewById(R.id.tv_title_more).setOnClickListener(v ->
                startActivityForResult(new Intent(this, AddTravelPlansActivity.class), REQUEST_CODE_ADD));
        mEmptyView = findViewById(R.id.ll_travel_plans_empty);
        RecyclerView recyclerView = findViewById(R.id.rv_travel_plans);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new TravelPlansAdapter(mPlans, this);
        // Only the confirm answer sends the delete, and the dialog is dismissed either way.
        mAdapter.setOnItemClickListener((view, position) ->
                DialogUtils.showTwoDialog(this, getString(R.string.travel_plan_delete_confirm),
                        getString(R.string.ensure), getString(R.string.cancle), (dialog, confirm) -> {
                            if (confirm && mPresenter != null) {
                                // The position travels with the request so
                                // deleteTravelPlansSuccess can remove that row without a reload.
                                mPresenter.deleteTravelPlans(mPlans.get(position).getTravelId(), position);
                            }
                            dialog.dismiss();
                        }));
        recyclerView.setAdapter(mAdapter);
        if (mPresenter != null) {
            mPresenter.getTravelPlansList();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other result, such as leaving the add screen with back (RESULT_CANCELED), leaves the
        // list unchanged.
        if (requestCode == REQUEST_CODE_ADD && resultCode == RESULT_OK && mPresenter != null) {
            mPresenter.getTravelPlansList();
        }
    }

    @Override
    public void getTravelPlansListSuccess(List<TravelPlansInfo> list) {
        // A fresh list hides the empty view and replaces all old rows rather than adding to them.
        mEmptyView.setVisibility(View.GONE);
        mPlans.clear();
        mPlans.addAll(list);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void getTravelPlansListFial(String msg) {
        ToastUtil.showShort(msg);
    }

    @Override
    public void deleteTravelPlansSuccess(String msg, int position) {
        // The row is removed from the backing list before notifying, so the adapter sees the new
        // count. For example, deleting the only plan at position 0 leaves the list empty, and the
        // empty view takes over.
        mPlans.remove(position);
        mAdapter.notifyItemRemoved(position);
        if (mPlans.isEmpty()) {
            temporarilyNoData();
        }
    }

    @Override
    public void deleteTravelPlansFial(String msg) {
        ToastUtil.showShort(msg);
    }

    @Override
    public void temporarilyNoData() {
        // Clearing here also covers outside calls when there are no plans, so stale rows do not
        // stay behind the empty view.
        mPlans.clear();
        mAdapter.notifyDataSetChanged();
        mEmptyView.setVisibility(View.VISIBLE);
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
    public void showMessage(String message) {
        ToastUtil.showShort(message);
    }
}
