/*
 * Screen for adding, editing or deleting one delivery address. initData fills the form from a
 * ReceiverInfo extra if one is present, then asks the presenter for the city/region list. That
 * list returns through getAddressInfo and feeds a two-level picker. Saving requires name, phone,
 * detail, city and region to be non-empty, then packs them with mType and the shared
 * ConstantsApi.RECEIVER_ID into a PostAddressParam. Deleting sends only that id with type 5. Both
 * go through the same presenter call, and getPostAddressInfo closes the screen once the presenter
 * reports back.
 */
package com.tordevia.xiangyangtravel.mvp.ui.activity.travelsub.cardbid;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.tordevia.xiangyangtravel.R;
import com.tordevia.xiangyangtravel.app.constants.ConstantsApi;
import com.tordevia.xiangyangtravel.app.utils.ui.ToastUtil;
import com.tordevia.xiangyangtravel.di.component.travelsub.DaggerBidCardComponent;
import com.tordevia.xiangyangtravel.di.module.travelsub.BidCardModule;
import com.tordevia.xiangyangtravel.mvp.bean.entity.user.BidAddressInfo;
import com.tordevia.xiangyangtravel.mvp.bean.entity.user.PostAddressInfo;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.request.userquery.PostAddressParam;
import com.tordevia.xiangyangtravel.mvp.contract.travelsub.cardbid.CardBidContract;
import com.tordevia.xiangyangtravel.mvp.presenter.travelsub.cardbid.BidAddressInfoPresenter;
import com.tordevia.xiangyangtravel.mvp.ui.widget.dialog.CommonProgressDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * Receives presenter results through the BidAddressView contract; mPresenter comes from the base
 * class and is null-checked before each use.
 */
public class AddNewAddressActivity extends BaseActivity<BidAddressInfoPresenter> implements CardBidContract.BidAddressView {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.tv_title_more)
    TextView titleMore;
    @BindView(R.id.et_addressee_name)
    EditText etAddresseeName;
    @BindView(R.id.et_addresses_phone)
    EditText etAddressesPhone;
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
     * Filled either from the edited address or by the picker callback; save is refused while
     * either is null or empty.
     */
    String regionValue;
    String cityValue;
    /**
     * Operation code sent with a save, set once in initData: 3 when an address was passed in, 2
     * otherwise.
     */
    int mType;
    /**
     * Address being edited, or null when adding.
     */
    PostAddressInfo.ReceiverInfo receiverInfo;
    /**
     * First picker level, one entry per city, kept by reference from the presenter's result; stays
     * null until getAddressInfo receives a non-null list.
     */
    List<BidAddressInfo.RegionEntity> options1Items;
    /**
     * Second picker level, index-aligned with options1Items: entry i holds the region names of
     * city i.
     */
    List<List<String>> options2Items;
    /**
     * Replaced by a new dialog on every showLoading, so hideLoading dismisses only the most recent
     * one.
     */
    private CommonProgressDialog mCommonProgressDialog;

    /**
     * Returns true as soon as any entry is null or has length 0; an empty list counts as filled.
     * For example ["A", ""] gives true.
     */
    private boolean isInputEmpty(List<String> inputParams) {
        for (String param : inputParams) {
            if (TextUtils.isEmpty(param)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void getAddressInfo(BidAddressInfo bidAddressInfo) {
        // Appends each city's region list in the same order as the cities, which keeps both picker
        // levels aligned by index.
        options1Items = bidAddressInfo.getDataList();
        if (options1Items != null) {
            for (BidAddressInfo.RegionEntity regionEntity : bidAddressInfo.getDataList()) {
                options2Items.add(regionEntity.getTwoLevelNameList());
            }
        }
    }

    @Override
    public void getPostAddressInfo(PostAddressInfo postAddressInfo) {
        // Add, edit and delete all end here; the caller gets RESULT_OK with no data attached.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the component with this activity as the view for BidCardModule and injects
        // mPresenter; the presenter later calls back into getAddressInfo and getPostAddressInfo.
        DaggerBidCardComponent
                .builder()
                .appComponent(appComponent)
                .bidCardModule(new BidCardModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_add_new_address;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        titleMore.setVisibility(View.VISIBLE);
        titleMore.setText(getResources().getString(R.string.txt_save));
        // Only the presence of this extra selects edit mode; it is cast to ReceiverInfo.
        receiverInfo = (PostAddressInfo.ReceiverInfo) getIntent().getSerializableExtra("INTENT_SERIALIZABLE_ONE");
        if (receiverInfo != null) {
            // editing an existing address
            mType = 3;
            etAddresseeName.setText(receiverInfo.getReceiverName());
            etAddressesPhone.setText(receiverInfo.getReceiverPhone());
            etAddressDetail.setText(receiverInfo.getAddress());
            cityValue = receiverInfo.getCity();
            regionValue = receiverInfo.getRegion();
            // Shown as "city region" with one space, the same format the picker writes.
            tvAddressesRegion.setText(receiverInfo.getCity() + " " + receiverInfo.getRegion());
            // Only the string "1" checks the default box; any other value, null included, leaves
            // it unchecked.
            cbAddress.setChecked("1".equals(receiverInfo.getIsDefault()));
            tvDeleteAddress.setVisibility(View.VISIBLE);
            title.setText(getResources().getString(R.string.title_edit_address));
            // Stored in the shared constant because the delete and save branches read the id from
            // there later.
            ConstantsApi.RECEIVER_ID = receiverInfo.getReceiverId();
        } else {
            // adding a new address
            mType = 2;
            tvDeleteAddress.setVisibility(View.GONE);
            title.setText(getResources().getString(R.string.title_add_new_address));
        }
        // Has to exist before the request below, since getAddressInfo appends to it.
        options2Items = new ArrayList<>();
        if (mPresenter != null) {
            mPresenter.getReceiverCityAreaInfo(1);
        }
    }

    @OnClick({R.id.tv_title_back, R.id.tv_title_more, R.id.tv_delete_address, R.id.layout_select_region})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_title_back:
                setResult(RESULT_CANCELED);
                finish();
                break;
            case R.id.tv_delete_address:
                PostAddressParam postAddressParam1 = new PostAddressParam();
                // Delete ignores the form fields and sends only the stored id.
                postAddressParam1.setReceiverId(ConstantsApi.RECEIVER_ID);
                // type 5 deletes the address
                postAddressParam1.setType(5);
                if (mPresenter != null) {
                    mPresenter.receiverInfo(postAddressParam1);
                }
                break;
            case R.id.tv_title_more:
                // Trimmed, so a field holding only spaces counts as empty in the check below.
                String receiverName = etAddresseeName.getText().toString().trim();
                String receiverPhone = etAddressesPhone.getText().toString().trim();
                String address = etAddressDetail.getText().toString().trim();
                List<String> inputList = new ArrayList<>();
                inputList.add(receiverName);
                inputList.add(receiverPhone);
                inputList.add(address);
                // cityValue and regionValue stay null until an address is loaded or a picker
                // choice is made, which makes the check fail.
                inputList.add(cityValue);
                inputList.add(regionValue);
                if (!isInputEmpty(inputList)) {
                    PostAddressParam postAddressParam = new PostAddressParam();
                    postAddressParam.setReceiverName(receiverName);
                    postAddressParam.setReceiverPhone(receiverPhone);
                    postAddressParam.setAddress(address);
                    postAddressParam.setCity(cityValue);
                    postAddressParam.setRegion(regionValue);
                    // "1" marks the default address, "2" a normal one
                    postAddressParam.setIsDefault(cbAddress.isChecked() ? "1" : "2");
                    postAddressParam.setType(mType);
                    // Sent for both add and edit; this class assigns the constant only in edit
                    // mode.
                    postAddressParam.setReceiverId(ConstantsApi.RECEIVER_ID);
                    if (mPresenter != null) {
                        mPresenter.receiverInfo(postAddressParam);
                    }
                } else {
                    ToastUtil.showShort("输入参数不能为空！");
                }
                break;
            case R.id.layout_select_region:
                // options2Items is created in initData, so this mainly stops the picker when the
                // city list has not arrived or came back null.
                if (options1Items == null || options2Items == null) {
                    ToastUtil.showShort("无区域可选！");
                    return;
                }
                com.bigkoo.pickerview.view.OptionsPickerView pvOptions = new com.bigkoo.pickerview.builder.OptionsPickerBuilder(this, (options1, option2, options3, v) -> {
                    //返回的分别是三个级别的选中位置
                    String city = "";
                    // options1 indexes the city list; with an empty list the city stays "".
                    if (options1Items.size() > 0) {
                        city = options1Items.get(options1).getPickerViewText();
                    }
                    String region = "";
                    // Reads the same region list instances that options2Items holds. If the chosen
                    // city has no regions, region stays "" and a later save is refused. Example:
                    // city 0 with regions ["A","B"] and option2 = 1 gives "city B".
                    if (options2Items.size() > 0 && options2Items.get(options1).size() > 0) {
                        region = options1Items.get(options1).getTwoLevelNameList().get(option2);
                    }
                    String tx = city + " " + region;
                    cityValue = city;
                    regionValue = region;
                    tvAddressesRegion.setText(tx);
                }).setSubmitText("确定").setSubCalSize(15).setCancelText("取消").setTitleText("地址选择").setTitleSize(16).setLineSpacingMultiplier(3f)
                        .setContentTextSize(15).setTextColorCenter(getResources().getColor(R.color.common_text_color_black))
                        .setDividerColor(getResources().getColor(R.color.color_dialog_text))
                        .setCancelColor(getResources().getColor(R.color.common_text_color_black)).build();

                // Both levels are passed together; the second column depends on their matching
                // order.
                pvOptions.setPicker(options1Items, options2Items);
                pvOptions.show();
        }
    }

    /**
     * 加载中...
     */
    @Override
    public void showLoading() {
        // Creates a new dialog on each call.
        mCommonProgressDialog = new CommonProgressDialog(this);
        mCommonProgressDialog.show();
    }

    /**
     * 隐藏加载 停止加载
     */
    @Override
    public void hideLoading() {
        // Null check makes a hideLoading before any showLoading do nothing.
        if (mCommonProgressDialog != null) {
            mCommonProgressDialog.dismiss();
        }
    }

    @Override
    public void showMessage(String message) {
        ToastUtil.showShort(message);
    }
}
