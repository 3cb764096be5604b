/*
 * Shows a paged list of ride tickets for sale, reloaded by swipe-to-refresh and on every resume,
 * and extended by scrolling to the end. The injected presenter fetches pages of 20 through
 * saleRideTicketList and answers in onSallListView, which either replaces or appends the rows
 * depending on pageNo. The pageNo field is the shared state between requests and replies: refresh
 * and onResume reset it to 1, and load-more raises it before asking. Tapping a row or the title's
 * more button needs a login, otherwise the gateway screen opens.
 */
package com.tordevia.xiangyangtravel.mvp.ui.activity.travelsub.ride;

import android.annotation.TargetApi;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowInsets;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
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
import com.tordevia.xiangyangtravel.app.utils.ui.StatusBarUtils;
import com.tordevia.xiangyangtravel.app.utils.usermodelutils.LoginJudjeUtils;
import com.tordevia.xiangyangtravel.di.component.travelsub.DaggerRideTicketComponent;
import com.tordevia.xiangyangtravel.di.module.travelsub.RideTicketModule;
import com.tordevia.xiangyangtravel.mvp.bean.entity.xytravelsub.ride.RideTicketList;
import com.tordevia.xiangyangtravel.mvp.contract.travelsub.RideTicketContract;
import com.tordevia.xiangyangtravel.mvp.presenter.travelsub.RideTicketPresenter;
import com.tordevia.xiangyangtravel.mvp.ui.activity.login.GatewayActivity;
import com.tordevia.xiangyangtravel.mvp.ui.adapter.travelsub.ride.RideHomeAdapter;
import com.tordevia.xiangyangtravel.mvp.ui.widget.dialog.CommonProgressDialog;
import com.tordevia.xiangyangtravel.mvp.ui.widget.recyclerview.RecyclerViewSpacesItemDecoration;

import java.util.HashMap;

public class RideTicketActivity extends BaseActivity<RideTicketPresenter> implements BaseQuickAdapter.OnItemChildClickListener, RideTicketContract.RideTicketView {
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.rv_ride_list)
    RecyclerView rvRideList;
    @BindView(R.id.srl_ride_list)
    SwipeRefreshLayout srlRidList;
    RecyclerViewHelper mRecyclerViewHelper;
    RideHomeAdapter homeAdapter;
    CommonProgressDialog mProgressDialog;
    /**
     * Page last requested; 1 means the next reply replaces the list, any higher value means it is
     * appended. Set to 1 by refresh and onResume, raised by one before each load-more request.
     */
    int pageNo = 1;
    @BindView(R.id.ll_content)
    LinearLayout llContent;

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_ride_ticket;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        StatusBarUtils.setTranslucentForImageView(this, 0, llContent);
        // Starts with no rows; the first page arrives later through onSallListView.
        homeAdapter = new RideHomeAdapter(this, null);
        // The spacing decoration reads its top gap from the "top_decoration" key, here the
        // qb_px_36 dimension converted to pixels.
        HashMap<String, Integer> map = new HashMap<>();
        map.put("top_decoration", this.getResources().getDimensionPixelSize(R.dimen.qb_px_36));
        rvRideList.addItemDecoration(new RecyclerViewSpacesItemDecoration(map));
        // The 20 given to setPageCount is the same page size passed in every saleRideTicketList
        // request in this class.
        mRecyclerViewHelper = new RecyclerViewHelper.Builder<>()
                .setRecyclerView(rvRideList)
                .setPageCount(20)
                .setSwipeRefreshLayout(srlRidList)
                .setSwipeColorSchemeColors(Color.rgb(47, 233, 189))
                .setLayoutManager(new LinearLayoutManager(this))
                .setAdapter(homeAdapter)
                .setRequestRefreshListener(() -> {
                    // Reset before requesting so onSallListView treats the reply as a fresh first
                    // page.
                    pageNo = 1;
                    if (mPresenter != null) {
                        mPresenter.saleRideTicketList(pageNo, 20);
                    }

                })
                .setRequestLoadMoreListener(() -> {
                    if (mPresenter != null) {
                        // Pre-increment: from page 1 this asks for page 2 and leaves pageNo at 2,
                        // so the reply is appended rather than replacing the list.
                        mPresenter.saleRideTicketList(++pageNo, 20);
                    }
                })
                .setOnItemChildClickListener(this)
                .build();
    }

    // Lets the content draw under a transparent status bar by dropping the top inset.
    private void initHeaderView() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            View decorView = window.getDecorView();
            decorView.setOnApplyWindowInsetsListener(new View.OnApplyWindowInsetsListener() {
                @TargetApi(Build.VERSION_CODES.KITKAT_WATCH)
                @Override
                public WindowInsets onApplyWindowInsets(
                        View v, WindowInsets insets) {
                    WindowInsets defaultInsets = v.onApplyWindowInsets(insets);
                    return defaultInsets.replaceSystemWindowInsets(
                            defaultInsets.getSystemWindowInsetLeft(),
                            0,
                            defaultInsets.getSystemWindowInsetRight(),
                            defaultInsets.getSystemWindowInsetBottom());
                }
            });
            ViewCompat.requestApplyInsets(decorView);
            window.setStatusBarColor(ContextCompat.getColor(this, android.R.color.transparent));
        }
    }


    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Hands this activity to RideTicketModule as the view and injects mPresenter; every
        // request in this class checks mPresenter for null before using it.
        DaggerRideTicketComponent
                .builder()
                .appComponent(appComponent)
                .rideTicketModule(new RideTicketModule(this))
                .build()
                .inject(this);
    }


    @Override
    public void showLoading() {
        // Creates the dialog on first use and reuses the same one on later calls.
        if (mProgressDialog == null)
            mProgressDialog = new CommonProgressDialog(this);
        mProgressDialog.show();
    }

    @Override
    public void hideLoading() {
        if (mProgressDialog != null)
            mProgressDialog.dismiss();
    }

    @Override
    public void showMessage(String message) {
        com.tordevia.xiangyangtravel.app.utils.ui.ToastUtil.showShort(message);
        // Besides the toast, ends the list helper's refresh state with no rows through
        // doRefreshedCanNotLoadMore(null).
        mRecyclerViewHelper.doRefreshedCanNotLoadMore(null);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Only a logged-in user reaches the apply screen; anyone else is sent to GatewayActivity
        // instead.
        if (LoginJudjeUtils.isLogin(this)) {
            // position indexes the adapter's current data; the item is cast to RideTicketEntity
            // and passed under the "INTENT_SERIALIZABLE_ONE" extra.
            RideTicketList.RideTicketEntity rideTicketEntity = (RideTicketList.RideTicketEntity) adapter.getData().get(position);
            Intent intent = new Intent(this, RideTicketApplyActivity.class);
            intent.putExtra("INTENT_SERIALIZABLE_ONE", rideTicketEntity);
            startActivity(intent);
        } else {
            startActivity(new Intent(this, GatewayActivity.class));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the screen, so the list reloads from page 1, for example after
        // coming back from the apply screen.
        pageNo = 1;
        if (mPresenter != null) {
            mPresenter.saleRideTicketList(pageNo, 20);
        }
    }

    @Override
    public void onSallListView(RideTicketList result) {
        if (result != null) {
            // Example: after a refresh pageNo is 1 and getSellList() replaces the rows; after two
            // load-mores pageNo is 3 and they are appended. A null result changes nothing.
            if (pageNo == 1) {
                mRecyclerViewHelper.doRefreshed(result.getSellList());
            } else {
                mRecyclerViewHelper.doLoadMore(result.getSellList());
            }
        }
    }

    @OnClick({R.id.tv_title_back, R.id.tv_title_more})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_title_back:
                finish();
                break;
            case R.id.tv_title_more:
                // The more button opens MyRideTicketActivity when logged in, else GatewayActivity.
                Intent intent = LoginJudjeUtils.isLogin(this) ? new Intent(this, MyRideTicketActivity.class) : new Intent(this, GatewayActivity.class);

                startActivity(intent);
                break;
        }
    }

}
