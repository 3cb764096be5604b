/*
 * Shows a searchable, paged list of lost-and-found entries from LostFoundPresenter, with a picture
 * preview and a call dialog on each row. Every request goes through lostFoundSearch(pageNo,
 * searchValue). The search box sets both fields and asks for page 1, pull-to-refresh asks for page
 * 1 again with the current query, and load-more raises pageNo first. Replies arrive in
 * getLostListSuccess, which replaces or appends rows according to the page they answer.
 * showMessage and onRecyclerEmptyView clear the list and stop paging.
 */
package com.tordevia.xiangyangtravel.mvp.ui.activity.travelsub.lostfound;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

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
import com.tordevia.xiangyangtravel.app.utils.ui.RecyclerViewHelper;
import com.tordevia.xiangyangtravel.app.utils.ui.ToastUtil;
import com.tordevia.xiangyangtravel.di.component.travelsub.DaggerLostFoundComponent;
import com.tordevia.xiangyangtravel.di.module.travelsub.LostFoundModule;
import com.tordevia.xiangyangtravel.mvp.bean.entity.xytravelsub.LostFoundListEntity;
import com.tordevia.xiangyangtravel.mvp.contract.travelsub.LostFoundContract;
import com.tordevia.xiangyangtravel.mvp.presenter.travelsub.LostFoundPresenter;
import com.tordevia.xiangyangtravel.mvp.ui.adapter.travelsub.LostFoundAdapter;
import com.tordevia.xiangyangtravel.mvp.ui.widget.dialog.DialogUtils;
import com.tordevia.xiangyangtravel.mvp.ui.widget.dialog.OnCloseListener;
import com.tordevia.xiangyangtravel.mvp.ui.widget.recyclerview.RecyclerViewSpacesItemDecoration;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LostFoundActivity extends BaseActivity<LostFoundPresenter> implements BaseQuickAdapter.OnItemChildClickListener, LostFoundContract.LostFoundView {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.sv_input_search_all)
    SearchView mSearchView;
    @BindView(R.id.rv_lost_found)
    RecyclerView rvLostFound;
    @BindView(R.id.srl_lost_found)
    SwipeRefreshLayout srlLostFound;

    RecyclerViewHelper mRecyclerViewHelper;
    /**
     * Page last requested. It is reset to 1 by the initial setup, by refresh and by every search,
     * and raised by one before each load-more.
     */
    int pageNo;
    /**
     * Query sent with every request, so refresh and load-more repeat the last search. It starts as
     * an empty string and afterwards holds the last submitted or typed text.
     */
    String searchValue;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerLostFoundComponent
                .builder()
                .appComponent(appComponent)
                .lostFoundModule(new LostFoundModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_lost_found;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        title.setText(getResources().getString(R.string.title_lost_found));
        initSearchView(); // 初始化搜索框
        initRecyclerView(); // 初始化recyclerView
    }

    @OnClick({R.id.tv_title_back})
    public void onViewClicked() {
        finish();
    }

    @Override
    public void showMessage(String message) {
        ToastUtil.showShort(message);
        onRecyclerEmptyView();
    }

    @Override
    public void getLostListSuccess(int page, List<LostFoundListEntity.LostFoundEntity> data) {
        // A reply with null data, or one arriving before the helper exists, leaves the list as it
        // was.
        if(mRecyclerViewHelper != null && data != null) {
            // Page 1 replaces the rows; any other page appends to them.
            if(page == 1) {
                mRecyclerViewHelper.doRefreshed(data);
            } else {
                mRecyclerViewHelper.doLoadMore(data);
            }
        }
    }

    /**
     * 初始化搜索框
     */
    private void initSearchView() {
        // Starts collapsed to its icon and not focusable, so it does not take focus when the
        // screen opens.
        mSearchView.setIconified(true);
        mSearchView.setFocusable(false); // 不获得焦点
        // 文本改变监听事件
        mSearchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                if(mPresenter != null) {
                    pageNo = 1;
                    searchValue = query;
                    mPresenter.lostFoundSearch(pageNo, searchValue);
                }
                // Returning false leaves SearchView's default submit handling in place.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                if(mPresenter != null) {
                    pageNo = 1;
                    searchValue = newText;
                    mPresenter.lostFoundSearch(pageNo, searchValue);
                }
                return false;
            }
        });

        // 获取并改变搜索文本框
        TextView tvSearch = mSearchView.findViewById(R.id.search_src_text);
        tvSearch.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f);

        // 去掉搜索框默认背景颜色
        View searchPlate = mSearchView.findViewById(R.id.search_plate);
        searchPlate.setBackgroundColor(Color.TRANSPARENT);
    }

    /**
     * 初始化recyclerView
     */
    private void initRecyclerView() {
        // Resets the shared request state before the list is built, so the first request asks for
        // page 1 with an empty query.
        pageNo = 1;
        searchValue = "";
        // 初始化列表
        mRecyclerViewHelper = new RecyclerViewHelper.Builder()
                .setRecyclerView(rvLostFound)
                .setPageCount(20)
                .setSwipeRefreshLayout(srlLostFound)
                .setSwipeColorSchemeColors(Color.rgb(0x2f, 0xe9, 0xbd))
                .setLayoutManager(new LinearLayoutManager(this))
                .setAdapter(new LostFoundAdapter(this, null))
                .setRequestRefreshListener(() -> {
                    if(mPresenter != null) {
                        pageNo = 1;
                        mPresenter.lostFoundSearch(pageNo, searchValue);
                    }
                })
                .setRequestLoadMoreListener(() -> {
                    if(mPresenter != null) {
                        // Pre-increment: with pageNo at 1, the next load-more asks for page 2 with
                        // the same searchValue.
                        mPresenter.lostFoundSearch(++pageNo, searchValue);
                    }
                }).setOnItemChildClickListener(this).build();
        // 设置item间距
        Map<String, Integer> spaces = new HashMap<>();
        // The decoration gets only a top spacing, taken from the qb_px_24 dimension in pixels.
        spaces.put("top_decoration", this.getResources().getDimensionPixelSize(R.dimen.qb_px_24));
        rvLostFound.addItemDecoration(new RecyclerViewSpacesItemDecoration(spaces));

        // 初始加载数据
        if(mPresenter != null) {
            // Runs only when a presenter exists; otherwise no request is sent.
            mPresenter.lostFoundSearch(pageNo, searchValue);
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        view.setFocusable(true);
        view.setFocusableInTouchMode(true);
        // Only the picture and phone children react; taps on any other child fall through.
        switch (view.getId()) {
            case R.id.iv_matter_picture:
                // Reads the row from the adapter passed in and opens a preview of its article
                // image.
                DialogUtils.showPictureShowDialog(LostFoundActivity.this, ((LostFoundListEntity.LostFoundEntity)adapter.getData().get(position)).getArticleImg());
                break;
            case R.id.tv_contact_phone: // 拨打联系电话
                // phone is final so the dialog listener can capture it. Confirming opens the
                // dialer with the number filled in and places no call.
                final String phone = ((LostFoundListEntity.LostFoundEntity)adapter.getData().get(position)).getPhone();
                DialogUtils.showTwoDialog(LostFoundActivity.this, phone, "呼叫",  "取消", new OnCloseListener() {
                    public void onClick(Dialog dialog, boolean confirm) {
                        if(confirm){
                            Intent intent = new Intent(Intent.ACTION_DIAL);
                            Uri data = Uri.parse("tel:" + phone);
                            intent.setData(data);
                            startActivity(intent);
                        }
                    }
                });
                break;
            default:
                break;
        }
    }

    @Override
    public void onRecyclerEmptyView() {
        // Every error or empty signal replaces the rows with nothing and stops further loading.
        // pageNo is left as it is until the next refresh or search sets it back to 1.
        mRecyclerViewHelper.doRefreshedCanNotLoadMore(null);
    }
}
