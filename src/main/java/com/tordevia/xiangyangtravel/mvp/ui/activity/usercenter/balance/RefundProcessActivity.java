/*
 * Shows a fixed refund-process screen: the layout supplies the content, initData only sets the
 * title text, and the back view closes the screen. RefundProcessActivity_ViewBinding fills its
 * view fields.
 */
package com.tordevia.xiangyangtravel.mvp.ui.activity.usercenter.balance;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.tordevia.xiangyangtravel.R;

public class RefundProcessActivity extends BaseActivity {
  @BindView(R.id.title)
  TextView title;
  @BindView(R.id.iv_refund_one)
  ImageView ivRefundOne;
  @BindView(R.id.tv_refund_fee)
  TextView tvRefundFee;
  @BindView(R.id.iv_refund_two)
  ImageView ivRefundTwo;
  @BindView(R.id.tv_two_title)
  TextView tvTwoTitle;
  @BindView(R.id.tv_two_content)
  TextView tvTwoContent;
  @BindView(R.id.iv_refund_three)
  ImageView ivRefundThree;
  @BindView(R.id.tv_three_title)
  TextView tvThreeTitle;

  /**
   * Left empty, so no component injects into this screen.
   */
  @Override
  public void setupActivityComponent(AppComponent appComponent) {

  }

  @Override
  public int initView(Bundle savedInstanceState) {
    return R.layout.activity_refund_process;
  }

  @Override
  public void initData(Bundle savedInstanceState) {
    title.setText("襄阳云账户");
  }


  /**
   * Reached through the binding class's debounced listener on tv_title_back.
   */
  @OnClick(R.id.tv_title_back)
  public void onViewClicked() {
    finish();
  }
}
