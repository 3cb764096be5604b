/*
 * Lists the user's ride tickets in pages of 20 with pull-to-refresh and load-more, reloads page 1
 * on each resume, and opens an activation screen for a tapped ticket. The listeners and onResume
 * set pageNo and call the presenter's myRideTicketList. The presenter answers through
 * onMyRideListView, onRecyclerEmptyView or showMessage, and pageNo then decides between replacing
 * and appending. Header clicks either finish the screen or open the add-ride or expired-ticket
 * screens.
 */
package com.tordevia.xiangyangtravel.mvp.ui.activity.travelsub.ride;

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
import com.tordevia.xiangyangtravel.di.component.travelsub.DaggerRideTicketComponent;
import com.tordevia.xiangyangtravel.di.module.travelsub.RideTicketModule;
import com.tordevia.xiangyangtravel.mvp.bean.entity.xytravelsub.ride.MyRideTicketList;
import com.tordevia.xiangyangtravel.mvp.contract.travelsub.RideTicketContract;
import com.tordevia.xiangyangtravel.mvp.presenter.travelsub.RideTicketPresenter;
import com.tordevia.xiangyangtravel.mvp.ui.adapter.travelsub.ride.MyRideTicketAdapter;
import com.tordevia.xiangyangtravel.mvp.ui.widget.dialog.CommonProgressDialog;
import com.tordevia.xiangyangtravel.mvp.ui.widget.recyclerview.RecyclerViewSpacesItemDecoration;

import java.util.HashMap;
import java.util.Map;

public class MyRideTicketActivity extends BaseActivity<RideTicketPresenter>
        implements BaseQuickAdapter.OnItemClickListener,RideTicketContract.RideTicketView {
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.srl_myride_ticket)
    SwipeRefreshLayout srlMyrideList;
    @BindView(R.id.rv_myride_list)
    RecyclerView rvMyrideList;
    RecyclerViewHelper mRecyclerViewHelper;
    CommonProgressDialog mProgressDialog;

    /**
     * Starts at 1 and is reset to 1 on every refresh and every resume.
     */
    int pageNo=1;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_myride_ticket;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        title.setText("我的乘车票");
        Map<String, Integer> spaceSizeMap = new HashMap<>();
        // Adds a top spacing for the items under the key the decoration reads.
        spaceSizeMap.put("top_decoration", getResources().getDimensionPixelSize(R.dimen.qb_px_37));
        rvMyrideList.addItemDecoration(new RecyclerViewSpacesItemDecoration(spaceSizeMap));
        // No request is made here; the first page comes from onResume.
        mRecyclerViewHelper=  new RecyclerViewHelper.Builder()
                .setRecyclerView(rvMyrideList)
                .setPageCount(20)
                .setSwipeRefreshLayout(srlMyrideList)
                .setSwipeColorSchemeColors(Color.rgb(47, 233, 189))
                .setLayoutManager(new LinearLayoutManager(this))
                .setAdapter(new MyRideTicketAdapter(this,null))
                .setRequestRefreshListener(()->{
                    if (mPresenter != null) {
                        pageNo=1;
                        // The page size of 20 here matches setPageCount(20) above.
                        mPresenter.myRideTicketList(pageNo,20);
                    }

                })
                .setRequestLoadMoreListener(()->{
                    if (mPresenter != null) {
                        // Raised before the request so the reply is appended rather than replacing
                        // the list.
                        pageNo+=1;
                        mPresenter.myRideTicketList(pageNo,20);
                    }
                })
                .setOnItemClickListener(this)
                .build();
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerRideTicketComponent.builder()
                .appComponent(appComponent)
                .rideTicketModule(new RideTicketModule(this)).build().inject(this);
    }

    @Override
    public void onMyRideListView(MyRideTicketList myRideTicketList) {
        // A null reply changes nothing. For page 1 the tickets replace the list; otherwise they
        // are appended, for example with pageNo 2 after one load-more.
        if (myRideTicketList!=null){
            if (pageNo==1){
                mRecyclerViewHelper.doRefreshed(myRideTicketList.getMyRideTicketList());
            }else{
                    mRecyclerViewHelper.doLoadMore(myRideTicketList.getMyRideTicketList());
            }
        }
    }

    @Override
    public void onRecyclerEmptyView() {
        // Ends loading with null data through doRefreshedCanNotLoadMore.
        mRecyclerViewHelper.doRefreshedCanNotLoadMore(null);
    }


    @Override
    public void showLoading() {
        // The dialog is created once and reused on later calls.
        if (mProgressDialog==null)
            mProgressDialog=new CommonProgressDialog(this);
        mProgressDialog.show();
    }

    @Override
    public void hideLoading() {
        if (mProgressDialog!=null){
            mProgressDialog.dismiss();
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        ToastUtil.showShort(message);
        // Every message also ends the list's loading state, in the same way as an empty result.
        onRecyclerEmptyView();
    }

    @OnClick({R.id.tv_title_back,R.id.btn_add_ride,R.id.tv_to_expired})
    public void onViewClicked(View view) {
        // Back and add-ride break out to finish() below. Expired-tickets and any other id return
        // first, so this screen stays open.
        switch (view.getId()){
            case R.id.tv_title_back:
                break;
            case R.id.btn_add_ride:
                // This screen finishes after it opens the add-ride screen.
                startActivity(new Intent(this,RideTicketActivity.class));
                break;
            case R.id.tv_to_expired:
                startActivity(new Intent(this,RideExpiredTicketActivity.class));
                return;
                default: return;

        }
        finish();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The adapter's data holds the MyRideTicketEntity items taken from getMyRideTicketList.
        MyRideTicketList.MyRideTicketEntity rideTicketEntity= (MyRideTicketList.MyRideTicketEntity) adapter.getData().get(position);
        Intent intent =new Intent(this,RideTicketActivateActivity.class);
        // Passed under this key, and the activation screen must read the same key.
        intent.putExtra("INTENT_SERIALIZABLE_ONE",rideTicketEntity);
        startActivity(intent);
    }

    @Override
  protected void onResume() {//刷新一下列表
        super.onResume();
        // Reloads the first page each time the screen comes back to the foreground, for example on
        // return from activation, replacing anything loaded before.
        if (mPresenter!=null){
            pageNo=1;
            mPresenter.myRideTicketList(pageNo,20);
        }
    }
}
