/*
 * Lets the user fill in a custom bus route request (start and end points, departure and arrival
 * times, riding weekdays and a region/area pair) and submits it through the injected presenter.
 * Start and end points come back from SearchPoiActivity through onActivityResult, or are passed in
 * by setPoiItem. The two times come from TimePicker dialogs that bound each other through the
 * shared hourStart/minutesStart/hourEnd/minutesEnd fields, weekdays come from BottomDialog, and
 * the region comes from an options picker fed by options1Items/options2Items. A TextWatcher on
 * each of the six fields keeps btnCustom enabled only while all six hold text. Area data is shown
 * from SPManager's cached copy first, then replaced through onAreaAddressSuccess; submitting
 * requires login, and onBusCustomSuccess clears the form.
 */
package com.tordevia.xiangyangtravel.mvp.ui.fragment.custom;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.qqtheme.framework.picker.TimePicker;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.tordevia.xiangyangtravel.R;
import com.tordevia.xiangyangtravel.app.constants.CommonConstants;
import com.tordevia.xiangyangtravel.app.constants.SPManager;
import com.tordevia.xiangyangtravel.app.utils.SPUtils;
import com.tordevia.xiangyangtravel.app.utils.ui.ToastUtil;
import com.tordevia.xiangyangtravel.app.utils.usermodelutils.LoginJudjeUtils;
import com.tordevia.xiangyangtravel.di.component.travelsub.DaggerBusCustomComponent;
import com.tordevia.xiangyangtravel.di.module.travelsub.BusCustomModule;
import com.tordevia.xiangyangtravel.mvp.bean.entity.busquery.CombinationBusLineStationAddress;
import com.tordevia.xiangyangtravel.mvp.bean.entity.xytravelsub.custombus.AreaAddressInfo;
import com.tordevia.xiangyangtravel.mvp.bean.entity.xytravelsub.custombus.PoiItemSerializable;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.request.travelsub.custom.BusCustomParam;
import com.tordevia.xiangyangtravel.mvp.contract.travelsub.custom.BusCustomContract;
import com.tordevia.xiangyangtravel.mvp.presenter.travelsub.custom.BusCustomPresenter;
import com.tordevia.xiangyangtravel.mvp.ui.activity.login.GatewayActivity;
import com.tordevia.xiangyangtravel.mvp.ui.activity.travelsub.custombus.SearchPoiActivity;
import com.tordevia.xiangyangtravel.mvp.ui.widget.BottomDialog;
import com.tordevia.xiangyangtravel.mvp.ui.widget.dialog.DialogUtils;
import com.tordevia.xiangyangtravel.mvp.ui.widget.dialog.OnCloseListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BusCustomFragment extends BaseFragment<BusCustomPresenter> implements BusCustomContract.View {

    @BindView(R.id.et_custom_start)
    TextView etCustomStart;
    @BindView(R.id.et_custom_end)
    TextView etCustomEnd;
    @BindView(R.id.et_custom_stime)
    TextView etCustomStime;
    @BindView(R.id.et_custom_etime)
    TextView etCustomEtime;
    @BindView(R.id.et_custom_date)
    TextView etCustomDate;
    @BindView(R.id.et_custom_address)
    TextView etCustomAddress;
    @BindView(R.id.btn_custom)
    Button btnCustom;
    private View view;

    /**
     * Maps the day codes "1" to "7" to the weekday names Monday to Sunday, which are shown in
     * etCustomDate.
     */
    private Map<String, String> mWeekMap;
    /**
     * Comma-separated day codes from the last weekday dialog, e.g. "1,3". They are handed back to
     * the dialog as the current selection and sent as rideTime. Null until chosen and again after
     * a successful submit.
     */
    private String mWeek;

    // 各输入项是否已填写
    Map<Integer, Boolean> mBooleanResult;
    /**
     * The order here fixes each field's key in mBooleanResult: 0 start, 1 end, 2 departure, 3
     * arrival, 4 date, 5 region.
     */
    List<TextView> mTextViews;

    // 开始点数据
    PoiItemSerializable startPoiItem;
    // 目的点数据
    PoiItemSerializable endPoiItem;

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // The module gets this fragment as its view, and inject(this) sets mPresenter; callers
        // still null-check mPresenter before use.
        DaggerBusCustomComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .busCustomModule(new BusCustomModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment host adds the returned view to the container
        // itself.
        view = inflater.inflate(R.layout.fragment_bus_custom, container, false);
        return view;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Neither picker preselects a time until the user has picked one with it.
        isStartSelect = false;
        isEndSelect = false;

        // This also sets the 00:00 and 23:59 defaults that the time pickers are given, so it must
        // run before any picker can open.
        initWeekMap();

        // Needs the bound views, since it attaches a watcher to each of them.
        initTextListener();

        // Created once here because setAreaData clears and refills this list rather than replacing
        // it.
        options2Items = new ArrayList<>();
        // 获取地址
        AreaAddressInfo addressInfo = SPManager.getInstance().getAddressInfo(getActivity());
        // With no cached data, index 0 is requested. Otherwise the cached index is requested and
        // the cached lists are shown at once, so the address picker works before the reply
        // arrives.
        if (null != mPresenter) {
            if (addressInfo == null) {
                mPresenter.getAreaAddress(0);
            } else {
                mPresenter.getAreaAddress(addressInfo.getIndex());
                setAreaData(addressInfo);
            }
        }

    }

    /**
     * Adding the views in this order gives each one its key in mBooleanResult.
     */
    private void initTextListener() {
        mBooleanResult = new HashMap<>();
        mTextViews = new ArrayList<>();
        mTextViews.add(etCustomStart);
        mTextViews.add(etCustomEnd);
        mTextViews.add(etCustomStime);
        mTextViews.add(etCustomEtime);
        mTextViews.add(etCustomDate);
        mTextViews.add(etCustomAddress);
        checkTextStatus();
    }

    /**
     * The map keys are the positions in mTextViews, 0 to 5. Every flag starts false, so the button
     * starts disabled and is recomputed on each text change.
     */
    private void checkTextStatus() {
        for (int i = 0; i < mTextViews.size(); i++) {
            TextView textView = mTextViews.get(i);
            mBooleanResult.put(i, false);
            // Copied into a final local so each anonymous watcher updates its own position.
            final int index = i;
            textView.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    // Any non-empty text counts as filled, whitespace included, because the raw
                    // text is checked without trimming.
                    mBooleanResult.put(index, !TextUtils.isEmpty(editable.toString()));
                    // All six flags are re-checked, so clearing any one field (as
                    // onBusCustomSuccess does with "") disables the button again.
                    btnCustom.setEnabled(buttonStatus());
                }
            });
        }
        btnCustom.setEnabled(buttonStatus());
    }

    // 所有输入项都已填写时按钮才可用
    private boolean buttonStatus() {
        // An empty map would give true, but checkTextStatus puts all six keys before the first
        // call.
        for (Boolean result : mBooleanResult.values()) {
            if (!result) {
                return false;
            }
        }
        return true;
    }

    private void initWeekMap() {
        mWeekMap = new HashMap<>();
        mWeekMap.put("1", "星期一");
        mWeekMap.put("2", "星期二");
        mWeekMap.put("3", "星期三");
        mWeekMap.put("4", "星期四");
        mWeekMap.put("5", "星期五");
        mWeekMap.put("6", "星期六");
        mWeekMap.put("7", "星期日");

        minutesEnd = 59;
        minutesStart = 0;
        hourStart = 0;
        hourEnd = 23;
    }

    /**
     * Reached only from the enabled button after the login check. It reads the fields, adds the
     * coordinates of the held POIs and hands one BusCustomParam to the presenter. The date field's
     * text is not read; rideTime comes from mWeek.
     */
    private void launchCustom() {
        String startPoint = etCustomStart.getText().toString().trim();
        String endPoint = etCustomEnd.getText().toString().trim();
        String departureTime = etCustomStime.getText().toString().trim();
        String arrivalTime = etCustomEtime.getText().toString().trim();
        String region = etCustomAddress.getText().toString().trim();
        // The address picker writes "region、area". Limit -1 keeps a trailing empty part, so "A、"
        // gives ["A", ""] and area becomes "".
        String[] regionArea = region.split("、", -1);
        BusCustomParam param = new BusCustomParam();
        param.setStartPoint(startPoint);
        param.setStartlatitude(String.valueOf(startPoiItem.getLatitude()));
        param.setStartlongitude(String.valueOf(startPoiItem.getLongitude()));
        param.setEndPoint(endPoint);
        param.setEndlatitude(String.valueOf(endPoiItem.getLatitude()));
        param.setEndlongitude(String.valueOf(endPoiItem.getLongitude()));
        param.setDepartureTime(departureTime);
        param.setArrivalTime(arrivalTime);
        param.setRegion(regionArea[0]);
        param.setArea(regionArea[1]);
        // Sends day codes such as "1,3", not the weekday names shown in etCustomDate.
        param.setRideTime(mWeek);
        if (null != mPresenter) {
            mPresenter.routeCustomization(param);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled search returns here, leaving the earlier point and its text unchanged.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        switch (requestCode) {
            // 选择开始点返回
            case CommonConstants.ActivityRequestCode.INTENT_FOR_START_ADDRESS:
                // Only the PoiItem inside the returned CombinationBusLineStationAddress is kept.
                // Setting its title fires the field's watcher, which marks the field filled.
                startPoiItem = ((CombinationBusLineStationAddress) data.getSerializableExtra("INTENT_SERIALIZABLE_ONE"))
                        .getPoiItem();
                etCustomStart.setText(startPoiItem.getTitle());
                break;
            // 选择目的点返回
            case CommonConstants.ActivityRequestCode.INTENT_FOR_END_ADDRESS:
                endPoiItem = ((CombinationBusLineStationAddress) data.getSerializableExtra("INTENT_SERIALIZABLE_ONE"))
                        .getPoiItem();
                etCustomEnd.setText(endPoiItem.getTitle());
                break;
            default:
                break;
        }
    }

    /**
     * Each flag turns true once its picker's listener runs, so later openings of that picker start
     * on the last chosen time.
     */
    boolean isStartSelect;
    boolean isEndSelect;

    /**
     * Shared between the two pickers: the start picker's upper limit is hourEnd:minutesEnd and the
     * end picker's lower limit is hourStart:minutesStart, so a new pick of either time stays on
     * its side of the other.
     */
    int hourStart;
    int hourEnd;
    int minutesEnd;
    int minutesStart;

    /**
     * One handler for all seven bound views, chosen by view id.
     */
    @OnClick({R.id.btn_custom, R.id.et_custom_start, R.id.et_custom_end, R.id.et_custom_date, R.id.et_custom_stime,
            R.id.et_custom_etime, R.id.et_custom_address})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.et_custom_start:
                Intent in = new Intent(getActivity(), SearchPoiActivity.class);
                startActivityForResult(in, CommonConstants.ActivityRequestCode.INTENT_FOR_START_ADDRESS);
                break;

            case R.id.et_custom_end:
                Intent intent = new Intent(getActivity(), SearchPoiActivity.class);
                startActivityForResult(intent, CommonConstants.ActivityRequestCode.INTENT_FOR_END_ADDRESS);
                break;

            case R.id.et_custom_stime:
                TimePicker picker = new TimePicker(getActivity(), 3);
                WindowManager wm = (WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE);

                DisplayMetrics dm = new DisplayMetrics();

                wm.getDefaultDisplay().getMetrics(dm);

                int height = dm.heightPixels;

                picker.setGravity(Gravity.BOTTOM);
                picker.setCanceledOnTouchOutside(true);
                picker.setCancelTextColor(Color.BLACK);
                picker.setTitleTextColor(Color.BLACK);
                picker.setTopLineColor(Color.RED);
                picker.setTextColor(Color.BLACK);
                picker.setLabelTextColor(Color.parseColor("#D9D9D9"));
                picker.setDividerColor(Color.parseColor("#D9D9D9"));
                picker.setTitleText("选择时间");
                // The dialog takes 40% of the screen height, and text size scales with it: a 1920
                // px screen gives height 768 and text size 44 (1920 / 43 rounded down).
                picker.setHeight((int)(height / 2.5));
                picker.setTextSize(height / 43);
                picker.setUseWeight(true);
                picker.setResetWhileWheel(false);
                // hour and minute arrive as strings. The field shows them as hour + ":" + minute,
                // and the parsed ints become the end picker's lower limit.
                picker.setOnTimePickListener((hour, minute) -> {
                    isStartSelect = true;
                    hourStart = Integer.parseInt(hour);
                    minutesStart = Integer.parseInt(minute);
                    etCustomStime.setText(hour + ":" + minute);
                });
                // Without an earlier pick, the picker keeps its own initial selection.
                if (isStartSelect) {
                    picker.setSelectedItem(hourStart, minutesStart);
                }
                // The start picker gets the current end time, and the end picker gets the current
                // start time. Before anything is picked, these are 23:59 and 00:00.
                picker.setRangeEnd(hourEnd, minutesEnd);
                picker.show();
                break;
            case R.id.et_custom_etime:
                TimePicker pickerEnd = new TimePicker(getActivity(), 3);
                WindowManager wm2 = (WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE);

                DisplayMetrics dm2 = new DisplayMetrics();

                wm2.getDefaultDisplay().getMetrics(dm2);

                int height2 = dm2.heightPixels;

                pickerEnd.setGravity(Gravity.BOTTOM);
                pickerEnd.setCanceledOnTouchOutside(true);
                pickerEnd.setCancelTextColor(Color.BLACK);
                pickerEnd.setTitleTextColor(Color.BLACK);
                pickerEnd.setTopLineColor(Color.RED);
                pickerEnd.setTextColor(Color.BLACK);
                pickerEnd.setLabelTextColor(Color.parseColor("#D9D9D9"));
                pickerEnd.setDividerColor(Color.parseColor("#D9D9D9"));
                pickerEnd.setTitleText("选择时间");
                pickerEnd.setHeight((int)(height2 / 2.5));
                pickerEnd.setTextSize(height2 / 43);
                pickerEnd.setUseWeight(true);
                pickerEnd.setResetWhileWheel(false);
                // The parsed values become the start picker's upper limit the next time it opens.
                pickerEnd.setOnTimePickListener((hour, minute) -> {
                    isEndSelect = true;
                    hourEnd = Integer.parseInt(hour);
                    minutesEnd = Integer.parseInt(minute);
                    etCustomEtime.setText(hour + ":" + minute);
                });
                if (isEndSelect) {
                    pickerEnd.setSelectedItem(hourEnd, minutesEnd);
                }
                pickerEnd.setRangeStart(hourStart, minutesStart);
                pickerEnd.show();
                break;
            case R.id.et_custom_date:
                // The dialog gets the current codes to preselect and returns a comma-separated
                // list. For example, "1,3" is shown as "星期一、星期三", and deleteCharAt removes the
                // trailing "、". A null or empty result clears the field, which disables the
                // button.
                BottomDialog.getInitialization().showWeekBottomDialog(getActivity(), mWeek, sendSelectWeek -> {
                    mWeek = sendSelectWeek;
                    String week = "";
                    if (!TextUtils.isEmpty(sendSelectWeek)) {
                        String[] split = sendSelectWeek.split(",");
                        StringBuilder builder = new StringBuilder();
                        for (String s : split) {
                            builder.append(mWeekMap.get(s));
                            builder.append("、");
                        }
                        builder.deleteCharAt(builder.length()-1);
                        week = builder.toString();
                    }
                    etCustomDate.setText(week);
                });

                break;
            case R.id.et_custom_address:
                // Area data may not have arrived yet: options1Items stays null until setAreaData
                // gets a non-null list.
                if (options1Items == null || options2Items == null) {
                    ToastUtil.showShort("无地址区域数据！");
                    return;
                }
                com.bigkoo.pickerview.view.OptionsPickerView pvOptions = new com.bigkoo.pickerview.builder.OptionsPickerBuilder(getActivity(), (options1, option2, options3, v) -> {
                    // The text becomes "first-level text、address". For example, options1 0 and
                    // option2 2 give the first item's picker text, "、", and the third entry of its
                    // own address list. That is the same list setAreaData copied into
                    // options2Items at that index.
                    String tx = (options1Items.size() > 0 ? options1Items.get(options1).getPickerViewText() : "")
                            + "、" +
                            (options2Items.size() > 0 && options2Items.get(options1).size() > 0 ? options1Items.get(options1).getAddress().get(option2) : "");
                    etCustomAddress.setText(tx);
                })
                        .setSubmitText("确定")
                        .setSubCalSize(15)
                        .setCancelText("取消")
                        .setTitleText("地址选择")
                        .setTitleSize(16)
                        .setLineSpacingMultiplier(3.0F)
                        .setContentTextSize(15)
                        .setTextColorCenter(getResources().getColor(R.color.common_text_color_black))
                        .setDividerColor(getResources().getColor(R.color.color_dialog_text))
                        .setCancelColor(getResources().getColor(R.color.common_text_color_black))
                        .build();

                // Two linked levels: the second wheel shows options2Items at the first wheel's
                // index.
                pvOptions.setPicker(options1Items, options2Items);
                pvOptions.show();
                break;
            case R.id.btn_custom:
                // A user who is not logged in gets a two-button dialog instead of a submit.
                // Confirming opens GatewayActivity, and either choice dismisses the dialog.
                if (LoginJudjeUtils.isLogin(getActivity())) {
                    launchCustom();
                } else {
                    String tipMessage = getString(R.string.txt_not_login);
                    String btnTxtSure = getString(R.string.txt_sure);
                    String btnTxtCancle = getString(R.string.txt_cancel);
                    DialogUtils.showTwoDialog(getActivity(),
                            tipMessage, btnTxtSure, btnTxtCancle,
                            new OnCloseListener() {
                                @Override
                                public void onClick(Dialog dialog, boolean confirm) {
                                    if (confirm) {
                                        Intent intent = new Intent(getActivity(), GatewayActivity.class);
                                        startActivity(intent);
                                    }
                                    dialog.dismiss();
                                }
                            });
                }

                break;
        }
    }

    List<AreaAddressInfo.AddressInfo> options1Items;
    List<List<String>> options2Items;

    /**
     * Keeps options2Items aligned with options1Items by index, rebuilding it from each item's
     * address list. A null area list leaves options1Items null and options2Items as it was.
     */
    private void setAreaData(AreaAddressInfo addressInfo) {
        // 设置数据
        options1Items = addressInfo.getAreaAddressList();
        if (options1Items != null) {
            options2Items.clear();
            for (AreaAddressInfo.AddressInfo areaAddressList : addressInfo.getAreaAddressList()) {
                options2Items.add(areaAddressList.getAddress());
            }
        }
    }

    @Override
    public void showMessage(String message) {

    }

    @Override
    public void setData(Object data) {

    }

    @Override
    public void onAreaAddressSuccess(AreaAddressInfo data) {
        // Only a reply with isUpdate "1" is stored as JSON under "custom_area_address" and shown.
        // Otherwise the lists set in initData, if any, stay in use.
        if ("1".equals(data.getIsUpdate())) {
            SPUtils.put(getActivity(), "custom_area_address", new com.google.gson.Gson().toJson(data));
            setAreaData(data);
        }
    }

    @Override
    public void onBusCustomSuccess(String success) {
        // Clearing each field fires its watcher and disables the button. hourStart/hourEnd and the
        // select flags keep their values, so the pickers reopen on the previous times and limits.
        etCustomStart.setText("");
        etCustomEnd.setText("");
        etCustomAddress.setText("");
        etCustomDate.setText("");
        etCustomStime.setText("");
        etCustomEtime.setText("");
        startPoiItem = null;
        endPoiItem = null;
        mWeek = null;
        ToastUtil.showToastSuccess(getActivity(), getString(R.string.txt_custom_success));
    }

    @Override
    public void onFailure(String message) {
        ToastUtil.showToastFailure(getActivity(), message);
    }


    /**
     * Sets both points at once and needs both arguments non-null and the views bound. A point
     * whose title equals the my_location string is shown as CommonConstants.POI_NAME, while the
     * stored POI keeps its own title and coordinates.
     */
    public void setPoiItem(PoiItemSerializable αStartPoi, PoiItemSerializable αEndPoi) {
        startPoiItem = αStartPoi;
        endPoiItem = αEndPoi;

        String startTitle = startPoiItem.getTitle();
        String endTitle = endPoiItem.getTitle();

        String myLocation = this.getResources().getString(R.string.my_location);

        if (myLocation.equals(startTitle)) {
            etCustomStart.setText(CommonConstants.POI_NAME);
        } else {
            etCustomStart.setText(startPoiItem.getTitle());
        }
        if (myLocation.equals(endTitle)) {
            etCustomEnd.setText(CommonConstants.POI_NAME);
        } else {
            etCustomEnd.setText(endPoiItem.getTitle());
        }
    }
}
