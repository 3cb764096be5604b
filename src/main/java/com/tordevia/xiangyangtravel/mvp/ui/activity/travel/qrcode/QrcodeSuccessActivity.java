/*
 * Shows a success page with an amount text passed in by the caller and up to two advertisement
 * banners. initData puts the INTENT_STRING_ORDERINFO extra into the amount text and asks
 * AdvertisementPresenter for banners with AdShowQrCode. The reply arrives in getAdShowSuccess,
 * which fills the two image slots from the first two list entries. Each banner shown sends an
 * AdExposureNew event through TCAgent, and tapping one with a non-empty URL sends AdClickNew and
 * opens WebViewActivity on that URL.
 */
package com.tordevia.xiangyangtravel.mvp.ui.activity.travel.qrcode;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.tordevia.xiangyangtravel.R;
import com.tordevia.xiangyangtravel.app.utils.GlideImageLoader;
import com.tordevia.xiangyangtravel.app.utils.ui.StatusBarUtils;
import com.tordevia.xiangyangtravel.app.utils.ui.ToastUtil;
import com.tordevia.xiangyangtravel.di.component.DaggerAdvertisementComponent;
import com.tordevia.xiangyangtravel.di.module.AdvertisementModule;
import com.tordevia.xiangyangtravel.mvp.bean.entity.xytravelsub.AdShowEntity;
import com.tordevia.xiangyangtravel.mvp.contract.AdvertisementContract;
import com.tordevia.xiangyangtravel.mvp.presenter.user.AdvertisementPresenter;
import com.tordevia.xiangyangtravel.mvp.ui.activity.WebViewActivity;
import com.tendcloud.tenddata.TCAgent;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 乘车码成功页：显示金额和广告
 */
public class QrcodeSuccessActivity extends BaseActivity<AdvertisementPresenter> implements AdvertisementContract.View {

    @BindView(R.id.tv_qr_amount)
    TextView tvQrAmount;
    @BindView(R.id.iv_qr_adv1)
    ImageView ivQrAdv1;
    @BindView(R.id.iv_qr_adv2)
    ImageView ivQrAdv2;
    /**
     * Holds both banners and is made visible only when at least one banner arrives.
     */
    @BindView(R.id.ll_qr_adv)
    LinearLayout llQrAdv;

    @Override
    public void showMessage(String message) {
        ToastUtil.showShort(message);
    }


    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerAdvertisementComponent.builder()
                .appComponent(appComponent)
                .advertisementModule(new AdvertisementModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        // Sets the status bar to white with dark text before the layout id is returned.
        StatusBarUtils.setColor(this, Color.WHITE, 0);
        StatusBarUtils.changeStatusBarTextColor(this, true);
        return R.layout.activity_qrcode_success;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        Intent intent = getIntent();
        // The extra is displayed as given; when it is absent, getStringExtra returns null and the
        // text view shows nothing.
        String order = intent.getStringExtra("INTENT_STRING_ORDERINFO");
        tvQrAmount.setText(order);
        // With no presenter there is no ad request, and the banner row stays as the layout defines
        // it.
        if (mPresenter != null) {
            mPresenter.AdShowQrCode();
        }
    }


    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void getAdShowSuccess(List<AdShowEntity> list) {
        // A null list returns early and an empty list skips both branches, so in either case the
        // banner row stays as the layout sets it.
        if (list == null) {
            return;
        }
        int size = list.size();
        if (size > 0) {
            llQrAdv.setVisibility(View.VISIBLE);
            final AdShowEntity entity1 = list.get(0);
            GlideImageLoader.loadImage(this, entity1.getBannerIcon(), ivQrAdv1);
            int bannerId1 = entity1.getBannerId();
            String bannerUrl1 = entity1.getBannerUrl();
            // The event tag is "1&" plus the banner id, so id 42 gives "1&42". The URL goes into
            // the event map even when it is empty.
            String tagId1 = "1&" + bannerId1;
            Map map1 = new HashMap<>();
            map1.put("url", bannerUrl1);
            TCAgent.onEvent(this, "AdExposureNew", tagId1, map1);
            // entity1 is captured and its URL is checked again at tap time, so a banner without a
            // URL is shown but does nothing when tapped.
            ivQrAdv1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String bannerUrl = entity1.getBannerUrl();
                    if (!TextUtils.isEmpty(bannerUrl)) {
                        String tagId = "1&" + entity1.getBannerId();
                        Map map = new HashMap<>();
                        map.put("url", bannerUrl);
                        TCAgent.onEvent(QrcodeSuccessActivity.this, "AdClickNew", tagId, map);
                        toWebView(entity1.getBannerUrl(), entity1.getBannerName());
                    }
                }
            });
            // With exactly one banner, the second image gets no picture and no listener; any
            // entries after the second are ignored.
            if (size > 1) {
                final AdShowEntity entity2 = list.get(1);
                int bannerId2 = entity2.getBannerId();
                String bannerUrl2 = entity2.getBannerUrl();
                String tagId2 = "1&" + bannerId2;
                Map map2 = new HashMap<>();
                map2.put("url", bannerUrl2);
                TCAgent.onEvent(this, "AdExposureNew", tagId2, map2);
                GlideImageLoader.loadImage(this, entity2.getBannerIcon(), ivQrAdv2);
                ivQrAdv2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String bannerUrl = entity2.getBannerUrl();
                        if (!TextUtils.isEmpty(bannerUrl)) {
                            String tagId = "1&" + entity2.getBannerId();
                            Map map = new HashMap<>();
                            map.put("url", bannerUrl);
                            TCAgent.onEvent(QrcodeSuccessActivity.this, "AdClickNew", tagId, map);
                            toWebView(entity2.getBannerUrl(), entity2.getBannerName());
                        }
                    }
                });
            }
        }
    }

    /**
     * Passes the banner URL and name under the keys URL and TITLE.
     */
    private void toWebView(String url, String title) {
        Intent intent = new Intent(this, WebViewActivity.class);
        intent.putExtra("URL", url);
        intent.putExtra("TITLE", title);
        startActivity(intent);
    }
}
