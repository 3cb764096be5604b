/*
 * Hosts the custom-bus home screen as a two-page pager with matching tabs: a BusCustomFragment
 * page and a MyTicketFragment page, titled from mTitles. There is no presenter, so
 * setupActivityComponent injects nothing and initData only sets the title, the back action and the
 * adapter.
 */
package com.tordevia.xiangyangtravel.mvp.ui.activity.travelsub.custombus;

import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.tordevia.xiangyangtravel.R;
import com.tordevia.xiangyangtravel.mvp.ui.fragment.custom.BusCustomFragment;
import com.tordevia.xiangyangtravel.mvp.ui.fragment.custom.MyTicketFragment;

/**
 * 定制公交主界面：定制线路和我的车票两页。
 */
public class CustomBusActivity extends BaseActivity {
    @BindView(R.id.tv_title_back)
    TextView tvTitleBack;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.tl_custom_bus)
    TabLayout tlCustomBus;
    @BindView(R.id.vp_custom_bus)
    ViewPager vpCustomBus;

    /**
     * Its length sets the page count and its entries are the tab labels, so adding a page means
     * adding a title here and a branch in getItem.
     */
    private final String[] mTitles = {"定制线路", "我的车票"};

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_custom_bus;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        title.setText(getString(R.string.title_custom_bus));
        tvTitleBack.setOnClickListener(v -> finish());
        vpCustomBus.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_SET_USER_VISIBLE_HINT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                // Any position other than 0 yields MyTicketFragment; with getCount at 2 that is
                // only position 1. FragmentPagerAdapter calls getItem only when that page's
                // fragment is not already in the fragment manager.
                return position == 0 ? new BusCustomFragment() : new MyTicketFragment();
            }

            @Override
            public int getCount() {
                return mTitles.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return mTitles[position];
            }
        });
        // setupWithViewPager builds the tabs from getPageTitle and keeps tab selection and page
        // swipes in step, so it must run after the adapter is set.
        tlCustomBus.setupWithViewPager(vpCustomBus);
    }
}
