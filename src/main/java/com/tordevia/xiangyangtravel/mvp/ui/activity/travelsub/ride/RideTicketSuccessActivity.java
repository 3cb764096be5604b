/*
 * Success screen that reached after a ride code or a one-way ticket is used. initData reads the
 * flag choosing between the two titles; back and complete both close the screen, and for a one-way
 * ticket they first open OneWayTicketActivity.
 */
package com.tordevia.xiangyangtravel.mvp.ui.activity.travelsub.ride;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.tordevia.xiangyangtravel.R;
import com.tordevia.xiangyangtravel.app.utils.ui.ToastUtil;
import com.tordevia.xiangyangtravel.mvp.contract.travelsub.RideTicketContract;
import com.tordevia.xiangyangtravel.mvp.presenter.travelsub.RideTicketPresenter;
import com.tordevia.xiangyangtravel.mvp.ui.activity.travelsub.oneway.OneWayTicketActivity;
import com.tordevia.xiangyangtravel.mvp.ui.widget.dialog.CommonProgressDialog;

import com.jess.arms.di.component.AppComponent;

/**
 * 乘车码/单程票成功界面
 */
public class RideTicketSuccessActivity extends BaseActivity<RideTicketPresenter>
    implements RideTicketContract.RideTicketView {

  @BindView(R.id.title)
  TextView title;
  @BindView(R.id.tv_ticket_price)
  TextView tvTicketPrice;

  CommonProgressDialog mProgressDialog;
  /**
   * From the "INTENT_BOOLEAN_FLAG" extra, false when absent; it picks the title and the screen
   * that opens on close.
   */
  boolean isDigitalTicket;

  int ticketPrice;

  @Override
  public void hideLoading() {
    if (mProgressDialog != null) {
      mProgressDialog.dismiss();
    }
  }

  @Override
  public void initData(Bundle savedInstanceState) {
    title.setText("乘车码");
    isDigitalTicket = getIntent().getBooleanExtra("INTENT_BOOLEAN_FLAG", false);
    // Defaults to 0 when the extra is missing.
    ticketPrice = getIntent().getIntExtra("INTENT_INT_FLAG", 0);
    if (isDigitalTicket) {
      title.setText("单程票");
    }
  }

  @Override
  public int initView(Bundle savedInstanceState) {
    return R.layout.activity_ride_ticket_pay;
  }

  /**
   * Back and complete behave the same, so leaving by either returns a one-way ticket user to
   * OneWayTicketActivity.
   */
  @OnClick({R.id.tv_title_back, R.id.btn_to_complete})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.tv_title_back:
      case R.id.btn_to_complete:
        if (isDigitalTicket) {
          startActivity(new Intent(this, OneWayTicketActivity.class));
        }
        finish();
        break;
      default:
        break;
    }
  }

  /**
   * Empty body, so no component is built and nothing is injected for this screen.
   */
  @Override
  public void setupActivityComponent(AppComponent appComponent) {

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
}
