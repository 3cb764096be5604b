/*
 * Blocks the app behind the stored gesture pattern: a correct drawing closes the screen, and the
 * back key does nothing, so success and lockout are the only ways out. initData loads the stored
 * answer into the lock layout, sets three dots, mode 1 and five tries, and then registers the
 * listener. Each wrong drawing lowers mNumber and shows it in the hint, then shakes the views and
 * vibrates. After every attempt the pattern is cleared 300 ms later. When the layout reports that
 * the try limit is reached, touch is disabled, the user cache and shared preferences are cleared,
 * an event is posted and AppManager.killAll is called.
 */
package com.tordevia.xiangyangtravel.mvp.ui.activity.usercenter.setting;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.view.WindowInsets;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;

import butterknife.BindView;

import com.mellebex.baselibrary.util.DensityUtil;
import com.mellebex.baselibrary.gesture.GestureLockLayout;
import com.jess.arms.integration.AppManager;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.tordevia.xiangyangtravel.R;
import com.tordevia.xiangyangtravel.app.api.cache.impl.UserCacheImpl;
import com.tordevia.xiangyangtravel.app.manager.UserUnloadManager;
import com.tordevia.xiangyangtravel.app.utils.SPUtils;
import com.tordevia.xiangyangtravel.app.utils.ui.StatusBarUtils;
import com.tordevia.xiangyangtravel.mvp.ui.activity.MainActivity;

import org.simple.eventbus.EventBus;

public class GestureCheckActivity extends BaseActivity {

    @BindView(R.id.tv_gesture_tip)
    TextView     tvGestureTip;
    @BindView(R.id.hintTV)
    TextView     hintTV;
    @BindView(R.id.gesture_view)
    GestureLockLayout gestureView;
    private Animation      animation;
    private Context        mContext;
    /**
     * Remaining attempts shown to the user. It starts at 5 to match setTryTimes(5), so change both
     * together.
     */
    private int            mNumber = 5;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        StatusBarUtils.setColor(this, Color.WHITE,0);
        StatusBarUtils.changeStatusBarTextColor(this,false);
        initBarView();
        return R.layout.activity_gesture_check;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mContext = this;
        gestureView.setDotCount(3);
        gestureView.setMode(1);                                                            // 设置模式
        gestureView.setTryTimes(5);                                                        // 设置最多可以尝试的次数
        animation = AnimationUtils.loadAnimation(this, R.anim.shake);
        String gesturePassword = UserUnloadManager.getInstance().getGestureContent(this);
        // With no stored gesture the screen finishes, but finish() does not return from initData,
        // so the listener below is still registered.
        if (gesturePassword != null) {
            gestureView.setAnswer(gesturePassword);

        } else {
            finish();
        }

        gestureView.setOnLockVerifyListener(new GestureLockLayout.OnLockVerifyListener() {
            @Override
            public void onGestureSelected(int id) {
            }

            @Override
            public void onGestureFinished(boolean success) {
                if (success) {
                    finish();
                } else {
                    hintTV.setVisibility(View.VISIBLE);
                    // The count is lowered before the text is built, so the first wrong drawing
                    // shows 4 and the fourth shows 1.
                    --mNumber;
                    hintTV.setText("密码错误，还可以输入" + mNumber + "次");
                    //设置指定的动画
                    hintTV.startAnimation(animation);
                    gestureView.startAnimation(animation);
                    DensityUtil.vibrate(mContext);
                }
                // This runs on success as well as failure.
                resetGesture();
            }

            @Override
            public void onGestureTryTimesBoundary() {
                // 超出最大次数时，不能继续使用，按钮不可点击
                gestureView.setTouchable(false);
                // 清除用户数据
                UserCacheImpl.getInstance().clearUser(mContext);
                // Runs after the user cache is cleared. Then the "black_list_or_token" event is
                // posted and MainActivity is handled through AppManager.getAppManager().
                SPUtils.clear(mContext);
                EventBus.getDefault().post("null", "black_list_or_token");
                // This is called last, after the data is cleared and the event is posted.
                AppManager.getAppManager().killAll(MainActivity.class);
            }
        });

    }

    /**
     * The empty override stops the back key from closing the screen without a correct gesture.
     */
    @Override
    public void onBackPressed() {
        // 不做任何处理，屏蔽返回键
    }

    private void initBarView() {
        // The window-insets API used here exists only from Lollipop on. On older versions the bar
        // setup is skipped.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            final Window window = getWindow();
            View decorView = window.getDecorView();
            decorView.setOnApplyWindowInsetsListener(new View.OnApplyWindowInsetsListener() {
                @TargetApi( 20 )
                @Override
                public WindowInsets onApplyWindowInsets(View v, WindowInsets insets) {
                    // The top system inset is replaced with 0 while left, right and bottom are
                    // kept. A 24-pixel status-bar inset becomes 0, so the layout draws under the
                    // bar, which is made transparent below.
                    WindowInsets defaultInsets = v.onApplyWindowInsets(insets);
                    return defaultInsets.replaceSystemWindowInsets(
                            defaultInsets.getSystemWindowInsetLeft(), 0,
                            defaultInsets.getSystemWindowInsetRight(),
                            defaultInsets.getSystemWindowInsetBottom());
                }
            });
            // This asks for insets to be dispatched again, so the listener takes effect on the
            // current layout.
            ViewCompat.requestApplyInsets(decorView);
            window.setStatusBarColor(ContextCompat.getColor(this, android.R.color.transparent));
        }
    }

    /**
     * The empty body means no dependencies are injected for this screen.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    /**
     * The Handler posts to the calling thread's Looper. The drawn pattern and the shake stay
     * visible for 300 ms before the layout is reset.
     */
    private void resetGesture() {
        new Handler().postDelayed(new Runnable() {
            public void run() {
                gestureView.resetGesture();
            }
        }, 300);
    }
}
