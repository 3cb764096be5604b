/*
 * Lists service points near the stored location, filtered by a point business type chosen in a
 * spinner, with pull-to-refresh and paged load-more handled by RecyclerViewHelper. initData asks
 * the presenter only for the point types. onPointTypeSuccess fills the spinner and selects a type,
 * and that selection sends the first page request, whose results come back through onPointSuccess.
 * After each result, the helper's whole data list is stored in CommonConstants.NetworPointList, so
 * a tapped row and the detail screen read the same list. The page and pointType fields are shared
 * by the spinner, refresh and load-more callbacks.
 */
package com.tordevia.xiangyangtravel.mvp.ui.activity.travelsub.networkpoint;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.Spinner;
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
import com.tordevia.xiangyangtravel.app.constants.CommonConstants;
import com.tordevia.xiangyangtravel.app.utils.ui.RecyclerViewHelper;
import com.tordevia.xiangyangtravel.app.utils.ui.ToastUtil;
import com.tordevia.xiangyangtravel.di.component.travelsub.DaggerNetworkPointComponent;
import com.tordevia.xiangyangtravel.di.module.travelsub.NetworkPointModule;
import com.tordevia.xiangyangtravel.mvp.bean.entity.xytravelsub.point.NetworkPointInfo;
import com.tordevia.xiangyangtravel.mvp.bean.entity.xytravelsub.point.PointTypeInfo;
import com.tordevia.xiangyangtravel.mvp.contract.travelsub.NetworkPointContract;
import com.tordevia.xiangyangtravel.mvp.presenter.travelsub.NetworkPointPresenter;
import com.tordevia.xiangyangtravel.mvp.ui.adapter.travelsub.networkpoint.PointFilterAdapter;
import com.tordevia.xiangyangtravel.mvp.ui.adapter.travelsub.networkpoint.PointInfoAdapter;
import com.tordevia.xiangyangtravel.mvp.ui.widget.dialog.CommonProgressDialog;

import java.util.ArrayList;
import java.util.List;

public class NetworkPointActivity extends BaseActivity<NetworkPointPresenter>
        implements BaseQuickAdapter.OnItemChildClickListener, NetworkPointContract.View {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.layout_type_filter)
    LinearLayout layoutTypeFilter;
    @BindView(R.id.tv_select_type)
    TextView tvSelectType;
    @BindView(R.id.rv_network_point)
    RecyclerView rvNetworkPoint;
    @BindView(R.id.sp_point_select)
    Spinner spTypeFilter;
    @BindView(R.id.srl_network_point)
    SwipeRefreshLayout srlNetworkPoint;

    private CommonProgressDialog mProgressDialog;
    /**
     * Backs the spinner positions; onItemSelected indexes into it, and onPointTypeSuccess replaces
     * it with the received list.
     */
    private List<PointTypeInfo> mStringArray;
    PointFilterAdapter adapter;
    RecyclerViewHelper mRecyclerViewHelper;

    /**
     * type comes from the intent (0 when absent), pointType is -1 until a type is chosen, and page
     * is the 1-based page last requested.
     */
    int type;
    int pointType;
    int page;

    /**
     * Only type 0 preselects business type 0; any other type leaves -1 so that onPointTypeSuccess
     * picks the type from the names it receives.
     */
    private void initType() {
        type = getIntent().getIntExtra("INTENT_INT_FLAG", 0);
        pointType = -1;
        if (type == 0) {
            pointType = 0;
        }
    }

    /**
     * The popup spans the full width, wraps its content height and is anchored below the type
     * filter layout; it is focusable and outside-touchable.
     */
    private void showFilterView() {
        View contentView = View.inflate(this, R.layout.view_station_list, null);

        PopupWindow popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setFocusable(true);
        contentView.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        popupWindow.setOutsideTouchable(true);
        popupWindow.showAsDropDown(layoutTypeFilter);
    }

    @Override
    public void hideLoading() {
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        title.setText(getString(R.string.title_network_point_query));
        initType();
        // The adapter starts over an empty list and is filled later by addAll in
        // onPointTypeSuccess.
        mStringArray = new ArrayList<>();
        adapter = new PointFilterAdapter(this, mStringArray);
        spTypeFilter.setAdapter(adapter);
        spTypeFilter.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (mPresenter != null) {
                    // Any selection, including the programmatic setSelection from
                    // setSpinnerItemSelectedByType, restarts at page 1 with that item's business
                    // type. The page size of 20 matches the helper's page count.
                    pointType = mStringArray.get(position).getPointbusinessType();
                    page = 1;
                    mPresenter.allThePoints(CommonConstants.LATITUDE + "", CommonConstants.LONGITUDE + "", pointType, page, 20);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // No point list is requested here; the first list request happens only once a spinner item
        // is selected after the types arrive.
        if (mPresenter != null) {
            mPresenter.allThePointTypes();
        }

        // The page count of 20 must stay equal to the page size sent to allThePoints for the
        // helper to judge whether more pages exist.
        mRecyclerViewHelper = new RecyclerViewHelper.Builder<NetworkPointInfo>()
                .setRecyclerView(rvNetworkPoint).setPageCount(20).setSwipeRefreshLayout(srlNetworkPoint)
                .setSwipeColorSchemeColors(Color.rgb(47, 233, 189))
                .setLayoutManager(new LinearLayoutManager(this))
                .setAdapter(new PointInfoAdapter(null))
                .setRequestRefreshListener(() -> {
                    if (mPresenter != null) {
                        page = 1;
                        mPresenter.allThePoints(CommonConstants.LATITUDE + "", CommonConstants.LONGITUDE + "", pointType, page, 20);
                    }
                })
                .setRequestLoadMoreListener(() -> {
                    if (mPresenter != null) {
                        // The pre-increment asks for the next page, so after page 1 this requests
                        // page 2; page stays advanced even if that request fails.
                        mPresenter.allThePoints(CommonConstants.LATITUDE + "", CommonConstants.LONGITUDE + "", pointType, ++page, 20);
                    }
                }).setOnItemChildClickListener(this)
                .build();
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_network_point;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        Intent intent = new Intent(this, PointAddressActivity.class);
        intent.putExtra("INTENT_SERIALIZABLE_ONE", CommonConstants.NetworPointList.get(position));
        startActivity(intent);
    }

    @Override
    public void onPointFailure(String errorMessage) {
        ToastUtil.showShort(errorMessage);
        onRecyclerEmptyView();
    }

    @Override
    public void onPointSuccess(List<NetworkPointInfo> pointInfos, int count) {
        if (count == 1) {
            mRecyclerViewHelper.doRefreshed(pointInfos);
        } else {
            mRecyclerViewHelper.doLoadMore(pointInfos);
        }
        CommonConstants.NetworPointList = mRecyclerViewHelper.getData();
    }

    @Override
    public void onPointTypeSuccess(List<PointTypeInfo> pointTypes) {
        mStringArray = pointTypes;
        adapter.addAll(mStringArray);
        adapter.notifyDataSetChanged();
        if (type == 0) {
            setSpinnerItemSelectedByType(pointType);
        }
        if (type == 1) {
            for (PointTypeInfo infoType : mStringArray) {
                if (infoType.getTypeName().contains("爱心") || infoType.getTypeName().contains("老年")) {
                    pointType = infoType.getPointbusinessType();
                    setSpinnerItemSelectedByType(pointType);
                    break;
                }
            }
            if (pointType == -1) {
                pointType = 0;
                setSpinnerItemSelectedByType(pointType);
            }
        }
    }

    @Override
    public void onRecyclerEmptyView() {
        // Passing null with load-more disabled leaves an empty list.
        mRecyclerViewHelper.doRefreshedCanNotLoadMore(null);
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerNetworkPointComponent
                .builder()
                .appComponent(appComponent)
                .networkPointModule(new NetworkPointModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void showLoading() {
        if (mProgressDialog == null) {
            mProgressDialog = new CommonProgressDialog(this);
        }
        mProgressDialog.show();
    }

    @Override
    public void showMessage(String message) {
        ToastUtil.showShort(message);
    }

    @OnClick({R.id.tv_title_back, R.id.layout_point_select})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_title_back:
                finish();
                break;
            case R.id.layout_point_select:
                showFilterView();
                break;
        }
    }

    /**
     * Selects the first adapter item whose business type equals the argument. If no item matches,
     * the selection is left unchanged. The parameter shadows the field of the same name.
     */
    public void setSpinnerItemSelectedByType(int pointType) {
        PointFilterAdapter adapter = (PointFilterAdapter) spTypeFilter.getAdapter(); //get the adapter
        int index = adapter.getCount();
        for (int i = 0; i < index; i++) {
            if (pointType == adapter.getItem(i).getPointbusinessType()) {
                spTypeFilter.setSelection(i);
                break; // terminate loop
            }
        }
    }
}
