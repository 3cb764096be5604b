/*
 * Shows a paged two-column grid of bus advertisement entries and opens the detail screen for a
 * tapped entry, or the login gateway when the user is not logged in. initData builds a
 * RecyclerViewHelper around the swipe-refresh layout and adapter, then asks the presenter for page
 * 1. Pull-to-refresh resets pageNo to 1, and load-more increments it before each request. The
 * presenter answers through onGetAdvListSuccess, which uses the returned page number to choose
 * between replacing the list and appending to it. It also answers through showMessage, which
 * switches to the empty layout.
 */
package com.tordevia.xiangyangtravel.mvp.ui.activity.travelsub.busadv;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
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
import com.tordevia.xiangyangtravel.app.utils.usermodelutils.LoginJudjeUtils;
import com.tordevia.xiangyangtravel.di.component.travelsub.DaggerBusAdvComponent;
import com.tordevia.xiangyangtravel.di.module.travelsub.BusAdvModule;
import com.tordevia.xiangyangtravel.mvp.bean.entity.xytravelsub.busadv.BusAdvEntity;
import com.tordevia.xiangyangtravel.mvp.contract.travelsub.BusAdvContract;
import com.tordevia.xiangyangtravel.mvp.presenter.travelsub.BusAdvPresenter;
import com.tordevia.xiangyangtravel.mvp.ui.activity.login.GatewayActivity;
import com.tordevia.xiangyangtravel.mvp.ui.adapter.travelsub.BusAdvAdapter;

import java.util.List;

public class BusAdvActivity extends BaseActivity<BusAdvPresenter> implements BusAdvContract.View, BaseQuickAdapter.OnItemChildClickListener {
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.srl_adv_list)
    SwipeRefreshLayout srlAdvList;
    @BindView(R.id.rv_adv_list)
    RecyclerView rvAdvList;
    @BindView(R.id.layout_empty)
    RelativeLayout layoutEmpty;

    /**
     * Backs the grid; onItemChildClick reads its data list by position to find the tapped entity.
     */
    BusAdvAdapter mAdapter;
    RecyclerViewHelper mRecyclerViewHelper;

    /**
     * Page number of the latest list request, shared by the refresh and load-more listeners: after
     * page 1 and two load-mores it holds 3.
     */
    int pageNo;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerBusAdvComponent
                .builder()
                .appComponent(appComponent)
                .busAdvModule(new BusAdvModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_bus_adv;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        title.setText(getResources().getString(R.string.title_adv_business));
        mAdapter = new BusAdvAdapter(this, null);
        // The helper gets the page size 20 and both request callbacks; the callbacks only send
        // requests, and results come back through onGetAdvListSuccess.
        mRecyclerViewHelper = new RecyclerViewHelper.Builder<>()
                .setRecyclerView(rvAdvList)
                .setPageCount(20)
                .setSwipeRefreshLayout(srlAdvList)
                .setSwipeColorSchemeColors(Color.rgb(47, 233, 189))
                .setLayoutManager(new GridLayoutManager(this, 2))
                .setAdapter(mAdapter)
                .setRequestRefreshListener(() -> {
                    pageNo = 1;
                    if (mPresenter != null) {
                        mPresenter.getAdList(pageNo);
                    }
                })
                .setRequestLoadMoreListener(() -> {
                    if (mPresenter != null) {
                        // Pre-increment, so the next page is asked for: with pageNo at 1 this
                        // requests page 2 and leaves pageNo at 2.
                        mPresenter.getAdList(++pageNo);
                    }
                })
                .setOnItemChildClickListener(this)
                .build();

        // Initial load; pageNo is set here as well so that a later load-more continues from page
        // 2.
        if (mPresenter != null) {
            pageNo = 1;
            mPresenter.getAdList(pageNo);
        }
    }

    @OnClick(R.id.tv_title_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void showMessage(String message) {
        // Any message from the presenter also switches the screen to the empty layout.
        ToastUtil.showShort(message);
        onRecyclerEmptyView();
    }

    @Override
    public void onGetAdvListSuccess(List<BusAdvEntity> advEntityList, int page) {
        // Page 1 replaces the content: a null or empty result hides the swipe layout and shows the
        // empty view, otherwise the list is shown and handed to doRefreshedGone. Later pages go to
        // doLoadMoreGone without an emptiness check here.
        if (page == 1) {
            if (advEntityList == null || advEntityList.isEmpty()) {
                layoutEmpty.setVisibility(View.VISIBLE);
                srlAdvList.setVisibility(View.GONE);
            } else {
                layoutEmpty.setVisibility(View.GONE);
                srlAdvList.setVisibility(View.VISIBLE);
                mRecyclerViewHelper.doRefreshedGone(advEntityList);
            }
        } else {
            mRecyclerViewHelper.doLoadMoreGone(advEntityList);
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        Intent intent;
        // The entity is sent as a Serializable extra under "INTENT_SERIALIZABLE_ONE", the key
        // BusAdvDetailActivity reads in initData; a user who is not logged in only gets the
        // gateway screen, and no entity is passed.
        if (LoginJudjeUtils.isLogin(this)) {
            intent = new Intent(this, BusAdvDetailActivity.class);
            intent.putExtra("INTENT_SERIALIZABLE_ONE", (BusAdvEntity) mAdapter.getData().get(position));
        } else {
            intent = new Intent(this, GatewayActivity.class);
        }
        startActivity(intent);
    }

    @Override
    public void onRecyclerEmptyView() {
        // Hides the list, shows the empty layout and passes null to the helper's
        // refresh-completion call.
        layoutEmpty.setVisibility(View.VISIBLE);
        srlAdvList.setVisibility(View.GONE);
        mRecyclerViewHelper.doRefreshedCanNotLoadMore(null);
    }
}
