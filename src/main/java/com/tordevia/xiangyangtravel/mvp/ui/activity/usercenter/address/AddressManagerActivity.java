/*
 * Shows the user's saved receiving addresses and lets them either pick one for the calling screen
 * or open the add/edit screen. initData reads the INTENT_INT_FLAG mode, asks the presenter for
 * addresses, and builds a RecyclerViewHelper whose refresh and load-more both re-run the same
 * query. The presenter answers through getPostAddressInfo or showMessage, which switch between the
 * list and an empty placeholder. A row tap either returns the chosen address to the caller with
 * setResult or opens AddressAddActivity. A RESULT_OK coming back from that screen triggers another
 * query, so the list shows the change.
 */
package com.tordevia.xiangyangtravel.mvp.ui.activity.usercenter.address;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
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
import com.tordevia.xiangyangtravel.di.component.user.DaggerUserAddressComponent;
import com.tordevia.xiangyangtravel.di.module.user.UserAddressModule;
import com.tordevia.xiangyangtravel.mvp.bean.entity.user.address.AddressRegionInfo;
import com.tordevia.xiangyangtravel.mvp.bean.entity.user.address.ReceiverAddressInfo;
import com.tordevia.xiangyangtravel.mvp.contract.usercenter.AddressManagerContract;
import com.tordevia.xiangyangtravel.mvp.presenter.user.UserAddressPresenter;
import com.tordevia.xiangyangtravel.mvp.ui.adapter.user.UserAddressExAdapter;
import com.tordevia.xiangyangtravel.mvp.ui.widget.dialog.CommonProgressDialog;

import java.util.List;

public class AddressManagerActivity extends BaseActivity<UserAddressPresenter> implements BaseQuickAdapter.OnItemChildClickListener, AddressManagerContract.BidAddressView {

    /**
     * Launch intent kept from initData; in pick mode the tapped address is added to it and the
     * same intent is handed back as the result.
     */
    Intent intent;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.tv_title_more)
    TextView tvTitleMore;
    @BindView(R.id.iv_title_more)
    ImageView ivTitleMore;
    @BindView(R.id.rl_empty)
    RelativeLayout rlEmpty;
    @BindView(R.id.rv_address)
    RecyclerView rvAddress;
    @BindView(R.id.srl_address)
    SwipeRefreshLayout srlAddress;
    /**
     * Last list delivered by the presenter; onItemChildClick indexes into it by adapter position,
     * so it has to match what the adapter is showing.
     */
    List<ReceiverAddressInfo> mList;
    RecyclerViewHelper mRecyclerViewHelper;
    private CommonProgressDialog mCommonProgressDialog;
    /**
     * Mode read from INTENT_INT_FLAG. Only TYPE_ADD_ADDRESS makes a row tap open the editor; any
     * other value makes a row tap return that address and close.
     */
    int type;
    /**
     * Also serves as the request code for AddressAddActivity, which is how onActivityResult
     * recognises the editor's answer.
     */
    public static final int TYPE_ADD_ADDRESS = 1;


    /**
     * Stores the new list and switches views. An empty list hides the list and the add-new title
     * action, shows the placeholder, then stops refreshing with load-more disabled. A non-empty
     * list shows the list and the title action and passes the rows to the helper's doRefreshed.
     */
    @Override
    public void getPostAddressInfo(List<ReceiverAddressInfo> addressInfo) {
        this.mList = addressInfo;
        if (mList.isEmpty()) {
            rlEmpty.setVisibility(View.VISIBLE);
            srlAddress.setVisibility(View.GONE);
            tvTitleMore.setVisibility(View.GONE);

            mRecyclerViewHelper.setRefresh(false);
            if (mRecyclerViewHelper != null) {
                mRecyclerViewHelper.doRefreshedCanNotLoadMore(null);
            }

        } else {
            rlEmpty.setVisibility(View.GONE);
            srlAddress.setVisibility(View.VISIBLE);
            tvTitleMore.setVisibility(View.VISIBLE);
            if (mRecyclerViewHelper != null) {
                mRecyclerViewHelper.doRefreshed(mList);
            }
        }

    }

    /**
     * Besides the toast, puts the screen into the same empty state as an empty result, so rows
     * from an earlier query are hidden.
     */
    @Override
    public void showMessage(@NonNull String message) {
        ToastUtil.showShort(message);
        rlEmpty.setVisibility(View.VISIBLE);
        srlAddress.setVisibility(View.GONE);
        tvTitleMore.setVisibility(View.GONE);
        mRecyclerViewHelper.setRefresh(false);
        if (mRecyclerViewHelper != null) {
            mRecyclerViewHelper.doRefreshedCanNotLoadMore(null);
        }
    }

    /**
     * Builds the Dagger component with this activity as the view given to UserAddressModule and
     * injects mPresenter, which later calls null-check before use.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerUserAddressComponent
                .builder()
                .appComponent(appComponent)
                .userAddressModule(new UserAddressModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_mail_address;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        title.setText(getResources().getString(R.string.title_address_manager));
        ivTitleMore.setVisibility(View.GONE);
        tvTitleMore.setVisibility(View.GONE);
        tvTitleMore.setText(getResources().getString(R.string.txt_add_new_address));

        /** 来自哪里，是否需要选中 */
        intent = getIntent();
        // Defaults to 0 when the extra is absent, which means pick mode.
        type = intent.getIntExtra("INTENT_INT_FLAG", 0);
        // This first query goes out before mRecyclerViewHelper is assigned below.
        if (mPresenter != null) {
            mPresenter.queryAddress();
        }

        // 初始化recyclerView
        mRecyclerViewHelper = new RecyclerViewHelper.Builder()
                .setRecyclerView(rvAddress)
                .setPageCount(20)
                .setSwipeRefreshLayout(srlAddress)
                .setSwipeColorSchemeColors(Color.rgb(0x2f, 0xe9, 0xbd))
                .setLayoutManager(new LinearLayoutManager(this))
                .setAdapter(new UserAddressExAdapter(null))
                .setRequestRefreshListener(() -> {
                    if (mPresenter != null) {
                        mPresenter.queryAddress();
                    }
                }).setRequestLoadMoreListener(() -> {
                    // Load-more runs the same query as refresh; no page number is passed, so the
                    // whole list is reloaded.
                    if (mPresenter != null) {
                        mPresenter.queryAddress();
                    }
                }).setOnItemChildClickListener(this)
                .build();

    }

    /**
     * Tapping the address block either selects or edits depending on type; tapping the edit button
     * always opens the editor for that row.
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            case R.id.layout_address:
                // Pick mode: return the tapped address under INTENT_SERIALIZABLE_ONE and close;
                // the break inside the if skips the editor call below.
                if (type != TYPE_ADD_ADDRESS) {
                    intent.putExtra("INTENT_SERIALIZABLE_ONE", mList.get(position));
                    setResult(RESULT_OK, intent);
                    finish();
                    break;
                }
                toAddressDetail(mList.get(position));
                break;
            case R.id.tv_edit:          //在这里可以添加所需要的其他布局的监听事件
                toAddressDetail(mList.get(position));
                break;
        }
    }

    @Override
    public void getAddressInfo(int type, List<AddressRegionInfo> addressRegionInfoList) {
    }

    /**
     * Creates a new dialog on each call; hideLoading dismisses only the most recently created one.
     */
    @Override
    public void showLoading() {
        mCommonProgressDialog = new CommonProgressDialog(this);
        mCommonProgressDialog.show();
    }

    @Override
    public void hideLoading() {
        if (mCommonProgressDialog != null) {
            mCommonProgressDialog.dismiss();
        }
    }

    /**
     * The title action and the empty-state add button both open the editor with a null address,
     * meaning a new entry.
     */
    @OnClick({R.id.tv_title_back, R.id.tv_title_more, R.id.btn_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_title_back:
                finish();
                break;
            case R.id.tv_title_more:
            case R.id.btn_add:
                toAddressDetail(null);
                break;
        }
    }

    /**
     * Sends the address, or null for a new one, under INTENT_SERIALIZABLE_ONE and waits for a
     * result under request code TYPE_ADD_ADDRESS.
     */
    private void toAddressDetail(ReceiverAddressInfo receiverAddressInfo) {
        Intent intent = new Intent(this, AddressAddActivity.class);

        intent.putExtra("INTENT_SERIALIZABLE_ONE", receiverAddressInfo);
        startActivityForResult(intent, TYPE_ADD_ADDRESS);
    }

    /**
     * Reloads only when the editor reported RESULT_OK; a cancelled edit keeps the current list.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == TYPE_ADD_ADDRESS && resultCode == RESULT_OK && mPresenter != null) {
            mPresenter.queryAddress();
        }
    }
}
