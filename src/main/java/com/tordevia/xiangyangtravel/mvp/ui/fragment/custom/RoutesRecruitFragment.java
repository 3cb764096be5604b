/*
 * Shows a pull-to-refresh, paged list of routes inside its host activity, which must be
 * AllRoutesActivity, and opens a ticket screen when a child view of a row is clicked. It holds no
 * presenter: refresh and load-more both ask the host to fetch, and the host pushes results back
 * through setListData or onFailure. setListData keeps the list in routeList, which
 * onItemChildClick later indexes by adapter position, so clicks act on the list last handed in.
 */
package com.tordevia.xiangyangtravel.mvp.ui.fragment.custom;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.tordevia.xiangyangtravel.R;
import com.tordevia.xiangyangtravel.app.utils.ui.RecyclerViewHelper;
import com.tordevia.xiangyangtravel.mvp.bean.entity.xytravelsub.custombus.CustomRouteInfo;
import com.tordevia.xiangyangtravel.mvp.ui.activity.travelsub.custombus.AllRoutesActivity;
import com.tordevia.xiangyangtravel.mvp.ui.activity.travelsub.custombus.TicketSelectActivity;
import com.tordevia.xiangyangtravel.mvp.ui.adapter.travelsub.custom.RouteListAdapter;

import java.util.List;

public class RoutesRecruitFragment extends BaseFragment implements BaseQuickAdapter.OnItemChildClickListener {
    @BindView(R.id.rv_recruit_route)
    RecyclerView rvRecruitRoute;
    @BindView(R.id.srl_recruit_routes)
    SwipeRefreshLayout srlRecruitRoutes;
    RecyclerViewHelper mRecyclerViewHelper;
    AllRoutesActivity activity;
    /**
     * Last list passed to setListData; item clicks read from it rather than from the adapter.
     */
    List<CustomRouteInfo.RouteDetailInfo> routeList;

    /**
     * Left empty, so no injection happens and no presenter is set; all data arrives from the host
     * activity.
     */
    @Override
    public void setupFragmentComponent(AppComponent appComponent) {

    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_routes_recruit, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The cast throws ClassCastException if the fragment is attached to any other activity,
        // and the lambdas below depend on this reference.
        activity = (AllRoutesActivity) getActivity();
        // Page size 20 is given to the helper, but no page number is tracked in this fragment.
        mRecyclerViewHelper = new RecyclerViewHelper.Builder<CustomRouteInfo.RouteDetailInfo>()
                .setRecyclerView(rvRecruitRoute)
                .setPageCount(20)
                .setSwipeRefreshLayout(srlRecruitRoutes)
                .setSwipeColorSchemeColors(Color.rgb(47, 233, 189))
                .setLayoutManager(new LinearLayoutManager(getActivity()))
                .setAdapter(new RouteListAdapter(null, RouteListAdapter.ROUTE_TYPE_RECRUIT))
                .setRequestRefreshListener(() -> activity.getAllRouteList())
                .setRequestLoadMoreListener(() -> activity.getAllRouteList())
                .setOnItemChildClickListener(this)
                .build();
    }

    @Override
    public void setData(Object data) {

    }

    public void setListData(List<CustomRouteInfo.RouteDetailInfo> routeList) {
        this.routeList = routeList;
        // Before initData has built the helper the list is only stored, not displayed.
        if (mRecyclerViewHelper != null) {
            mRecyclerViewHelper.doRefreshed(routeList);
        }
    }

    public void onFailure() {
        if (mRecyclerViewHelper != null) {
            // Stops the refresh spinner first, then hands the helper null through its
            // cannot-load-more path.
            mRecyclerViewHelper.setRefresh(false);
            mRecyclerViewHelper.doRefreshedCanNotLoadMore(null);
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        Intent intent = new Intent(getActivity(), TicketSelectActivity.class);
        // position is used directly as an index into routeList, so it must match the order of the
        // list handed to setListData.
        CustomRouteInfo.RouteDetailInfo routeDetailInfo = routeList.get(position);
        // Sets the flag on the stored object itself, so the element in routeList keeps it after
        // the ticket screen opens.
        routeDetailInfo.setRecruit(true);
        intent.putExtra("INTENT_SERIALIZABLE_ONE",routeDetailInfo);
        startActivity(intent);
    }
}
