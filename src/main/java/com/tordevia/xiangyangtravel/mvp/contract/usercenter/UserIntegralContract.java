/*
 * Declares the points feature. One Model covers sign-in, the point balance and history, the points
 * shop catalogue, redemption, redeemed orders with delivery tracking, and rules and adverts. Each
 * small View interface takes only the results that one screen shows. Four Views share
 * onGetIntegral, so a single getIntegral result can feed the product, order-confirm, check-in and
 * redeem screens. ConfirmOrderView is the only View that extends BasePayContract.View, and the
 * Model extends BasePayContract.Model, so redemption sits on the shared payment contract.
 */
package com.tordevia.xiangyangtravel.mvp.contract.usercenter;

import com.jess.arms.mvp.IView;
import com.tordevia.xiangyangtravel.mvp.bean.entity.NobodyInfo;
import com.tordevia.xiangyangtravel.mvp.bean.entity.home.AdvertisementInfo;
import com.tordevia.xiangyangtravel.mvp.bean.entity.user.PostTracesInfo;
import com.tordevia.xiangyangtravel.mvp.bean.entity.user.integral.IntegralHomeInfo;
import com.tordevia.xiangyangtravel.mvp.bean.entity.user.integral.IntegralNumberInfo;
import com.tordevia.xiangyangtravel.mvp.bean.entity.user.integral.IntegralProductInfo;
import com.tordevia.xiangyangtravel.mvp.bean.entity.user.integral.IntegralRuleInfo;
import com.tordevia.xiangyangtravel.mvp.bean.entity.user.integral.IntegralSignInfo;
import com.tordevia.xiangyangtravel.mvp.bean.entity.user.integral.OrderDetailInfo;
import com.tordevia.xiangyangtravel.mvp.bean.entity.user.integral.ProductCategoryInfo;
import com.tordevia.xiangyangtravel.mvp.bean.entity.user.integral.ProductConfirmInfo;
import com.tordevia.xiangyangtravel.mvp.bean.entity.user.integral.ProductDetailInfo;
import com.tordevia.xiangyangtravel.mvp.bean.entity.user.integral.ProductIntegralInfo;
import com.tordevia.xiangyangtravel.mvp.bean.entity.user.integral.ProductRedeemInfo;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.BaseJson;
import com.tordevia.xiangyangtravel.mvp.contract.base.BasePayContract;

import io.reactivex.Observable;

import java.util.List;

/**
 * @desc 我的-积分
 */
public interface UserIntegralContract {

  interface Model extends BasePayContract.Model {

    /**
     * signIn performs the check-in and returns IntegralSignInfo, which feeds onSignInView.
     * signInHome loads the page data that InteCheckInView receives in onIntegralHomeView.
     */
    Observable<BaseJson<IntegralSignInfo>> signIn();

    Observable<BaseJson<IntegralNumberInfo>> getIntegral();

    Observable<BaseJson<IntegralHomeInfo>> signInHome();

    /**
     * Returns IntegralNumberInfo, the same body type as getIntegral, and it reaches InteRecordView
     * through onRecordView.
     */
    Observable<BaseJson<IntegralNumberInfo>> integralRecordList(int page, int pageSize, int type);

    /**
     * Returns NobodyInfo, the same body type as confirmReceipt, so a caller can tell only success
     * from failure.
     */
    Observable<BaseJson<NobodyInfo>> receiptAddressCheck(String orderNo, String addressCode);

    Observable<BaseJson<IntegralProductInfo>> goodsList(int page, int pageSize, int categoryNo);

    Observable<BaseJson<List<ProductCategoryInfo>>> allGoodsSort();

    Observable<BaseJson<ProductDetailInfo>> goodsDetail(String goodNo);

    /**
     * Returns ProductConfirmInfo, the type that both ProductInfoView and ConfirmOrderView receive
     * in onRedeemView.
     */
    Observable<BaseJson<ProductConfirmInfo>> goodsExchange(String goodNo, int exchangeNum);

    /**
     * Returns a bare List, unlike goodsList, which wraps its page in IntegralProductInfo, so no
     * page metadata comes back with the redeemed items.
     */
    Observable<BaseJson<List<ProductRedeemInfo>>> myExchangeList(int page, int pageSize);

    Observable<BaseJson<OrderDetailInfo>> orderDetail(String orderNo);

    /**
     * Keyed by a logistics number rather than the order number that orderDetail and confirmReceipt
     * take.
     */
    Observable<BaseJson<PostTracesInfo>> queryExpress(String logisticNo);

    Observable<BaseJson<NobodyInfo>> confirmReceipt(String orderNo);

    Observable<BaseJson<IntegralRuleInfo>> signExChangeRule();

    Observable<BaseJson<List<AdvertisementInfo>>> getIntegralAdv();

    Observable<BaseJson<List<ProductIntegralInfo>>> goodsRecommendList(int page, int pageSize);
  }

  interface ProductInfoView extends IView {
    void onProductInfoView(ProductDetailInfo body);

    /**
     * Takes a plain long while getIntegral yields IntegralNumberInfo, so the balance must be read
     * out of that body before this callback.
     */
    void onGetIntegral(long integral);

    void onRedeemView(ProductConfirmInfo info);
  }

  interface ConfirmOrderView extends BasePayContract.View {
    @Override
    void onFailure(String msg);

    void onRedeemView(ProductConfirmInfo info);

    void onGetIntegral(long gold);
  }

  interface InteCheckInView extends IView {
    void onIntegralHomeView(IntegralHomeInfo body);

    void onSignInView(IntegralSignInfo body);

    void onGetIntegral(long gold);
  }

  interface RedeemRecordView extends IView {
    void onGetRedeemListView(List<ProductRedeemInfo> body);
  }

  interface InteRecordView extends IView {
    void onRecordView(IntegralNumberInfo body);
  }

  interface InteRuleView extends IView {
    void onGetRuleView(IntegralRuleInfo body);
  }

  /**
   * Combines the balance, the adverts from getIntegralAdv and the recommendations from
   * goodsRecommendList on one screen.
   */
  interface InteRedeemView extends IView {

    void onGetIntegral(long gold);

    void onGetIntegralAdv(List<AdvertisementInfo> body);

    void onGetRecommendView(List<ProductIntegralInfo> body);
  }

  /**
   * orderDetail feeds onOrderInfo, queryExpress feeds onMailOrder, and confirmReceipt ends in
   * onConfirmReceipt, which carries no data.
   */
  interface OrderInfoView extends IView {
    void onOrderInfo(OrderDetailInfo body);

    void onMailOrder(PostTracesInfo body);

    void onConfirmReceipt();
  }

  /**
   * Receives the categories from allGoodsSort and one page of goods from goodsList.
   */
  interface AllProductsView extends IView {
    void onProductCategoryView(List<ProductCategoryInfo> body);

    void onProductListView(IntegralProductInfo body);
  }
}
