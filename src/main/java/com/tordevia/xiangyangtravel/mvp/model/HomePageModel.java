/*
 * Builds the signed network requests behind the home screen: coupon display and claiming, home
 * page content, icons, notice banners, unread message counts, user details, and HCE status and
 * records. Every request method takes a parameter object and passes it with the shared Gson to
 * SignHelper. It then writes the returned sign back into that object and hands the header plus the
 * object to a Retrofit service obtained from the repository manager. Gson is assigned after
 * construction and must be set before any request method runs. onDestroy clears it.
 */
package com.tordevia.xiangyangtravel.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.tordevia.xiangyangtravel.mvp.model.http.HeaderDataAndSign;
import com.tordevia.xiangyangtravel.mvp.model.http.SignHelper;
import com.tordevia.xiangyangtravel.mvp.bean.entity.HomePageInfo;
import com.tordevia.xiangyangtravel.mvp.bean.entity.home.HomeIconInfo;
import com.tordevia.xiangyangtravel.mvp.bean.entity.home.MessageListInfo;
import com.tordevia.xiangyangtravel.mvp.bean.entity.home.NoticeBannerInfo;
import com.tordevia.xiangyangtravel.mvp.bean.entity.user.User;
import com.tordevia.xiangyangtravel.mvp.bean.entity.user.coupon.CouponEntity;
import com.tordevia.xiangyangtravel.mvp.bean.entity.user.coupon.CouponShowInfo;
import com.tordevia.xiangyangtravel.mvp.bean.entity.xytravel.hce.HCEInfoTRS;
import com.tordevia.xiangyangtravel.mvp.bean.entity.xytravel.hce.HCEStatus;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.BaseJson;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.request.BasePageParams;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.request.travel.hce.PaginationParams;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.request.userquery.NoBodyParams;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.request.userquery.UserInformationParams;
import com.tordevia.xiangyangtravel.mvp.contract.HomePageContract;
import com.tordevia.xiangyangtravel.mvp.model.service.AdvertisementService;
import com.tordevia.xiangyangtravel.mvp.model.service.HCEService;
import com.tordevia.xiangyangtravel.mvp.model.service.UserService;

import io.reactivex.Observable;

import java.util.List;

public class HomePageModel extends BaseModel implements HomePageContract.Model {

    /**
     * Only the repository manager comes through the constructor. mGson and mApplication are
     * assigned afterwards through the package-private fields, so both are null until member
     * injection has run.
     */
    public HomePageModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Drops the injected references after the base cleanup. A request method called after this
     * would hand SignHelper a null Gson.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * Read by every request method for signing. It is package-private so the members injector in
     * this package can assign it.
     */
    Gson mGson;
    Application mApplication;

    /**
     * The Observable returned here only describes the request. Header and sign are computed now,
     * when this method is called, not when the Observable is subscribed, so every subscription
     * sends these same values.
     */
    @Override
    public Observable<BaseJson<CouponShowInfo>> ifShowCoupon() {
        NoBodyParams params = new NoBodyParams();
        HeaderDataAndSign headerAndSign = SignHelper.getHeaderAndSign(mGson, params);
        // The sign travels inside the body object while the header goes as a separate argument, so
        // both parts of the same HeaderDataAndSign must reach the service call.
        params.setSign(headerAndSign.getSign());
        return mRepositoryManager.obtainRetrofitService(UserService.class).ifShowCoupon(headerAndSign.getHeader(), params);
    }


    /**
     * Same steps as ifShowCoupon but against AdvertisementService.getHomePage. A new empty-body
     * params object is created and signed on each call.
     */
    @Override
    public Observable<BaseJson<HomePageInfo>> getHomePageInfo() {
        NoBodyParams params = new NoBodyParams();
        HeaderDataAndSign headerAndSign = SignHelper.getHeaderAndSign(mGson, params);
        params.setSign(headerAndSign.getSign());
        return mRepositoryManager.obtainRetrofitService(AdvertisementService.class).getHomePage(headerAndSign.getHeader(), params);
    }

    /**
     * Like getHomePageInfo, but the reply data is typed as a list of icon entries.
     */
    @Override
    public Observable<BaseJson<List<HomeIconInfo>>> homeIconInfo() {
        NoBodyParams params = new NoBodyParams();
        HeaderDataAndSign headerAndSign = SignHelper.getHeaderAndSign(mGson, params);
        params.setSign(headerAndSign.getSign());
        return mRepositoryManager.obtainRetrofitService(AdvertisementService.class).homeIconInfo(headerAndSign.getHeader(), params);
    }

    @Override
    public Observable<BaseJson> receiveCoupons(CouponEntity couponEntity) {
        HeaderDataAndSign headerAndSign = SignHelper.getHeaderAndSign(mGson, couponEntity);
        couponEntity.setSign(headerAndSign.getSign());
        return mRepositoryManager.obtainRetrofitService(UserService.class).receiveCoupons(headerAndSign.getHeader(), couponEntity);
    }

    @Override
    public Observable<BaseJson<NoticeBannerInfo>> getMessageDetailListNew() {
        BasePageParams params = new BasePageParams();
        // The request is fixed at page 1 with count 2. Both values are set before signing, so they
        // are already in place when params is handed to SignHelper.
        params.setCount(2);
        params.setPage(1);
        HeaderDataAndSign headerAndSign = SignHelper.getHeaderAndSign(mGson, params);
        params.setSign(headerAndSign.getSign());
        return mRepositoryManager.obtainRetrofitService(AdvertisementService.class).getMessageDetailListNew(headerAndSign.getHeader(), params);
    }

    @Override
    public Observable<BaseJson<MessageListInfo>> msgUnReadSizeNew() {
        NoBodyParams params = new NoBodyParams();
        HeaderDataAndSign headerAndSign = SignHelper.getHeaderAndSign(mGson, params);
        params.setSign(headerAndSign.getSign());
        return mRepositoryManager.obtainRetrofitService(AdvertisementService.class).msgUnReadSizeNew(headerAndSign.getHeader(), params);
    }

    /**
     * userId goes into the params constructor and is signed with them. MyModel.getUserInfo builds
     * this request in the same way.
     */
    @Override
    public Observable<BaseJson<User>> getUserInfo(String userId) {

        UserInformationParams params = new UserInformationParams(userId);
        HeaderDataAndSign headerAndSign = SignHelper.getHeaderAndSign(mGson, params);
        params.setSign(headerAndSign.getSign());
        return mRepositoryManager.obtainRetrofitService(UserService.class).getUserInfo(headerAndSign.getHeader(), params);
    }

    /**
     * Signs an empty-body request and sends it through HCEService.queryHCEStatus, whose name
     * differs from this method's.
     */
    @Override
    public Observable<BaseJson<HCEStatus>> getHCEStatus() {
        NoBodyParams params = new NoBodyParams();
        HeaderDataAndSign headerAndSign = SignHelper.getHeaderAndSign(mGson, params);
        params.setSign(headerAndSign.getSign());
        return mRepositoryManager.obtainRetrofitService(HCEService.class).queryHCEStatus(headerAndSign.getHeader(), params);
    }

    @Override
    public Observable<BaseJson<HCEInfoTRS>> queryHCEInfoTRS(int page, int count) {
        PaginationParams params = new PaginationParams();
        params.setCount(count);
        params.setPage(page);
        HeaderDataAndSign headerAndSign = SignHelper.getHeaderAndSign(mGson, params);
        params.setSign(headerAndSign.getSign());
        return mRepositoryManager.obtainRetrofitService(HCEService.class).queryHCEInfoTRS(headerAndSign.getHeader(), params);
    }
}
