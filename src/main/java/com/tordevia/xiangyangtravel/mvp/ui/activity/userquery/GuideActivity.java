/*
 * Shows a three-page image guide in a ViewPager and then opens MainActivity. initData marks the
 * first launch as done in the tft_settings preferences, finds the views by id, groups the three
 * checkboxes as page indicators and calls initGuidePage, which builds one full-size ImageView per
 * imageGuide entry and attaches the adapter, a depth transformer and this activity as page
 * listener. onPageSelected moves the checked indicator and shows the start button only on the last
 * page, whose click opens MainActivity.
 */
package com.tordevia.xiangyangtravel.mvp.ui.activity.userquery;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.blankj.utilcode.util.SPUtils;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.base.BaseActivity;
import com.tordevia.xiangyangtravel.R;
import com.tordevia.xiangyangtravel.app.utils.ui.StatusBarUtils;
import com.tordevia.xiangyangtravel.mvp.model.api.cache.impl.UserCacheImpl;
import com.tordevia.xiangyangtravel.mvp.ui.adapter.SamplePagerAdapter;
import com.tordevia.xiangyangtravel.mvp.ui.widget.viewpager.DepthPageTransformer;

import java.util.ArrayList;
import java.util.List;

public class GuideActivity extends BaseActivity implements ViewPager.OnPageChangeListener,View.OnClickListener {
    /**
     * guideIbStart, guideVp and the checkboxes are assigned in initData; only guideLlPoint is
     * bound by annotation, and initData looks it up again.
     */
    public Button guideIbStart;
    public ViewPager guideVp;
    @BindView(R.id.guide_ll_point)
    public LinearLayout guideLlPoint;
    public CheckBox cbSpot1;
    public CheckBox cbSpot2;
    public CheckBox cbSpot3;
    public ImageView ivAdver;

    private List<String> mListPermissionGranted;
    /**
     * Indexed by page position, so its order must match the pages.
     */
    private CheckBox[] boxes;
    private List<View> views;
    /**
     * Its length sets the page count, but setChackBoxSelect handles only positions 0 to 2; any
     * later position leaves the indicators unchanged.
     */
    private int[] imageGuide = {R.mipmap.gidepage_pic_01, R.mipmap.gidepage_pic_02, R.mipmap.gidepage_pic_03};
    private Intent intent;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        StatusBarUtils.setColor(this, Color.WHITE, 0);
        StatusBarUtils.changeStatusBarTextColor(this, true);
        return R.layout.activity_guide;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        mListPermissionGranted = new ArrayList<>();
        guideIbStart = (Button) findViewById(R.id.guide_ib_start);
        guideVp = (ViewPager) findViewById(R.id.guide_vp);
        guideLlPoint = (LinearLayout) findViewById(R.id.guide_ll_point);
        cbSpot1 = (CheckBox) findViewById(R.id.cb_spot1);
        cbSpot2 = (CheckBox) findViewById(R.id.cb_spot2);
        cbSpot3 = (CheckBox) findViewById(R.id.cb_spot3);
        boxes = new CheckBox[]{cbSpot1, cbSpot2, cbSpot3};
        views = new ArrayList<>();
        // Stored as false as soon as the guide opens, even if the user leaves before finishing it.
        SPUtils.getInstance("tft_settings").put("is_first_launch", false);
        initGuidePage();
    }

    /**
     * 初始化ViewPager
     */
    public void initGuidePage() {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT,
                LinearLayout.LayoutParams.FILL_PARENT);
        for (int i = 0; i < imageGuide.length; i++) {
            ImageView image = new ImageView(this);
            image.setLayoutParams(params);
            image.setImageResource(imageGuide[i]);
            views.add(image);
        }
        guideVp.setPageTransformer(true, new DepthPageTransformer());
        guideVp.setAdapter(new SamplePagerAdapter(views));
        guideVp.setOnPageChangeListener(this);
    }

    private void setChackBoxSelect(int position) {
        // Checks exactly one box: position 1 checks boxes[1] and clears boxes[0] and boxes[2].
        switch (position) {
            case 0:
                boxes[0].setChecked(true);
                boxes[1].setChecked(false);
                boxes[2].setChecked(false);
                break;
            case 1:
                boxes[1].setChecked(true);
                boxes[0].setChecked(false);
                boxes[2].setChecked(false);
                break;
            case 2:
                boxes[2].setChecked(true);
                boxes[0].setChecked(false);
                boxes[1].setChecked(false);
                break;
        }
    }

    //已登录状态
    public boolean isLogin() {
        // Counts as logged in whenever the user cache returns a user for this context.
        return UserCacheImpl.getInstance().getUser(this) != null;
    }


    @Override
    public void onClick(View v) {
        intent = new Intent(this, MainActivity.class);
        startActivity(intent);
        // MainActivity is passed as the class to keep, so AppManager finishes the other tracked
        // activities, this guide included.
        AppManager.getAppManager().killAll(new Class[]{MainActivity.class});
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // With three images the last index is 2, so the start button appears only there and is
        // hidden again on swiping back.
        if (position == views.size() - 1) {
            Log.e("滑动", position + "");
            guideVp.setEnabled(true);
            guideIbStart.setVisibility(View.VISIBLE);
            guideIbStart.setOnClickListener(this);
        } else {
            guideIbStart.setVisibility(View.GONE);
        }
        setChackBoxSelect(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
