/*
 * Runs the face verification step of the application. A button press asks the presenter for a
 * verification token. getBidCardInfo then either starts RPVerify with that token or reads a
 * returned outcome, and the SDK's finish callback submits the stored ticket ID through the
 * presenter. getBidCardInfo writes token and ticketID, and aliAuth and sendAuthResult read them
 * later, so they always use the most recent response. Success moves the host activity to step 4, a
 * failure with attempts left offers a retry dialog, and onFaceTimeUsed hides the button.
 */
package com.tordevia.xiangyangtravel.mvp.ui.fragment.bidcard;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.security.realidentity.RPEventListener;
import com.alibaba.security.realidentity.RPResult;
import com.alibaba.security.realidentity.RPVerify;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.tordevia.xiangyangtravel.R;
import com.tordevia.xiangyangtravel.app.constants.ConstantsApi;
import com.tordevia.xiangyangtravel.app.utils.ui.ToastUtil;
import com.tordevia.xiangyangtravel.di.component.travelsub.DaggerBidCardComponent;
import com.tordevia.xiangyangtravel.di.module.travelsub.BidCardModule;
import com.tordevia.xiangyangtravel.mvp.bean.entity.xytravelsub.bidcard.BidCardInfo;
import com.tordevia.xiangyangtravel.mvp.bean.entity.xytravelsub.bidcard.BidUserInfo;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.request.travelsub.bidcard.BidCardParam;
import com.tordevia.xiangyangtravel.mvp.contract.travelsub.cardbid.CardBidContract;
import com.tordevia.xiangyangtravel.mvp.presenter.travelsub.cardbid.BidUploadInfoPresenter;
import com.tordevia.xiangyangtravel.mvp.ui.activity.travelsub.cardbid.OnBidEvolveCallBack;
import com.tordevia.xiangyangtravel.mvp.ui.widget.dialog.CommonProgressDialog;
import com.tordevia.xiangyangtravel.mvp.ui.widget.dialog.DialogUtils;
import com.tordevia.xiangyangtravel.mvp.ui.widget.dialog.OnCloseListener;

/**
 * <p>BidSenileFaceFragment 人脸认证</p>
 */
public class BidSenileFaceFragment extends BaseFragment<BidUploadInfoPresenter>
    implements CardBidContract.BidUploadView {

  @BindView(R.id.rl_failure)
  RelativeLayout rlFailure;
  @BindView(R.id.tv_face_result)
  TextView tvFaceResult;
  @BindView(R.id.btn_face_auth)
  Button btnFaceAuth;
  private CommonProgressDialog mCommonProgressDialog;

  OnBidEvolveCallBack callBack;

  /**
   * Both fields are overwritten by each getBidCardInfo call. ticketID must survive until the SDK
   * finishes so that sendAuthResult can send it.
   */
  String token;
  String ticketID;

  @Override
  public View initView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    return inflater.inflate(R.layout.fragment_bid_senile_face, container, false);
  }

  @Override
  public void initData(Bundle savedInstanceState) {
    btnFaceAuth.setEnabled(true);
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
    ToastUtil.showShort(message);
  }

  @Override
  public void getBidCardInfo(BidCardInfo cardInfo) {
    token = cardInfo.getRealNameToken();
    ticketID = cardInfo.getRealNameTicketId();
    // With a non-empty token, verification starts immediately and the result fields are ignored.
    // With a null or empty token, the response is read as a verification outcome.
    if (!TextUtils.isEmpty(token)){
      aliAuth();
    }else {
      String nextRealName = cardInfo.getRealNameResult();
      int leftName = cardInfo.getLeftRealNameTimes();
      // Only the exact string "1" counts as success. Any other value, including null, goes to the
      // failure branch.
      if ("1".equals(nextRealName)){
        //人脸识别成功
        callBack.onNext(4);
      }else {
        //人脸识别失败 -- 次数是否用完
        if (leftName > 0){
          // With attempts left, for example 2, the count is formatted into the retry text. With 0
          // or fewer attempts, no dialog is shown here.
          String faceFailure = String.format(getResources().getString(R.string.senile_retry_times),cardInfo.getLeftRealNameTimes());
          DialogUtils.showTwoDialog(getActivity(), faceFailure, getString(R.string.txt_retry_again),
              getString(R.string.txt_cancel), new OnCloseListener() {
                @Override
                public void onClick(Dialog dialog, boolean confirm) {
                  // Both buttons dismiss the dialog, but only confirm starts a new token request.
                  if (confirm){
                    getAuthToken();
                  }
                  dialog.dismiss();
                }
              });
        }
      }
    }
  }

  @Override
  public void getBidUserInfo(BidUserInfo userInfo) {

  }

  /**
   * 认证失败次数用完
   */
  @Override
  public void onFaceTimeUsed(String tip){
    // Shows the tip in the error color and removes the button, so this screen can no longer start
    // a token request.
    tvFaceResult.setText(tip);
    tvFaceResult.setTextColor(getResources().getColor(R.color.color_e54c4c));
    btnFaceAuth.setVisibility(View.GONE);
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    callBack = (OnBidEvolveCallBack) context;
  }

  @OnClick(R.id.btn_face_auth)
  public void onViewClicked() {
    getAuthToken();
  }

  // 开始阿里人脸识别
  private void aliAuth(){
    RPEventListener listener = new RPEventListener() {

      @Override
      public void onFinish(RPResult rpResult, String code, String msg) {
        // Only these three final outcomes are reported to the server. Any other RPResult returns
        // without sending anything.
        if (rpResult == RPResult.AUDIT_PASS || rpResult == RPResult.AUDIT_FAIL
            || rpResult == RPResult.AUDIT_NOT) {
          //请求业务服务器，提交认证结果
          sendAuthResult();
        }
      }
    };
    // This relies on token having been set. aliAuth is only called from getBidCardInfo, after the
    // non-empty check.
    RPVerify.start(getContext(), token, listener);
  }

  /**
   * 获取人脸认证token
   */
  private void getAuthToken(){
    if (mPresenter != null) {
      // Type 1 sends no ticket ID, while sendAuthResult sends type 2 with the stored ticket ID.
      // Both use apply type 2, step index 3 and the shared order ID.
      BidCardParam cardParam = new BidCardParam();
      cardParam.setApplyType(2);
      cardParam.setApplyStepIndexReq(3);
      cardParam.setApplyOrderId(ConstantsApi.BID_ORDER_ID);
      cardParam.setRealNameType(1);
      mPresenter.applyInfoSubmit(cardParam);
    }
  }

  /**
   * 发送实人认证结果
   */
  private void sendAuthResult(){
    if (mPresenter != null){
      BidCardParam cardParam = new BidCardParam();
      cardParam.setApplyType(2);
      cardParam.setApplyStepIndexReq(3);
      cardParam.setApplyOrderId(ConstantsApi.BID_ORDER_ID);
      cardParam.setRealNameTicketId(ticketID);
      cardParam.setRealNameType(2);
      mPresenter.applyInfoSubmit(cardParam);
    }
  }

  @Override
  public void showLoading() {
    // Each call builds a new dialog and overwrites the field, so hideLoading dismisses the dialog
    // shown most recently.
    mCommonProgressDialog = new CommonProgressDialog(getActivity());
    mCommonProgressDialog.show();
  }

  @Override
  public void hideLoading() {
    // The field is null until showLoading has run, so hiding before any show does nothing.
    if (null != mCommonProgressDialog) {
      mCommonProgressDialog.dismiss();
    }
  }
}
