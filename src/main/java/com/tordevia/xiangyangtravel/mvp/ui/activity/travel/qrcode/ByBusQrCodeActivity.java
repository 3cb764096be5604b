/*
 * Shows the bus-ride QR code screen: it asks the presenter for a code, turns the returned hex
 * payload into a QR bitmap, and switches among the code panel, the not-authenticated panel and the
 * network-error panel according to presenter callbacks. Connectivity changes from
 * NetBroadcastReceiver, the lifecycle (onStop/onResume) and the code-type dialog all lead to one
 * of two paths. The employee path calls employeeApplyCode; the normal path uses getQrCode when
 * online or a code built from stored data when offline. The flags isSelectEmployee, isNetAccess,
 * isSetTime and isVisible are the shared state that picks the path and decides whether the
 * periodic refresh timer is started again. Each failure callback of the view contract calls
 * clearTime first, which stops all timer helpers before the panels change.
 */
package com.tordevia.xiangyangtravel.mvp.ui.activity.travel.qrcode;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.blankj.utilcode.util.PermissionUtils;
import com.jess.arms.base.BaseActivity;
import com.orhanobut.logger.Logger;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tordevia.xiangyangtravel.R;
import com.tordevia.xiangyangtravel.app.constants.CommonConstants;
import com.tordevia.xiangyangtravel.app.constants.SPManager;
import com.tordevia.xiangyangtravel.app.receiver.NetBroadcastReceiver;
import com.tordevia.xiangyangtravel.app.utils.ButtonRepeatUtils;
import com.tordevia.xiangyangtravel.app.utils.MoneyToTxt;
import com.tordevia.xiangyangtravel.app.utils.NetworkUtils;
import com.tordevia.xiangyangtravel.app.utils.SystemUtils;
import com.tordevia.xiangyangtravel.app.utils.app.CommonUtils;
import com.tordevia.xiangyangtravel.app.utils.app.IntentUtils;
import com.tordevia.xiangyangtravel.app.utils.data.Md5Util;
import com.tordevia.xiangyangtravel.app.utils.data.StringUtils;
import com.tordevia.xiangyangtravel.app.utils.rx.RxTimerUtil;
import com.tordevia.xiangyangtravel.app.utils.ui.ToastUtil;
import com.tordevia.xiangyangtravel.app.utils.usermodelutils.dialogutils.RegisteredDialog;
import com.tordevia.xiangyangtravel.di.component.travel.DaggerByBusQrCodeComponent;
import com.tordevia.xiangyangtravel.di.module.travel.ByBusQrCodeModule;
import com.tordevia.xiangyangtravel.mvp.bean.entity.ProductModel;
import com.tordevia.xiangyangtravel.mvp.bean.entity.xytravel.BusQrcodeInfo;
import com.tordevia.xiangyangtravel.mvp.bean.entity.xytravel.EmployeeQrcodeInfo;
import com.tordevia.xiangyangtravel.mvp.contract.travel.ByBusQrCodeContract;
import com.tordevia.xiangyangtravel.mvp.model.service.am.AMapLocationService;
import com.tordevia.xiangyangtravel.mvp.presenter.travel.bybusqrcode.ByBusQrCodePresenter;
import com.tordevia.xiangyangtravel.mvp.ui.activity.login.GatewayActivity;
import com.tordevia.xiangyangtravel.mvp.ui.activity.usercenter.account.RealNameActivity;
import com.tordevia.xiangyangtravel.mvp.ui.activity.usercenter.balance.AccountListActivity;
import com.tordevia.xiangyangtravel.mvp.ui.activity.usercenter.balance.AccountRechargeActivity;
import com.tordevia.xiangyangtravel.mvp.ui.widget.dialog.CommonProgressDialog;
import com.tordevia.xiangyangtravel.mvp.ui.widget.dialog.DialogUtils;
import com.tordevia.xiangyangtravel.mvp.ui.widget.dialog.OnCloseListener;
import com.tordevia.xiangyangtravel.mvp.ui.widget.dialog.sub.QrcodeSelectDialog;

import io.reactivex.functions.Consumer;

import java.io.UnsupportedEncodingException;

/**
 * 乘车码
 */
public class ByBusQrCodeActivity extends BaseActivity<ByBusQrCodePresenter> implements NetBroadcastReceiver.NetChangeListener, ByBusQrCodeContract.View {

    @BindView(R.id.view_margin_top)
    public View viewMarginTop;
    @BindView(R.id.tv_title)
    public TextView title;
    @BindView(R.id.tv_title_back)
    public TextView tvTitleBack;
    @BindView(R.id.tv_user_account)
    public TextView tvUserAccount;
    @BindView(R.id.iv_user_qrcode)
    public ImageView ivUserQrcode;
    @BindView(R.id.btn_code_auth)
    public Button btnPicCode;
    @BindView(R.id.ll_employee)
    public RelativeLayout llEmployee;
    @BindView(R.id.ll_plain)
    public LinearLayout llPlain;
    @BindView(R.id.ll_code_type)
    public LinearLayout llCodeType;
    @BindView(R.id.tv_code_prompt)
    public TextView tvCodePrompt;
    @BindView(R.id.tv_code_type)
    public TextView tvCodeType;
    @BindView(R.id.tv_code_refresh)
    public TextView tvRefresh;
    @BindView(R.id.tv_employee_name)
    public TextView tvEmployeeName;
    @BindView(R.id.tv_employee_sex)
    public TextView tvEmployeeSex;
    @BindView(R.id.tv_employee_no)
    public TextView tvEmployeeNo;
    @BindView(R.id.layout_network_error)
    public LinearLayout mNetErrorLayout;
    @BindView(R.id.layout_qr_show)
    public LinearLayout mQrshowLayout;
    @BindView(R.id.layout_not_auth)
    public LinearLayout mNotauthLayout;

    /**
     * Last connectivity state reported through onChangeListener; it stays false until the receiver
     * reports, and onResume and showSelectCode replay it.
     */
    boolean isNetAccess = false;
    /**
     * Set false in onStop and back to true in onResume, so only a return from a stopped state
     * triggers a reload, not the first resume.
     */
    boolean isVisible = true;
    /**
     * True while the employee code is selected; every refresh entry point checks it to choose
     * employeeApplyCode over the normal code request.
     */
    boolean isSelectEmployee;
    /**
     * Guards the periodic refresh timer so it is started once per displayed-code session;
     * clearTime, showOnlineCode and onChangeListener reset it so the next shown code starts a
     * fresh timer.
     */
    boolean isSetTime = false;
    /**
     * Balance last received from the presenter, passed to the recharge screen unless the account
     * label shows the default text.
     */
    int balance = 0;
    NetBroadcastReceiver netReceiver;
    CommonProgressDialog mProgressDialog;
    /**
     * Request code for the location-settings screen opened by requestLocationPermission.
     */
    public static final int REQUEST_CODE_FOR_GPS = 112;
    private RxPermissions mRxPermissions;
    private AMapLocationService mLocationUtils;

    @OnClick({R.id.tv_title_back, R.id.tv_title_more, R.id.tv_network_refresh, R.id.tv_code_refresh, R.id.ll_account, R.id.btn_to_recharge, R.id.ll_code_type, R.id.btn_code_auth})
    public void onclick(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.tv_title_back:
                killMyself();
                break;
            case R.id.tv_title_more:
                if (!ButtonRepeatUtils.isFastDoubleClick(R.id.tv_title_more)) {
                    intent = new Intent(ByBusQrCodeActivity.this, BusRoutingActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.tv_network_refresh:
                // Uses the longer BUSCODE_REFRESH_DIFF debounce, because each refresh goes to the
                // server.
                if (ButtonRepeatUtils.isFastDoubleClick(R.id.tv_network_refresh, ButtonRepeatUtils.BUSCODE_REFRESH_DIFF))
                    return;
                if (isSelectEmployee) {
                    if (mPresenter != null) {
                        mPresenter.employeeApplyCode();
                    }
                } else {
                    // On the normal path, the availability at click time decides between
                    // requesting an online code and building the offline code from stored data.
                    if (NetworkUtils.isNetWorkAvailable(ByBusQrCodeActivity.this)) {
                        showOnlineCode();
                    } else {
                        showOfflineCode();
                    }
                }
                break;
            case R.id.tv_code_refresh:
                if (ButtonRepeatUtils.isFastDoubleClick(R.id.tv_code_refresh, ButtonRepeatUtils.BUSCODE_REFRESH_DIFF))
                    return;
                // Acts only while the label reads the immediate-refresh text. After a code is
                // shown, the label reads the had-refresh text until timerRefresh sets it back, so
                // taps in that window do nothing.
                if (tvRefresh.getText().equals(getString(R.string.text_immediate_refresh))) {
                    if (isSelectEmployee) {
                        if (mPresenter != null) {
                            mPresenter.employeeApplyCode();
                        }
                    } else {
                        showOnlineCode();
                    }
                }
                break;
            case R.id.ll_account:
                if (!ButtonRepeatUtils.isFastDoubleClick(R.id.ll_account)) {
                    intent = new Intent(ByBusQrCodeActivity.this, AccountListActivity.class);
                    intent.putExtra("INTENT_BOOLEAN_FLAG", true);
                    startActivity(intent);
                }
                break;
            case R.id.btn_to_recharge:
                if (!ButtonRepeatUtils.isFastDoubleClick(R.id.btn_to_recharge)) {
                    toRechargeActivity();
                }
                break;
            case R.id.ll_code_type:
                // Dialog position 1 selects the normal code and position 2 the employee code;
                // showSelectCode does the reload and the label shows the chosen type.
                QrcodeSelectDialog mQrcodeSelectDialog = new QrcodeSelectDialog(this, R.style.ActionSheetDialogStyle);
                mQrcodeSelectDialog.setOnItemClickListener(new QrcodeSelectDialog.OnItemClickListener() {
                    @Override
                    public void onItemClick(int position) {
                        switch (position) {
                            case 1:
                                showSelectCode(false);
                                tvCodeType.setText(getResources().getString(R.string.txt_qr_code));
                                break;
                            case 2:
                                showSelectCode(true);
                                tvCodeType.setText(getResources().getString(R.string.txt_employee_qrcode));
                                break;
                        }
                    }
                });
                break;
            case R.id.btn_code_auth:
                if (ButtonRepeatUtils.isFastDoubleClick(R.id.btn_code_auth)) return;
                // The button text set by userNotAuth, userInsufficientBalance or userNotLogin
                // decides the action, so that text acts as the button's state.
                if (btnPicCode.getText().equals(getString(R.string.text_immediate_auth))) {
                    intent = new Intent(ByBusQrCodeActivity.this, RealNameActivity.class);
                    // Request code 2000 is shared with the recharge screen; onActivityResult
                    // reloads the code when either returns RESULT_OK.
                    startActivityForResult(intent, 2000);
                } else if (btnPicCode.getText().equals(getString(R.string.text_immediate_recharge))) {
                    toRechargeActivity();
                } else if (btnPicCode.getText().equals(getString(R.string.text_immediate_login))) {
                    intent = new Intent(ByBusQrCodeActivity.this, GatewayActivity.class);
                    startActivity(intent);
                }
                break;
        }
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        //设置屏幕常亮和防录屏
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        return R.layout.activity_by_bus_qr_code;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        title.setText(getString(R.string.title_bus_qrcode));
        netReceiver = new NetBroadcastReceiver(this);
        IntentFilter filter = new IntentFilter();
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        registerReceiver(netReceiver, filter);
        isSelectEmployee = false;
        if (mPresenter != null) {
            mPresenter.ifEmployee();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // After a successful real-name check or recharge, the code is fetched again. The normal
        // path here always passes "1" as the first argument, while getQrCode picks "1" or "0" from
        // SPManager.
        if (requestCode == 2000 && resultCode == RESULT_OK) {
            if (mPresenter == null) return;
            if (isSelectEmployee) {
                mPresenter.employeeApplyCode();
            } else {
                mPresenter.getQrcode("1", "0");
            }
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // killMyself stops all timers before finish; super.onBackPressed alone would only finish
        // the activity.
        killMyself();
    }

    @Override
    public void onChangeListener(boolean isAvailable) {
        isNetAccess = isAvailable;
        isSetTime = false;
        if (isAvailable) {
            if (isSelectEmployee) {
                if (mPresenter != null) {
                    mPresenter.employeeApplyCode();
                }
            } else {
                showOnlineCode();
            }
        } else {
            showOfflineCode();
        }
    }

    @Override
    protected void onDestroy() {
        // Unregisters the receiver registered in initData; the null check covers an activity
        // destroyed before initData ran.
        if (netReceiver != null) unregisterReceiver(netReceiver);
        super.onDestroy();
    }

    @Override
    public void onQrcodeScanSuccess(String orderInfo) {
        Intent intent = new Intent(this, QrcodeSuccessActivity.class);
        intent.putExtra("INTENT_STRING_ORDERINFO", orderInfo);
        startActivity(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (!isVisible) {
            isVisible = true;
            if (isSelectEmployee) {
                if (mPresenter != null) {
                    mPresenter.employeeApplyCode();
                }
            } else {
                onChangeListener(isNetAccess);
            }
        }
    }

    @Override
    protected void onStop() {
        // Timers are cancelled here so no refresh or status poll runs while the screen is not
        // visible.
        super.onStop();
        isVisible = false;
        clearTime();
    }

    @Override
    public void setupActivityComponent(com.jess.arms.di.component.AppComponent appComponent) {
        DaggerByBusQrCodeComponent
                .builder()
                .appComponent(appComponent)
                .byBusQrCodeModule(new ByBusQrCodeModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void showLoading() {
        // The progress dialog is created once on first use and reused for later calls.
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
        // checkNotNull throws on a null message instead of showing an empty snackbar.
        com.jess.arms.utils.Preconditions.checkNotNull(message);
        com.jess.arms.utils.ArmsUtils.snackbarText(message);
    }

    public void launchActivity(Intent intent) {
        com.jess.arms.utils.Preconditions.checkNotNull(intent);
        com.jess.arms.utils.ArmsUtils.startActivity(intent);
    }

    public void killMyself() {
        // Timers must be cleared before finishing, because the RxTimerUtil helpers are static
        // calls not tied to this activity.
        clearTime();
        finish();
    }

    @Override
    public void userNotLogin() {
        clearTime();
        btnPicCode.setVisibility(View.VISIBLE);
        btnPicCode.setText(getString(R.string.text_immediate_login));
        tvUserAccount.setText(getString(R.string.text_count_default));
        mNotauthLayout.setVisibility(View.VISIBLE);
        mQrshowLayout.setVisibility(View.GONE);
        mNetErrorLayout.setVisibility(View.GONE);
    }

    @Override
    public void userNetworkNotAccess() {
        clearTime();
        tvUserAccount.setText(getString(R.string.text_count_default));
        // Shows a no-network alert and the error panel; showOfflineCode also reaches this when no
        // usable offline code is stored.
        DialogUtils.showAlertDialog(this, getString(R.string.dialog_qrcode_nonetwork));
        mNetErrorLayout.setVisibility(View.VISIBLE);
        mQrshowLayout.setVisibility(View.GONE);
        mNotauthLayout.setVisibility(View.GONE);
    }

    @Override
    public void userNotAuth() {
        clearTime();
        btnPicCode.setVisibility(View.VISIBLE);
        btnPicCode.setText(getString(R.string.text_immediate_auth));
        tvUserAccount.setText(getString(R.string.text_count_default));
        mNotauthLayout.setVisibility(View.VISIBLE);
        mQrshowLayout.setVisibility(View.GONE);
        mNetErrorLayout.setVisibility(View.GONE);
    }

    @Override
    public void isBusEmployee() {
        // Reveals the normal/employee type selector and hides the top spacer; the normal code
        // stays selected until the user picks otherwise.
        llCodeType.setVisibility(View.VISIBLE);
        viewMarginTop.setVisibility(View.GONE);
        tvCodeType.setText(getResources().getString(R.string.txt_qr_code));
    }

    @Override
    public void isBusEmployeeQrcode(EmployeeQrcodeInfo employeeQrcodeInfo) {
        mQrshowLayout.setVisibility(View.VISIBLE);
        mNetErrorLayout.setVisibility(View.GONE);
        mNotauthLayout.setVisibility(View.GONE);
        tvEmployeeName.setText(employeeQrcodeInfo.getName());
        tvEmployeeSex.setText(employeeQrcodeInfo.getGender());
        tvEmployeeNo.setText(employeeQrcodeInfo.getEmployeeNo());
        int refreshTime = employeeQrcodeInfo.getRefreshTime();
        // 刷新间隔无效时默认30
        if (refreshTime <= 0) {
            refreshTime = 30;
        }
        if (!isSetTime) {
            isSetTime = true;
            RxTimerUtil.interval(refreshTime, number -> {
                if (mPresenter != null) {
                    mPresenter.employeeApplyCode();
                }
            });
        }
        qrcodeStatusRefresh(refreshTime, employeeQrcodeInfo.getTripNo());
        tvRefresh.setText(getString(R.string.text_had_refresh));
        tvRefresh.setTextColor(getResources().getColor(R.color.text_refresh_default));
        // The code arrives as a hex string. Decoding the bytes as ISO-8859-1 maps each byte 0 to
        // 255 to exactly one character, so the raw bytes reach the QR encoder unchanged, at 400 by
        // 400 with the round logo in the middle.
        byte[] qrCodebyte = StringUtils.hexString2Bytes(employeeQrcodeInfo.getQrCode());
        Bitmap mBitmap = null;
        try {
            BitmapDrawable logo = (BitmapDrawable) getResources().getDrawable(R.mipmap.logo_circle);
            mBitmap = com.mellebex.baselibrary.zxing.encode.QrCodeEncoder.createQrCode(new String(qrCodebyte, "ISO-8859-1"), 400, 400, logo.getBitmap());
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // If the charset lookup throws, the bitmap stays null and the previously shown image is
        // kept.
        if (mBitmap != null) {
            ivUserQrcode.setAdjustViewBounds(true);
            ivUserQrcode.setImageBitmap(mBitmap);
        }
        // Starts the delay that changes the label back to immediate refresh, enabling manual
        // refresh again.
        timerRefresh();
    }

    @Override
    public void getEmployeeCodeFailure(String error_msg) {
        // An employee code failure shows the error panel and a toast with the server message, and
        // does not fall back to an offline code.
        clearTime();
        mNetErrorLayout.setVisibility(View.VISIBLE);
        mQrshowLayout.setVisibility(View.GONE);
        mNotauthLayout.setVisibility(View.GONE);
        ToastUtil.showShort(error_msg);
    }

    @Override
    public void getQrcodeFailure(String error_msg) {
        clearTime();
        showOfflineCode();
    }

    @Override
    public void accountFreeze(String error_msg) {
        clearTime();
        // Clears the stored code data, so an offline code cannot be built for a frozen account.
        SPManager.getInstance().clearQrcode(this);
        tvUserAccount.setText(getString(R.string.text_count_default));
        DialogUtils.showAlertDialog(this, error_msg);
        mNetErrorLayout.setVisibility(View.VISIBLE);
        mQrshowLayout.setVisibility(View.GONE);
        mNotauthLayout.setVisibility(View.GONE);
    }

    @Override
    public void userInsufficientBalance(int bRest, int moneyLimit) {
        clearTime();
        // Also clears the stored code data; balance keeps bRest so the recharge screen receives
        // the current amount.
        SPManager.getInstance().clearQrcode(this);
        balance = bRest;
        btnPicCode.setText(getString(R.string.text_immediate_recharge));
        // The text is set to recharge mode while the button is hidden; recharge is then reached
        // through btn_to_recharge.
        btnPicCode.setVisibility(View.GONE);
        tvUserAccount.setText(MoneyToTxt.parseAmount(bRest));
        tvCodePrompt.setText("提示：为方便您的出行，账户余额大于2.7元方可使用二维码支付功能.");
        mNotauthLayout.setVisibility(View.VISIBLE);
        mQrshowLayout.setVisibility(View.GONE);
        mNetErrorLayout.setVisibility(View.GONE);
    }

    @Override
    public void userOnBlacklist(String message) {
        clearTime();
        tvUserAccount.setText(getString(R.string.text_count_default));
        // Confirming the alert runs tokenInvalid and closes this screen, so a blacklisted user
        // cannot stay on the code page.
        DialogUtils.showAlertDialog(this, message, (dialog, which) -> {
            dialog.dismiss();
            IntentUtils.tokenInvalid(this, "");
            finish();
        });
        mNetErrorLayout.setVisibility(View.VISIBLE);
        mQrshowLayout.setVisibility(View.GONE);
        mNotauthLayout.setVisibility(View.GONE);
    }

    /**
     * 二维码展示
     *
     * @param balance
     * @param qrCode
     */
    @Override
    public void userShowQrcode(int balance, String qrCode) {
        // Stores the balance for the recharge screen, shows the code panel and sets the window
        // brightness to 255, the top of the 0 to 255 range, so scanners can read the code.
        this.balance = balance;
        mQrshowLayout.setVisibility(View.VISIBLE);
        mNetErrorLayout.setVisibility(View.GONE);
        mNotauthLayout.setVisibility(View.GONE);

        SystemUtils.setWindowBrightness(this, 255);

        tvUserAccount.setText(MoneyToTxt.parseAmount(balance));
        byte[] qrCodebyte = StringUtils.hexString2Bytes(qrCode);
        Bitmap mBitmap = null;
        try {
            BitmapDrawable logo = (BitmapDrawable) getResources().getDrawable(R.mipmap.logo_circle);
            mBitmap = com.mellebex.baselibrary.zxing.encode.QrCodeEncoder.createQrCode(new String(qrCodebyte, "ISO-8859-1"), 400, 400, logo.getBitmap());
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        if (mBitmap != null) {
            ivUserQrcode.setAdjustViewBounds(true);
            ivUserQrcode.setImageBitmap(mBitmap);
        }
    }

    /**
     * 二维码时间展示
     *
     * @param bRest       余额
     * @param qrCode      二维码内容
     * @param refreshTime 刷新时间间隔
     */
    @Override
    public void userShowQrcodeTime(int bRest, String qrCode, int refreshTime, String tripNo) {
        // Starts the periodic getQrCode timer only once per session, then starts the status poll,
        // sets the label to had-refresh, draws the code and schedules the label reset, in that
        // order.
        if (!isSetTime) {
            isSetTime = true;
            RxTimerUtil.interval(refreshTime, number -> getQrCode());
        }
        qrcodeStatusRefresh(refreshTime, tripNo);
        tvRefresh.setText(getString(R.string.text_had_refresh));
        tvRefresh.setTextColor(getResources().getColor(R.color.text_refresh_default));
        userShowQrcode(bRest, qrCode);
        timerRefresh();
    }

    private void toRechargeActivity() {
        // The default account text means the balance is unknown, so 0 is sent; otherwise the last
        // balance from the presenter is used.
        long balance = tvUserAccount.getText().toString().equals(getString(R.string.text_count_default)) ? 0 : this.balance;
        Intent intent = new Intent(this, AccountRechargeActivity.class);
        Bundle bundle = new Bundle();
        ProductModel productModel = new ProductModel();
        productModel.setAccountBalance(balance);
        productModel.setSmall(false);
        productModel.setProductTitle(getResources().getString(R.string.title_cloud_recharge));
        productModel.setProductNote(getResources().getString(R.string.txt_recharge_explain));
        bundle.putSerializable("pay_commodity_info", productModel);
        intent.putExtras(bundle);
        // Uses request code 2000 so a completed recharge reloads the code through
        // onActivityResult.
        startActivityForResult(intent, 2000);
    }

    private void showSelectCode(boolean employeeCode) {
        // Clears the timers of the previous type before loading the new one; the normal branch
        // replays the stored connectivity to choose online or offline.
        isSelectEmployee = employeeCode;
        if (employeeCode) {
            llEmployee.setVisibility(View.VISIBLE);
            llPlain.setVisibility(View.GONE);
            clearTime();
            if (mPresenter != null) {
                mPresenter.employeeApplyCode();
            }
        } else {
            llEmployee.setVisibility(View.GONE);
            llPlain.setVisibility(View.VISIBLE);
            clearTime();
            onChangeListener(isNetAccess);
        }
    }

    private void qrcodeStatusRefresh(int refreshTime, String tripNo) {
        // Polls the consumption status of tripNo at a quarter of the refresh interval, using
        // integer division, so 30 gives 7; qrConsumStatus reports through the presenter, for
        // example to onQrcodeScanSuccess.
        RxTimerUtil.intervalEx((refreshTime / 4), number -> {
            if (mPresenter != null) {
                mPresenter.qrConsumStatus(tripNo);
            }
        });
    }

    private void showOnlineCode() {
        // Cancels only the main periodic timer, not the status or delay timers, and sets the label
        // to immediate refresh before requesting a new code.
        isSetTime = false;
        RxTimerUtil.cancel();
        tvRefresh.setText(getString(R.string.text_immediate_refresh));
        tvRefresh.setTextColor(getResources().getColor(R.color.text_refresh_default));
        getQrCode();
    }

    private void showOfflineCode() {
        // Cancels every timer first, so the offline countdown does not run alongside the online
        // refresh.
        clearTime();
        // When SPManager says an offline code must be fetched, or no first code is stored, no code
        // can be built and the no-network state is shown.
        if (SPManager.getInstance().isNeedGetOfflineCode(this)) {
            userNetworkNotAccess();
        } else {
            BusQrcodeInfo qrcodeInfo = SPManager.getInstance().getQrcodeInfo(this);
            String offlineFirstCode = SPManager.getInstance().getOfflieFirstCode(this);
            if (TextUtils.isEmpty(offlineFirstCode)) {
                userNetworkNotAccess();
            } else {
                // Builds the code content from the stored first code and the stored key pair, and
                // shows it with the stored balance.
                String qrcodeShow = Md5Util.getQrCodeContent(offlineFirstCode, qrcodeInfo.getPublicKey(), qrcodeInfo.getPrivKey());
                userShowQrcode(qrcodeInfo.getBanlance(), qrcodeShow);
                tvRefresh.setTextColor(getResources().getColor(R.color.text_refresh_default));
                // Countdown: for tick n the label shows 30 minus n, so tick 0 shows 30 and tick 29
                // shows 1; offlineTimeEnd acts on tick 30.
                RxTimerUtil.intervalRange(31L, number -> {
                    tvRefresh.setText((30L - number) + "秒后失效");
                    offlineTimeEnd(number);
                });
            }
        }
    }

    private void offlineTimeEnd(long number) {
        // At tick 30 the code is marked expired. If a fresh offline code must first be fetched
        // online, only the no-network alert appears; otherwise the dialog lets the user rebuild
        // the offline code.
        if (number == 30) {
            tvRefresh.setText("已失效");
            tvRefresh.setTextColor(getResources().getColor(R.color.qr_text_fail));
            if (SPManager.getInstance().isNeedGetOfflineCode(ByBusQrCodeActivity.this)) {
                DialogUtils.showAlertDialog(this, getString(R.string.dialog_qrcode_nonetwork));
            } else {
                DialogUtils.showTwoDialog(ByBusQrCodeActivity.this, "乘车码已失效，请刷新获取", "立即获取", "取消", new OnCloseListener() {
                    @Override
                    public void onClick(Dialog dialog, boolean confirm) {
                        if (confirm) showOfflineCode();
                        dialog.dismiss();
                    }
                });
            }
        }
    }

    /**
     * 延迟刷新（网络延迟可能性）
     */
    private void timerRefresh() {
        // Sets the refresh label back to immediate refresh after the delay given to the helper, so
        // the tv_code_refresh click works again.
        RxTimerUtil.timer(3000L, number -> {
            tvRefresh.setText(getString(R.string.text_immediate_refresh));
            tvRefresh.setTextColor(getResources().getColor(R.color.text_refresh_default));
        });
    }

    private void clearTime() {
        // Resets isSetTime and cancels all three timer helpers: periodic refresh, status poll and
        // delayed label reset.
        isSetTime = false;
        RxTimerUtil.cancel();
        RxTimerUtil.exCancel();
        RxTimerUtil.onDelayCancel();
    }

    private void getQrCode() {
        String qrcoderType;
        // Picks the first argument for the presenter: "1" when SPManager reports an offline code
        // must be fetched, "0" otherwise; both branches return early if there is no presenter.
        if (SPManager.getInstance().isNeedGetOfflineCode(ByBusQrCodeActivity.this)) {
            if (mPresenter == null) return;
            qrcoderType = "1";
        } else {
            if (mPresenter == null) return;
            qrcoderType = "0";
        }
        mPresenter.getQrcode(qrcoderType, "0");
    }

    @SuppressLint("CheckResult")
    public void requestLocationPermission() {
        // If device location is off, the user is offered the location settings screen, and the
        // permission request is skipped for this call.
        if (!CommonUtils.isOPen(ByBusQrCodeActivity.this)) {
            DialogUtils.showTwoDialog(this, getString(R.string.gsp_switch_open), getString(R.string.ensure), getString(R.string.cancle), new OnCloseListener() {
                @Override
                public void onClick(Dialog dialog, boolean confirm) {
                    if (confirm) {
                        // 设置打开GPS开关的意图
                        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                        // 有返回值的startActivity
                        startActivityForResult(intent, REQUEST_CODE_FOR_GPS);
                    }
                    dialog.dismiss();
                }
            });
            return;
        }
        mRxPermissions
                .request(CommonConstants.REQUEST_PERMISSIONS_LOCATION)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        if (mPresenter == null) return;
                        // With permission granted, the location service is built once with the
                        // shared listener and reused to start each new fix; if permission is
                        // refused, a dialog offers the app's system settings page.
                        if (aBoolean) {
                            if (mLocationUtils == null) {
                                mLocationUtils = AMapLocationService.getInstance()
                                        .setOnceLocationLatest(true)
                                        .init(ByBusQrCodeActivity.this, listener);
                            }
                            mLocationUtils.startLocation();
                        } else {
                            RegisteredDialog.getRegisterDialog(ByBusQrCodeActivity.this, getString(R.string.please_allow_location_permission),
                                    "取消", "确定", new RegisteredDialog.OnDialogLinster() {
                                        @Override
                                        public void leftButton() {

                                        }

                                        @Override
                                        public void rightButton() {
                                            PermissionUtils.launchAppDetailsSettings();
                                        }
                                    });
                        }
                    }
                });
    }

    /**
     * Receives location results; a successful fix is logged and stops location updates, and an
     * error is shown in a toast.
     */
    private AMapLocationService.AMapLocationUtilsListener listener = new AMapLocationService.AMapLocationUtilsListener() {
        @Override
        public void onLocationSuccess(double longitude, double latitude, String address) {
            Logger.d("====>>定位结果：" + latitude + "---" + longitude);
            mLocationUtils.stopLocation();
        }

        @Override
        public void onLocationError(String errorInfo) {
            ToastUtil.showShort("定位失败" + errorInfo);
        }

        @Override
        public void onLocationChanged(AMapLocation amapLocation) {

        }
    };

}
