/*
 * Runs the points redemption screen, which shows the cached user's point balance, an advertisement
 * banner and a two-column, paged grid of products. Through the injected InteRedeemPresenter,
 * initData asks for the banner ads and for page 1 of recommendations. The presenter answers
 * through onGetIntegralAdv, onGetRecommendView and onGetIntegral. The page field tracks the last
 * page requested, so onGetRecommendView can tell a reset (page 1) from an appended page, and
 * load-more increments it. Banner clicks open the ad URL in WebViewActivity and, like banner page
 * changes, are reported through TCAgent.onEvent.
 */
package com.tordevia.xiangyangtravel.mvp.ui.activity.usercenter.integral;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.tordevia.xiangyangtravel.R;
import com.tordevia.xiangyangtravel.app.api.cache.impl.UserCacheImpl;
import com.tordevia.xiangyangtravel.app.constants.SPManager;
import com.tordevia.xiangyangtravel.app.utils.image.BannerImageLoader;
import com.tordevia.xiangyangtravel.app.utils.ui.ToastUtil;
import com.tordevia.xiangyangtravel.di.component.user.DaggerIntegralComponent;
import com.tordevia.xiangyangtravel.di.module.user.UserIntegralModule;
import com.tordevia.xiangyangtravel.mvp.bean.entity.home.AdvertisementInfo;
import com.tordevia.xiangyangtravel.mvp.bean.entity.user.User;
import com.tordevia.xiangyangtravel.mvp.bean.entity.user.integral.ProductIntegralInfo;
import com.tordevia.xiangyangtravel.mvp.contract.usercenter.UserIntegralContract;
import com.tordevia.xiangyangtravel.mvp.presenter.user.integral.InteRedeemPresenter;
import com.tordevia.xiangyangtravel.mvp.ui.activity.WebViewActivity;
import com.tordevia.xiangyangtravel.mvp.ui.adapter.integral.IntegralProductAdapter;
import com.tordevia.xiangyangtravel.mvp.ui.widget.dialog.CommonProgressDialog;
import com.tendcloud.tenddata.TCAgent;
import com.youth.banner.Banner;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class InteRedeemActivity extends BaseActivity<InteRedeemPresenter> implements
    UserIntegralContract.InteRedeemView, com.youth.banner.listener.OnBannerListener {

  @BindView(R.id.title)
  TextView title;
  @BindView(R.id.banner_integral_redeem)
  Banner bannerIntegralRedeem;
  @BindView(R.id.tv_used_record)
  TextView tvUsedRecord;
  @BindView(R.id.rv_integral_products)
  RecyclerView rvIntegralProducts;
  /**
   * Adapter for the product grid; it is created in initRecyclerView, which initData calls before
   * requesting data, so responses find it ready.
   */
  IntegralProductAdapter recommedAdapter;
  /**
   * Index of the last banner page reported as exposed; it starts at -1 so the first selection is
   * always reported.
   */
  int lastSelect = -1;
  /**
   * Number of the last product page requested, starting at 1; each request asks for 20 items.
   */
  int page = 1;
  /**
   * Created on the first showLoading and reused afterwards; hideLoading does nothing before that.
   */
  CommonProgressDialog mProgressDialog;
  /**
   * Ads from the latest onGetIntegralAdv; banner positions index into this list.
   */
  private List<AdvertisementInfo> mBanners;

  private void initRecyclerView() {
    GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
    rvIntegralProducts.setLayoutManager(gridLayoutManager);
    recommedAdapter = new IntegralProductAdapter(this, null);
    // Load-more asks for the next 20-item page; with no presenter nothing is requested and page is
    // left unchanged.
    recommedAdapter.setOnLoadMoreListener(() -> {
      if (mPresenter != null) {
        page++;
        mPresenter.goodsRecommendList(page,20);
      }

    }, rvIntegralProducts);
    rvIntegralProducts.setAdapter(recommedAdapter);
    // A child click opens ProductInfoActivity with that product's goodsId under
    // INTENT_STRING_ORDERINFO.
    recommedAdapter.setOnItemChildClickListener((adapter, view, position) ->{
      Intent intent = new Intent(this, ProductInfoActivity.class);
      intent.putExtra("INTENT_STRING_ORDERINFO",
          ((ProductIntegralInfo)adapter.getData().get(position)).getGoodsId());
      startActivity(intent);
    });
  }

  @Override
  public void OnBannerClick(int position) {
    // Clicks are ignored until ads have loaded, and also for ads without a URL.
    if (mBanners != null && mBanners.size() > 0) {
      String url = mBanners.get(position).getBannerUrl();
      if (!TextUtils.isEmpty(url)) {
        // The event label is "1&" followed by the banner id, e.g. "1&42" for id 42; exposures use
        // the same form.
        String eventId =
            "1" + "&" + mBanners.get(position).getBannerId();
        Map<String, String> map = new HashMap<>();
        map.put("url", url);
        TCAgent.onEvent(this, "AdClickNew", eventId, map);
        Intent intent = new Intent(this, WebViewActivity.class);
        intent.putExtra("URL", url);
        intent.putExtra("TITLE", "广告");
        startActivity(intent);
      }
    }
  }

  @Override
  public void hideLoading() {
    if (mProgressDialog != null) {
      mProgressDialog.dismiss();
    }
  }

  @Override
  public void initData(Bundle savedInstanceState) {
    title.setText(getResources().getString(R.string.title_integral_redeem));
    User user = UserCacheImpl.getInstance().getUser(this);
    // The cached user supplies the first balance shown; onGetIntegral replaces it later.
    tvUsedRecord.setText(user.getIntegralBalance() + "积分");
    initRecyclerView();
    if (mPresenter != null) {
      mPresenter.getIntegralAdv();
      // page is reset to 1 so that onGetRecommendView replaces the list rather than appending to
      // it.
      page = 1;
      mPresenter.goodsRecommendList(page,20);
    }
  }

  @Override
  public void setupActivityComponent(com.jess.arms.di.component.AppComponent appComponent) {
    DaggerIntegralComponent
        .builder()
        .appComponent(appComponent)
        .userIntegralModule(new UserIntegralModule(this))
        .build()
        .inject(this);
  }

  @Override
  public int initView(Bundle savedInstanceState) {
    return R.layout.activity_integral_redeem;
  }

  @Override
  public void showLoading() {
    if (mProgressDialog == null) {
      mProgressDialog = new CommonProgressDialog(this);
    }
    mProgressDialog.show();
  }

  @Override
  public void showMessage(String message) {
    ToastUtil.showShort(message);
  }

  @Override
  public void onGetIntegral(long integral) {
    // The new balance is saved through SPManager as well as shown.
    SPManager.getInstance().saveUserIntegral(this, integral);
    tvUsedRecord.setText(integral + "积分");
  }

  @Override
  public void onGetIntegralAdv(List<AdvertisementInfo> info) {
    this.mBanners = info;
    // Loader, images, listeners, delay and start are applied each time ads arrive; the banner
    // rotates every 3000 ms.
    bannerIntegralRedeem.setImageLoader(new BannerImageLoader());
    bannerIntegralRedeem.setImages(info);
    bannerIntegralRedeem.setOnBannerListener(this);
    bannerIntegralRedeem.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
      @Override
      public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
      }

      @Override
      public void onPageSelected(int j) {
        // report each banner exposure once per page change
        if (lastSelect != j) {
          lastSelect = j;
          // Reads from mBanners, which holds the same list that was passed to the banner, so
          // position j matches.
          String bannerId = mBanners.get(j).getBannerId();
          String url = mBanners.get(j).getBannerUrl();
          String eventId = "1" + "&" + bannerId;
          Map<String, String> map = new HashMap<>();
          map.put("url", url);
          TCAgent.onEvent(InteRedeemActivity.this, "AdExposureNew", eventId, map);
        }
      }

      @Override
      public void onPageScrollStateChanged(int state) {
      }
    });
    bannerIntegralRedeem.setDelayTime(3000);
    bannerIntegralRedeem.start();
  }

  @Override
  public void onGetRecommendView(List<ProductIntegralInfo> result) {
    // a page with fewer than 20 items is the last one
    if (page == 1) {
      // Page 1 replaces the data; e.g. 12 results (fewer than 20) end paging at once, while 20
      // results leave load-more enabled.
      recommedAdapter.setNewData(result);
      if (result.size() < 20) {
        recommedAdapter.setEnableLoadMore(false);
        recommedAdapter.loadMoreEnd();
      }
    } else {
      // Later pages append; a full page of 20 marks this load complete so more can follow, and a
      // shorter one ends paging.
      recommedAdapter.addData(result);
      if (result.size() < 20) {
        recommedAdapter.setEnableLoadMore(false);
        recommedAdapter.loadMoreEnd();
      } else {
        recommedAdapter.loadMoreComplete();
      }
    }
    recommedAdapter.notifyDataSetChanged();
  }

  @OnClick({R.id.tv_title_back, R.id.tv_used_record, R.id.layout_myrecord, R.id.layout_commodity})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.tv_title_back:
        finish();
        break;
      case R.id.layout_myrecord:
      {
        Intent redeemIntent = new Intent(this, RedeemListActivity.class);
        startActivity(redeemIntent);
      }
        break;
      case R.id.layout_commodity:
        Intent allProductIntent = new Intent(this, AllPrductsActivity.class);
        startActivity(allProductIntent);
        break;
    }
  }
}
