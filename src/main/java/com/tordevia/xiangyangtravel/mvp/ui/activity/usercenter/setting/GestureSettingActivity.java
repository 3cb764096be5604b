/*
 * Lets the user turn gesture login on or off and open the screen to change it. The checkbox and
 * the modify row are set from the flag stored by UserUnloadManager, which refresh reads on every
 * resume and again after switching off. Switching on does not store anything here: it opens
 * GestureOperateActivity, and the next onResume shows whatever that screen saved.
 */
package com.tordevia.xiangyangtravel.mvp.ui.activity.usercenter.setting;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.tordevia.xiangyangtravel.R;
import com.tordevia.xiangyangtravel.app.manager.UserUnloadManager;

/**
 * 手势密码设置：开启（绘制新手势）、关闭、修改
 */
public class GestureSettingActivity extends BaseActivity {
    private CheckBox cbGesture;
    private View llGestureModify;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_gesture_setting;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        ((TextView) findViewById(R.id.title)).setText("手势密码");
        cbGesture = findViewById(R.id.cb_gesture);
        llGestureModify = findViewById(R.id.ll_gesture_modify);
        findViewById(R.id.tv_title_back).setOnClickListener(v -> finish());
        // A click listener rather than a change listener, so the setChecked calls in refresh do
        // not trigger this handler.
        cbGesture.setOnClickListener(v -> {
            if (cbGesture.isChecked()) {
                // The box stays checked while drawing; if the user backs out, onResume resets it
                // from the stored flag.
                startActivity(new Intent(this, GestureOperateActivity.class));
            } else {
                UserUnloadManager.getInstance().cancelGestureLogin(this);
                // refresh reads the stored flag again instead of relying on the checkbox state.
                refresh();
            }
        });
        llGestureModify.setOnClickListener(v -> startActivity(new Intent(this, GestureModifyCheckActivity.class)));
    }

    @Override
    protected void onResume() {
        super.onResume();
        refresh();
    }

    //开关与"修改手势密码"跟随是否已设置手势
    private void refresh() {
        boolean isSet = UserUnloadManager.getInstance().getGestureLogin(this);
        cbGesture.setChecked(isSet);
        llGestureModify.setVisibility(isSet ? View.VISIBLE : View.GONE);
    }
}
