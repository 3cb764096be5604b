/*
 * Shows a points-mall product: title, price in points and/or money, stock, delivery mode, banner
 * images, supplier and HTML details. On each resume it asks the presenter for the product detail
 * and the user's point balance. The presenter calls back into onProductInfoView and onGetIntegral.
 * Both callbacks decide whether the redeem button is enabled, using the shared fields
 * detailIntegral, stockNum and canBuyNum. Tapping redeem asks the presenter to exchange one unit.
 * onRedeemView then opens the confirm-order screen or shows the failure message.
 */
package com.tordevia.xiangyangtravel.mvp.ui.activity.usercenter.integral;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.tordevia.xiangyangtravel.R;
import com.tordevia.xiangyangtravel.app.api.cache.impl.UserCacheImpl;
import com.tordevia.xiangyangtravel.app.constants.SPManager;
import com.tordevia.xiangyangtravel.app.utils.GlideImageLoader;
import com.tordevia.xiangyangtravel.app.utils.MoneyToTxt;
import com.tordevia.xiangyangtravel.app.utils.image.BusAdvImageLoader;
import com.tordevia.xiangyangtravel.app.utils.ui.ToastUtil;
import com.tordevia.xiangyangtravel.di.component.user.DaggerIntegralComponent;
import com.tordevia.xiangyangtravel.di.module.user.UserIntegralModule;
import com.tordevia.xiangyangtravel.mvp.bean.entity.user.User;
import com.tordevia.xiangyangtravel.mvp.bean.entity.user.integral.ProductConfirmInfo;
import com.tordevia.xiangyangtravel.mvp.bean.entity.user.integral.ProductDetailInfo;
import com.tordevia.xiangyangtravel.mvp.contract.usercenter.UserIntegralContract;
import com.tordevia.xiangyangtravel.mvp.presenter.user.integral.ProductInfoPresenter;
import com.tordevia.xiangyangtravel.mvp.ui.widget.dialog.CommonProgressDialog;
import com.youth.banner.Banner;

/**
 * 积分商品详情界面
 */
public class ProductInfoActivity extends BaseActivity<ProductInfoPresenter> implements
    UserIntegralContract.ProductInfoView {

  @BindView(R.id.iv_provider_logo)
  ImageView ivProviderLogo;
  @BindView(R.id.banner_product)
  Banner mBanner;
  @BindView(R.id.tv_product_title)
  TextView tvProductTitle;
  @BindView(R.id.tv_product_amount)
  TextView tvProductAmount;
  @BindView(R.id.tv_product_integral)
  TextView tvProductIntegral;
  @BindView(R.id.tv_product_delivery)
  TextView tvProductDelivery;
  @BindView(R.id.tv_product_stock)
  TextView tvProductStock;
  @BindView(R.id.tv_product_property)
  TextView tvProductProperty;
  @BindView(R.id.tv_market_price)
  TextView tvMarketPrice;
  @BindView(R.id.wv_detail)
  WebView wvDetail;
  @BindView(R.id.btn_redeem)
  Button btnRedeem;
  @BindView(R.id.ll_product_detail)
  LinearLayout llProductDetail;
  @BindView(R.id.ll_provider)
  LinearLayout llProvider;
  @BindView(R.id.title)
  TextView title;
  @BindView(R.id.tv_product_provide)
  TextView tvProductProvide;

  /**
   * Created lazily on the first showLoading and reused afterwards. hideLoading does nothing before
   * then.
   */
  CommonProgressDialog mProgressDialog;

  /**
   * Kept so onRedeemView can pass the whole detail to the confirm-order screen.
   */
  ProductDetailInfo mDetailInfo;
  /**
   * Stays 0 until a detail arrives. Together with stockNum and canBuyNum, which also start at 0,
   * this means onGetIntegral disables redeem if the balance is reported before the product.
   */
  long detailIntegral;
  int stockNum;
  int canBuyNum;
  /**
   * Product id taken from the launching intent. It is sent with both the detail request and the
   * exchange request.
   */
  String goodsId;


  @Override

  public void setupActivityComponent(AppComponent appComponent) {
    // Builds the component with this activity as the view, then injects the presenter into it.
    DaggerIntegralComponent.builder()
        .appComponent(appComponent)
        .userIntegralModule(new UserIntegralModule(this))
        .build().inject(this);
  }

  @Override
  public int initView(Bundle savedInstanceState) {
    return R.layout.activity_product_info;
  }

  @Override
  public void initData(Bundle savedInstanceState) {
    title.setText("商品详情");
    // The id is read under an extra key named for order info. Callers must launch this screen with
    // that exact key.
    goodsId = getIntent().getStringExtra("INTENT_STRING_ORDERINFO");
    WebSettings mWebSettings = wvDetail.getSettings();
    // 设置支持Javascript并运行页面中的Javascript代码
    mWebSettings.setJavaScriptEnabled(true);

  }

  @Override
  protected void onResume() {
    super.onResume();
    // Reloads on every resume, so the stock, limit and balance are refreshed after returning from
    // the confirm-order screen.
    if (mPresenter != null) {
      mPresenter.goodsDetail(goodsId);
      mPresenter.getIntegral();
    }
  }

  @Override
  public void showLoading() {
    if (mProgressDialog == null) {
      mProgressDialog = new CommonProgressDialog(this);
    }
    mProgressDialog.show();
  }

  @Override
  public void hideLoading() {
    if (mProgressDialog != null) {
      mProgressDialog.dismiss();
    }
  }

  @Override
  public void showMessage(String message) {
    ToastUtil.showShort(message);
  }

  @Override
  public void onGetIntegral(long integral) {
    // All three must hold: for example, balance 500 against a price of 300 points, stock 2 and
    // limit 1 enables the button. Stock 0 disables it even with enough points.
    if (integral >= detailIntegral && stockNum > 0 && canBuyNum > 0) {
      btnRedeem.setEnabled(true);
    } else {
      btnRedeem.setEnabled(false);
    }
    // The latest balance is cached locally as well as used for the button state.
    SPManager.getInstance().saveUserIntegral(this, integral);
  }

  /**
   * 积分商品详情展示
   */
  @Override
  public void onProductInfoView(ProductDetailInfo mDetail) {
    tvProductTitle.setText(mDetail.getGoodsName());
    mDetailInfo = mDetail;
    onAmoutShow(mDetail);
    // A market price of 0 or less leaves the market-price view untouched.
    if (mDetail.getOriginalPrice() > 0) {
      // Adds strike-through to the existing paint flags with OR, keeping any flags already set.
      tvMarketPrice.getPaint().setFlags(
          tvMarketPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
      tvMarketPrice.setText(MoneyToTxt.parseAmount(mDetail.getOriginalPrice()) + "元");
    }

    // Manage type "1" shows the supplier row with its name and its logo, if there is one. It also
    // clears the title's compound drawables. Any other value hides the row.
    if ("1".equals(mDetail.getManageType())) {
      tvProductTitle.setCompoundDrawables(null, null, null, null);
      llProvider.setVisibility(View.VISIBLE);
      tvProductProvide.setText(mDetail.getCooperationName());
      if (!TextUtils.isEmpty(mDetail.getCooperationLogo())) {
        GlideImageLoader.loadImage(this, mDetail.getCooperationLogo(), ivProviderLogo);
      }
    } else {
      llProvider.setVisibility(View.GONE);
    }

    stockNum = mDetail.getGoodsStockNum();
    canBuyNum = mDetail.getCanBuyNum();
    // The stock line is a string resource with a format placeholder that is filled with stockNum.
    String stockContent = getResources().getString(R.string.txt_product_stock);
    tvProductStock.setText(String.format(stockContent, stockNum));
    tvProductProperty.setText(mDetail.getGoodsModelName());

    mBanner.setImageLoader(new BusAdvImageLoader());//设置图片加载器
    mBanner.setImages(mDetail.getImageList());
    mBanner.setDelayTime(2000);
    mBanner.start();

    String deliveryType = mDetail.getDeliveryType();
    // Delivery types "0" to "3" each have their own text, and only "0" includes a default fare.
    // Any other value leaves the previous delivery text in place.
    if ("0".equals(deliveryType)) {
      String deliveryStr = getResources().getString(R.string.txt_product_delivery);
      tvProductDelivery.setText(String.format(deliveryStr,
          MoneyToTxt.parseAmount(mDetail.getDefuteFare())));
    } else if ("1".equals(deliveryType)) {
      tvProductDelivery.setText("配送方式:门店自提");
    } else if ("2".equals(deliveryType)) {
      tvProductDelivery.setText("配送方式:电子兑换码");
    } else if ("3".equals(deliveryType)) {
      tvProductDelivery.setText("配送方式:虚拟商品");
    }

    // The detail is HTML loaded with a null base URL, so relative links or images in it have no
    // base to resolve against.
    wvDetail.loadDataWithBaseURL(null, mDetail.getGoodsDetail(), "text/html", "utf-8", null);

    // This first check uses the cached user's balance rather than the value from onGetIntegral.
    // Whichever of the two callbacks runs last decides the button state.
    User user = UserCacheImpl.getInstance().getUser(this);
    detailIntegral = mDetail.getIntegralAmount();
    // The checks run in order and only the first failure is toasted: not enough points, then
    // stock, then the purchase limit.
    if (user.getIntegralBalance() < mDetail.getIntegralAmount()) {
      btnRedeem.setEnabled(false);
      ToastUtil.showCenterShort(this,
          String.format(getResources().getString(R.string.txt_integral_no_enough),
              mDetail.getIntegralAmount()));
    } else if (stockNum <= 0) {
      ToastUtil.showCenterShort(this, "库存不足，不可兑换！");
      btnRedeem.setEnabled(false);
    } else if (canBuyNum <= 0) {
      ToastUtil.showCenterShort(this, "已超过最大购买量，不可兑换！");
      btnRedeem.setEnabled(false);
    } else {
      btnRedeem.setEnabled(true);
    }
  }

  /**
   * Picks a layout by price. If the points price is 0, only money is shown. If the money price is
   * 0, only points are shown. Otherwise both are shown. Numbers are drawn at 20dp and the unit
   * suffix at 11dp. For example, 300 points gives "300积分", length 5: indices 0 to 3 are large and
   * the last 2 characters are small.
   */
  private void onAmoutShow(ProductDetailInfo mDetailInfo) {
    if (mDetailInfo.getIntegralAmount() == 0) {
      // The spans assume the money text ends in exactly one unit character. If parseAmount gives
      // "12.50", "12.50元" has length 6, so characters 0 to 5 are large and the last one is small.
      String goodsPrice = MoneyToTxt.parseAmount(mDetailInfo.getGoodsPrice()) + "元";
      SpannableString spannableString = new SpannableString(goodsPrice);
      AbsoluteSizeSpan span = new AbsoluteSizeSpan(20, true);
      spannableString.setSpan(span, 0, spannableString.length() - 1,
          Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
      span = new AbsoluteSizeSpan(11, true);
      spannableString.setSpan(span, spannableString.length() - 1, spannableString.length(),
          Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
      tvProductAmount.setText(spannableString);
    } else if (mDetailInfo.getGoodsPrice() == 0) {
      String proIntegral = mDetailInfo.getIntegralAmount() + "积分";
      SpannableString integralStr = new SpannableString(proIntegral);
      AbsoluteSizeSpan span = new AbsoluteSizeSpan(20, true);
      integralStr.setSpan(span, 0, integralStr.length() - 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
      span = new AbsoluteSizeSpan(11, true);
      integralStr.setSpan(span, integralStr.length() - 2, integralStr.length(),
          Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
      tvProductIntegral.setText(integralStr);
    } else {
      // The added plus sign makes the suffix 3 characters long. For 300, "300积分+" has length 6, so
      // characters 0 to 3 are large and the last 3 are small.
      String proIntegral = mDetailInfo.getIntegralAmount() + "积分+";
      SpannableString integralStr = new SpannableString(proIntegral);
      AbsoluteSizeSpan span = new AbsoluteSizeSpan(20, true);
      integralStr.setSpan(span, 0, integralStr.length() - 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
      span = new AbsoluteSizeSpan(11, true);
      integralStr.setSpan(span, integralStr.length() - 3, integralStr.length(),
          Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
      tvProductIntegral.setText(integralStr);

      String goodsPrice = MoneyToTxt.parseAmount(mDetailInfo.getGoodsPrice()) + "元";
      SpannableString spannableString = new SpannableString(goodsPrice);
      span = new AbsoluteSizeSpan(20, true);
      spannableString.setSpan(span, 0, spannableString.length() - 1,
          Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
      span = new AbsoluteSizeSpan(11, true);
      spannableString.setSpan(span, spannableString.length() - 1, spannableString.length(),
          Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
      tvProductAmount.setText(spannableString);
    }
  }

  @Override
  public void onRedeemView(ProductConfirmInfo confirmInfo) {
    // A null result is ignored silently. An exchange flag of 1 means the exchange is allowed, and
    // any other value shows the server's failure message.
    if (confirmInfo != null) {
      if (confirmInfo.getIsExChange() == 1) {
        Intent intent = new Intent(this, ConfirmOrderActivity.class);
        // The confirm-order screen reads the product detail under this extra key. mDetailInfo is
        // only set once onProductInfoView has run.
        intent.putExtra("INTENT_SERIALIZABLE_ONE", mDetailInfo);
        startActivity(intent);
      } else {
        ToastUtil.showShort(confirmInfo.getFialMsg());
      }
    }
  }

  @OnClick({R.id.ll_product_detail, R.id.btn_redeem, R.id.tv_title_back})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.tv_title_back:
        finish();
        break;
      case R.id.ll_product_detail:

        break;
      case R.id.btn_redeem:
        if (mPresenter != null) {
          // Always asks to exchange exactly one unit of the current product.
          mPresenter.goodsExchange(goodsId, 1);
        }
        break;
    }
  }
}
