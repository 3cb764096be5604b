/*
 * Checks the stored gesture before it may be changed. A correct drawing starts
 * GestureOperateActivity and finishes this screen. Wrong drawings are handled as in the check
 * screen: the count drops from 5, the hint is shown, the views shake, the phone vibrates and the
 * pattern is reset after 300 ms. At the try limit the layout is locked, the user data and
 * preferences are cleared, and the same tagged event is posted. Unlike the check screen, both the
 * title back view and the back key close it.
 */
package com.tordevia.xiangyangtravel.mvp.ui.activity.usercenter.setting;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.mellebex.baselibrary.util.DensityUtil;
import com.mellebex.baselibrary.gesture.GestureLockLayout;
import com.jess.arms.integration.AppManager;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.tordevia.xiangyangtravel.R;
import com.tordevia.xiangyangtravel.app.api.cache.impl.UserCacheImpl;
import com.tordevia.xiangyangtravel.app.manager.UserUnloadManager;
import com.tordevia.xiangyangtravel.app.utils.SPUtils;
import com.tordevia.xiangyangtravel.mvp.ui.activity.MainActivity;

import org.simple.eventbus.EventBus;

public class GestureModifyCheckActivity extends BaseActivity {

    @BindView( R.id.tv_gesture_tip )
    TextView tvGestureTip;
    @BindView( R.id.hintTV )
    TextView hintTV;
    @BindView( R.id.gesture_view )
    GestureLockLayout gestureView;
    @BindView(R.id.title )
    TextView title;
    private Animation animation;
    private Context   mContext;
    /**
     * The count starts at 5 to match setTryTimes(5) below. The two must change together.
     */
    private int       mNumber = 5;


    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_gesture_modify_check;
    }

    @OnClick( R.id.tv_title_back )
    public void onViewClicked() {
        finish();
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mContext = this;
        title.setText("修改手势密码");
        gestureView.setDotCount( 3 );
        gestureView.setMode( 1 );                                                            // 设置模式
        gestureView.setTryTimes( 5 );                                                        // 设置最多可以尝试的次数
        animation = AnimationUtils.loadAnimation( this, R.anim.shake );
        String gesturePassword = UserUnloadManager.getInstance().getGestureContent(this);
        // A missing stored gesture finishes the screen, but the rest of initData still runs.
        if (gesturePassword != null) {
            gestureView.setAnswer( gesturePassword );

        } else {
            finish();
        }

        gestureView.setOnLockVerifyListener( new GestureLockLayout.OnLockVerifyListener() {
            @Override
            public void onGestureSelected(int id) {
            }

            @Override
            public void onGestureFinished(boolean success) {
                if (success) {
                    // Starting the set screen and then finishing means that leaving
                    // GestureOperateActivity does not return here.
                    Intent intent = new Intent( GestureModifyCheckActivity.this,
                            GestureOperateActivity.class );
                    startActivity( intent );
                    finish();
                } else {
                    hintTV.setVisibility( View.VISIBLE );
                    // The count is lowered before display, so a third wrong drawing reads 2.
                    --mNumber;
                    hintTV.setText( "密码错误，还可以输入" + mNumber + "次" );
                    //设置指定的动画
                    hintTV.startAnimation( animation );
                    gestureView.startAnimation( animation );
                    DensityUtil.vibrate( mContext );
                }
                // The reset is also scheduled after success, while the screen is finishing.
                resetGesture();
            }

            @Override
            public void onGestureTryTimesBoundary() {
                // 超出最大次数时，不能继续使用，按钮不可点击
                gestureView.setTouchable( false );
                // 清除用户数据
                UserCacheImpl.getInstance().clearUser(mContext);
                SPUtils.clear(mContext);
                // The event goes to subscribers of the "black_list_or_token" tag, with the string
                // "null" as its payload.
                EventBus.getDefault().post("null", "black_list_or_token");
                AppManager.getAppManager().killAll( MainActivity.class);
            }
        } );

    }

    @Override
    public void onBackPressed() {
        // Back leaves without verification, unlike GestureCheckActivity, which ignores it.
        finish();
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    /**
     * The drawn pattern stays on screen for 300 ms before the layout clears it, so the shake can
     * be seen.
     */
    private void resetGesture() {
        new Handler().postDelayed( new Runnable() {
            public void run() {
                gestureView.resetGesture();
            }
        }, 300 );
    }
}
