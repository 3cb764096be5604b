/*
 * Shows a repair-booking form in one of two modes, chosen by a boolean intent extra: the repair
 * outlet is fixed and the repair type is picked from a list, or the type is fixed and the outlet
 * is picked. initData reads the extras, asks the presenter for the pickable list and the user's
 * real name, and fills the phone from the cached user. The presenter answers through the
 * RecordsView callbacks, which store the list or fill the name field. The time and outlet/type
 * fields open pickers that set orderTime, typeID or netID; the apply button checks these with the
 * text fields, builds a RepairOrderParam and passes it to submitApply.
 */
package com.tordevia.xiangyangtravel.mvp.ui.activity.travelsub.repair;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.qqtheme.framework.picker.SinglePicker;

import com.jess.arms.base.BaseActivity;
import com.tordevia.xiangyangtravel.R;
import com.tordevia.xiangyangtravel.app.api.cache.impl.UserCacheImpl;
import com.tordevia.xiangyangtravel.app.utils.ui.ToastUtil;
import com.tordevia.xiangyangtravel.di.component.travelsub.DaggerRepairServiceComponent;
import com.tordevia.xiangyangtravel.di.module.travelsub.RepairServiceModule;
import com.tordevia.xiangyangtravel.mvp.bean.entity.user.User;
import com.tordevia.xiangyangtravel.mvp.bean.entity.xytravelsub.repair.RepairNetInfo;
import com.tordevia.xiangyangtravel.mvp.bean.entity.xytravelsub.repair.RepairTypeInfo;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.request.travelsub.RepairOrderParam;
import com.tordevia.xiangyangtravel.mvp.contract.travelsub.RepairServiceContract;
import com.tordevia.xiangyangtravel.mvp.presenter.travelsub.repair.RepairRecordsPresenter;
import com.tordevia.xiangyangtravel.mvp.ui.widget.dialog.CommonProgressDialog;
import com.tordevia.xiangyangtravel.mvp.ui.widget.dialog.DialogUtils;
import com.tordevia.xiangyangtravel.mvp.ui.widget.text.KmTextWatcher;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 申请维修
 *
 */
public class RepairApplyActivity extends BaseActivity<RepairRecordsPresenter> implements RepairServiceContract.RecordsView {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.et_repair_name)
    EditText etRepairName;
    @BindView(R.id.et_repair_phone)
    EditText etRepairPhone;
    @BindView(R.id.tv_repair_time)
    TextView tvRepairTime;
    @BindView(R.id.tv_id_prompt)
    TextView tvIdPrompt;
    @BindView(R.id.tv_repair_net)
    TextView tvRepairNet;
    @BindView(R.id.et_repair_car)
    EditText etRepairCar;
    @BindView(R.id.et_repair_km)
    EditText etRepairKm;
    @BindView(R.id.et_repair_describe)
    EditText etRepairDescribe;
    @BindView(R.id.btn_evaluate_apply)
    Button btnEvaluateApply;

    /**
     * The most recent dialog created by showLoading; it stays null until the first showLoading,
     * which is why hideLoading checks for null.
     */
    private CommonProgressDialog mProgressDialog;
    String titleName;
    /**
     * Set once in initData. True means netID came from the intent and the picker offers repair
     * types; false means typeID came from the intent and the picker offers outlets.
     */
    boolean isFromNet;//来自哪里
    List<RepairNetInfo> mNetInfos;//维修网点数据列表
    List<RepairTypeInfo> mTypeInfos;//维修类型数据列表
    /**
     * Starts at 0 and is shared by both picker branches. Only one branch ever runs on a given
     * screen because isFromNet does not change after initData.
     */
    int selectPosition;//维修网点/维修业务选中的位置
    /**
     * Stays 0 until set from the intent or the picker, and the intent value defaults to -1. Submit
     * rejects any value <= 0, so an unpicked type blocks the request.
     */
    int typeID;//维修业务ID
    int netID;//维修网点ID
    String orderTime;//预约时间

    /**
     * 隐藏键盘
     *
     * @param activity activity
     */
    private void hideSoftKeyboard(Activity activity) {
        // With no focused view there is no keyboard to close. The focused view's window token is
        // what the input method needs to hide it.
        View view = activity.getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * 判断用户有无没填输入框
     *
     * @param list 集合
     * @return 输入框是否有空
     */
    private boolean isInputEmpty(List<String> list) {
        // Returns at the first null or zero-length entry; an empty list returns false. Callers
        // trim first, so whitespace-only input counts as empty.
        for (String s : list) {
            if (TextUtils.isEmpty(s)) {
                return true;
            }
        }
        return false;
    }

    /**
     * The list is only stored here; the outlet picker reads it on the next click. A click before
     * this callback arrives shows the no-data toast instead.
     */
    @Override
    public void getNetsSuccess(List<RepairNetInfo> infos) {
        //维修网点返回
        mNetInfos = infos;
    }

    /**
     * setText replaces the field's content, so text the user typed before this answer arrives is
     * overwritten.
     */
    @Override
    public void getRealName(String realName) {
        //自动填充真实姓名
        etRepairName.setText(realName);
    }

    /**
     * Read by the type picker in the isFromNet branch of onViewClicked.
     */
    @Override
    public void getTypeSuccess(List<RepairTypeInfo> infos) {
        //维修业务返回
        mTypeInfos = infos;
    }

    @Override
    public void hideLoading() {
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
        }
    }

    /**
     * Runs the two modes side by side: each mode takes one ID from the same int extra and requests
     * the other list from the presenter. Both modes then fill the phone and request the real name.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        //获取参数
        isFromNet = getIntent().getBooleanExtra("INTENT_BOOLEAN_FLAG", false);
        titleName = getIntent().getStringExtra("INTENT_STRING_FLAG");
        title.setText(titleName);
        if (isFromNet) {
            // Defaults to -1 when the extra is missing, which later fails the netID <= 0 check on
            // submit.
            netID = getIntent().getIntExtra("INTENT_INT_FLAG", -1);
            if (mPresenter != null) {
                //获取维修业务
                mPresenter.repairTypes();
            }
            tvIdPrompt.setText("维修业务");
            tvRepairNet.setHint("请选择修车业务");
        } else {
            typeID = getIntent().getIntExtra("INTENT_INT_FLAG", -1);
            if (mPresenter != null) {
                //获取维修网点
                mPresenter.repairNet();
            }
            tvIdPrompt.setText("维修网点");
            tvRepairNet.setHint("请选择修车网点");
        }
        //手机号填充
        User user = UserCacheImpl.getInstance().getUser(this);
        // A null user leaves the phone field blank for manual entry.
        if (user != null) {
            etRepairPhone.setText(user.getPhone());
        }
        if (mPresenter != null) {
            //获取真实姓名
            mPresenter.realName();
        }
        btnEvaluateApply.setEnabled(true);
        //行驶公里
        etRepairKm.addTextChangedListener(new KmTextWatcher(etRepairKm));
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_repair_apply;
    }

    /**
     * All four bound click targets arrive here and are told apart by view id.
     */
    @OnClick({R.id.tv_title_back, R.id.tv_repair_time, R.id.tv_repair_net, R.id.btn_evaluate_apply})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_title_back:
                finish();
                break;
            case R.id.tv_repair_time:
                //隐藏键盘
                hideSoftKeyboard(this);
                // Both calendars start at the current time. startDate is then moved to the same
                // month and day one year ahead, and is passed second to setRangDate, so it is the
                // upper bound of the picker.
                Calendar selectedDate = Calendar.getInstance();
                Calendar startDate = Calendar.getInstance();
                startDate.set(selectedDate.get(Calendar.YEAR) + 1, selectedDate.get(Calendar.MONTH), selectedDate.get(Calendar.DATE));
                // The pattern keeps year, month, day, hour and minute, matching the picker type
                // below, which shows those five columns and hides seconds.
                new com.bigkoo.pickerview.builder.TimePickerBuilder(RepairApplyActivity.this, (date, v) -> {
                    orderTime = new SimpleDateFormat("yyyy-MM-dd HH:mm").format(date);
                    tvRepairTime.setText(orderTime);
                }).setType(new boolean[]{true, true, true, true, true, false})
                        .setCancelText("取消")//取消按钮文字
                        .setSubmitText("确定")//确认按钮文字
                        .setSubmitColor(getResources().getColor(R.color.colorPrimaryDark))
                        .setCancelColor(getResources().getColor(R.color.colorPrimaryDark))
                        .setRangDate(selectedDate, startDate)
                        .setLabel("年", "月", "日", "时", "分", "秒")
                        .build()
                        .show();
                break;
            case R.id.tv_repair_net:
                if (isFromNet) {
                    //维修业务
                    if (mTypeInfos == null || mTypeInfos.isEmpty()) {
                        showMessage("没有获取到网点信息");
                        return;
                    }
                    SinglePicker<RepairTypeInfo> netPicker = new SinglePicker<>(this, mTypeInfos);
                    netPicker.setTextSize(20);
                    netPicker.setTitleTextSize(16);
                    netPicker.setLineSpaceMultiplier(3f);
                    WindowManager manager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
                    DisplayMetrics outMetrics = new DisplayMetrics();
                    manager.getDefaultDisplay().getMetrics(outMetrics);
                    int screenHeight = outMetrics.heightPixels;
                    // Reopens the picker on the last chosen row, or on row 0 the first time.
                    netPicker.setSelectedIndex(selectPosition);
                    netPicker.setTextColor(getResources().getColor(R.color.text_plan_black));
                    netPicker.setTitleText("选择业务");
                    netPicker.setTopLineColor(getResources().getColor(R.color.common_color_divider2));
                    netPicker.setDividerColor(getResources().getColor(R.color.common_color_divider2));
                    netPicker.setCancelTextSize(15);
                    netPicker.setSubmitTextSize(15);
                    // The picker takes 40% of the screen height, for example 2000 px / 2.5 = 800
                    // px.
                    netPicker.setHeight((int) ((double) screenHeight / 2.5));
                    netPicker.setCancelTextColor(getResources().getColor(R.color.text_plan_black));
                    netPicker.setSubmitTextColor(getResources().getColor(R.color.color_dialog_text));
                    // A pick stores the row for the next opening, the ID that is sent on submit,
                    // and the label shown in the field.
                    netPicker.setOnItemPickListener((position, item) -> {
                        selectPosition = position;
                        typeID = item.getId();
                        tvRepairNet.setText(item.getTypeName());
                    });
                    netPicker.setCanceledOnTouchOutside(false);
                    netPicker.show();
                } else {
                    //维修网点
                    if (mNetInfos == null || mNetInfos.isEmpty()) {
                        showMessage("没有获取到网点信息");
                        return;
                    }
                    SinglePicker<RepairNetInfo> netPicker = new SinglePicker<>(this, mNetInfos);
                    netPicker.setTextSize(20);
                    netPicker.setTitleTextSize(16);
                    netPicker.setLineSpaceMultiplier(3f);
                    WindowManager manager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
                    DisplayMetrics outMetrics = new DisplayMetrics();
                    manager.getDefaultDisplay().getMetrics(outMetrics);
                    int screenHeight = outMetrics.heightPixels;
                    // Same sizing and selection handling as the type picker above, but over
                    // outlets, with the picked ID written to netID.
                    netPicker.setSelectedIndex(selectPosition);
                    netPicker.setTextColor(getResources().getColor(R.color.text_plan_black));
                    netPicker.setTitleText("选择网点");
                    netPicker.setTopLineColor(getResources().getColor(R.color.common_color_divider2));
                    netPicker.setDividerColor(getResources().getColor(R.color.common_color_divider2));
                    netPicker.setCancelTextSize(15);
                    netPicker.setSubmitTextSize(15);
                    netPicker.setHeight((int) ((double) screenHeight / 2.5));
                    netPicker.setCancelTextColor(getResources().getColor(R.color.text_plan_black));
                    netPicker.setSubmitTextColor(getResources().getColor(R.color.color_dialog_text));
                    netPicker.setOnItemPickListener((position, item) -> {
                        selectPosition = position;
                        netID = item.getId();
                        tvRepairNet.setText(item.getNetName());
                    });
                    netPicker.setCanceledOnTouchOutside(false);
                    netPicker.show();
                }
                break;
            case R.id.btn_evaluate_apply:
                //申请维修
                RepairOrderParam orderParam = new RepairOrderParam();
                String realName = etRepairName.getText().toString().trim();
                String mobile = etRepairPhone.getText().toString().trim();
                String car = etRepairCar.getText().toString().trim();
                String km = etRepairKm.getText().toString().trim();
                String describe = etRepairDescribe.getText().toString().trim();
                // Name, phone, time, car and description are required; mileage is left out and is
                // optional. orderTime is null until a time is picked, and isInputEmpty treats null
                // as empty.
                List<String> list = new ArrayList<>();
                list.add(realName);
                list.add(mobile);
                list.add(orderTime);
                list.add(car);
                list.add(describe);
                if (isInputEmpty(list)) {
                    showMessage("输入参数不能为空！");
                    return;
                }
                // Whichever ID was not passed in the intent stays 0 until picked, so these checks
                // also catch an unchosen type or outlet.
                if (typeID <= 0) {
                    showMessage("维修类型传输有误！");
                    return;
                }
                if (netID <= 0) {
                    showMessage("维修网点未选择！");
                    return;
                }
                // With no presenter nothing is sent and no message is shown.
                if (mPresenter != null) {
                    // 构造请求参数
                    orderParam.setCarType(car);
                    orderParam.setRealName(realName);
                    orderParam.setPhone(mobile);
                    orderParam.setTypeId(typeID);
                    // Mileage goes into the request only when entered; Double.valueOf parses the
                    // trimmed text.
                    if (!TextUtils.isEmpty(km)) {
                        orderParam.setDriveMileage(Double.valueOf(km));
                    }
                    orderParam.setNetId(netID);
                    orderParam.setProblemDescribe(describe);
                    orderParam.setOrderTime(orderTime);
                    mPresenter.submitApply(orderParam);
                }
                break;
        }
    }

    /**
     * Builds the Dagger component from the app component and a module given this view, then
     * injects this activity, which sets mPresenter.
     */
    @Override
    public void setupActivityComponent(com.jess.arms.di.component.AppComponent appComponent) {
        DaggerRepairServiceComponent.builder()
                .appComponent(appComponent)
                .repairServiceModule(new RepairServiceModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void showLoading() {
        // A new dialog is created on each call, and the field is pointed at it.
        mProgressDialog = new CommonProgressDialog(this);
        mProgressDialog.show();
    }

    @Override
    public void showMessage(String message) {
        ToastUtil.showShort(message);
    }

    /**
     * The success alert's only button dismisses the alert and closes the form.
     */
    @Override
    public void submitApplySuccess() {
        //申请维修成功
        DialogUtils.showAlertDialog(this, "提交成功", "我知道了", (dialog, flag) -> {
            dialog.dismiss();
            finish();
        });
    }
}
