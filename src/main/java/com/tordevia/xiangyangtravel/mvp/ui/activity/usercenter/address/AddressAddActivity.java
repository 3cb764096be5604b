/*
 * Shows a form that adds a new receiver address, or edits one passed in the intent, with three
 * cascading pickers for province, city and area. Region lists arrive asynchronously: a picker
 * click or selection asks the presenter through getAddressRegion with a parent code and a level,
 * and getAddressInfo stores the reply in the list for that level. Choosing a province clears the
 * city and area choices and requests cities; choosing a city clears the area and requests areas.
 * Save checks six fields, builds a ReceiverAddressInfo and asks the presenter to add or update it;
 * getPostAddressInfo, when called, closes the screen with RESULT_OK.
 */
package com.tordevia.xiangyangtravel.mvp.ui.activity.usercenter.address;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.tordevia.xiangyangtravel.R;
import com.tordevia.xiangyangtravel.app.utils.ui.ToastUtil;
import com.tordevia.xiangyangtravel.di.component.user.DaggerUserAddressComponent;
import com.tordevia.xiangyangtravel.di.module.user.UserAddressModule;
import com.tordevia.xiangyangtravel.mvp.bean.entity.user.address.AddressRegionInfo;
import com.tordevia.xiangyangtravel.mvp.bean.entity.user.address.ReceiverAddressInfo;
import com.tordevia.xiangyangtravel.mvp.contract.usercenter.AddressManagerContract;
import com.tordevia.xiangyangtravel.mvp.presenter.user.UserAddressPresenter;
import com.tordevia.xiangyangtravel.mvp.ui.widget.dialog.CommonProgressDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description: 地址编辑、添加
 */
public class AddressAddActivity extends BaseActivity<UserAddressPresenter> implements AddressManagerContract.BidAddressView {
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.tv_title_more)
    TextView titleMore;
    @BindView(R.id.et_addressee_name)
    EditText etAddresseeName;
    @BindView(R.id.et_addresses_phone)
    EditText etAddressesPhone;
    @BindView(R.id.tv_addresses_province)
    TextView tvAddressesProvince;
    @BindView(R.id.tv_addresses_city)
    TextView tvAddressesCity;
    @BindView(R.id.tv_addresses_region)
    TextView tvAddressesRegion;
    @BindView(R.id.iv_region_indicator)
    ImageView ivRegionIndicator;
    @BindView(R.id.et_address_detail)
    EditText etAddressDetail;
    @BindView(R.id.cb_address)
    CheckBox cbAddress;
    @BindView(R.id.tv_delete_address)
    TextView tvDeleteAddress;
    /**
     * Region lists for each level; null means not loaded yet, or dropped after a higher level
     * changed, and the city and area click handlers use that null to decide whether to fetch
     * before showing a picker.
     */
    List<AddressRegionInfo> optionsProvince;
    List<AddressRegionInfo> optionsCity;
    List<AddressRegionInfo> optionsArea;
    /**
     * Codes of the current choices, sent to the presenter as parent codes and saved with the
     * address; an empty string means nothing is chosen at that level.
     */
    String provinceCode;
    String cityCode;
    String regionCode;
    /**
     * Display names of the current choices; save refuses while any of these is null or empty.
     */
    String provinceValue;
    String cityValue;
    String regionValue;
    /**
     * The level the next getAddressRegion call asks for: 1001 is provinces, 1002 cities, 1003
     * areas. It is sent with the request and comes back with its reply to getAddressInfo.
     */
    int mType;
    /**
     * Each showLoading creates a new dialog here; hideLoading dismisses whichever one this field
     * holds.
     */
    private CommonProgressDialog mCommonProgressDialog;
    /**
     * Non-null only when editing: it switches the title, shows the delete button, keeps the first
     * province reply from replacing the loaded choice and routes save to update instead of add.
     */
    ReceiverAddressInfo receiverInfo;
    /**
     * Set when a city or area tap had to fetch its list first, so the matching reply opens the
     * picker; cleared as soon as that reply is handled.
     */
    boolean isShow;
    /**
     * Id of the address being edited, attached to the update request.
     */
    private String receiveId;

    /**
     * Builds the Dagger component with this activity as the view for UserAddressModule and injects
     * mPresenter, which the rest of the class null-checks before each use.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerUserAddressComponent.builder()
                .appComponent(appComponent)
                .userAddressModule(new UserAddressModule(this))
                .build()
                .inject(this);
    }

    /**
     * The base class uses the returned layout id as the content view.
     */
    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_add_address;
    }

    @Override
    public void showLoading() {
        mCommonProgressDialog = new CommonProgressDialog(this);
        mCommonProgressDialog.show();
    }

    @Override
    public void hideLoading() {
        if (mCommonProgressDialog != null) {
            mCommonProgressDialog.dismiss();
        }
    }

    @Override
    public void showMessage(String message) {
        ToastUtil.showShort(message);
    }

    /**
     * Fills the form from the intent's serialized address if there is one, then requests the
     * province list with an empty parent code and level 1001.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        titleMore.setVisibility(View.VISIBLE);
        titleMore.setText(getResources().getString(R.string.txt_save));
        isShow = false;
        receiverInfo = (ReceiverAddressInfo) getIntent().getSerializableExtra("INTENT_SERIALIZABLE_ONE");
        if (receiverInfo != null) {
            etAddresseeName.setText(receiverInfo.getReceiverPeopleName());
            etAddressesPhone.setText(receiverInfo.getReceiverPeoplePhone());
            etAddressDetail.setText(receiverInfo.getReceiverAddress());
            provinceCode = receiverInfo.getReceiverProvinceCode();
            cityCode = receiverInfo.getReceiverCityCode();
            regionCode = receiverInfo.getReceiverRegionCode();
            provinceValue = receiverInfo.getReceiverProvince();
            cityValue = receiverInfo.getReceiverCity();
            regionValue = receiverInfo.getReceiverRegion();
            tvAddressesProvince.setText(provinceValue);
            tvAddressesCity.setText(cityValue);
            tvAddressesRegion.setText(regionValue);
            // The default flag is the string "1"; save writes back "1" when checked and "2"
            // otherwise.
            cbAddress.setChecked("1".equals(receiverInfo.getDefaultSelected()));
            tvDeleteAddress.setVisibility(View.VISIBLE);
            title.setText(getResources().getString(R.string.title_edit_address));
            receiveId = receiverInfo.getReceiverId();
        } else {
            tvDeleteAddress.setVisibility(View.GONE);
            title.setText(getResources().getString(R.string.title_add_new_address));
        }
        if (mPresenter != null) {
            // Provinces are fetched in both modes; only in add mode does the reply preselect its
            // first entry.
            mType = 1001;
            mPresenter.getAddressRegion("", mType);
        }
    }

    /**
     * 获取省市县信息
     */
    @Override
    public void getAddressInfo(int type, List<AddressRegionInfo> options) {
        // One callback serves all three levels; the level its request was sent with decides which
        // list this reply replaces.
        switch (type) {
            case 1001:
                optionsProvince = options;
                // In add mode the first province is preselected so save has a province; when
                // editing, the loaded province stays. This relies on the reply holding at least
                // one entry.
                if (null == receiverInfo) {
                    tvAddressesProvince.setText(optionsProvince.get(0).getRegionName());
                    provinceCode = optionsProvince.get(0).getRegionCode();
                    provinceValue = optionsProvince.get(0).getRegionName();
                }
                break;
            case 1002:
                optionsCity = options;
                // isShow is true only when the city row was tapped before cities were loaded; a
                // fetch started by choosing a province just stores the list and waits for the next
                // tap.
                if (isShow) {
                    isShow = false;
                    showCityPicker();
                }
                break;
            case 1003:
                optionsArea = options;
                if (isShow) {
                    isShow = false;
                    showReginPicker();
                }
                break;
            default:
                break;
        }
    }

    /**
     * 获取地址信息后调用
     */
    @Override
    public void getPostAddressInfo(List<ReceiverAddressInfo> options) {
        // The list is not read; the screen closes with RESULT_OK.
        setResult(RESULT_OK);
        finish();
    }

    @OnClick({
            R.id.tv_title_back, R.id.tv_title_more, R.id.layout_province, R.id.layout_city,
            R.id.layout_area, R.id.tv_delete_address, R.id.layout_select_region
    })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_delete_address:
                // 删除收货人地址
                if (mPresenter != null) {
                    // Reached only in edit mode, since the delete button is hidden when adding.
                    mPresenter.deleteReceiverInfo(receiverInfo.getReceiverId());
                }
                break;
            // 返回
            case R.id.tv_title_back:
                setResult(RESULT_CANCELED);
                finish();
                break;
            // 保存
            case R.id.tv_title_more:
                // 姓名
                String name = etAddresseeName.getText().toString().trim();
                // 手机号
                String phone = etAddressesPhone.getText().toString().trim();
                // 详细地址
                String address = etAddressDetail.getText().toString().trim();
                // Any null or empty entry blocks the save with a single toast; only the names are
                // checked, not the codes. Text fields are trimmed first, so whitespace alone
                // counts as empty.
                List<String> inputList = new ArrayList<>();
                inputList.add(name);
                inputList.add(phone);
                inputList.add(address);
                inputList.add(cityValue);
                inputList.add(regionValue);
                inputList.add(provinceValue);
                if (isInputEmpty(inputList)) {
                    ToastUtil.showShort("输入参数不能为空！");
                    return;
                }
                ReceiverAddressInfo postAddress = new ReceiverAddressInfo();
                postAddress.setReceiverPeopleName(name);
                postAddress.setReceiverPeoplePhone(phone);
                postAddress.setReceiverAddress(address);
                postAddress.setReceiverCity(cityValue);
                postAddress.setReceiverRegion(regionValue);
                postAddress.setReceiverProvince(provinceValue);
                postAddress.setReceiverProvinceCode(provinceCode);
                postAddress.setReceiverCityCode(cityCode);
                postAddress.setReceiverRegionCode(regionCode);
                postAddress.setDefaultSelected(cbAddress.isChecked() ? "1" : "2");
                // Without an edited address the record is created; otherwise receiveId is attached
                // so the presenter updates that record.
                if (null == receiverInfo) {
                    if (mPresenter != null) {
                        mPresenter.addReceiverInfo(postAddress);
                    }
                } else {
                    if (mPresenter != null) {
                        postAddress.setReceiverId(receiveId);
                        mPresenter.updateReceiverInfo(postAddress);
                    }
                }
                break;
            // 省
            case R.id.layout_province:
                // optionsProvince stays null until the first reply reaches getAddressInfo.
                if (optionsProvince == null) {
                    ToastUtil.showShort("无区域可选！");
                    return;
                }
                // options1 is the index of the confirmed row in optionsProvince; the other indexes
                // are unused because only one column is set.
                OptionsPickerView pvOptionsProvince = new OptionsPickerBuilder(this, (options1, option2, options3, v) -> {
                    String tx = optionsProvince.size() > 0
                            ? optionsProvince.get(options1).getPickerViewText()
                            : "";
                    provinceCode = optionsProvince.get(options1).getRegionCode();
                    if (mPresenter != null) {
                        //点击省时，根据省的code确定城市
                        mType = 1002;
                        mPresenter.getAddressRegion(provinceCode, mType);
                    }
                    provinceValue = tx;
                    tvAddressesProvince.setText(provinceValue);
                    // City and area text, codes and names are cleared and optionsCity is dropped,
                    // so save fails its empty check until a new city and area are picked.
                    tvAddressesCity.setText("");
                    tvAddressesRegion.setText("");
                    regionCode = "";
                    regionValue = "";
                    cityCode = "";
                    cityValue = "";
                    optionsCity = null;
                }).setSubmitText("确定")
                        .setSubCalSize(15)
                        .setCancelText("取消")
                        .setTitleText("省份选择")
                        .setTitleSize(16)
                        .setLineSpacingMultiplier(3.0F)
                        .setContentTextSize(15)
                        .setTextColorCenter(getResources().getColor(R.color.common_text_color_black))
                        .setDividerColor(getResources().getColor(R.color.color_dialog_text))
                        .setCancelColor(getResources().getColor(R.color.common_text_color_black))
                        .build();
                // Giving setPicker one list makes a single-column picker whose rows are each
                // entry's getPickerViewText.
                pvOptionsProvince.setPicker(optionsProvince);
                pvOptionsProvince.show();
                break;
            // 市
            case R.id.layout_city:
                // With no loaded city list and no province code there is nothing to ask for.
                if (optionsCity == null && TextUtils.isEmpty(provinceCode)) {
                    ToastUtil.showShort("无区域可选！");
                    return;
                }
                // Fetch first and let the reply open the picker. Example: in edit mode
                // provinceCode comes from the intent but no cities were loaded, so the first tap
                // sends level 1002 and the reply, seeing isShow true, calls showCityPicker.
                if (optionsCity == null) {
                    isShow = true;
                    mType = 1002;
                    if (mPresenter != null) {
                        mPresenter.getAddressRegion(provinceCode, mType);
                    }
                    return;
                }
                showCityPicker();
                break;
            // 区
            case R.id.layout_area:
                // Same two-step rule as the city row, keyed on cityCode and level 1003.
                if (optionsArea == null && TextUtils.isEmpty(cityCode)) {
                    ToastUtil.showShort("无区域可选！");
                    return;
                }
                if (optionsArea == null) {
                    isShow = true;
                    mType = 1003;
                    if (mPresenter != null) {
                        mPresenter.getAddressRegion(cityCode, mType);
                    }
                    return;
                }
                showReginPicker();
                break;

            default:
                break;
        }
    }


    /**
     * 显示区picker
     */
    private void showReginPicker() {
        // Single-column picker over optionsArea; confirming stores the area's code and name and,
        // as the last level, sends no further request.
        OptionsPickerView pvOptionsRegion = new OptionsPickerBuilder(
                this, (options1, options2, options3, v) -> {
            String tx = optionsArea.size() > 0 ? optionsArea.get(options1).getPickerViewText() : "";
            regionCode = optionsArea.get(options1).getRegionCode();
            regionValue = tx;
            tvAddressesRegion.setText(regionValue);
        }).setSubmitText("确定")
                .setSubCalSize(15)
                .setCancelText("取消")
                .setTitleText("区域选择")
                .setTitleSize(16)
                .setLineSpacingMultiplier(3.0F)
                .setContentTextSize(15)
                .setTextColorCenter(getResources().getColor(R.color.common_text_color_black))
                .setDividerColor(getResources().getColor(R.color.color_dialog_text))
                .setCancelColor(getResources().getColor(R.color.common_text_color_black))
                .build();
        pvOptionsRegion.setPicker(optionsArea);
        pvOptionsRegion.show();
    }

    /**
     * 显示市picker
     */
    private void showCityPicker() {
        // Confirming a city stores its code and name, requests that city's areas with isShow
        // false, and clears the area choice and optionsArea so the previous city's area is gone.
        OptionsPickerView pvOptionsCity = new OptionsPickerBuilder(this, (options1, options2, options3, v) -> {
            String tx = optionsCity.size() > 0
                    ? optionsCity.get(options1).getPickerViewText()
                    : "";
            cityCode = optionsCity.get(options1).getRegionCode();
            if (mPresenter != null) {
                mType = 1003;
                mPresenter.getAddressRegion(cityCode, mType);
            }
            cityValue = tx;
            tvAddressesCity.setText(cityValue);
            tvAddressesRegion.setText("");
            regionCode = "";
            regionValue = "";
            optionsArea = null;
        }).setSubmitText("确定")
                .setSubCalSize(15)
                .setCancelText("取消")
                .setTitleText("城市选择")
                .setTitleSize(16)
                .setLineSpacingMultiplier(3.0F)
                .setContentTextSize(15)
                .setTextColorCenter(getResources().getColor(R.color.common_text_color_black))
                .setDividerColor(getResources().getColor(R.color.color_dialog_text))
                .setCancelColor(getResources().getColor(R.color.common_text_color_black))
                .build();
        pvOptionsCity.setPicker(optionsCity);
        pvOptionsCity.show();
    }

    /**
     * 验证是否有参数为空
     */
    private boolean isInputEmpty(List<String> input) {
        // Returns true at the first null or empty string, since TextUtils.isEmpty treats both
        // alike; a list with no such entry returns false.
        for (String parameter : input) {
            if (TextUtils.isEmpty(parameter)) {
                return true;
            }
        }
        return false;
    }

}
