/*
 * Records a new gesture that the user draws twice. The activity extends AppCompatActivity and
 * binds its own views in onCreate. The lock layout runs in mode 0 with at least 4 dots and reports
 * the first drawing, the result of comparing the second, or too few dots. On a match, the pattern
 * is saved for the cached user, a toast is shown and the screen closes with RESULT_OK after 2 s.
 * On a mismatch, the hint is shown, the views shake, the phone vibrates and the layout resets,
 * with no attempt limit.
 */
package com.tordevia.xiangyangtravel.mvp.ui.activity.usercenter.setting;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mellebex.baselibrary.util.DensityUtil;
import com.mellebex.baselibrary.gesture.GestureLockDisplayView;
import com.mellebex.baselibrary.gesture.GestureLockLayout;
import com.tordevia.xiangyangtravel.R;
import com.tordevia.xiangyangtravel.app.api.cache.impl.UserCacheImpl;
import com.tordevia.xiangyangtravel.app.manager.UserUnloadManager;
import com.tordevia.xiangyangtravel.app.manager.entity.UserGestureInfo;
import com.tordevia.xiangyangtravel.app.utils.ui.ToastUtil;
import com.tordevia.xiangyangtravel.mvp.bean.entity.user.User;

import java.util.List;

public class GestureOperateActivity extends AppCompatActivity {

    @BindView(R.id.title)
    TextView                title;
    @BindView(R.id.tv_gesture_tip)
    TextView                tvGestureTip;
    @BindView(R.id.gesture_view)
    GestureLockLayout       lockLayout;
    @BindView(R.id.hintTV)
    TextView                hintTV;
    @BindView( R.id.gdv_gestrue )
    GestureLockDisplayView mLockDisplayView;
    private Animation       animation;

    @OnClick(R.id.tv_title_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gesture_operate);
        // The bind must follow setContentView so the ids resolve. It must precede initLockView and
        // initEvents, which use the bound fields.
        ButterKnife.bind(this);
        title.setText("设置手势密码");
        initLockView();
        initEvents();
    }

    private void initEvents() {
        lockLayout.setOnLockResetListener(new GestureLockLayout.OnLockResetListener() {

            @Override
            public void onFirstPasswordFinished(List<Integer> answerList) {
                Log.e("TAG", "第一次密码绘制完成");
                tvGestureTip.setText("请再次绘制解锁图案");
                // The small display view shows the first pattern as a guide for the second
                // drawing.
                mLockDisplayView.setAnswer(answerList);
                resetGesture();
            }

            @Override
            public void onSetPasswordFinished(boolean equals, List<Integer> answerList) {
                Log.e("TAG", "第二次密码绘制完成");
                if (equals) { //确认手势
                    ToastUtil.showToastSuccess(GestureOperateActivity.this, "设置成功");
                    // With no cached user nothing is saved, yet the success toast and RESULT_OK
                    // still follow.
                    User user = UserCacheImpl.getInstance().getUser(GestureOperateActivity.this);
                    if (null != user) {
                        String userID = user.getUserId();
                        UserGestureInfo userGestureInfo = new UserGestureInfo();
                        userGestureInfo.setUid(userID);
                        userGestureInfo.setSet(true);
                        // The stored form is the list's string, so the dots 0, 1, 4, 8 become "[0,
                        // 1, 4, 8]".
                        userGestureInfo.setGesture(answerList.toString());
                        UserUnloadManager.getInstance()
                                .setGestureLogin(GestureOperateActivity.this,userGestureInfo);
                    }
                    // The toast stays up for 2 seconds before the result is set and the screen
                    // closes.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            setResult(RESULT_OK);
                            finish();
                        }
                    }, 2000);
                } else { //不一致
                    hintTV.setVisibility(View.VISIBLE);
                    DensityUtil.vibrate(GestureOperateActivity.this);
                    hintTV.startAnimation(animation);
                    lockLayout.startAnimation(animation);
                    resetGesture();
                }
            }

            @Override
            public void onConnectCountUnmatched(int connectCountLimit, int minCount) {
                // The tip shows the minCount the layout reports, and the pattern is then cleared
                // for a new first drawing.
                tvGestureTip.setText("最少连接" + minCount + "个点");
                resetGesture();
            }

        });
    }


    private void initLockView() {
        mLockDisplayView.setDotCount(3);
        mLockDisplayView.setDotSelectedColor(Color.parseColor("#1D6CF7"));
        mLockDisplayView.setDotUnSelectedColor(Color.parseColor("#999999"));
        lockLayout.setDotCount(3);
        // Patterns with fewer than 4 dots trigger onConnectCountUnmatched instead of being
        // accepted.
        lockLayout.setMinCount(4);
        lockLayout.setMode(0);
        // The mismatch branch uses this animation, so it must be loaded before initEvents can
        // deliver a callback.
        animation = AnimationUtils.loadAnimation(this, R.anim.shake);
    }

    /**
     * The 300 ms delay keeps the last drawing visible before the layout is cleared.
     */
    private void resetGesture() {
        new Handler().postDelayed(new Runnable() {
            public void run() {
                lockLayout.resetGesture();
            }
        }, 300);
    }



}
