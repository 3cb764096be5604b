/*
 * Shows a bus ride QR code for the ticket number passed in the intent and keeps it current while
 * the screen is in front. onResume asks the presenter for a code, and onTicketCodeView shows it
 * together with the picture and use count. It also starts two timers: one re-requests the code
 * every refresh period, and the other polls consume status four times per period. When
 * onPosCodeSuccessView is called, the success screen opens; an error message or onStop cancels
 * both timers, and onPause finishes the screen.
 */
package com.tordevia.xiangyangtravel.mvp.ui.activity.travelsub.ride;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.mellebex.baselibrary.zxing.encode.QrCodeEncoder;
import com.jess.arms.base.BaseActivity;
import com.tordevia.xiangyangtravel.R;
import com.tordevia.xiangyangtravel.app.utils.GlideImageLoader;
import com.tordevia.xiangyangtravel.app.utils.data.StringUtils;
import com.tordevia.xiangyangtravel.app.utils.rx.RxTimerUtil;
import com.tordevia.xiangyangtravel.app.utils.ui.ToastUtil;
import com.tordevia.xiangyangtravel.di.component.travelsub.DaggerRideTicketComponent;
import com.tordevia.xiangyangtravel.di.module.travelsub.RideTicketModule;
import com.tordevia.xiangyangtravel.mvp.bean.entity.xytravelsub.ride.TicketCodeEntity;
import com.tordevia.xiangyangtravel.mvp.contract.travelsub.RideTicketContract;
import com.tordevia.xiangyangtravel.mvp.presenter.travelsub.RideTicketPresenter;
import com.tordevia.xiangyangtravel.mvp.ui.widget.dialog.CommonProgressDialog;

import java.io.UnsupportedEncodingException;

import com.jess.arms.di.component.AppComponent;

/**
 * 公交乘车二维码界面
 */
public class RideTicketCodeActivity extends BaseActivity<RideTicketPresenter>
    implements RideTicketContract.RideTicketView {
  public static final int RIDE_TICKET_REQUEST_CODE = 1234;
  @BindView(R.id.title)
  TextView title;
  @BindView(R.id.iv_ticket_pic)
  ImageView ivTicketPic;
  @BindView(R.id.iv_ticket_code)
  ImageView ivTicketCode;
  @BindView(R.id.tv_ticket_number)
  TextView tvTicketNumber;
  /**
   * Ticket number read from the "INTENT_STRING_FLAG" extra in initData and sent with every code
   * request.
   */
  String ticketNo;
  CommonProgressDialog mProgressDialog;
  /**
   * True once showQrCode has started the code refresh timer, so later codes don't start another;
   * clearTime resets it.
   */
  boolean isSetTime = false;

  /**
   * Resets the flag and calls both timer cancels, so the next showQrCode schedules its refresh
   * again from scratch.
   */
  private void clearTime() {
    isSetTime = false;
    RxTimerUtil.cancel();
    RxTimerUtil.exCancel();
  }

  /**
   * The poll period is refreshTime / 4 in integer division: the default 60 gives 15, and any value
   * under 4 gives 0.
   */
  private void qrcodeStatusRefresh(int refreshTime, String tripNo) {
    // poll the consume status four times per refresh period
    RxTimerUtil.intervalEx(refreshTime / 4, tick -> {
      // Ticks are skipped while no presenter has been injected.
      if (mPresenter != null) {
        mPresenter.qrConsumStatus(tripNo);
      }
    });
  }

  @Override
  public void hideLoading() {
    if (mProgressDialog != null) {
      mProgressDialog.dismiss();
    }
  }

  @Override
  public void initData(Bundle savedInstanceState) {
    title.setText("公交乘车码");
    ticketNo = getIntent()
        .getStringExtra("INTENT_STRING_FLAG");

  }

  @Override
  public int initView(Bundle savedInstanceState) {
    return R.layout.activity_ride_ticket_code;
  }

  /**
   * Finishing on pause means this screen never comes back from the background; it has to be
   * reopened, which requests a new code.
   */
  @Override
  protected void onPause() {
    super.onPause();
    finish();
  }

  @Override
  public void onPosCodeSuccessView(int statusCode) {
    startActivity(new Intent(this, RideTicketSuccessActivity.class));
  }

  /**
   * Every time the screen comes to the front, a fresh code is requested for ticketNo.
   */
  @Override
  protected void onResume() {
    super.onResume();
    if (mPresenter != null) {
      mPresenter.rideTicketQrCode(ticketNo);
    }
  }

  /**
   * Timers are cancelled here so no requests run after the screen is hidden.
   */
  @Override
  protected void onStop() {
    super.onStop();
    clearTime();
  }

  /**
   * Example: refreshTime 0 from the server becomes 60, so the code is re-requested every 60 and
   * the status is polled every 15.
   */
  @Override
  public void onTicketCodeView(TicketCodeEntity ticketDate) {
    tvTicketNumber.setText(ticketDate.getUseCount() + "");

    GlideImageLoader.loadImage(this, ticketDate.getPicUrl(), ivTicketPic);

    String qrCode = ticketDate.getQrCode();
    int refreshTime = ticketDate.getRefreshTime();
    // Zero or negative refresh times fall back to 60 so that both timers get a usable period.
    if (refreshTime <= 0) {
      refreshTime = 60;
    }
    // Status polling starts even when the response carries no QR code.
    qrcodeStatusRefresh(refreshTime, ticketDate.getTripNo());

    // With an empty code, the image keeps whatever it showed before.
    if (!TextUtils.isEmpty(qrCode)) {
      showQrCode(refreshTime, qrCode);
    }
  }

  /**
   * Back closes the screen; the refresh text and a tap on the code image both request a new code
   * at once, without restarting the timers.
   */
  @OnClick({R.id.tv_title_back, R.id.tv_to_refresh, R.id.iv_ticket_code})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.tv_title_back:
        finish();
        break;
      case R.id.tv_to_refresh:
      case R.id.iv_ticket_code:
        if (mPresenter != null) {
          mPresenter.rideTicketQrCode(ticketNo);
        }
        break;
      default:
        break;
    }
  }

  /**
   * Builds the Dagger component with a module that holds this activity as the view, then injects
   * mPresenter.
   */
  @Override
  public void setupActivityComponent(AppComponent appComponent) {
    DaggerRideTicketComponent
        .builder()
        .appComponent(appComponent)
        .rideTicketModule(new RideTicketModule(this))
        .build()
        .inject(this);
  }

  /**
   * One progress dialog is created on first use and reused afterwards.
   */
  @Override
  public void showLoading() {
    if (mProgressDialog == null) {
      mProgressDialog = new CommonProgressDialog(this);
    }
    mProgressDialog.show();
  }

  /**
   * Any message is treated as a failure: the code image is replaced by the failure picture and
   * both timers stop until the user taps to refresh or the screen resumes.
   */
  @Override
  public void showMessage(String message) {
    ToastUtil.showShort(message);
    ivTicketCode.setImageResource(R.mipmap.buscode_pic_codefailure);
    clearTime();
  }

  public void showQrCode(
      int refreshTime,
      String qrCode) {
    // The refresh timer is started only on the first code after a clear, so repeated responses
    // don't stack timers.
    if (!isSetTime) {
      isSetTime = true;
      RxTimerUtil.interval(refreshTime, tick -> {
        if (mPresenter != null) {
          mPresenter.rideTicketQrCode(ticketNo);
        }
      });
    }

    // The server sends the code as a hex string; it is turned into raw bytes before encoding.
    byte[] bytes = StringUtils.hexString2Bytes(qrCode);

    Bitmap bmp = null;
    try {
      // ISO-8859-1 maps each byte 0–255 to exactly one char, so the bytes reach the encoder
      // unchanged; the result is a 600×600 bitmap.
      bmp = QrCodeEncoder.createQrCode(new String(bytes, "ISO-8859-1"),
          600,
          600,
          null);
    } catch (UnsupportedEncodingException e) {
      e.printStackTrace();
    }

    // If encoding fails, bmp stays null and the previous image is left as it was.
    if (bmp != null) {
      ivTicketCode.setAdjustViewBounds(true);
      ivTicketCode.setImageBitmap(bmp);
    }
  }
}
