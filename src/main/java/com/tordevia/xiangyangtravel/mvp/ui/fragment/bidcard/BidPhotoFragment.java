/*
 * Shows a two-tab pager whose child pages handle the identity card photos and the household
 * register photos, and routes loaded application data to one of those pages. initData builds or
 * reuses the two pages, links the TabLayout to the ViewPager and asks the presenter for the saved
 * application. The presenter answers through getBidUserInfo, which passes the data to one page and
 * selects that page's tab. goNext reports a step change to the host activity, which is captured in
 * onAttach.
 */
package com.tordevia.xiangyangtravel.mvp.ui.fragment.bidcard;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.tordevia.xiangyangtravel.R;
import com.tordevia.xiangyangtravel.app.constants.ConstantsApi;
import com.tordevia.xiangyangtravel.app.utils.APPUtils;
import com.tordevia.xiangyangtravel.di.component.travelsub.DaggerBidCardComponent;
import com.tordevia.xiangyangtravel.di.module.travelsub.BidCardModule;
import com.tordevia.xiangyangtravel.mvp.bean.entity.xytravelsub.bidcard.BidCardInfo;
import com.tordevia.xiangyangtravel.mvp.bean.entity.xytravelsub.bidcard.BidUserInfo;
import com.tordevia.xiangyangtravel.mvp.contract.travelsub.cardbid.CardBidContract;
import com.tordevia.xiangyangtravel.mvp.presenter.travelsub.cardbid.BidUploadInfoPresenter;
import com.tordevia.xiangyangtravel.mvp.ui.activity.travelsub.cardbid.OnBidEvolveCallBack;

import java.util.ArrayList;
import java.util.List;

public class BidPhotoFragment extends BaseFragment<BidUploadInfoPresenter>
    implements CardBidContract.BidUploadView {

  @BindView(R.id.tl_bid_card)
  TabLayout tlBidCard;
  @BindView(R.id.vp_bid_card)
  ViewPager vpBidCard;

  /**
   * getPageTitle indexes this array by page position, so its order and length must match the page
   * list built in initData: entry 0 labels the PhotoIDCardFragment page and entry 1 labels the
   * PhotoHouseholdFragment page.
   */
  private String[] titles = new String[]{"身份证","户口簿"};

  PhotoIDCardFragment idCardFragment;
  PhotoHouseholdFragment householdFragment;

  OnBidEvolveCallBack callBack;

  @Override
  public View initView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    return inflater.inflate(R.layout.fragment_bid_photo, container, false);
  }

  @Override
  public void initData(Bundle savedInstanceState) {
    // Both pages are kept in fields so getBidUserInfo can pass the loaded data to the right one.
    // Pages restored by the child fragment manager are reused so the fields match what is shown.
    idCardFragment = null;
    householdFragment = null;
    // FragmentPagerAdapter calls getItem only for a page the manager does not already hold. After
    // recreation, the restored instances are the ones on screen, not freshly built ones.
    for (Fragment f : getChildFragmentManager().getFragments()) {
      if (f instanceof PhotoIDCardFragment) {
        idCardFragment = (PhotoIDCardFragment) f;
      } else if (f instanceof PhotoHouseholdFragment) {
        householdFragment = (PhotoHouseholdFragment) f;
      }
    }
    if (idCardFragment == null) {
      idCardFragment = new PhotoIDCardFragment();
    }
    if (householdFragment == null) {
      householdFragment = new PhotoHouseholdFragment();
    }
    List<Fragment> listFragments = new ArrayList<>();
    listFragments.add(idCardFragment);
    listFragments.add(householdFragment);

    // In fixed mode both tabs are shown at once instead of scrolling.
    APPUtils.setTabWidth(tlBidCard,120);
    tlBidCard.setTabMode(TabLayout.MODE_FIXED);
    BidPagerAdapter pagerAdapter = new BidPagerAdapter(getChildFragmentManager(),listFragments);
    // The tabs can be linked before the adapter is set because setupWithViewPager listens for
    // adapter changes and rebuilds the tabs from getPageTitle when the adapter arrives.
    tlBidCard.setupWithViewPager(vpBidCard);
    vpBidCard.setAdapter(pagerAdapter);

    // The second argument is 2 here, while BidSenileInfoFragment passes 1 for the same call.
    if (mPresenter != null){
      mPresenter.getApplyInfo(ConstantsApi.BID_ORDER_ID,2);
    }

  }

  @Override
  public void setupFragmentComponent(AppComponent appComponent) {
    DaggerBidCardComponent.builder()
        .appComponent(appComponent)
        .bidCardModule(new BidCardModule(this))
        .build()
        .inject(this);
  }

  public void setData(Object data) {

  }

  @Override
  public void showMessage(String message) {

  }

  @Override
  public void getBidCardInfo(BidCardInfo bidInfo) {

  }

  @Override
  public void getBidUserInfo(BidUserInfo userInfo) {
    // A null or empty household register sends the data to the ID card page and selects tab 0. Any
    // non-empty value sends it to the household page and selects tab 1. The tab selection is
    // posted to run 100 ms later.
    if (TextUtils.isEmpty(userInfo.getHouseholdRegister())){
      idCardFragment.getBidUserInfo(userInfo);
      tlBidCard.postDelayed(()-> tlBidCard.getTabAt(0).select(),100);
    } else {
      householdFragment.getBidUserInfo(userInfo);
      tlBidCard.postDelayed(()->tlBidCard.getTabAt(1).select(),100);
    }

  }

  /**
   * Returns the prebuilt page list in order, so getCount and getPageTitle share the same
   * positions.
   */
  private class BidPagerAdapter extends FragmentPagerAdapter{
    private List<Fragment> list;

    public BidPagerAdapter(FragmentManager fm, List<Fragment> list) {
      super(fm);
      this.list = list;
    }

    @Override
    public int getCount() {
      return list.size();
    }

    @Override
    public Fragment getItem(int i) {
      return list.get(i);
    }

    @Override
    public CharSequence getPageTitle(int position) {
      return titles[position];
    }
  }

  /**
   * Moves the host to step 4, the same step BidSenileFaceFragment reports after a successful face
   * check. callBack is only set after onAttach has run.
   */
  public void goNext(){
    callBack.onNext(4);
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    callBack = (OnBidEvolveCallBack) context;
  }
}
