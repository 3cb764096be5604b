/*
 * Shows the installed version name and asks the server about a newer one through
 * AboutUsPresenter.checkUpdate, once when the screen opens and again on each tap of the update
 * text. The presenter answers through checkUpdateSuccess, which compares version names and sets
 * the update text, or checkUpdateFail, which shows a toast. showLoading and hideLoading share one
 * progress dialog that is created on first use.
 */
package com.tordevia.xiangyangtravel.mvp.ui.activity.usercenter;

import android.os.Bundle;
import android.widget.TextView;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.tordevia.xiangyangtravel.R;
import com.tordevia.xiangyangtravel.app.utils.SystemUtils;
import com.tordevia.xiangyangtravel.app.utils.ui.ToastUtil;
import com.tordevia.xiangyangtravel.di.component.DaggerAboutUsComponent;
import com.tordevia.xiangyangtravel.di.module.user.AboutUsModule;
import com.tordevia.xiangyangtravel.mvp.bean.entity.VersionUpdateInfo;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.BaseJson;
import com.tordevia.xiangyangtravel.mvp.contract.usercenter.AboutUsContract;
import com.tordevia.xiangyangtravel.mvp.presenter.user.AboutUsPresenter;
import com.tordevia.xiangyangtravel.mvp.ui.widget.dialog.CommonProgressDialog;

/**
 * 关于我们: shows the installed version and asks the server whether a newer one exists.
 */
public class AboutUsActivity extends BaseActivity<AboutUsPresenter> implements AboutUsContract.View {

    /**
     * Looked up in initData; checkUpdateSuccess writes into tvUpdate, so it relies on initData
     * having run.
     */
    TextView tvVersion;
    TextView tvUpdate;
    CommonProgressDialog mProgressDialog;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerAboutUsComponent.builder()
                .appComponent(appComponent)
                .aboutUsModule(new AboutUsModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_about_us;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        ((TextView) findViewById(R.id.title)).setText(getString(R.string.title_about_us));
        findViewById(R.id.tv_title_back).setOnClickListener(v -> finish());
        tvVersion = findViewById(R.id.tv_version);
        tvUpdate = findViewById(R.id.tv_update);
        // The version string resource takes the local version name as its only format argument.
        tvVersion.setText(getString(R.string.txt_version_name, SystemUtils.getLocalVersionName(this)));
        // Tapping the status line runs the same check again, which also serves as a retry after a
        // failure.
        tvUpdate.setOnClickListener(v -> {
            if (mPresenter != null) {
                mPresenter.checkUpdate();
            }
        });
        if (mPresenter != null) {
            mPresenter.checkUpdate();
        }
    }

    @Override
    public void checkUpdateSuccess(BaseJson result) {
        // Cast without a type check, so this callback expects the result data to be a
        // VersionUpdateInfo or null.
        VersionUpdateInfo info = (VersionUpdateInfo) result.getData();
        // The server's version name differing from the installed one means a newer build exists.
        if (info != null && !info.getVersionName().equals(SystemUtils.getLocalVersionName(this))) {
            // Any difference counts: server 2.1.0 against installed 2.0.0 shows the new-version
            // text with 2.1.0, and so would an older name from the server.
            tvUpdate.setText(getString(R.string.txt_version_new, info.getVersionName()));
        } else {
            // A null payload also reaches this branch and is shown as the latest version.
            tvUpdate.setText(getString(R.string.txt_version_latest));
        }
    }

    @Override
    public void checkUpdateFail() {
        showMessage(getString(R.string.txt_version_check_fail));
    }

    @Override
    public void showLoading() {
        // Created once and reused, so repeated checks show the same dialog instead of stacking new
        // ones.
        if (mProgressDialog == null) {
            mProgressDialog = new CommonProgressDialog(this);
        }
        mProgressDialog.show();
    }

    @Override
    public void hideLoading() {
        // The null check covers hideLoading arriving before any showLoading.
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
        }
    }

    @Override
    public void showMessage(String message) {
        ToastUtil.showShort(message);
    }
}
