/*
 * Lets a custom-bus driver pick one of their routes and shows a QR code for that route, refreshed
 * on a timer. initData asks the presenter for the driver's data, and onDriverInfoSuccess fills the
 * fields and the route list. Picking a route stores routeNumber and enables the button, which
 * calls updateQrcode. onRouteUpdateSuccess then draws the returned code and, guarded by isSetTime,
 * starts one repeating RxTimerUtil timer that calls updateQrcode again. Picking a route, pressing
 * the button, a failure or leaving the screen stops the timer.
 */
package com.tordevia.xiangyangtravel.mvp.ui.activity.usercenter.toolsbox;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.qqtheme.framework.picker.SinglePicker;

import com.jess.arms.base.BaseActivity;
import com.tordevia.xiangyangtravel.R;
import com.tordevia.xiangyangtravel.app.utils.data.StringUtils;
import com.tordevia.xiangyangtravel.app.utils.rx.RxTimerUtil;
import com.tordevia.xiangyangtravel.app.utils.ui.ToastUtil;
import com.tordevia.xiangyangtravel.di.component.travelsub.DaggerDriverRouteComponent;
import com.tordevia.xiangyangtravel.di.module.DriverRouteModule;
import com.tordevia.xiangyangtravel.mvp.bean.entity.xytravelsub.custombus.BusDriverInfo;
import com.tordevia.xiangyangtravel.mvp.bean.entity.xytravelsub.custombus.DriverNewCodeInfo;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.request.travelsub.custom.RouteUpdateParam;
import com.tordevia.xiangyangtravel.mvp.contract.busquery.DriverRouteContract;
import com.tordevia.xiangyangtravel.mvp.presenter.user.DriverRoutePresenter;
import com.tordevia.xiangyangtravel.mvp.ui.widget.dialog.CommonProgressDialog;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

public class DriverRouteActivity extends BaseActivity<DriverRoutePresenter> implements DriverRouteContract.View {
    @BindView(R.id.title)
    TextView title;

    @BindView(R.id.tv_driver_name)
    TextView tvDriverName;  //姓名

    @BindView(R.id.tv_driver_phone)
    TextView tvDriverPhone; //手机号

    @BindView(R.id.tv_car_number)
    TextView tvCarNumber; //车辆牌照

    @BindView(R.id.tv_self_number)
    TextView tvSelfNumber; //自编号

    @BindView(R.id.tv_custom_number)
    TextView tvCustomNumber;  //定制线路编号

    @BindView(R.id.tv_custom_start)
    TextView tvCustomStart; //定制线路起点站

    @BindView(R.id.tv_custom_end)
    TextView tvCustomEnd;   //定制线路终点站

    @BindView(R.id.tv_driver_line)
    TextView tvDriverLine; //定制线路

    @BindView(R.id.iv_driver_code)
    ImageView ivDriverCode; //二维码

    @BindView(R.id.btn_sure)
    Button btnUpdateCode;  //更新二维码按钮

    /**
     * Set by onDriverInfoSuccess and read by updateQrcode. The button leading there is enabled
     * only after a pick, and the picker opens only once onDriverInfoSuccess has supplied a
     * non-empty list.
     */
    BusDriverInfo driverInfo;

    @BindView(R.id.layout_person_auth)
    LinearLayout layoutPersonAuth;

    @BindView(R.id.layout_route)
    LinearLayout layoutRoute;

    List<BusDriverInfo.OpenRoute> mRouteList;

    private CommonProgressDialog mProgressDialog;

    /**
     * The route chosen in the picker, sent with each QR request. It is null until the first pick.
     */
    String routeNumber;

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_driver_code;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        title.setText(getString(R.string.txt_custom_driver));

        mRouteList = new ArrayList<>();

        // Disabled until a route is picked, so no QR request goes out without a route number.
        btnUpdateCode.setEnabled(false);

        if (mPresenter != null) {
            mPresenter.getDriverInfo();
        }

        // The failure placeholder shows until a real code is drawn.
        ivDriverCode.setImageResource(R.mipmap.buscode_pic_codefailure);

    }


    @Override
    public void setupActivityComponent(com.jess.arms.di.component.AppComponent appComponent) {
        DaggerDriverRouteComponent
                .builder()
                .appComponent(appComponent)
                .driverRouteModule(new DriverRouteModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void showLoading() {
        mProgressDialog = new CommonProgressDialog(this);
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

    }

    @Override
    protected void onDestroy() {
        // Cancelling the timer before teardown stops further updateQrcode calls for this screen.
        RxTimerUtil.cancel();
        isSetTime = false;
        super.onDestroy();
    }


    @Override
    public void onDriverInfoSuccess(BusDriverInfo busDriverInfo) {
        driverInfo = busDriverInfo;
        // The returned list may be null. The picker click checks for null and empty before
        // opening.
        mRouteList = driverInfo.getRouteNumberList();

        // Each driver result resets the route display to its prompt and disables the button until
        // a route is chosen again.
        tvCustomNumber.setText(getResources().getString(R.string.txt_route_line));
        layoutRoute.setVisibility(View.GONE);
        btnUpdateCode.setEnabled(false);

        tvDriverName.setText(busDriverInfo.getDriverName());
        tvDriverPhone.setText(busDriverInfo.getDriverPhone());
        tvCarNumber.setText(busDriverInfo.getCarNumber());
        tvSelfNumber.setText(busDriverInfo.getCarCustomNumber());
    }

    @Override
    public void onRouteUpdateSuccess(DriverNewCodeInfo codeInfo) {
        String qrcode = codeInfo.getQrcode();
        // An empty code leaves the placeholder set by updateQrcode and starts no timer.
        if (!TextUtils.isEmpty(qrcode)) {
            showQrCode(qrcode);
        }
    }

    /**
     * True while the repeating refresh timer runs. It keeps showQrCode from starting a second
     * timer on each refresh result.
     */
    boolean isSetTime = false;

    public void showQrCode(String qrcode) {
        if (!isSetTime) {
            isSetTime = true;
            // The period 60 is passed to RxTimerUtil as is. Each tick sends a new request, whose
            // success comes back here and only redraws the code.
            RxTimerUtil.interval(60L, aLong -> updateQrcode());
        }
        // ISO-8859-1 maps every byte value to exactly one char (for example 0x41 to 'A' and 0xFF
        // to 'ÿ'), so the decoded bytes reach the encoder unchanged.
        byte[] bs = StringUtils.hexString2Bytes(qrcode);
        Bitmap bm = null;
        try {
            // Encodes a 600 by 600 bitmap. Java always provides ISO-8859-1, so the catch below
            // does not run in practice.
            bm = com.mellebex.baselibrary.zxing.encode.QrCodeEncoder.createQrCode(new String(bs, "ISO-8859-1"), 600, 600, null);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        if (bm != null) {
            ivDriverCode.setAdjustViewBounds(true);
            ivDriverCode.setImageBitmap(bm);
        }
    }

    @Override
    public void onFailure(String errorMessage) {
        // A failed request stops the refresh and clears isSetTime, so the next success starts a
        // new timer.
        RxTimerUtil.cancel();
        isSetTime = false;
        ToastUtil.showShort(errorMessage);
    }

    @OnClick({R.id.tv_title_back, R.id.btn_sure, R.id.layout_driver_route})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_title_back:
                finish();
                break;
            case R.id.btn_sure:
                // Clearing the flag and cancelling the old timer before requesting means the next
                // success starts a fresh timer.
                isSetTime = false;
                RxTimerUtil.cancel();
                updateQrcode();
                break;
            case R.id.layout_driver_route:
                if (mRouteList == null || mRouteList.isEmpty()) {
                    return;
                }

                SinglePicker<BusDriverInfo.OpenRoute> picker = new SinglePicker<>(
                        DriverRouteActivity.this, mRouteList);
                picker.setTextSize(15);
                picker.setTitleTextSize(16);
                picker.setTextColor(getResources().getColor(R.color.text_plan_black));
                picker.setTitleText(R.string.txt_select_route_line);
                picker.setLineSpaceMultiplier(3f);
                picker.setTopLineColor(getResources().getColor(R.color.common_color_divider2));
                picker.setDividerColor(getResources().getColor(R.color.common_color_divider2));
                picker.setCancelTextColor(getResources().getColor(R.color.text_plan_black));
                picker.setSubmitTextColor(getResources().getColor(R.color.color_dialog_text));

                picker.setOnItemPickListener((SinglePicker.OnItemPickListener<BusDriverInfo.OpenRoute>) (index, openRoute) -> {
                    layoutRoute.setVisibility(View.VISIBLE);
                    tvCustomNumber.setText(openRoute.getRouteNumber());
                    tvCustomStart.setText(openRoute.getStartStation());
                    tvCustomEnd.setText(openRoute.getEndStation());

                    String line = openRoute.getRouteNumber() +
                            " " + openRoute.getStartStation() +
                            "-" + openRoute.getEndStation();
                    tvDriverLine.setText(line);
                    routeNumber = openRoute.getRouteNumber();

                    btnUpdateCode.setEnabled(true);

                    // A new route makes the current code stale, so the timer stops and the
                    // placeholder returns until the button is pressed.
                    isSetTime = false;
                    RxTimerUtil.cancel();
                    ivDriverCode.setImageResource(R.mipmap.buscode_pic_codefailure);
                });
                picker.show();
                break;
            default:
                break;
        }
    }

    private void updateQrcode() {
        RouteUpdateParam param = new RouteUpdateParam();
        param.setCarCustomNumber(driverInfo.getCarCustomNumber());
        param.setCarNumber(driverInfo.getCarNumber());
        param.setDriverName(driverInfo.getDriverName());
        param.setDriverPhone(driverInfo.getDriverPhone());
        param.setRouteNumber(routeNumber);
        if (mPresenter != null) {
            // The placeholder goes up just before the request, so the old code is not shown while
            // the new one loads.
            ivDriverCode.setImageResource(R.mipmap.buscode_pic_codefailure);
            mPresenter.carRouteUpdateQrcode(param);
        }
    }
}
