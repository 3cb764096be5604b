/*
 * Shows a three-page image guide in a ViewPager, with three check boxes as page dots, and then
 * hands off to GatewayActivity after an advertisement step. initData saves the app version name
 * under "loginfirst" in the "login" preferences, then builds the guide pages. Selecting the last
 * page shows the start button. Tapping it asks the injected presenter for advertisements.
 * getAdvertisementSuccess hides the guide and, if the list has items, shows the first banner image
 * and opens GatewayActivity after TimingUtils' delay of 3; with no items it opens GatewayActivity
 * at once, finishing the host activity either way.
 */
package com.tordevia.xiangyangtravel.mvp.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.tordevia.xiangyangtravel.R;
import com.tordevia.xiangyangtravel.app.utils.SystemUtils;
import com.tordevia.xiangyangtravel.app.utils.TimingUtils;
import com.tordevia.xiangyangtravel.di.component.DaggerAdvertisementComponent;
import com.tordevia.xiangyangtravel.di.module.AdvertisementModule;
import com.tordevia.xiangyangtravel.mvp.bean.entity.home.AdvertisementInfo;
import com.tordevia.xiangyangtravel.mvp.contract.AdvertisementContract;
import com.tordevia.xiangyangtravel.mvp.presenter.user.AdvertisementPresenter;
import com.tordevia.xiangyangtravel.mvp.ui.activity.login.GatewayActivity;
import com.tordevia.xiangyangtravel.mvp.ui.adapter.SamplePagerAdapter;
import com.tordevia.xiangyangtravel.mvp.ui.widget.viewpager.DepthPageTransformer;

import java.util.ArrayList;
import java.util.List;

public class AdvertisementFragment extends BaseFragment<AdvertisementPresenter> implements View.OnClickListener, ViewPager.OnPageChangeListener, AdvertisementContract.View {

    /**
     * Guide image resources, one page each. There are three entries to match the three dot check
     * boxes, since setChackBoxSelect handles only positions 0 to 2.
     */
    private int[] imageGuide = new int[]{R.mipmap.gidepage_pic_01, R.mipmap.gidepage_pic_02, R.mipmap.gidepage_pic_03};
    /**
     * Pages built by initGuidePage. onPageSelected compares against views.size() - 1 to find the
     * last page, so this list must be filled before the pager can report a selection.
     */
    private List<View> views;
    private SharedPreferences userSettings;
    private SharedPreferences.Editor editor;
    @BindView(R.id.guide_vp)
    public ViewPager guideVp;
    @BindView(R.id.iv_adver)
    public ImageView ivAdver;
    @BindView(R.id.cb_spot1)
    public CheckBox cbSpot1;
    @BindView(R.id.cb_spot2)
    public CheckBox cbSpot2;
    @BindView(R.id.cb_spot3)
    public CheckBox cbSpot3;
    @BindView(R.id.guide_ib_start)
    public Button guideIbStart;
    @BindView(R.id.guide_ll_point)
    public LinearLayout guideLlPoint;

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // Builds the Dagger component with this fragment passed to AdvertisementModule, and
        // injects mPresenter, which onClick relies on.
        DaggerAdvertisementComponent.builder().appComponent(appComponent).advertisementModule(new AdvertisementModule(this)).build().inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_advertisement, container, false);
    }


    @Override
    public void initData(Bundle savedInstanceState) {

        // The "login" preferences, private to the app. The editor is kept in a field so firstLogin
        // can write through it.
        userSettings = getActivity().getSharedPreferences("login", Activity.MODE_PRIVATE);
        editor = userSettings.edit();
        // Must follow the editor assignment above, since firstLogin writes through editor.
        firstLogin();
        initGuidePage();
    }


    /**
     * 记录首次登录时的版本号
     */
    public void firstLogin() {
        editor.putString("loginfirst", SystemUtils.getLocalVersionName(getActivity()));
        // commit writes synchronously; its boolean result is not checked.
        editor.commit();
    }

    /**
     * 初始化引导页
     */
    public void initGuidePage() {
        views = new ArrayList<>();
        // One MATCH_PARENT params object is shared by every page image.
        LinearLayout.LayoutParams mParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT);
        for (int i = 0; i < imageGuide.length; i++) {
            ImageView view = new ImageView(getActivity());
            view.setLayoutParams(mParams);
            view.setImageResource(imageGuide[i]);
            views.add(view);
        }
        // true draws pages in reverse order, which the depth transform uses to stack the pages
        // while scrolling.
        guideVp.setPageTransformer(true, new DepthPageTransformer());
        guideVp.setAdapter(new SamplePagerAdapter(views));
        // This fragment's onPageSelected then drives the start button and the dots. The pager does
        // not report the initial page 0, so the first dot state comes from the layout.
        guideVp.setOnPageChangeListener(this);
    }


    @Override
    public void onFailure() {

    }


    @Override
    public void onClick(View v) {
        // Only guideIbStart is given this listener, in onPageSelected, so a click here means the
        // start button. The presenter answers through getAdvertisementSuccess or onFailure.
        mPresenter.getAdver("1");
    }

    /**
     * Checks exactly one dot and clears the other two; other positions change nothing. Example:
     * position 1 checks cbSpot2 and clears cbSpot1 and cbSpot3.
     */
    private void setChackBoxSelect(int position) {
        CheckBox[] checkBoxes = {cbSpot1, cbSpot2, cbSpot3};
        switch (position) {
            case 0:
                checkBoxes[0].setChecked(true);
                checkBoxes[1].setChecked(false);
                checkBoxes[2].setChecked(false);
                break;
            case 1:
                checkBoxes[1].setChecked(true);
                checkBoxes[0].setChecked(false);
                checkBoxes[2].setChecked(false);
                break;
            case 2:
                checkBoxes[2].setChecked(true);
                checkBoxes[0].setChecked(false);
                checkBoxes[1].setChecked(false);
                break;
        }
    }

    public void setData(Object data) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    public void killMyself() {

    }

    @Override
    public void showMessage(String message) {
        // A null message fails here before any snackbar is shown.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void onPageSelected(int position) {
        // With three images the last position is 2. The listener is set again on each visit, but
        // it is always this fragment, so repeated visits are harmless.
        if (position == views.size() - 1) {
            guideVp.setEnabled(true);
            guideIbStart.setVisibility(View.VISIBLE);
            guideIbStart.setOnClickListener(this);
        } else {
            // Hidden again when the user swipes back from the last page.
            guideIbStart.setVisibility(View.GONE);
        }
        setChackBoxSelect(position);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void getViewPagerAdvertisementSuccess(List<AdvertisementInfo> advertisementInfoList) {
    }

    @Override
    public void getAdvertisementSuccess(List<AdvertisementInfo> advertisementInfoList) {
        // The guide views are hidden even when the list is null or empty. In that case no image
        // loads and GatewayActivity opens at once.
        guideLlPoint.setVisibility(View.GONE);
        guideVp.setVisibility(View.GONE);
        guideIbStart.setVisibility(View.GONE);
        if (advertisementInfoList != null && advertisementInfoList.size() != 0) {
            // Only the first item's banner picture is shown.
            Glide.with(getActivity()).load(advertisementInfoList.get(0).getBannerPic()).into(ivAdver);
            TimingUtils.delayOperation(3, null, new TimingUtils.DelayLiseten() {
                @Override
                public void timeIsJup() {
                    Activity activity = getActivity();
                    // The fragment may have been detached during the delay; in that case there is
                    // nowhere to navigate from.
                    if (activity == null) {
                        return;
                    }
                    Intent intent = new Intent(activity, GatewayActivity.class);
                    activity.startActivity(intent);
                    activity.finish();
                }
            });
        } else if (getActivity() != null) {
            getActivity().startActivity(new Intent(getActivity(), GatewayActivity.class));
            getActivity().finish();
        }
    }
}
