/*
 * Shows the user's coupons as three tabs (unused, used and expired), each backed by its own
 * fragment in a ViewPager that the TabLayout mirrors. Fragments and tab titles are kept in two
 * parallel arrays, so position i in one must match position i in the other.
 */
package com.tordevia.xiangyangtravel.mvp.ui.activity.usercenter;

import android.os.Bundle;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.tordevia.xiangyangtravel.R;
import com.tordevia.xiangyangtravel.mvp.ui.fragment.coupon.ExpiredCouponFragment;
import com.tordevia.xiangyangtravel.mvp.ui.fragment.coupon.UnUsedCouponFragment;
import com.tordevia.xiangyangtravel.mvp.ui.fragment.coupon.UsedCouponFragment;

/**
 * 我的优惠券: the unused, used and expired coupon lists as three tabs.
 */
public class UserCouponActivity extends BaseActivity {

    /**
     * Instances are created with the activity and returned by getItem, which the pager adapter
     * calls only when the fragment manager holds no fragment for that position.
     */
    private final Fragment[] fragments = {new UnUsedCouponFragment(), new UsedCouponFragment(), new ExpiredCouponFragment()};
    /**
     * Must be the same length as fragments, because getCount uses fragments.length while
     * getPageTitle indexes this array with the same position.
     */
    private final String[] titles = {"未使用", "已使用", "已过期"};

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_user_coupon;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        ((TextView) findViewById(R.id.title)).setText(getString(R.string.title_user_coupon));
        findViewById(R.id.tv_title_back).setOnClickListener(v -> finish());
        TabLayout tabLayout = findViewById(R.id.tl_coupon);
        ViewPager viewPager = findViewById(R.id.vp_coupon);
        // With this behavior only the visible tab's fragment is resumed; the others are held at
        // started.
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public int getCount() {
                return fragments.length;
            }

            @Override
            public Fragment getItem(int position) {
                return fragments[position];
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles[position];
            }
        });
        // Called after setAdapter so the tabs are built from getPageTitle; position 2, for
        // example, gives the expired tab.
        tabLayout.setupWithViewPager(viewPager);
    }
}
