/*
 * Shows the user's point balance, passed in the launching intent, above two tabbed pages in a
 * ViewPager: an income fragment and an outcome fragment. initData creates both fragments, links
 * the TabLayout to the ViewPager and then sets the adapter, whose page titles come from the titles
 * array by position. The back view closes the screen.
 */
package com.tordevia.xiangyangtravel.mvp.ui.activity.usercenter.integral;

import android.os.Bundle;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.BaseFragment;
import com.tordevia.xiangyangtravel.R;
import com.tordevia.xiangyangtravel.app.utils.APPUtils;
import com.tordevia.xiangyangtravel.mvp.ui.fragment.integral.InteIncomeFragment;
import com.tordevia.xiangyangtravel.mvp.ui.fragment.integral.InteOutcomeFragment;

import java.util.ArrayList;
import java.util.List;

public class InteRecordListActivity extends BaseActivity {

  @BindView(R.id.title)
  TextView title;
  @BindView(R.id.tv_user_integral)
  TextView tvUserIntegral;
  @BindView(R.id.tl_integral_record)
  TabLayout tlIntegralRecord;
  @BindView(R.id.vp_integral_record)
  ViewPager vpIntegralRecord;

  private BaseFragment incomeFragment;
  private BaseFragment outcomeFragment;

  /**
   * Tab labels indexed by page position; the order must match the fragment list built in initData,
   * with income first and outcome second.
   */
  private String[] titles = {"收入", "支出"};

  /**
   * Empty: nothing is injected into this activity.
   */
  @Override
  public void setupActivityComponent(com.jess.arms.di.component.AppComponent appComponent) {
  }

  @Override
  public int initView(Bundle savedInstanceState) {
    return R.layout.activity_integral_record;
  }

  @Override
  public void initData(Bundle savedInstanceState) {
    title.setText(getResources().getString(R.string.title_integral_record));
    // The balance comes from the INTENT_INT_FLAG long extra; when the caller omits it, 0 is shown.
    long integral=getIntent().getLongExtra("INTENT_INT_FLAG",0);
    tvUserIntegral.setText(String.valueOf(integral));
    incomeFragment = new InteIncomeFragment();
    outcomeFragment = new InteOutcomeFragment();
    List<BaseFragment> list = new ArrayList<>();
    list.add(incomeFragment);
    list.add(outcomeFragment);
    // The TabLayout is linked before the adapter exists; it picks up the adapter set at the end of
    // initData and builds its two tabs from getPageTitle.
    tlIntegralRecord.setupWithViewPager(vpIntegralRecord);
    tlIntegralRecord.setTabMode(TabLayout.MODE_FIXED);
    APPUtils.setTabWidth(tlIntegralRecord, 120);
    vpIntegralRecord.setAdapter(new ViewPagerAdapter(getSupportFragmentManager(), list));
  }

  /**
   * Serves fragments from the given list; the count comes from the list while the titles come from
   * the array, so both must have the same length, here 2.
   */
  private class ViewPagerAdapter extends FragmentPagerAdapter {
    private List<BaseFragment> list;

    public ViewPagerAdapter(FragmentManager fm, List<BaseFragment> list) {
      super(fm);
      this.list = list;
    }

    @Override
    public int getCount() {
      return list.size();
    }

    @Override
    public Fragment getItem(int position) {
      return list.get(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
      // A position past the end of titles would throw ArrayIndexOutOfBoundsException.
      return titles[position];
    }
  }

  @OnClick(R.id.tv_title_back)
  public void onViewClicked() {
     finish();
  }
}
