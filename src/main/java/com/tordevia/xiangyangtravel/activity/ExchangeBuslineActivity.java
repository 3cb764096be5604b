/*
 * Shows one or more transit plans, one per page in a ViewPager, each built as an
 * ExchangeBuslineFragment from a BuslineEntity. The plans come from intent extras: either a
 * serialized list with a start index, or a single plan loaded by key id when opened from the
 * collection screen. A checkbox in the title bar saves or removes the plan on the current page
 * through BuslineDao, and saves that plan's stops through BusStopEntityDao. activityFragmentInt
 * records which page is shown. onPageSelected and onResume re-query the database for that page,
 * update isCollect and set the checkbox, so the check listener knows whether the plan is already
 * stored.
 */
package com.tordevia.xiangyangtravel.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;

import com.google.gson.reflect.TypeToken;
import com.myworkframe.activity.WfBaseActivity;
import com.myworkframe.view.titlebar.WfTitleBar;
import com.tordevia.xiangyangtravel.R;
import com.tordevia.xiangyangtravel.dao.helper.BusStopEntityDao;
import com.tordevia.xiangyangtravel.dao.helper.BuslineDao;
import com.tordevia.xiangyangtravel.fragment.ExchangeBuslineFragment;
import com.tordevia.xiangyangtravel.model.BuslineEntity;
import com.tordevia.xiangyangtravel.model.BusstopEntity;
import com.tordevia.xiangyangtravel.utils.JsonUtil;
import com.tordevia.xiangyangtravel.utils.ToastUtils;
import com.tordevia.xiangyangtravel.view.ExchageBuslineCategoryTabStrip;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 查询方案详情界面
 *
 */
public class ExchangeBuslineActivity extends WfBaseActivity implements View.OnClickListener {

	private Context context;

	/** 标题栏 **/
	private WfTitleBar titleBar;
	/** 中转方案的集合对象 */
	private List<BuslineEntity> buslineEntities_List;
	/** 收藏到方案表中，存在id的对应的checkbox是否选中的状态 */
	private HashMap<Integer, Boolean> isCollect = new HashMap<Integer, Boolean>();
	/** 线路的查询类 */
	private BuslineDao buslineDao;
	/** 站点详情的Dao对象 */
	private BusStopEntityDao busStopEntityDao;
	private ExchageBuslineCategoryTabStrip tabs;
	/** tab的布局，在只有一个方案时，隐藏布局 */
	private RelativeLayout category_layout;
	/** 收藏按钮 */
	private CheckBox coll;
	/** 装载fragment的集合 */
	private ArrayList<Fragment> fragmentsList = new ArrayList<Fragment>();
	private FragmentManager mFragmentManager;
	private ViewPager pager;
	/** 中转方案的适配器 */
	private MyPagerAdapter adapter;
	/**
	 * Index of the page on screen. It is updated by onPageSelected and is used to pick the plan
	 * that the checkbox and the isCollect map refer to.
	 */
	private int activityFragmentInt = 0;
	/**
	 * Start page taken from the extras. It stays 0 when no extras supply one.
	 */
	private int position = 0;
	/**
	 * Name of the calling screen, from the "activity" extra. It is compared with "CollectActivity"
	 * to choose the single-plan path and to hide the tabs.
	 */
	private String comeFrom = "";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setWfContentView(R.layout.exchange_homepage_activity_main);
		getWindow().setBackgroundDrawable(null);
		context = this;

		Intent intent = getIntent();
		Bundle bundle = intent.getExtras();

		// comeFrom is read first because the third branch below depends on it.
		if (bundle != null && bundle.containsKey("activity")) {
			comeFrom = intent.getExtras().getString("activity");
		}

		buslineEntities_List = new ArrayList<BuslineEntity>();
		buslineDao = new BuslineDao();
		busStopEntityDao = new BusStopEntityDao();

		// The first two branches differ only in the key that holds the start index, and both take
		// the plan list from KEY_SEARCH_TRANSIT. If no branch matches, the list stays empty and
		// the pager gets no pages.
		if (bundle != null && bundle.containsKey("POSITION")) {
			position = bundle.getInt("POSITION");
			buslineEntities_List = (List<BuslineEntity>) bundle
					.getSerializable(SearchBuslineActivity.KEY_SEARCH_TRANSIT);
		} else if (bundle != null
				&& bundle.containsKey(SearchBuslineActivity.KEY_POSITION)
				&& bundle.containsKey(SearchBuslineActivity.KEY_SEARCH_TRANSIT)) {
			position = bundle.getInt(SearchBuslineActivity.KEY_POSITION);
			buslineEntities_List = (List<BuslineEntity>) bundle
					.getSerializable(SearchBuslineActivity.KEY_SEARCH_TRANSIT);
		} else if (bundle != null && comeFrom != null
				&& comeFrom.equals("CollectActivity")) {
			position = 0;
			Integer j = 0;

			// Bundle.getInt returns 0 when "keyId" is absent.
			Integer keyIDFrom_CollectActivity = bundle.getInt("keyId");

			BuslineEntity buslineEntity = buslineDao
					.queryByid(keyIDFrom_CollectActivity);
			buslineEntities_List.add(buslineEntity);
		}

		initTitle();

		pager = (ViewPager) findViewById(R.id.view_pager);
		category_layout = (RelativeLayout) findViewById(R.id.category_layout);
		tabs = (ExchageBuslineCategoryTabStrip) findViewById(R.id.category_strip);
		int sizeBusline = buslineEntities_List.size();
		// With a single plan there is nothing to switch between, so the tab area is hidden.
		// INVISIBLE keeps its space in the layout.
		if (sizeBusline == 1) {
			category_layout.setVisibility(View.INVISIBLE);
		}
		// Holds just 0 to n-1, so fragmentPosition.get(i) equals i.
		List<Integer> fragmentPosition = new ArrayList<Integer>();
		for (int M = 0; M < sizeBusline; M++) {
			fragmentPosition.add(M);
		}

		// 添加到集合中的布局
		for (int i = 0; i < sizeBusline; i++) {
			Fragment activityFragment = new Fragment();
			BuslineEntity buslineEntity = buslineEntities_List.get(i);
			String startstation = buslineEntity.getStartBusstop();
			String endstation;

			// For a transfer plan the tab title ends at the transit leg's last stop, so start "A"
			// with transit end "C" gives "A->C".
			if (buslineEntity.isIsplan()) {
				endstation = buslineEntity.getEndBusstop_transit();
			} else {
				endstation = buslineEntity.getEndBusstop();
			}

			String line_name = startstation + "->" + endstation;

			activityFragment = ExchangeBuslineFragment.newInstance(
					fragmentPosition.get(i), line_name, buslineEntity);

			fragmentsList.add(activityFragment);
		}

		if (fragmentsList != null) {
			mFragmentManager = getSupportFragmentManager();
			adapter = new MyPagerAdapter(mFragmentManager, fragmentsList);
			if (adapter != null) {
				pager.setAdapter(adapter);
			}
		}

		// The listener is registered before setCurrentItem, so moving to a nonzero start page also
		// updates activityFragmentInt.
		pager.addOnPageChangeListener(new MyOnPageChangeListener());
		pager.setCurrentItem(position);

		// Keeps up to three pages alive on each side of the current one. For example, 2 plans
		// gives a limit of 2, and 5 plans gives 3.
		if (fragmentsList.size() < 3) {
			pager.setOffscreenPageLimit(fragmentsList.size());
		} else {
			pager.setOffscreenPageLimit(3);
		}
		tabs.setViewPager(pager);

		if (comeFrom != null && comeFrom.equals("CollectActivity")) {
			category_layout.setVisibility(View.INVISIBLE);
		}
	}

	// 初始化title
	private void initTitle() {
		// 实例化标题栏
		titleBar = getWfTitleBar();
		// 设置标题
		titleBar.setTitleText("方案详情");
		titleBar.setTitleBarGravity(Gravity.CENTER, Gravity.CENTER);
		// 设置logo
		titleBar.setLogo(R.drawable.back_selector);
		titleBar.setLogoOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		titleBar.setBackgroundResource(R.color.theme_title_color1);
		// 添加一个右布局
		View rightView = mInflater.inflate(R.layout.titlebar_collection, null);
		titleBar.addRightView(rightView);
		coll = (CheckBox) rightView.findViewById(R.id.checkbox);
		coll.setVisibility(View.VISIBLE);
		// Checking saves the current plan only when isCollect says it is not stored yet.
		// Unchecking removes it only when isCollect says it is. Because changeStoreCheckBoxState
		// updates the map before calling setChecked, the listener does nothing when the box
		// changes programmatically.
		coll.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(CompoundButton buttonView,
					boolean isChecked) {

				Log.i("ischecked", String.valueOf(isChecked));
				if (isChecked) {

					if (activityFragmentInt >= 0
							&& activityFragmentInt <= buslineEntities_List
									.size() - 1) {
						// The range check skips everything when the list is empty, since size - 1
						// is then -1.
						BuslineEntity buslineEntity = buslineEntities_List
								.get(activityFragmentInt);
						// 先判断该方案是否已收藏
						if (isCollect.get(activityFragmentInt)) {// 如果存在, 不做任何操作
						} else {// 如果不存在,收藏
							// 在将线路收藏之前，先获取该线路所对应的站点的信息
							String busstopStr = buslineEntity
									.getBusStopArray();
							List<BusstopEntity> busstopEntities = new ArrayList<BusstopEntity>();
							// A null or empty stop string leaves an empty list, which is then
							// passed to saveBusStopList.
							if (busstopStr != null && busstopStr.length() > 0) {
								busstopEntities = (List<BusstopEntity>) JsonUtil
										.fromJson(
												busstopStr,
												new TypeToken<List<BusstopEntity>>() {
												}.getType());
							}
							busStopEntityDao.saveBusStopList(busstopEntities);
							// A transfer plan carries a second stop list for its transit leg, and
							// those stops are saved as well.
							if (buslineEntity.isIsplan()) {
								String busstopStrTran = buslineEntity
										.getBusStopArray_transit();
								List<BusstopEntity> busstopEntitiesTran = new ArrayList<BusstopEntity>();
								if (busstopStrTran != null
										&& busstopStrTran.length() > 0) {
									busstopEntitiesTran = (List<BusstopEntity>) JsonUtil
											.fromJson(
													busstopStrTran,
													new TypeToken<List<BusstopEntity>>() {
													}.getType());
								}
								busStopEntityDao
										.saveBusStopList(busstopEntitiesTran);
							}
							// The count is set to 1 on the entity before it is written to the
							// transit collection.
							buslineEntity.setCount(1);
							buslineDao.saveTransitCollect(buslineEntity);
							ToastUtils.show(context, "收藏成功");
							isCollect.put(activityFragmentInt, true);
							buslineDao.getTransitCollect();
						}
					}

				} else {
					// Boolean.TRUE.equals treats a missing map entry as not collected.
					if (Boolean.TRUE.equals(isCollect.get(activityFragmentInt))) {
						BuslineEntity buslineEntity = buslineEntities_List
								.get(activityFragmentInt);
						List<BuslineEntity> result_buslineList = buslineDao
								.getTransitCollectByBean(buslineEntity);
						// The plan is removed by the id of the stored match only when exactly one
						// match is found. With zero or several matches nothing is removed and
						// isCollect stays true.
						if (result_buslineList != null
								&& result_buslineList.size() == 1) {
							ToastUtils.show(context, "取消收藏");
							isCollect.put(activityFragmentInt, false);
							Integer keyid = result_buslineList.get(0).getId();
							buslineDao.removeTransitCollet(keyid);
						}
					}
				}
			}

		});
	}

	@Override
	protected void onResume() {
		// 切换到此界面时设置收藏CheckBox的显示状态
		changeStoreCheckBoxState(coll);
		super.onResume();
	}

	@Override
	protected void onPause() {
		ToastUtils.cancelToast();
		super.onPause();
	}

	@Override
	public void onClick(View v) {
	}

	// 设置收藏CheckBox的显示状态，即该方案收藏到中转方案表过后，再点击这个方案，对应的checkbox显示选中的状态
	public void changeStoreCheckBoxState(CheckBox checkBox) {
		// Does nothing when the list is empty or the index is outside it.
		if (activityFragmentInt >= 0
				&& activityFragmentInt <= buslineEntities_List.size() - 1) {
			BuslineEntity buslineEntity = buslineEntities_List
					.get(activityFragmentInt);
			// 先查询该方案在中转方案表中的数量
			Integer count = buslineDao
					.getTransitNum(buslineEntity);
			// Only a count of exactly 0 counts as not collected. A null or any positive count is
			// treated as collected.
			if (count != null && count == 0) {// 未收藏
				isCollect.put(activityFragmentInt, false);
				checkBox.setChecked(false);
			} else {// 已收藏
				// The map is updated before setChecked, so when setChecked fires the check
				// listener it finds the state already recorded and changes nothing.
				isCollect.put(activityFragmentInt, true);
				checkBox.setChecked(true);
			}
		}
	}

	/**
	 * viewpager监听事件
	 * 
	 */
	public class MyOnPageChangeListener implements ViewPager.OnPageChangeListener {

		@Override
		public void onPageScrolled(int arg0, float arg1, int arg2) {
		}

		@Override
		public void onPageScrollStateChanged(int arg0) {
		}

		@Override
		public void onPageSelected(int arg0) {
			// The new index has to be stored before the refresh, so that the checkbox reflects the
			// plan on the newly shown page.
			activityFragmentInt = arg0;
			if (coll != null) {
				changeStoreCheckBoxState(coll);
			}
		}

	}

	/**
	 * 中转方案的适配器
	 * 
	 */
	public class MyPagerAdapter extends FragmentPagerAdapter {

		/**
		 * Tab titles are built as "方案" followed by a 1-based index, so plan 0 becomes "方案1". There
		 * is one title per entry in buslineEntities_List, which matches the one fragment created
		 * per entry.
		 */
		private final List<String> categoryList = new ArrayList<String>();

		private ArrayList<Fragment> fragmentsList;

		public FragmentManager fm;

		public MyPagerAdapter(FragmentManager fm) {
			super(fm);
		}

		public MyPagerAdapter(FragmentManager mFragmentManager,
				ArrayList<Fragment> fragmentsList) {
			super(mFragmentManager);
			this.fm = mFragmentManager;
			this.fragmentsList = fragmentsList;

			List<String> listName = new ArrayList<String>();
			int size = buslineEntities_List.size();
			for (int busline = 0; busline < size; busline++) {
				listName.add("方案" + String.valueOf(busline + 1));
			}
			if (listName != null) {
				int sizeListname = listName.size();
				if (sizeListname != 0) {
					for (int i = 0; i < sizeListname; i++) {
						categoryList.add(listName.get(i));
					}
				}
			}
		}

		@Override
		public CharSequence getPageTitle(int position) {
			return categoryList.get(position);
		}

		@Override
		public int getCount() {
			// The page count comes from the fragment list passed in by onCreate, not from
			// categoryList.
			return fragmentsList.size();
		}

		@Override
		public Fragment getItem(int position) {
			return fragmentsList.get(position);
		}

	}
}
