/*
 * Shows a one-way ticket's ride QR code and keeps it current while the screen is visible. initData
 * reads the ticket number from the intent and asks the presenter for a code. The reply lands in
 * onTicketCodeView, which fills in the ticket details, starts a status poll and hands the code to
 * showQrCode. showQrCode starts a timer that requests the code again every refresh period, so
 * replies keep coming back through the same path. onStop and a code failure cancel both timers,
 * and onRestart requests the code again. Sharing and gifting are presenter requests whose replies
 * come back to the share and give views; a completed share closes the screen.
 */
package com.tordevia.xiangyangtravel.mvp.ui.activity.travelsub.oneway;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.base.BaseActivity;
import com.tordevia.xiangyangtravel.R;
import com.tordevia.xiangyangtravel.app.utils.GlideImageLoader;
import com.tordevia.xiangyangtravel.app.utils.data.StringUtils;
import com.tordevia.xiangyangtravel.app.utils.rx.RxTimerUtil;
import com.tordevia.xiangyangtravel.app.utils.share.ShareUtils;
import com.tordevia.xiangyangtravel.app.utils.ui.ToastUtil;
import com.tordevia.xiangyangtravel.di.component.travelsub.DaggerOneWayTicketComponent;
import com.tordevia.xiangyangtravel.di.module.travelsub.OneWayTicketModule;
import com.tordevia.xiangyangtravel.mvp.bean.entity.xytravelsub.oneway.OneTicketCodeEntity;
import com.tordevia.xiangyangtravel.mvp.bean.entity.xytravelsub.oneway.OneWayGiveInfo;
import com.tordevia.xiangyangtravel.mvp.bean.entity.xytravelsub.oneway.OneWayShareInfo;
import com.tordevia.xiangyangtravel.mvp.contract.travelsub.OneWayTicketContract;
import com.tordevia.xiangyangtravel.mvp.presenter.travelsub.OneWayTicketPresenter;
import com.tordevia.xiangyangtravel.mvp.ui.activity.travelsub.ride.RideTicketSuccessActivity;
import com.tordevia.xiangyangtravel.mvp.ui.widget.dialog.BottomDialogUtils;
import com.tordevia.xiangyangtravel.mvp.ui.widget.dialog.CommonProgressDialog;
import com.tordevia.xiangyangtravel.mvp.ui.widget.dialog.ShareWithoutSinaDiaog;
import com.tordevia.xiangyangtravel.mvp.ui.widget.scrollview.HeadZoomScrollView;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;

public class OneWayTicketCodeActivity extends BaseActivity<OneWayTicketPresenter> implements OneWayTicketContract.oneWayTicketView {
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.iv_pic)
    ImageView ivPic;
    @BindView(R.id.tv_ticket_name)
    TextView tvTicketName;
    @BindView(R.id.tv_ticket_brief)
    TextView tvTicketBrief;
    @BindView(R.id.tv_ticket_data)
    TextView tvTicketData;
    @BindView(R.id.iv_ticket_code)
    ImageView ivTicketCode;
    @BindView(R.id.psv_digital)
    HeadZoomScrollView psvDigital;
    /**
     * Created lazily by showLoading and reused for every later show and dismiss.
     */
    CommonProgressDialog mProgressDialog;
    /**
     * Ticket number from the "INTENT_STRING_FLAG" extra; every code, share and gift request sends
     * it.
     */
    String ticketNo;
    /**
     * Set when showQrCode starts the refresh timer, so repeated code replies don't stack more
     * timers; clearTime resets it so the next reply starts a fresh one.
     */
    boolean isSetTime = false;
    /**
     * True from initData until the first code reply, then taken from each reply; checked before
     * the gift dialog opens.
     */
    boolean isCanGift;
    /**
     * Platform choice from the gift dialog, stored until the share-details reply reaches
     * onGiveByShareView: "1" WeChat, "2" moments, "3" QQ, "4" Qzone.
     */
    private String shareType;

    /**
     * Stops both RxTimerUtil timers and clears isSetTime, so no refresh or status request fires
     * until a new code reply restarts them.
     */
    private void clearTime() {
        isSetTime = false;
        RxTimerUtil.cancel();
        RxTimerUtil.exCancel();
    }

    /**
     * Shows the gift dialog; the callback gets the chosen title and a type. By phone sends the
     * giveaway straight away with that type. By share stores the type and first asks for share
     * details, which arrive in onGiveByShareView. Any other title does nothing.
     */
    private void onTicketGiven() {
        BottomDialogUtils.getInitialization().showTicketGivenDialog(this, (title, type) -> {
            if (title.equals(BottomDialogUtils.TICKET_GIVEN_BY_PHONE)) {
                if (mPresenter != null) {
                    mPresenter.ticketGiveAwayByPhone(ticketNo, type);
                }
            } else if (title.equals(BottomDialogUtils.TICKET_GIVEN_BY_SHARE)) {
                shareType = type;
                if (mPresenter != null) {
                    mPresenter.ticketGiveAwayByShare(ticketNo);
                }
            }
        });
    }

    // Polls the consumption status four times per code refresh period
    private void qrcodeStatusRefresh(int time, String tripNo) {
        // Integer division: a 60 refresh time polls every 15, and a refresh time below 4 gives an
        // interval of 0.
        RxTimerUtil.intervalEx(time / 4, l -> {
            if (mPresenter != null) {
                mPresenter.qrConsumStatus(tripNo);
            }
        });
    }

    /**
     * Does nothing if showLoading has never created the dialog.
     */
    @Override
    public void hideLoading() {
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
        }
    }

    /**
     * Sets the header picture as the zoom target of the scroll view at a 0.6 ratio. With no ticket
     * number, no request is sent, so no code and no timers ever appear.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        title.setText("单程票乘车码");
        isCanGift = true;
        psvDigital.setZoomView(ivPic);
        psvDigital.setmScaleRatio(0.6f);
        ticketNo = getIntent().getStringExtra("INTENT_STRING_FLAG");
        if (!TextUtils.isEmpty(ticketNo)) {
            if (mPresenter != null) {
                mPresenter.ticketApplyCode(ticketNo);
            }
        }
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_one_way_ticket_code;
    }

    /**
     * Shows the failure image in place of the code and stops both timers, so nothing refreshes
     * until onRestart asks again.
     */
    @Override
    public void onCodeGetFailureView(String msg) {
        ToastUtil.showShort(msg);
        ivTicketCode.setImageResource(R.mipmap.buscode_pic_codefailure);
        clearTime();
    }

    /**
     * Only an isGiveAway of "1" counts as success; any other value, including null, shows the
     * failure toast and leaves the screen open.
     */
    @Override
    public void onGiveByPhoneView(OneWayGiveInfo info) {
        if ("1".equals(info.getIsGiveAway())) {
            startActivity(new Intent(this, OneWayGivenSuccessActivity.class));
            finish();
        } else {
            ToastUtil.showShort("转赠失败");
        }
    }

    /**
     * Chooses the share platform from the stored shareType; an unmatched value shares nothing. The
     * result reaches givenShareListener, which closes the screen on success.
     */
    @Override
    public void onGiveByShareView(OneWayShareInfo.ShareDetail detail) {
        String share_title = detail.getTitle();
        String share_url = detail.getJumpUrl();
        String share_img = detail.getIcon();
        String share_desc = detail.getBrief();
        switch (shareType) {
            case "1":
                ToastUtil.showShort("正在后台进行分享操作...");
                ShareUtils.shareWechat(share_title, share_url, share_desc, share_img, givenShareListener);
                break;
            case "2":
                ToastUtil.showShort("正在后台进行分享操作...");
                ShareUtils.sharepyq(share_title, share_url, share_desc, share_img, givenShareListener);
                break;
            case "3":
                ToastUtil.showShort("正在后台进行分享操作...");
                ShareUtils.shareQQ(share_title, share_url, share_desc, share_img, givenShareListener);
                break;
            case "4":
                ToastUtil.showShort("正在后台进行分享操作...");
                ShareUtils.shareQzone(share_title, share_url, share_desc, share_img, givenShareListener);
                break;
            default:
        }
    }

    /**
     * Called once the code has been used. It passes a true flag and the station number to the
     * success screen, then finishes; the resulting onStop cancels the timers.
     */
    @Override
    public void onPosCodeSuccessView(int station) {
        Intent intent = new Intent(this, RideTicketSuccessActivity.class);
        intent.putExtra("INTENT_BOOLEAN_FLAG", true);
        intent.putExtra("INTENT_INT_FLAG", station);
        startActivity(intent);
        finish();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Requesting the code again lets its response start both timers that onStop cleared.
        if (!TextUtils.isEmpty(ticketNo) && mPresenter != null) {
            mPresenter.ticketApplyCode(ticketNo);
        }
    }

    /**
     * Stops code refresh and status polling while the screen is hidden.
     */
    @Override
    protected void onStop() {
        super.onStop();
        clearTime();
    }

    /**
     * A refreshTime of 0 or less falls back to 60, so the code is requested every 60 and the
     * status polled every 15. The poll starts on every reply, but an empty code skips showQrCode:
     * the old image stays, and no refresh timer starts from this reply. The validity line reads
     * start-end.
     */
    @Override
    public void onTicketCodeView(OneTicketCodeEntity info) {
        isCanGift = info.isCanGift();
        tvTicketName.setText(info.getTicketName());
        tvTicketBrief.setText(info.getBrief());
        GlideImageLoader.loadImage(this, info.getPicUrl(), ivPic);
        tvTicketData.setText(info.getValidStartTime() + "-" + info.getValidEndTime());
        String qrCode = info.getQrCode();
        int time = info.getRefreshTime();
        if (time <= 0) time = 60;
        qrcodeStatusRefresh(time, info.getTripNo());
        if (!TextUtils.isEmpty(qrCode)) {
            showQrCode(time, qrCode);
        }
    }

    /**
     * Opens the share dialog; each platform button shows a progress toast and shares the same
     * title, link, description and icon through platformActionListener.
     */
    @Override
    public void onTicketShareView(OneWayShareInfo.ShareDetail detail) {
        String share_title = detail.getTitle();
        String share_url = detail.getJumpUrl();
        String share_img = detail.getIcon();
        String share_desc = detail.getBrief();
        ShareWithoutSinaDiaog dialog = new ShareWithoutSinaDiaog(this);
        dialog.builder().show();
        dialog.setShareClickListener(new ShareWithoutSinaDiaog.ShareClickListener() {
            @Override
            public void sharePyq() {
                ToastUtil.showShort("正在后台进行分享操作...");
                ShareUtils.sharepyq(share_title, share_url, share_desc, share_img, platformActionListener);
            }

            @Override
            public void shareQQ() {
                ToastUtil.showShort("正在后台进行分享操作...");
                ShareUtils.shareQQ(share_title, share_url, share_desc, share_img, platformActionListener);
            }

            @Override
            public void shareQzone() {
                ToastUtil.showShort("正在后台进行分享操作...");
                ShareUtils.shareQzone(share_title, share_url, share_desc, share_img, platformActionListener);
            }

            @Override
            public void shareWechat() {
                ToastUtil.showShort("正在后台进行分享操作...");
                ShareUtils.shareWechat(share_title, share_url, share_desc, share_img, platformActionListener);
            }

            @Override
            public void shareWeiBo() {
                ToastUtil.showShort("正在后台进行分享操作...");
                ShareUtils.shareWeibo(share_title, share_url, share_desc, share_img, platformActionListener);
            }
        });
    }

    /**
     * Sharing asks the presenter for share details first, and the dialog opens only when they
     * arrive. Gifting is refused when the latest code reply disallowed it.
     */
    @OnClick({R.id.tv_title_back, R.id.ll_ticket_share, R.id.ll_ticket_given, R.id.ll_ticket_info})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_title_back:
                finish();
                break;
            case R.id.ll_ticket_share:
                if (mPresenter != null) {
                    mPresenter.ticketShare(ticketNo);
                }
                break;
            case R.id.ll_ticket_given:
                if(isCanGift){
                    onTicketGiven();
                }else{
                    showMessage("此票不允许转赠");
                }
                break;
            case R.id.ll_ticket_info:
                startActivity(new Intent(this, OneWayTicketInfoActivity.class));
                break;
        }
    }

    /**
     * Builds the Dagger component with a module bound to this view and injects the presenter that
     * every mPresenter call here relies on.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerOneWayTicketComponent
                .builder()
                .appComponent(appComponent)
                .oneWayTicketModule(new OneWayTicketModule(this))
                .build()
                .inject(this);
    }

    /**
     * Reuses one dialog instance across calls instead of creating one per request.
     */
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

    /**
     * The first call after clearTime starts a timer that requests a new code every time units, and
     * each reply calls back in here. The code is then rendered as a 600 by 600 QR bitmap.
     */
    public void showQrCode(int time, String qrCode) {
        if (!isSetTime) {
            isSetTime = true;
            RxTimerUtil.interval(time, l -> {
                if (mPresenter != null) {
                    mPresenter.ticketApplyCode(ticketNo);
                }
            });
        }
        // The code arrives hex-encoded; its raw bytes are carried as ISO-8859-1 text
        byte[] qrbytes = StringUtils.hexString2Bytes(qrCode);
        // Java guarantees ISO-8859-1 support, so the catch only covers the checked exception. A
        // null bitmap leaves the previous image on screen.
        Bitmap mBitmap;
        try {
            mBitmap = com.mellebex.baselibrary.zxing.encode.QrCodeEncoder.createQrCode(new String(qrbytes, "ISO-8859-1"), 600, 600, null);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            mBitmap = null;
        }
        if (mBitmap != null) {
            ivTicketCode.setAdjustViewBounds(true);
            ivTicketCode.setImageBitmap(mBitmap);
        }
    }

    /**
     * Result handler for the plain ticket share: success toasts and closes the screen, while
     * cancel or error only hide the progress dialog.
     */
    PlatformActionListener platformActionListener = new PlatformActionListener() {
        @Override
        public void onCancel(Platform platform, int i) {
            hideLoading();
        }

        @Override
        public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
            ToastUtil.showShort("分享成功");
            hideLoading();
            finish();
        }

        @Override
        public void onError(Platform platform, int i, Throwable throwable) {
            hideLoading();
        }
    };

    /**
     * Same pattern for gifting by share, but success reports the ticket as given before closing.
     */
    PlatformActionListener givenShareListener = new PlatformActionListener() {
        @Override
        public void onCancel(Platform platform, int i) {
            hideLoading();
        }

        @Override
        public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
            ToastUtil.showShort("转赠成功");
            hideLoading();
            finish();
        }

        @Override
        public void onError(Platform platform, int i, Throwable throwable) {
            hideLoading();
        }
    };

}
