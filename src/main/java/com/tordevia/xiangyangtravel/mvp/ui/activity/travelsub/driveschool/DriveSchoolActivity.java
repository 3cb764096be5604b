/*
 * Shows a two-column, paged list of driving-school entries loaded through DriveSchoolPresenter,
 * with a hotline dial button and a tap on each entry that leads on to registration. initData
 * builds the list with RecyclerViewHelper and asks for page 1. Pull-to-refresh resets pageNo to 1,
 * and load-more raises it before asking. Replies come back through onGetCarModelList, which fills
 * page 1 or appends later pages. showMessage and onRecyclerEmptyView either roll pageNo back or
 * switch to the empty layout. The listeners, the results callback and the error path all share
 * pageNo, so it must equal the page last requested.
 */
package com.tordevia.xiangyangtravel.mvp.ui.activity.travelsub.driveschool;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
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
import com.tordevia.xiangyangtravel.app.manager.UserUnloadManager;
import com.tordevia.xiangyangtravel.app.utils.ui.RecyclerViewHelper;
import com.tordevia.xiangyangtravel.app.utils.ui.ToastUtil;
import com.tordevia.xiangyangtravel.app.utils.usermodelutils.LoginJudjeUtils;
import com.tordevia.xiangyangtravel.di.component.travelsub.DaggerDriveSchoolComponent;
import com.tordevia.xiangyangtravel.di.module.travelsub.DriveSchoolModule;
import com.tordevia.xiangyangtravel.mvp.bean.entity.busquery.CustomSerHotLineInfo;
import com.tordevia.xiangyangtravel.mvp.bean.entity.xytravelsub.driveschool.DriveSchoolEntity;
import com.tordevia.xiangyangtravel.mvp.contract.travelsub.DriveSchoolContract;
import com.tordevia.xiangyangtravel.mvp.presenter.travelsub.DriveSchoolPresenter;
import com.tordevia.xiangyangtravel.mvp.ui.activity.login.GatewayActivity;
import com.tordevia.xiangyangtravel.mvp.ui.adapter.travelsub.DriveSchoolAdapter;
import com.tordevia.xiangyangtravel.mvp.ui.widget.dialog.DialogUtils;
import com.tordevia.xiangyangtravel.mvp.ui.widget.dialog.OnCloseListener;

import java.util.List;

public class DriveSchoolActivity extends BaseActivity<DriveSchoolPresenter> implements BaseQuickAdapter.OnItemChildClickListener, DriveSchoolContract.View {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.iv_title_more)
    ImageView ivTitleMore;
    @BindView(R.id.srl_drive_list)
    SwipeRefreshLayout srlDriveList;
    @BindView(R.id.rv_drive_list)
    RecyclerView rvDriveList;
    @BindView(R.id.layout_empty)
    RelativeLayout layoutEmpty;

    /**
     * Page last requested. It is set to 1 by the initial load and by refresh, and raised by one
     * before each load-more, so after two load-mores it holds 3.
     */
    int pageNo;
    DriveSchoolAdapter mAdapter;
    RecyclerViewHelper mRecyclerViewHelper;
    /**
     * Number shown in the hotline dialog and dialed from it. It is set once in initData, either
     * from the hotline lookup or from the fallback literal when that lookup returns null.
     */
    String cshPhone;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the component from the app-wide graph and a module that carries this activity as
        // the view, then injects mPresenter; the later null checks on mPresenter guard every use.
        DaggerDriveSchoolComponent
                .builder()
                .appComponent(appComponent)
                .driveSchoolModule(new DriveSchoolModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        // Only returns the layout resource id to BaseActivity; no view is built here.
        return R.layout.activity_drive_school;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        title.setText(getResources().getString(R.string.title_drive_list));
        ivTitleMore.setImageResource(R.mipmap.icon_customer);
        CustomSerHotLineInfo cshInfo = UserUnloadManager.getInstance().getCSHByType(this, 2);
        // getCSHByType with type 2 may return null, so the phone falls back to the literal instead
        // of throwing.
        cshPhone = cshInfo!=null?cshInfo.getBusinessPhone():"0000-0000000";

        // The adapter starts with null data; rows reach it only through the helper's refresh and
        // load-more calls.
        mAdapter = new DriveSchoolAdapter(this, null);
        // Sets up a two-column grid, swipe refresh, a page size of 20 and routing of child clicks
        // to this activity; these two lambdas and the initial load below are the only places that
        // request pages.
        mRecyclerViewHelper = new RecyclerViewHelper.Builder()
                .setRecyclerView(rvDriveList)
                .setPageCount(20)
                .setSwipeRefreshLayout(srlDriveList)
                .setSwipeColorSchemeColors(Color.rgb(0x2f, 0xe9, 0xbd))
                .setLayoutManager(new GridLayoutManager(this, 2))
                .setAdapter(mAdapter)
                .setRequestRefreshListener(() -> {
                    pageNo = 1;
                    if (mPresenter != null)
                        mPresenter.getCarModelList(pageNo);
                })
                .setRequestLoadMoreListener(() -> {
                    // Pre-increment, so pageNo already holds the requested page when the reply or
                    // error arrives: 1 becomes 2 before the call, and onRecyclerEmptyView undoes
                    // it on failure.
                    if (mPresenter != null)
                        mPresenter.getCarModelList(++pageNo);
                }).setOnItemChildClickListener(this).build();

        // 获取列表数据
        if (mPresenter != null) {
            // pageNo is set only when a presenter exists; without one it stays 0 and no request is
            // sent.
            pageNo = 1;
            mPresenter.getCarModelList(pageNo);
        }
    }

    @OnClick({R.id.iv_title_more, R.id.tv_title_back})
    public void onViewClicked(View view) {
        // One handler serves both the menu icon and the back button, so it switches on the clicked
        // view's id.
        switch (view.getId()) {
            case R.id.iv_title_more:
                // The dialog shows the hotline number with call and cancel buttons. ACTION_DIAL
                // only opens the dialer with the number filled in; it places no call, so no call
                // permission is involved.
                DialogUtils.showTwoDialog(DriveSchoolActivity.this, cshPhone, "呼叫",  "取消", new OnCloseListener() {
                    public void onClick(Dialog dialog, boolean confirm) {
                        if(confirm){
                            Intent intent = new Intent(Intent.ACTION_DIAL);
                            Uri data = Uri.parse("tel:" + cshPhone);
                            intent.setData(data);
                            startActivity(intent);
                        }
                    }
                });
                break;
            case R.id.tv_title_back:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void showMessage(String message) {
        ToastUtil.showShort(message);
        // Every message, not only errors, also goes to onRecyclerEmptyView.
        onRecyclerEmptyView();
    }

    @Override
    public void onGetCarModelList(List<DriveSchoolEntity> carModelEntities, int pageNo) {
        // Placement uses the page number in the reply, not the field, so each reply lands
        // according to the page it answers.
        if(pageNo == 1) {
            // A page 1 with rows shows the list and hands the rows to the helper. A null or empty
            // page 1 shows the empty layout and leaves the helper untouched.
            if(carModelEntities != null && !carModelEntities.isEmpty()) {
                layoutEmpty.setVisibility(View.GONE);
                srlDriveList.setVisibility(View.VISIBLE);
                mRecyclerViewHelper.doRefreshedGone(carModelEntities);
            } else {
                layoutEmpty.setVisibility(View.VISIBLE);
                srlDriveList.setVisibility(View.GONE);
            }
        } else {
            // Every later page, even a null or empty one, goes to doLoadMoreGone.
            mRecyclerViewHelper.doLoadMoreGone(carModelEntities);
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        Intent intent;
        // A user who is not logged in goes to GatewayActivity without the entry. A logged-in user
        // gets DriveRegInfoActivity with the tapped entry attached under the key
        // INTENT_SERIALIZABLE_ONE.
        if(LoginJudjeUtils.isLogin(this)) {
            intent = new Intent(this, DriveRegInfoActivity.class);
            // Reads the row from mAdapter by the clicked position and casts it to
            // DriveSchoolEntity.
            DriveSchoolEntity entity = (DriveSchoolEntity) mAdapter.getData().get(position);
            intent.putExtra("INTENT_SERIALIZABLE_ONE", entity);
        } else {
            intent = new Intent(this, GatewayActivity.class);
        }
        startActivity(intent);
    }

    @Override
    public void onRecyclerEmptyView() {
        // A failed later page keeps the items shown; the footer offers that page again.
        if (pageNo > 1) {
            // Steps back to the last page that loaded, so the next load-more asks for the failed
            // page again: a failure on page 3 leaves pageNo at 2, and ++pageNo then requests 3.
            pageNo--;
            mRecyclerViewHelper.onLoadMoreFail();
            return;
        }
        // A failure on page 1, or on page 0 when no presenter ran, hides the list entirely and
        // tells the helper that no more pages can load.
        layoutEmpty.setVisibility(View.VISIBLE);
        srlDriveList.setVisibility(View.GONE);
        mRecyclerViewHelper.doRefreshedCanNotLoadMore(null);
    }
}
