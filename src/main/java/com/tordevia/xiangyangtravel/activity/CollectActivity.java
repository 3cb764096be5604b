/*
 * Shows the user's saved items on three swipeable pages (stops, lines and transfers), with a tab
 * strip over a ViewPager and a title bar whose back logo closes the screen. onCreate loads the
 * layout and reads the display metrics. It then gives the pager its adapter and binds the tab
 * strip to it. Only after that does it style the tabs and set up the title bar. The adapter builds
 * each page's fragment on first request and keeps it in a field of the activity.
 */
package com.tordevia.xiangyangtravel.activity;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;

import com.myworkframe.activity.WfBaseActivity;
import com.myworkframe.view.titlebar.WfTitleBar;
import com.tordevia.xiangyangtravel.R;
import com.tordevia.xiangyangtravel.fragment.LineCollectFragment;
import com.tordevia.xiangyangtravel.fragment.StopCollectFragment;
import com.tordevia.xiangyangtravel.fragment.TransferCollectFragment;
import com.tordevia.xiangyangtravel.widget.PagerSlidingTabStrip;

@SuppressLint("InflateParams")
public class CollectActivity extends WfBaseActivity {

	/***************************************************************************************
	 **
	 ** The variable names
	 **
	 **************************************************************************************/

	private PagerSlidingTabStrip tabs;
	/**
	 * Read in onCreate before setTabsValue runs, because every dp and sp size on the tab strip is
	 * converted to pixels through it.
	 */
	private DisplayMetrics dm;
	private WfTitleBar titleBar;

	/**
	 * Filled lazily by MyPagerAdapter.getItem, so each of the three pages creates its fragment at
	 * most once per activity instance.
	 */
	private LineCollectFragment lineFragment;
	private StopCollectFragment stopFragment;
	private TransferCollectFragment transFragment;

	/***************************************************************************************
	 **
	 ** The override methods
	 **
	 **************************************************************************************/
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setWfContentView(R.layout.activity_collect);
		getWindow().setBackgroundDrawable(null);
		dm = getResources().getDisplayMetrics();
		ViewPager pager = (ViewPager) findViewById(R.id.pager);
		tabs = (PagerSlidingTabStrip) findViewById(R.id.tabs);
		// The adapter has to be attached before tabs.setViewPager, because the strip reads its tab
		// count and titles from the pager's adapter.
		pager.setAdapter(new MyPagerAdapter(getSupportFragmentManager()));
		tabs.setViewPager(pager);
		setTabsValue();
		initTitle();
	}

	/***************************************************************************************
	 **
	 ** The private methods
	 **
	 **************************************************************************************/

	private void initTitle() {
		titleBar = getWfTitleBar();
		titleBar.setTitleText("收藏");
		titleBar.setTitleBarGravity(Gravity.CENTER, Gravity.CENTER);
		titleBar.setLogo(R.drawable.back_selector);
		titleBar.setBackgroundResource(R.color.theme_title_color1);
		titleBar.setLogoOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		View rightView = mInflater.inflate(R.layout.titlebar_null_rightlayout, null);
		titleBar.addRightView(rightView);
	}

	/**
	 * applyDimension turns the dp and sp values into pixels, and the int cast drops any fraction.
	 * For example, on a screen with density 1.5, a 1dp underline is 1.5 and becomes 1 px, and a
	 * 4dp indicator becomes 6 px.
	 */
	private void setTabsValue() {
		// 设置Tab是自动填充满屏幕的
		tabs.setShouldExpand(true);
		// 设置Tab的分割线颜色
		tabs.setDividerColor(Color.parseColor("#FF901A"));
		// 设置Tab底部线的高度
		tabs.setUnderlineHeight((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, dm));
		// 设置Tab Indicator的高度
		tabs.setIndicatorHeight((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, dm));
		// 设置Tab标题文字的大小
		tabs.setTextSize((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, dm));
		// 设置Tab Indicator的颜色
		tabs.setIndicatorColor(Color.parseColor("#FF901A"));
		// 设置选中Tab文字的颜色
		tabs.setSelectedTextColor(Color.parseColor("#FF901A"));
		// 取消点击Tab时的背景色
		tabs.setTabBackground(0);
	}

	/**
	 * Inner class, so it can reach the activity's fragment fields. It has three titles, which
	 * gives positions 0 to 2, and getItem maps them in the same order: stops, lines, transfers.
	 */
	public class MyPagerAdapter extends FragmentPagerAdapter {
		private final String[] titles = { "站点", "线路", "换乘" };

		public MyPagerAdapter(FragmentManager fm) {
			super(fm);
		}

		@Override
		public CharSequence getPageTitle(int position) {
			return titles[position];
		}

		@Override
		public int getCount() {
			return titles.length;
		}

		@Override
		public Fragment getItem(int position) {
			// FragmentPagerAdapter calls getItem only when it has no fragment for that position
			// yet. The null default cannot be reached, because getCount limits positions to 0 to
			// 2.
			Fragment fragment = null;
			switch (position) {
			case 0:
				if (stopFragment == null) {
					stopFragment = new StopCollectFragment();
				}
				fragment = stopFragment;
				break;
			case 1:
				if (lineFragment == null) {
					lineFragment = new LineCollectFragment();
				}
				fragment = lineFragment;
				break;
			case 2:
				if (transFragment == null) {
					transFragment = new TransferCollectFragment();
				}
				fragment = transFragment;
				break;
			default:
				break;
			}
			return fragment;
		}

	}

}
