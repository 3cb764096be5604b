package com.tordevia.xiangyangtravel.mvp.ui.activity.base;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.mvp.IPresenter;
import com.tordevia.xiangyangtravel.app.utils.nfc.XYCardHelper;

/**
 * Base of the screens that read a transit card over NFC: holds the card helper, turns on NFC
 * foreground dispatch while the screen is resumed, and makes each new NFC intent the current one
 * (the helper reads the tag from getIntent()).
 */
public abstract class BaseNFCActivity<P extends IPresenter> extends BaseActivity<P> implements XYCardHelper.XyNfcHelperListener {
    // Declared here so that BaseNFCActivity_MembersInjector (this package) can set it.
    protected P mPresenter;
    protected XYCardHelper mXyCardHelper;
    // Set by the main screen: NFC switched off is then not reported with a dialog.
    protected boolean isHidden;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Created before super.onCreate, whose initData may already hand an NFC intent to it.
        mXyCardHelper = XYCardHelper.getInstants(this, this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (isHidden) {
            mXyCardHelper.onHomeResume();
        } else {
            mXyCardHelper.onResume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        mXyCardHelper.onPause();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
    }

    @Override
    protected void onDestroy() {
        mXyCardHelper.onDestroy();
        super.onDestroy();
        if (mPresenter != null) {
            mPresenter.onDestroy();
        }
        mPresenter = null;
    }
}
