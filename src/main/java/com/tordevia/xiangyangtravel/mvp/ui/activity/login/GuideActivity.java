/*
 * Shows a three-page swipeable introduction and then sends the user to the main screen. initData
 * looks up the views and records in the "tft_settings" preferences that the first launch is over.
 * It then fills the ViewPager with one full-size ImageView per drawable in imageGuide and, if a
 * presenter was injected, asks it to report the install. As pages change, onPageSelected moves the
 * checked dot among the three check boxes and shows the start button only on the last page.
 * Clicking that button opens MainActivity and calls AppManager.killAll with MainActivity's class.
 */
package com.tordevia.xiangyangtravel.mvp.ui.activity.login;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.blankj.utilcode.util.SPUtils;
import com.jess.arms.integration.AppManager;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.tordevia.xiangyangtravel.R;
import com.tordevia.xiangyangtravel.app.utils.ui.StatusBarUtils;
import com.tordevia.xiangyangtravel.di.component.DaggerGuideComponent;
import com.tordevia.xiangyangtravel.di.module.GuideModule;
import com.tordevia.xiangyangtravel.mvp.contract.GuideContract;
import com.tordevia.xiangyangtravel.mvp.presenter.GuidePresenter;
import com.tordevia.xiangyangtravel.mvp.ui.activity.MainActivity;
import com.tordevia.xiangyangtravel.mvp.ui.adapter.SamplePagerAdapter;
import com.tordevia.xiangyangtravel.mvp.ui.widget.viewpager.DepthPageTransformer;

import java.util.ArrayList;
import java.util.List;

public class GuideActivity extends BaseActivity<GuidePresenter> implements View.OnClickListener, ViewPager.OnPageChangeListener, GuideContract.View {
    /**
     * One guide page per drawable, in order; views and boxes are indexed the same way, but
     * setChackBoxSelect only handles indexes 0 to 2, so a fourth image would leave the dots
     * unchanged on its page.
     */
    private int[] imageGuide = {R.mipmap.gidepage_pic_01, R.mipmap.gidepage_pic_02, R.mipmap.gidepage_pic_03};

    public Button guideIbStart;

    public ViewPager guideVp;
    @BindView(R.id.guide_ll_point)
    public LinearLayout guideLlPoint;

    /**
     * Page views built in initGuidePage; its size fixes the last-page index that onPageSelected
     * compares against.
     */
    private List<android.view.View> views;
    private List<String> mListPermissionGranted;

    public CheckBox cbSpot1;
    public CheckBox cbSpot2;
    public CheckBox cbSpot3;
    public ImageView ivAdver;

    private Intent intent;
    /**
     * Indicator dots in page order, filled in initData; it must be set before the first page
     * change reaches setChackBoxSelect.
     */
    private CheckBox[] boxes;

    /**
     * Checks exactly the dot at index and unchecks the other two; an index outside 0 to 2 matches
     * no case and leaves all dots as they were.
     */
    private void setChackBoxSelect(int index) {
        switch (index) {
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

    @Override
    public void initData(Bundle savedInstanceState) {
        mListPermissionGranted = new ArrayList<>();
        // These fields are looked up here, so they stay null until initData runs; guideLlPoint is
        // also assigned by the view binding.
        guideIbStart = findViewById(R.id.guide_ib_start);
        guideVp = findViewById(R.id.guide_vp);
        guideLlPoint = findViewById(R.id.guide_ll_point);
        cbSpot1 = findViewById(R.id.cb_spot1);
        cbSpot2 = findViewById(R.id.cb_spot2);
        cbSpot3 = findViewById(R.id.cb_spot3);
        boxes = new CheckBox[]{cbSpot1, cbSpot2, cbSpot3};
        views = new ArrayList<>();
        // Writes is_first_launch = false, so any later read of that key in the same preferences
        // file sees that the guide was shown.
        SPUtils.getInstance("tft_settings").put("is_first_launch", false);
       initGuidePage();
        //调用接口统计安装量
        if(mPresenter!=null){
            mPresenter.onInstallCount();
        }
    }

    public void initGuidePage() {
        // One shared params object makes every page fill the pager.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        for (int i = 0; i < imageGuide.length; i++) {
            ImageView imageView = new ImageView(this);
            imageView.setLayoutParams(layoutParams);
            imageView.setImageResource(imageGuide[i]);
            views.add(imageView);
        }
        // The true argument makes ViewPager draw pages in reverse order while DepthPageTransformer
        // animates each swipe.
        guideVp.setPageTransformer(true, new DepthPageTransformer());
        guideVp.setAdapter(new SamplePagerAdapter(views));
        // This setter holds a single listener, replacing any set earlier, and routes page changes
        // to onPageSelected.
        guideVp.setOnPageChangeListener(this);
    }

    /**
     * Gives the status bar a white background with dark text, then returns the layout for the base
     * activity to inflate.
     */
    @Override
    public int initView(Bundle savedInstanceState) {
        StatusBarUtils.setColor(this, Color.WHITE, 0);
        StatusBarUtils.changeStatusBarTextColor(this, true);

        return R.layout.activity_guide;
    }

    /**
     * The view argument is ignored; the start button is the only view given this listener, and
     * only from onPageSelected.
     */
    @Override
    public void onClick(View v) {
            intent = new Intent(this, MainActivity.class);
            startActivity(intent);
            AppManager.getAppManager().killAll(MainActivity.class);

    }

    @Override
    public void onPageScrolled(int i, float v, int i1) {

    }

    @Override
    public void onPageSelected(int i) {
        // With three images views.size() - 1 is 2, so only the third page shows the start button
        // and attaches the listener, while pages 0 and 1 hide it with GONE. ViewPager does not
        // call this for the initial page, so page 0's dot and button state come from the layout.
        if (i == views.size() - 1) {
            guideVp.setEnabled(true);
            guideIbStart.setVisibility(View.VISIBLE);
            guideIbStart.setOnClickListener(this);
        } else {
            guideIbStart.setVisibility(View.GONE);
        }
        setChackBoxSelect(i);
    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component from the app component and a GuideModule that holds this view, then
        // injects mPresenter.
        DaggerGuideComponent
                .builder()
                .appComponent(appComponent)
                .guideModule(new GuideModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public void onInstallCountSuccess() {

    }
}
