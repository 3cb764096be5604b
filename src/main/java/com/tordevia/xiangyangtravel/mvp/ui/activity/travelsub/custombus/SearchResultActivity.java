/*
 * Shows the custom-bus routes that match a BusCustomParam passed in the intent, split into opened
 * routes and recruiting routes, each with its own section and list. initData sends the query to
 * RouteListPresenter. onRouteListSuccess then fills the two adapters and chooses between the
 * results and an empty view, and an event-bus message re-runs the same query. Tapping an item's
 * button opens TicketSelectActivity with that route, and the empty-state or create buttons finish
 * the screen with RESULT_OK.
 */
package com.tordevia.xiangyangtravel.mvp.ui.activity.travelsub.custombus;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.tordevia.xiangyangtravel.R;
import com.tordevia.xiangyangtravel.app.utils.ui.ToastUtil;
import com.tordevia.xiangyangtravel.di.component.travelsub.DaggerCustomListComponent;
import com.tordevia.xiangyangtravel.di.module.travelsub.CustomListModule;
import com.tordevia.xiangyangtravel.mvp.bean.entity.xytravelsub.custombus.CustomRouteInfo;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.request.travelsub.custom.BusCustomParam;
import com.tordevia.xiangyangtravel.mvp.contract.travelsub.custom.RouteListContract;
import com.tordevia.xiangyangtravel.mvp.presenter.travelsub.custom.RouteListPresenter;
import com.tordevia.xiangyangtravel.mvp.ui.adapter.travelsub.custom.RouteListAdapter;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.Subscriber;

/*  搜索结果界面 */
public class SearchResultActivity extends BaseActivity<RouteListPresenter>
    implements RouteListContract.View, BaseQuickAdapter.OnItemChildClickListener {

  @BindView(R.id.title)
  TextView title;
  @BindView(R.id.layout_opened)
  LinearLayout layoutOpened;
  @BindView(R.id.rv_opened_route)
  RecyclerView rvOpenedRoute;
  @BindView(R.id.layout_recruit)
  LinearLayout layoutRecruit;
  @BindView(R.id.rv_recruit_route)
  RecyclerView rvRecruitRoute;
  @BindView(R.id.nsv_custom_search)
  NestedScrollView nsvCustomSearch;
  @BindView(R.id.layout_empty_view)
  LinearLayout layoutEmptyView;
  /**
   * Search criteria from the intent, kept so that the refresh event can repeat the query.
   */
  BusCustomParam param;
  /**
   * Lists last given to the adapters; item positions from clicks index into these.
   */
  List<CustomRouteInfo.RouteDetailInfo> openList;
  List<CustomRouteInfo.RouteDetailInfo> recruitList;
  private RouteListAdapter recruitAdapter;
  private RouteListAdapter openAdapter;

  @Override
  public void setupActivityComponent(@NonNull AppComponent appComponent) {
    DaggerCustomListComponent //如找不到该类,请编译一下项目
        .builder()
        .appComponent(appComponent)
        .customListModule(new CustomListModule(this))
        .build()
        .inject(this);
  }

  @Override
  public int initView(@Nullable Bundle savedInstanceState) {
    return R.layout.activity_search_result;
  }

  @Override
  public void initData(@Nullable Bundle savedInstanceState) {
    title.setText(getString(R.string.title_custom_bus));
    param = (BusCustomParam) getIntent()
        .getSerializableExtra("INTENT_SERIALIZABLE_ONE");
    if (param != null && mPresenter != null) {
      // No query is sent when the intent carries no parameter.
      mPresenter.selectRouteList(param);
    }
    initAdapter();
  }

  /**
   * 初始化适配器
   */
  private void initAdapter() {
    // Both adapters start with no data; onRouteListSuccess supplies it.
    openAdapter = new RouteListAdapter(null, RouteListAdapter.ROUTE_TYPE_COMMON);
    rvOpenedRoute.setLayoutManager(new LinearLayoutManager(this));
    rvOpenedRoute.setAdapter(openAdapter);
    openAdapter.setOnItemChildClickListener(this);
    recruitAdapter = new RouteListAdapter(null, RouteListAdapter.ROUTE_TYPE_RECRUIT);
    rvRecruitRoute.setLayoutManager(new LinearLayoutManager(this));
    rvRecruitRoute.setAdapter(recruitAdapter);
    recruitAdapter.setOnItemChildClickListener(this);
  }

  /**
   * 刷新定制列表
   */
  @Subscriber(tag = "updateRouteReservation")
  private void refreshRouteList(String msg) {
    if (param != null && mPresenter != null) {
      mPresenter.selectRouteList(param);
    }
  }

  @Override
  public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view,
      int position) {
    Intent intent = new Intent(this, TicketSelectActivity.class);
    CustomRouteInfo.RouteDetailInfo detailInfo = null;
    // Common-route buttons read from openList. Reserve buttons read from recruitList and set the
    // recruit flag before the route is passed on, so the ticket screen receives that flag with it.
    switch (view.getId()) {
      case R.id.btn_item_common:
        detailInfo = openList.get(position);
        break;

      case R.id.btn_item_reserve:
        detailInfo = recruitList.get(position);
        detailInfo.setRecruit(true);
        break;
      default:
    }
    intent.putExtra("INTENT_SERIALIZABLE_ONE", detailInfo);
    startActivity(intent);

  }

  @Override
  public void onRouteListSuccess(CustomRouteInfo result) {
    // Null lists in the response become empty lists, so the checks below need no null handling.
    openList = result.getCommonRoute();
    recruitList = result.getRecommendedRoutesResp();
    if (openList == null) {
      openList = new ArrayList<>();
    }
    if (recruitList == null) {
      recruitList = new ArrayList<>();
    }
    // The empty view shows only when both lists are empty; otherwise the scroll view shows, and
    // each section appears only if its own list has items. Example: two common routes and no
    // recommended ones show the results, with the opened section visible and the recruit section
    // hidden.
    if (!openList.isEmpty() || !recruitList.isEmpty()) {
      layoutEmptyView.setVisibility(View.GONE);
      nsvCustomSearch.setVisibility(View.VISIBLE);
    } else {
      layoutEmptyView.setVisibility(View.VISIBLE);
      nsvCustomSearch.setVisibility(View.GONE);
    }
    //开通定制
    if (openList != null && !openList.isEmpty()) {
      layoutOpened.setVisibility(View.VISIBLE);
      // setNewData replaces the items the adapter already holds.
      openAdapter.setNewData(openList);
      openAdapter.notifyDataSetChanged();
      // Resets the adapter's load-more state after the new data is set.
      openAdapter.loadMoreComplete();
    } else {
      layoutOpened.setVisibility(View.GONE);
    }

    //招募定制
    if (recruitList != null && !recruitList.isEmpty()) {
      layoutRecruit.setVisibility(View.VISIBLE);
      recruitAdapter.setNewData(recruitList);
      recruitAdapter.notifyDataSetChanged();
      recruitAdapter.loadMoreComplete();
    } else {
      layoutRecruit.setVisibility(View.GONE);
    }
  }

  @Override
  public void onRouteListFailure(String msg) {
    ToastUtil.showShort( msg);
  }

  /**
   * The loading and message callbacks do nothing on this screen; failures are shown by
   * onRouteListFailure instead.
   */
  @Override
  public void showLoading() {

  }

  @Override
  public void hideLoading() {

  }

  @Override
  public void showMessage(@NonNull String message) {

  }

  @OnClick({R.id.tv_title_back, R.id.btn_empty_custom, R.id.btn_init_custom})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.btn_empty_custom:
      case R.id.btn_init_custom:
        // No break here: both create buttons set RESULT_OK and then fall through to finish, just
        // like the back text.
        setResult(RESULT_OK);
      case R.id.tv_title_back:
        finish();
        break;
      default:
    }
  }
}
