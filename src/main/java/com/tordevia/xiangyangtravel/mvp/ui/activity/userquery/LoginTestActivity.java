/*
 * Provides a minimal activity wired to LoginTestPresenter through a component that gets the app
 * component and this view. It sets the activity_login_test layout, loads no data, and uses a
 * fragment-based WaitDialog to show loading. testLogin only shows a short toast.
 */
package com.tordevia.xiangyangtravel.mvp.ui.activity.userquery;

import static com.jess.arms.utils.Preconditions.checkNotNull;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Toast;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.tordevia.xiangyangtravel.R;
import com.tordevia.xiangyangtravel.di.component.DaggerLoginTestComponent;
import com.tordevia.xiangyangtravel.mvp.contract.userquery.LoginTestContract;
import com.tordevia.xiangyangtravel.mvp.presenter.LoginTestPresenter;
import com.tordevia.xiangyangtravel.mvp.ui.widget.dialog.WaitDialog;

public class LoginTestActivity extends BaseActivity<LoginTestPresenter> implements LoginTestContract.View {

    private WaitDialog mLoading;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_login_test;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Here the view is passed straight to the component builder instead of through a module,
        // and injecting assigns mPresenter.
        DaggerLoginTestComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void showLoading() {
        // The true argument is passed to WaitDialog.newInstance, and the dialog is attached
        // through the support fragment manager, so it is shown as a fragment and not as a plain
        // dialog.
        mLoading = WaitDialog.newInstance(true);
        mLoading.show(getSupportFragmentManager());
    }

    @Override
    public void hideLoading() {
        // The null check covers hideLoading being called before showLoading has ever run.
        if (mLoading != null) {
            mLoading.dismiss();
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        checkNotNull(message);

        ArmsUtils.snackbarText(message);
    }

    public void launchActivity(@NonNull Intent intent) {
        checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    public void killMyself() {
        finish();
    }

    /**
     * The View parameter is unused, and the method's public signature is the form a click handler
     * declared in XML requires.
     */
    public void testLogin(View view) {
        Toast.makeText(this, "testLogin", Toast.LENGTH_SHORT).show();
    }
}
