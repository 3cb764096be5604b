/*
 * Shows a paged list of records that the presenter fetches one page at a time and returns through
 * onTravelRecordSuccess. initData builds a RecyclerViewHelper that ties the list, the
 * swipe-refresh layout and the adapter together. Pull-to-refresh resets pageNo to 1, and load-more
 * advances pageNo before each presenter call. A flag in each result decides whether the page
 * replaces the list or is appended to it. Dagger supplies the presenter in setupActivityComponent.
 */
package com.tordevia.xiangyangtravel.mvp.ui.activity.travelsub.nfc.travelgo;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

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
import com.tordevia.xiangyangtravel.di.component.busquery.DaggerTravelRecordComponent;
import com.tordevia.xiangyangtravel.di.module.travelsub.TravelRecordModule;
import com.tordevia.xiangyangtravel.mvp.bean.entity.xytravelsub.TravelRecordEntity;
import com.tordevia.xiangyangtravel.mvp.contract.travelsub.nfc.travelgo.TravelRecordContract;
import com.tordevia.xiangyangtravel.mvp.presenter.travelsub.nfc.travelgo.TravelRecordPresenter;
import com.tordevia.xiangyangtravel.mvp.ui.adapter.nfc.TravelRecordAdapter;

import java.util.List;

/**
 * 充值记录
 */
public class TravelRecordListActivity extends BaseActivity<TravelRecordPresenter> implements BaseQuickAdapter.OnItemChildClickListener, TravelRecordContract.View {
    @BindView(R.id.tv_title_back)
    TextView tvTitleBack;   // 返回键
    @BindView(R.id.title)
    TextView title;     // 标题
    @BindView(R.id.rv_record_list)
    RecyclerView rvRecordList;  // 记录列表区域
    @BindView(R.id.srl_record_list)
    SwipeRefreshLayout srlRecordList;   // 记录刷新区域
    RecyclerViewHelper mRecyclerViewHelper;

    /**
     * Number of the page last requested, shared by the refresh and load-more listeners. After
     * loading pages 1 to 3, a refresh restarts from page 1.
     */
    int pageNo = 1;

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_travel_record_list;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        title.setText(getResources().getString(R.string.txt_recharge_record));
        // Each page holds 20 items, and the adapter starts with no data until the first result
        // arrives.
        mRecyclerViewHelper = new RecyclerViewHelper.Builder()
                .setRecyclerView(rvRecordList)
                .setPageCount(20)
                .setSwipeRefreshLayout(srlRecordList)
                .setSwipeColorSchemeColors(Color.rgb(0x2f, 0xe9, 0xbd))
                .setLayoutManager(new LinearLayoutManager(this))
                .setAdapter(new TravelRecordAdapter(this, null))
                .setRequestRefreshListener(() -> {
                    pageNo = 1;
                    mPresenter.tourTicketQuery(pageNo);
                })
                .setRequestLoadMoreListener(() -> mPresenter.tourTicketQuery(++pageNo))
                .setOnItemChildClickListener(this)
                .build();

        // Reset before the first query so that the initial load always asks for page 1.
        pageNo = 1;
        mPresenter.tourTicketQuery(pageNo);
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerTravelRecordComponent
                .builder()
                .appComponent(appComponent)
                .travelRecordModule(new TravelRecordModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void showMessage(String message) {
        ToastUtil.showShort(message);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

    }

    @OnClick(R.id.tv_title_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void onTravelRecordSuccess(List<TravelRecordEntity> list, int flag) {
        // Any value other than 1 is treated as a load-more page and appended.
        if (flag == 1) { // 刷新数据
            mRecyclerViewHelper.doRefreshed(list);
        } else {
            mRecyclerViewHelper.doLoadMore(list);
        }

    }
}
