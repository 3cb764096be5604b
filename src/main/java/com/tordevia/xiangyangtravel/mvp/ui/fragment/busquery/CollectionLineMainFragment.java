/*
 * Shows the user's saved bus lines in a swipe-refresh list and loads them lazily, only once the
 * view is set up and the page is visible. setUserVisibleHint and initData each set one of two
 * flags, and whichever runs second calls getLocationPermission. That method checks the network,
 * then the system location switch, then the runtime location permission. It asks the presenter to
 * query the collection only when all three pass; a failure stops the refresh spinner or offers a
 * system settings screen. Event bus messages can rerun the same check or tell the presenter to
 * clear its data.
 */
package com.tordevia.xiangyangtravel.mvp.ui.fragment.busquery;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.blankj.utilcode.util.PermissionUtils;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tordevia.xiangyangtravel.R;
import com.tordevia.xiangyangtravel.app.config.EventBusTags;
import com.tordevia.xiangyangtravel.app.constants.CommonConstants;
import com.tordevia.xiangyangtravel.app.utils.NetworkUtils;
import com.tordevia.xiangyangtravel.app.utils.app.CommonUtils;
import com.tordevia.xiangyangtravel.app.utils.usermodelutils.dialogutils.RegisteredDialog;
import com.tordevia.xiangyangtravel.di.component.busquery.DaggerBusQueryComponent;
import com.tordevia.xiangyangtravel.di.module.busquery.BusQueryModule;
import com.tordevia.xiangyangtravel.mvp.contract.busquery.BusQueryContract;
import com.tordevia.xiangyangtravel.mvp.presenter.busquery.CollectionLineMainPresenter;
import com.tordevia.xiangyangtravel.mvp.ui.widget.dialog.DialogUtils;
import com.tordevia.xiangyangtravel.mvp.ui.widget.dialog.OnCloseListener;

import io.reactivex.functions.Consumer;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

/**
 * ================================================
 * Description:收藏线路主页
 * ================================================
 */
public class CollectionLineMainFragment extends BaseFragment<CollectionLineMainPresenter> implements BusQueryContract.CollectionLineMainView {

    /**
     * Request code for the system location-settings screen; onActivityResult matches it to know
     * the user is coming back from that screen.
     */
    public static final int REQUEST_CODE_FOR_GPS = 2222;
    @BindView(R.id.rv_favorite_line_main)
    RecyclerView mRecyclerView;
    @BindView(R.id.swipe_layout_favorite_line_main)
    SwipeRefreshLayout mSwipeRefreshLayout;
    //是否可见
    boolean isVisible = false;
    /**
     * isInit becomes true only after initData has created mRxPermissions and set up the list, so
     * setUserVisibleHint cannot reach getLocationPermission before those exist; both flags are
     * cleared in onDestroyView.
     */
    boolean isInit = false;
    /**
     * Created in initData from this fragment and used for every location permission request.
     */
    private RxPermissions mRxPermissions;

    public static CollectionLineMainFragment newInstance() {
        return new CollectionLineMainFragment();
    }
    /**
     * 黑名单或token过期时回调此方法
     */
    @Subscriber(tag = "black_list_or_token")
    private void clearData(String message) {
        // Reached through the event bus with the "black_list_or_token" tag; the message text is
        // ignored, only the presenter's data is cleared, and nothing happens if no presenter was
        // injected.
        if (mPresenter != null)
            mPresenter.clearData();
    }

    /**
     * 申请位置权限
     */
    @SuppressLint("CheckResult")
    public void getLocationPermission() {
        // Checks run in a fixed order (network, then location switch, then permission), and each
        // failed check returns early so the favorites query is never sent.
        if (!NetworkUtils.isNetWorkAvailable(getContext())) {
            if (mPresenter != null)
                mPresenter.onRefreshNetWorkError();
            return;
        }
        // With location services off, a two-button dialog is shown and the spinner is stopped; the
        // check is not retried here but from onActivityResult after the settings screen closes.
        if (!CommonUtils.isOPen(getActivity())) {
            DialogUtils.showTwoDialog(getActivity(),
                    getString(R.string.gsp_switch_open),
                    getString(R.string.cancle),
                    getString(R.string.ensure),
                    new OnCloseListener() {
                        @Override
                        public void onClick(Dialog dialog, boolean confirmed) {
                            // The settings screen opens when the listener reports confirmed as
                            // false; the dialog is dismissed in both cases.
                            if (!confirmed) {
                                // 转到系统定位页面
                                Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                                startActivityForResult(intent, REQUEST_CODE_FOR_GPS);
                            }
                            dialog.dismiss();
                        }
                    });
            mPresenter.setRecyclerViewRefresh(false);
            return;
        }

        // The request emits one Boolean telling whether the location permissions were granted.
        mRxPermissions
                .request(CommonConstants.REQUEST_PERMISSIONS_LOCATION)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean granted) throws Exception {
                        // The emission can arrive after the presenter is gone, in which case it is
                        // dropped quietly.
                        if (mPresenter == null)
                            return;
                        if (granted) {
                            //请求“我的收藏”“
                            mPresenter.queryCollectionLine();
                        } else {
                            // On denial the spinner is stopped and a dialog is shown whose right
                            // button opens the app's system details page; the left button does
                            // nothing.
                            mPresenter.setRecyclerViewRefresh(false);
                            RegisteredDialog.getRegisterDialog(getActivity(), getString(R.string.please_allow_location_permission), "取消", "确定", new RegisteredDialog.OnDialogLinster() {
                                @Override
                                public void leftButton() {

                                }

                                @Override
                                public void rightButton() {
                                    PermissionUtils.launchAppDetailsSettings();
                                }
                            });
                        }
                    }
                });

    }

    /**
     * mRxPermissions and the list must exist before isInit is set, because setUserVisibleHint
     * calls getLocationPermission as soon as isInit is true. If the page is already visible, for
     * example because setUserVisibleHint(true) ran before the view was created, loading starts
     * here.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        mRxPermissions = new RxPermissions(this);

        if (mPresenter != null)
            mPresenter.initRecyclerView(mSwipeRefreshLayout, mRecyclerView);

        isInit = true;
        if (isVisible)
            getLocationPermission();

    }

    @Override
    public View initView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_collection_line_main, container, false);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode 0 is Activity.RESULT_CANCELED; on that code from the settings screen the
        // whole check runs again, so the dialog reappears if location is still off.
        if (resultCode == 0 && requestCode == REQUEST_CODE_FOR_GPS) {//从gps打开页面回来后，检测gps是否打开
            getLocationPermission();
        }
    }

    @Override
    public void onDestroyView() {

        super.onDestroyView();
        // With both flags reset, a recreated view waits for both initData and a new visible hint
        // before it loads again.
        isVisible = false;
        isInit = false;
    }

    /**
     * 刷新我的收藏
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "event_tag_my_collection")
    public void refreshMyCollection(Message msg) {
        // Only messages whose what equals SETTING_EVENT_MY_COLLECTION_REFRESH reload the list;
        // others on this tag are ignored, and MAIN mode delivers them on the main thread.
        if (msg.what == EventBusTags.SETTING_EVENT_MY_COLLECTION_REFRESH) {
            getLocationPermission();
        }
    }

    public void setData(@Nullable Object data) {

    }

    public void setNoData() {
        mPresenter.setRefreshedCanNotLoadMore();
    }

    /**
     * fragment 懒加载
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Example: a true hint before the view exists only sets isVisible, and initData later sees
        // it and loads; a true hint after initData loads at once, and so does every later true
        // hint.
        if (getUserVisibleHint()) {
            isVisible = true;
            if (isInit) {
                getLocationPermission();
            }
        } else {
            isVisible = false;
        }
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // The module receives this fragment as its view, and inject stores the presenter in
        // mPresenter, which most methods here check for null before use.
        DaggerBusQueryComponent
                .builder()
                .appComponent(appComponent)
                .busQueryModule(new BusQueryModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Any message from the presenter is shown as-is in an alert dialog.
        DialogUtils.showAlertDialog(getActivity(), message);
    }
}
