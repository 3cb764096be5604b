/*
 * Lets the user search for schools by region and typed name, then returns the chosen school name
 * to the calling screen. On start the presenter loads regions. The first non-empty region list
 * selects its first region and runs an empty-text search. Later searches come from the confirm
 * button, keyboard submit, the region picker and the list's refresh and load-more hooks, and all
 * of them send the shared regionId and rearchTxt. Results arrive in getSchoolInfo, which feeds the
 * RecyclerViewHelper and keeps the names for item clicks. A child click puts the clicked name in
 * the result and finishes.
 */
package com.tordevia.xiangyangtravel.mvp.ui.activity.travelsub.cardbid;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.tordevia.xiangyangtravel.R;
import com.tordevia.xiangyangtravel.app.manager.PickerManager;
import com.tordevia.xiangyangtravel.app.utils.ui.RecyclerViewHelper;
import com.tordevia.xiangyangtravel.app.utils.ui.StatusBarUtils;
import com.tordevia.xiangyangtravel.app.utils.ui.ToastUtil;
import com.tordevia.xiangyangtravel.di.component.travelsub.DaggerBidCardComponent;
import com.tordevia.xiangyangtravel.di.module.travelsub.BidCardModule;
import com.tordevia.xiangyangtravel.mvp.bean.entity.xytravelsub.bidcard.BidRegionInfo;
import com.tordevia.xiangyangtravel.mvp.bean.entity.xytravelsub.bidcard.BidSchoolInfo;
import com.tordevia.xiangyangtravel.mvp.contract.travelsub.cardbid.CardBidContract;
import com.tordevia.xiangyangtravel.mvp.presenter.travelsub.cardbid.BidSchoolInfoPresenter;
import com.tordevia.xiangyangtravel.mvp.ui.adapter.travelsub.bidcard.BidSchoolAdapter;

import java.util.ArrayList;
import java.util.List;

public class SchoolSearchActivity extends BaseActivity<BidSchoolInfoPresenter> implements SearchView.OnQueryTextListener, BaseQuickAdapter.OnItemChildClickListener, CardBidContract.BidSchoolInfoView {


    @BindView(R.id.sv_input_search_all)
    SearchView mSearchView;

    @BindView(R.id.tv_area)
    TextView tvArea;
    @BindView(R.id.iv_area_indicator)
    ImageView ivAreaIndicator;
    @BindView(R.id.srl_school)
    SwipeRefreshLayout srlSchool;
    @BindView(R.id.rv_search_school)
    RecyclerView rvSearchSchool;
    @BindView(R.id.layout_select_area)
    LinearLayout layoutArea;

    /**
     * The incoming intent is reused as the result, so the chosen school name goes back alongside
     * whatever extras the caller sent.
     */
    Intent intent;

    RecyclerViewHelper mRecyclerViewHelper;

    /**
     * Regions from the presenter. The list starts empty so the area click can test isEmpty before
     * any reply arrives.
     */
    List<BidRegionInfo> mList;

    /**
     * Index of the region last picked, handed back to the picker so it opens on that entry. Its
     * starting value of 0 matches the first region chosen by default.
     */
    private int selectAreaPosition;

    //查询条件
    String regionId;
    String rearchTxt;

    /**
     * Names from the latest school reply; onItemChildClick reads the clicked position from this
     * list.
     */
    List<String> mShoolList;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_school_search;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {


        StatusBarUtils.setColor(this, Color.WHITE, 0);
        StatusBarUtils.changeStatusBarTextColor(this, true);
        intent = getIntent();
        mList = new ArrayList<>();
        initSearchView();
        // Region loading starts first, and its reply triggers the first school search.
        if (mPresenter != null) {
            mPresenter.getRegionInfo();
        }
        //获取学校信息
        mRecyclerViewHelper = new RecyclerViewHelper.Builder<>()
                .setRecyclerView(rvSearchSchool)
                .setPageCount(20)
                .setSwipeRefreshLayout(srlSchool)
                .setSwipeColorSchemeColors(Color.rgb(47, 233, 189))
                .setLayoutManager(new LinearLayoutManager(this))
                .setAdapter(new BidSchoolAdapter(null))
                .setRequestRefreshListener(() -> {
                    // Refresh and load-more both issue the same request from the current regionId
                    // and rearchTxt; no page argument is passed here.
                    if (mPresenter != null) {
                        mPresenter.getSchoolInfo(regionId, rearchTxt);
                    }
                })
                .setRequestLoadMoreListener(() -> {
                    if (mPresenter != null) {
                        mPresenter.getSchoolInfo(regionId, rearchTxt);
                    }
                })
                .setOnItemChildClickListener(this)
                .build();
    }

    /**
     * 美化搜索框
     */
    private void initSearchView() {
        mSearchView.setFocusable(true);
        mSearchView.setFocusableInTouchMode(true);
        mSearchView.requestFocus();
        mSearchView.setIconified(true);
        //监听事件
        mSearchView.setOnQueryTextListener(this);
        //修改字体和背景
        ((TextView) mSearchView.findViewById(R.id.search_src_text)).setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        // search_src_text and search_plate are SearchView's inner text field and its plate. Making
        // the plate transparent hides the default underline background.
        mSearchView.findViewById(R.id.search_plate).setBackgroundColor(Color.TRANSPARENT);
    }


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component with a module that gets this activity as its view, then injects the
        // presenter into mPresenter.
        DaggerBidCardComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .bidCardModule(new BidCardModule(this))
                .build()
                .inject(this);

    }


    @Override
    public void showMessage(@NonNull String message) {
        ToastUtil.showShort(message);
        // After any message the helper stops the refresh spinner and is given a null list through
        // doRefreshedCanNotLoadMore, which ends further loading.
        if (mRecyclerViewHelper != null) {
            mRecyclerViewHelper.setRefresh(false);
            mRecyclerViewHelper.doRefreshedCanNotLoadMore(null);
        }
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        if (mPresenter != null) {
            // The query is only remembered when a presenter exists, so refresh and load-more
            // repeat the last submitted text.
            rearchTxt = query;
            mPresenter.getSchoolInfo(regionId, query);
        }
        // Returning false leaves SearchView's own submit handling to run as well.
        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        // Typing alone does not search; only a submit does.
        return false;
    }

    //切换图片
    private void ckgDrawable() {

        // Compares the current drawable's constant state with the down icon's to tell which arrow
        // is showing, then swaps to the other arrow. It is called when the picker opens and again
        // after a region is chosen.
        Drawable.ConstantState constantState = ivAreaIndicator.getDrawable().getCurrent().getConstantState();
        Drawable dwUp = getResources().getDrawable(R.mipmap.query_icon_down);
        Drawable.ConstantState constantState2 = dwUp.getConstantState();
        if (constantState.equals(constantState2)) {
            ivAreaIndicator.setImageResource(R.mipmap.query_icon_up);
        } else {
            ivAreaIndicator.setImageResource(R.mipmap.query_icon_down);
        }
    }

    @Override
    public void getSchoolInfo(BidSchoolInfo bidSchoolInfo) {
        // The names are stored before the helper gets them, so a later click position can be
        // mapped back to a name.
        mShoolList = bidSchoolInfo.getSchoolName();
        if (mRecyclerViewHelper != null) {
            mRecyclerViewHelper.doRefreshed(bidSchoolInfo.getSchoolName());
        }
    }

    @Override
    public void getRegionInfo(List<BidRegionInfo> list) {
        // An empty reply leaves mList empty, so the area row shows the failure toast instead of
        // opening the picker.
        if (!list.isEmpty()) {
            mList = list;
            tvArea.setText(list.get(0).getRegionName());
            regionId = list.get(0).getRegionId();
            // Searches the first region with empty text, which also resets rearchTxt to an empty
            // string.
            onQueryTextSubmit("");
        }

    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

        // position indexes mShoolList, so this relies on that list matching what the adapter
        // shows.
        intent.putExtra("INTENT_STRING_ORDERINFO", mShoolList.get(position));
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    @OnClick({R.id.layout_select_area, R.id.tv_title_back, R.id.btn_search_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_select_area:
                if (mList.isEmpty()) {
                    ToastUtil.showShort("获取区域信息失败！");
                    return;
                }

                ckgDrawable();

                // The callback stores the picked index and region, then reruns the search with the
                // text currently in the box, so changing region reloads the list.
                PickerManager.getInstance().onAreaPicker(this, selectAreaPosition, mList, (selectAreaIndex, region) -> {
                    selectAreaPosition = selectAreaIndex;
                    regionId = region.getRegionId();
                    tvArea.setText(region.getRegionName());
                    onQueryTextSubmit(mSearchView.getQuery().toString());
                    ckgDrawable();
                });
                break;
            case R.id.tv_title_back:
                finish();
                break;
            case R.id.btn_search_sure:
                // The confirm button submits the box's current text the same way the keyboard
                // submit does.
                onQueryTextSubmit(mSearchView.getQuery().toString());
                break;
        }
    }
}
