/*
 * Shows one driving school course and collects a sign-up form for it. initData reads the school
 * entity from the launching intent, fills the licence and price labels, and asks the presenter for
 * course details. The presenter answers through onGetCarModelDetails, which fills the training
 * text and stores the school's coordinates that navigation needs later. onViewClicked handles all
 * six bound clicks: enroll swaps the introduction panel for the form, the two residence buttons
 * set liveType, and submit validates the form and sends a DriveSchoolRegParam whose reply arrives
 * in onReserveApply. The nav entry locates the device first and only then plans a driving route to
 * the school.
 */
package com.tordevia.xiangyangtravel.mvp.ui.activity.travelsub.driveschool;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.maps.model.LatLng;
import com.jess.arms.base.BaseActivity;
import com.tordevia.xiangyangtravel.R;
import com.tordevia.xiangyangtravel.app.constants.CommonConstants;
import com.tordevia.xiangyangtravel.app.utils.MoneyToTxt;
import com.tordevia.xiangyangtravel.app.utils.ui.ToastUtil;
import com.tordevia.xiangyangtravel.di.component.travelsub.DaggerDriveSchoolComponent;
import com.tordevia.xiangyangtravel.di.module.travelsub.DriveSchoolModule;
import com.tordevia.xiangyangtravel.mvp.bean.entity.xytravelsub.driveschool.DriveSchoolEntity;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.request.travelsub.driveschool.DriveSchoolRegParam;
import com.tordevia.xiangyangtravel.mvp.contract.travelsub.DriveSchoolContract;
import com.tordevia.xiangyangtravel.mvp.model.service.am.AMapLocationService;
import com.tordevia.xiangyangtravel.mvp.presenter.travelsub.DriveSchoolPresenter;
import com.tordevia.xiangyangtravel.mvp.ui.widget.dialog.CommonProgressDialog;
import com.tordevia.xiangyangtravel.mvp.ui.widget.dialog.DialogUtils;
import com.tordevia.xiangyangtravel.mvp.ui.widget.dialog.NavigationDialog;
import com.jess.arms.di.component.AppComponent;

import java.util.ArrayList;
import java.util.List;

public class DriveRegInfoActivity extends BaseActivity<DriveSchoolPresenter> implements DriveSchoolContract.View {
    /**
     * Taken from the intent entity; 0 suppresses the details request, and the value is copied into
     * the submitted param.
     */
    int schoolId;
    /**
     * "0" while btnLocal is highlighted (also the default set in initData), "1" while btnOut is
     * highlighted; read only when the form is submitted.
     */
    String liveType;
    /**
     * Created lazily by showLoading and reused, unlike mCommonProgressDialog below, which toArrive
     * creates anew on each navigation attempt.
     */
    CommonProgressDialog mProgressDialog;
    private CommonProgressDialog mCommonProgressDialog;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.tv_drive_type)
    TextView tvDriveType;
    @BindView(R.id.tv_drive_type_number)
    TextView tvDriveTypeNumber;
    @BindView(R.id.tv_discount_price)
    TextView tvDiscountPrice;
    @BindView(R.id.tv_original_price)
    TextView tvOriginalPrice;
    @BindView(R.id.et_train_time)
    TextView etTrainTime;
    @BindView(R.id.et_train_car)
    TextView etTrainCar;
    @BindView(R.id.et_train_trait)
    TextView etTrainTrait;
    @BindView(R.id.et_train_notice)
    TextView etTrainNotice;
    @BindView(R.id.layout_driver_introduce)
    LinearLayout layoutDriverIntroduce;
    @BindView(R.id.et_drive_name)
    EditText etDriveName;
    @BindView(R.id.et_drive_contact)
    EditText etDriveContact;
    @BindView(R.id.btn_local)
    Button btnLocal;
    @BindView(R.id.btn_out)
    Button btnOut;
    @BindView(R.id.et_drive_idcard)
    EditText etDriveIdcard;
    @BindView(R.id.btn_submit_contact)
    Button btnSubmitContact;
    @BindView(R.id.layout_driver_info)
    LinearLayout layoutDriverInfo;
    /**
     * Fetched from getInstance on the first navigation and kept for later ones.
     */
    private AMapLocationService mAMapLocationService;

    /**
     * Both stay null until onGetCarModelDetails runs, and the nav click refuses to navigate while
     * either is empty.
     */
    String lng;
    String lat;

    /**
     * Builds the component with a module bound to this view and injects it, which is how
     * mPresenter gets set before initData runs.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerDriveSchoolComponent
                .builder()
                .appComponent(appComponent)
                .driveSchoolModule(new DriveSchoolModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_drive_reg_info;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        title.setText(getResources().getString(R.string.title_drive_introduce));
        liveType = "0";
        Intent intent = getIntent();
        // The extra is required: if it is absent, drivingSchool is null and the next line throws.
        DriveSchoolEntity drivingSchool = (DriveSchoolEntity) intent.getSerializableExtra("INTENT_SERIALIZABLE_ONE");
        schoolId = drivingSchool.getDrivingSchoolId();
        // A zero id sends no details request, so the training fields stay blank and the
        // coordinates stay null.
        if(schoolId!=0){
            if(mPresenter!=null){
                mPresenter.getCarModelDetails(schoolId);
            }
        }
        onLisenceTypeShow(drivingSchool.getDrivingLicenseType());
        // Amounts pass through parseAmountYuan before the unit suffix is appended.
        tvDiscountPrice.setText("优惠价格：" + MoneyToTxt.parseAmountYuan(drivingSchool.getDiscountedPrice()) + "元");
        tvOriginalPrice.setText("原价：" +  MoneyToTxt.parseAmountYuan(drivingSchool.getLearnCarFee()) + "元");
        // setFlags replaces the paint's existing flags, so anti-aliasing is set again alongside
        // the strikethrough.
        tvOriginalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG); //中划线
    }

    /**
     * Splits a licence code into a class letter and a number, for example "4" gives B and 2: codes
     * 0–2 map to A1–A3, 3–4 map to B1–B2 and 5–8 map to C1–C4. Any other code leaves both views as
     * they were, and a null code throws in the string switch.
     */
    private void onLisenceTypeShow(String drivingLicenseType) {
        switch (drivingLicenseType){
            case "0":
                tvDriveType.setText("A");
                tvDriveTypeNumber.setText("1");
                break;
            case "1":
                tvDriveType.setText("A");
                tvDriveTypeNumber.setText("2");
                break;
            case "2":
                tvDriveType.setText("A");
                tvDriveTypeNumber.setText("3");
                break;
            case "3":
                tvDriveType.setText("B");
                tvDriveTypeNumber.setText("1");
                break;
            case "4":
                tvDriveType.setText("B");
                tvDriveTypeNumber.setText("2");
                break;
            case "5":
                tvDriveType.setText("C");
                tvDriveTypeNumber.setText("1");
                break;
            case "6":
                tvDriveType.setText("C");
                tvDriveTypeNumber.setText("2");
                break;
            case "7":
                tvDriveType.setText("C");
                tvDriveTypeNumber.setText("3");
                break;
            case "8":
                tvDriveType.setText("C");
                tvDriveTypeNumber.setText("4");
                break;
        }
    }

    /**
     * 开启导航流程
     * 1.定位当前位置
     * 2.定位成功后驾车导航到目的地
     */
    private void toArrive(String lat, String lng ) {
        // Dismissed by whichever location callback fires first.
        mCommonProgressDialog = new CommonProgressDialog(this);
        mCommonProgressDialog.show();
        if (mAMapLocationService == null) mAMapLocationService = AMapLocationService.getInstance();
        // The listener is registered through init before startLocation, so the result cannot
        // arrive before there is somewhere to deliver it.
        mAMapLocationService.setOnceLocationLatest(true).init(this, new AMapLocationService.AMapLocationUtilsListener() {
            @Override
            public void onLocationError(String errorInfo) {
                mCommonProgressDialog.dismiss();
                DialogUtils.showAlertDialog(DriveRegInfoActivity.this, errorInfo);
            }

            @Override
            public void onLocationSuccess(double longitude, double latitude, String mAddress) {
                mCommonProgressDialog.dismiss();
                // Records the device position in static fields that other code can read.
                CommonConstants.LONGITUDE = longitude;
                CommonConstants.LATITUDE = latitude;
                LatLng start = new LatLng(latitude, longitude);
                // LatLng takes latitude first; the stored strings are parsed here, so a
                // non-numeric value throws NumberFormatException inside the callback.
                LatLng end = new LatLng(Double.valueOf(lat), Double.valueOf(lng));
                /**
                 * 导航驾车
                 */
                NavigationDialog navigationDialog = new NavigationDialog(DriveRegInfoActivity.this,  getSupportFragmentManager());
                boolean flag = navigationDialog.routeplanToNavi("我的位置", "", start, end, 0);
                // A false result from routeplanToNavi means no route could be handed off, and the
                // user is told so.
                if (!flag) {
                    DialogUtils.showAlertDialog(DriveRegInfoActivity.this, "没有可导航的软件");
                }
            }
        }).startLocation();
    }

    @Override
    public void showLoading() {
        // One dialog is reused across calls, so show and hide pair up on the same instance.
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
        ToastUtil.showShort(message);
    }


    /**
     * Presenter callback for getCarModelDetails; storing lat and lng here is what enables the nav
     * entry.
     */
    @Override
    public void onGetCarModelDetails(DriveSchoolEntity result) {
        etTrainTime.setText(result.getTrainingTime());
        etTrainCar.setText(result.getTrainingCar());
        etTrainTrait.setText(result.getTrainingFeature());
        etTrainNotice.setText(result.getLearnRemark());
        lat = result.getLat();
        lng = result.getLng();
    }

    /**
     * Presenter callback for reserveApply; confirming the notice dialog closes the activity.
     */
    @Override
    public void onReserveApply() {
        DialogUtils.showNoticePicDialog(DriveRegInfoActivity.this, (dialog, confirm) -> finish());
    }

    /**
     * Returns true as soon as any entry is null or empty, and false for an empty list; because the
     * callers trim first, a field holding only spaces counts as empty.
     */
    private boolean isInputEmpty(List<String> list) {
        for (int i = 0; i < list.size(); i++) {
            if (TextUtils.isEmpty(list.get(i))) return true;
        }
        return false;
    }
    @OnClick({R.id.btn_reserve_enroll, R.id.tv_title_back, R.id.btn_local, R.id.btn_out, R.id.btn_submit_contact,R.id.layout_nav})
    public void onViewClicked(View view) {
        // Only the submit case builds a param.
        DriveSchoolRegParam param = null;
        switch (view.getId()) {
            case R.id.layout_nav:
                // The coordinates arrive asynchronously, so a tap before the details load only
                // shows a toast.
                if (TextUtils.isEmpty(lat) || TextUtils.isEmpty(lng)) {
                    ToastUtil.showShort("获取经纬度失败");
                    return;
                }
                toArrive(lat,lng);
                break;
            case R.id.btn_reserve_enroll:
                // Switches from the course introduction to the registration form.
                layoutDriverInfo.setVisibility(View.VISIBLE);
                layoutDriverIntroduce.setVisibility(View.GONE);
                break;
            case R.id.tv_title_back:
                finish();
                break;
            case R.id.btn_local:
                // Highlights the chosen residence button and greys the other one, keeping liveType
                // in step with what is shown.
                btnLocal.setTextColor(getResources().getColor(R.color.white));
                btnLocal.setBackgroundColor(getResources().getColor(R.color.colorPrimaryDark));
                btnOut.setTextColor(getResources().getColor(R.color.color_a7a7a7));
                btnOut.setBackgroundColor(getResources().getColor(R.color.color_f3f5fa));
                liveType = "0";
                break;
            case R.id.btn_out:
                btnOut.setTextColor(getResources().getColor(R.color.white));
                btnOut.setBackgroundColor(getResources().getColor(R.color.colorPrimaryDark));
                btnLocal.setTextColor(getResources().getColor(R.color.color_a7a7a7));
                btnLocal.setBackgroundColor(getResources().getColor(R.color.color_f3f5fa));
                liveType = "1";
                break;
            case R.id.btn_submit_contact:
                param = new DriveSchoolRegParam();
                String name = etDriveName.getText().toString().trim();
                String phone = etDriveContact.getText().toString().trim();
                String idCard = etDriveIdcard.getText().toString().trim();
                List<String> list = new ArrayList<String>();
                list.add(name);
                list.add(phone);
                list.add(idCard);
                if (isInputEmpty(list)) { //参数有空
                    ToastUtil.showShort("输入参数不能为空！");
                    return;
                }
                if(!TextUtils.isEmpty(idCard)){
                    // Normalises a lowercase check letter, so "...123x" is sent as "...123X".
                    if(idCard.contains("x")){
                        idCard = idCard.replace("x", "X");
                    }
                }
                param.setDrivingSchoolId(schoolId);
                param.setLiveType(liveType);
                param.setName(name);
                param.setPhone(phone);
                param.setIdCard(idCard);
                // Without a presenter, the form is still validated but nothing is sent.
                if(mPresenter!=null){
                    mPresenter.reserveApply(param);
                }
                break;
        }
    }
}
