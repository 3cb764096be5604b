/*
 * Shows bus route plans between a start and an end station as three swipeable pages, one per plan
 * ranking (fewest transfers, least time, shortest distance). onCreate reads the station names from
 * the launching intent and builds three SaveBuslineFragment pages. It hands them to the inner
 * adapter, binds the tab strip to the pager and then styles the tabs. The title bar's back logo
 * closes the activity.
 */
package com.tordevia.xiangyangtravel.activity;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.Menu;
import android.view.View;
import android.widget.TextView;

import com.myworkframe.activity.WfBaseActivity;
import com.myworkframe.view.titlebar.WfTitleBar;
import com.tordevia.xiangyangtravel.R;
import com.tordevia.xiangyangtravel.fragment.SaveBuslineFragment;
import com.tordevia.xiangyangtravel.widget.PagerSlidingTabStrip;

import java.util.ArrayList;

public class BuslinePlanSelectActivity extends WfBaseActivity {

	private ArrayList<Fragment> fragmentsList; // activity对应的Fragment
	private PagerSlidingTabStrip tabs;
	private DisplayMetrics dm;
	public static final String KEY_POSITION = "POSITION";
	private Context context;
	/**
	 * Defaults to empty, so the header reads just "->" when the intent carries no start extra.
	 */
	private String startstation = "";
	private String endstation = "";
	private TextView exchange_plan_tv;
	private WfTitleBar titleBar;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setWfContentView(R.layout.busline_plan_select_activity);
		this.getWindow().setBackgroundDrawable(null);
		dm = getResources().getDisplayMetrics();
		fragmentsList = new ArrayList<Fragment>();
		context = BuslinePlanSelectActivity.this;
		
		Bundle extras = getIntent().getExtras();
		// Only the "start" key is checked; if "end" is absent, getString returns null and the
		// header shows "null" after the arrow.
		if(extras != null && extras.containsKey("start")){
			startstation = extras.getString("start");
			endstation = extras.getString("end");
		}
		
		initTitle();
		
		exchange_plan_tv = (TextView)findViewById(R.id.exchange_plan_tv);
		exchange_plan_tv.setText(startstation + "->" + endstation);
		ViewPager pager = (ViewPager) findViewById(R.id.pager_busline);
		// Keeps one page on each side of the current one alive, so with three pages the middle
		// page holds all three.
		pager.setOffscreenPageLimit(1);
		tabs = (PagerSlidingTabStrip) findViewById(R.id.tabs_busline);
		// 提供加载的Fragment内容
		for (int i = 1; i < 4; i++) {
			Fragment activityFragment = new Fragment();
			// Page types 1, 2 and 3 are created in the same order as the adapter titles, so list
			// index 0 (type 1) appears under the first title.
			activityFragment = SaveBuslineFragment.newInstance(i,startstation,endstation);
			fragmentsList.add(activityFragment);
		}
		// 初始化Fragment内容
		if (fragmentsList != null) { // fragment集合设置adapter
			pager.setAdapter(new MyPagerAdapter(getSupportFragmentManager(),
					fragmentsList));
			pager.setCurrentItem(0);
			// Bound after setAdapter, because the strip takes its tab labels from the adapter's
			// getPageTitle.
			tabs.setViewPager(pager);
		}
		// Styling comes last and uses dm, which is set at the start of onCreate, to convert dp and
		// sp sizes to pixels.
		setTabsValue();
	}

	/**
	 * Pairs the fixed title array with the fragment list by index. getCount comes from the titles,
	 * so the list must hold at least three fragments, or getItem throws IndexOutOfBoundsException.
	 */
	public class MyPagerAdapter extends FragmentPagerAdapter {
		private final String[] titles = { "少换乘", "少时间", "少距离" };
		public FragmentManager fm; // fragment
		private ArrayList<Fragment> fragmentsList; // fragment集合

		// 构造方法(参数为fragment集合)
		public MyPagerAdapter(FragmentManager fm,
				ArrayList<Fragment> fragmentsList) {
			super(fm);
			this.fm = fm;
			this.fragmentsList = fragmentsList;
		}

		// 设置标题
		@Override
		public CharSequence getPageTitle(int position) {
			return titles[position];
		}

		// 获取item的个数
		@Override
		public int getCount() {
			return titles.length;
		}

		// 获取当前Fragment
		@Override
		public Fragment getItem(int position) {
			return fragmentsList.get(position);
		}

	}

	/**
	 * Configures the framework title bar with a centered title, a back logo that finishes the
	 * activity, the theme background, and an empty right-side layout inflated with no parent.
	 */
	private void initTitle() {
		titleBar = getWfTitleBar();
		titleBar.setTitleText(R.string.exchangebusline_title);
		titleBar.setTitleBarGravity(Gravity.CENTER, Gravity.CENTER);
		titleBar.setLogo(R.drawable.back_selector);
		titleBar.setLogoOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// 当用户单击左上角，结束当前Activity
				BuslinePlanSelectActivity.this.finish();
			}
		});
		titleBar.setBackgroundResource(R.color.theme_title_color1);
		View rightView = mInflater.inflate(R.layout.titlebar_null_rightlayout,
				null);
		titleBar.addRightView(rightView);
	}

	/**
	 * Sizes are given in dp or sp and converted with the screen metrics; for example, on a display
	 * with density 2.0 the 4dp indicator becomes 8 pixels, and the cast truncates any fractional
	 * result.
	 */
	private void setTabsValue() {
		// 设置Tab是自动填充满屏幕的
		tabs.setShouldExpand(true);
		// 设置Tab分割线的颜色
		tabs.setDividerColor(Color.parseColor("#FF901A"));
		// 设置Tab底部线的高度
		tabs.setUnderlineHeight((int) TypedValue.applyDimension(
				TypedValue.COMPLEX_UNIT_DIP, 1, dm));
		// 设置Tab Indicator的高度
		tabs.setIndicatorHeight((int) TypedValue.applyDimension(
				TypedValue.COMPLEX_UNIT_DIP, 4, dm));
		// 设置Tab标题文字的大小
		tabs.setTextSize((int) TypedValue.applyDimension(
				TypedValue.COMPLEX_UNIT_SP, 16, dm));
		// 设置Tab Indicator的颜色
		tabs.setIndicatorColor(Color.parseColor("#FF901A"));
		// 设置选中Tab文字的颜色
		tabs.setSelectedTextColor(Color.parseColor("#FF901A"));
		// 取消点击Tab时的背景色
		tabs.setTabBackground(0);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.busline_plan_select, menu);
		// Returning true makes the inflated menu show.
		return true;
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Clears the list after the base teardown; the adapter holds this same list object, not a
		// copy.
		if(fragmentsList != null){
			fragmentsList.clear();
		}
	}
}
