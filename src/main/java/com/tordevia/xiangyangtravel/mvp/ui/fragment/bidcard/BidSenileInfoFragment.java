/*
 * Collects the applicant's name, phone, ID number, sex and residency for step 1 of the
 * application, prefilled from saved data when an order already exists. initData loads the saved
 * application if ConstantsApi.BID_ORDER_ID is set. getBidUserInfo fills the form, and the two
 * pickers set gender and regionType, the codes sent to the server. Submitting checks that every
 * value is present, builds a step 1 parameter and passes it to the presenter. The reply arrives
 * through getBidCardInfo, which stores the returned order ID and moves the host to step 2.
 */
package com.tordevia.xiangyangtravel.mvp.ui.fragment.bidcard;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.tordevia.xiangyangtravel.R;
import com.tordevia.xiangyangtravel.app.constants.ConstantsApi;
import com.tordevia.xiangyangtravel.app.manager.PickerManager;
import com.tordevia.xiangyangtravel.app.utils.ui.ToastUtil;
import com.tordevia.xiangyangtravel.di.component.travelsub.DaggerBidCardComponent;
import com.tordevia.xiangyangtravel.di.module.travelsub.BidCardModule;
import com.tordevia.xiangyangtravel.mvp.bean.entity.user.UserSexInfo;
import com.tordevia.xiangyangtravel.mvp.bean.entity.xytravelsub.bidcard.BidCardInfo;
import com.tordevia.xiangyangtravel.mvp.bean.entity.xytravelsub.bidcard.BidUserInfo;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.request.travelsub.bidcard.BidCardParam;
import com.tordevia.xiangyangtravel.mvp.contract.travelsub.cardbid.CardBidContract;
import com.tordevia.xiangyangtravel.mvp.presenter.travelsub.cardbid.BidUploadInfoPresenter;
import com.tordevia.xiangyangtravel.mvp.ui.activity.travelsub.cardbid.OnBidEvolveCallBack;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>BidSenileInfoFragment 基础信息填写</p>
 */
public class BidSenileInfoFragment extends BaseFragment<BidUploadInfoPresenter>
    implements CardBidContract.BidUploadView {

  @BindView(R.id.et_senile_name)
  EditText etSenileName;
  @BindView(R.id.et_senile_phone)
  EditText etSenilePhone;
  @BindView(R.id.tv_senile_sex)
  TextView tvSenileSex;
  @BindView(R.id.et_senile_card)
  EditText etSenileCard;
  @BindView(R.id.tv_household)
  TextView tvHousehold;
  @BindView(R.id.btn_senile_info)
  Button btnSenileInfo;

  /**
   * Each entry pairs a display name with the code "1" or "2". The picker callbacks copy the chosen
   * code into gender or regionType.
   */
  List<UserSexInfo> genderList = new ArrayList<>();
  List<UserSexInfo> regionList = new ArrayList<>();

  /**
   * The last chosen position of each picker is passed back in when that picker reopens. initData
   * sets both to 2.
   */
  private int selectSexPosition;
  private int selectRegionPosition;
  /**
   * These stay null until a picker is used or saved data is loaded. They are strings so they can
   * go through the same emptiness check as the text fields before Integer.parseInt runs on submit.
   */
  private String gender;
  private String regionType;

  OnBidEvolveCallBack callBack;

  @Override
  public View initView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    return inflater.inflate(R.layout.fragment_bid_senile_info, container, false);
  }

  @Override
  public void initData(Bundle savedInstanceState) {
    btnSenileInfo.setEnabled(true);
    genderList.add(new UserSexInfo("男", "1"));
    genderList.add(new UserSexInfo("女", "2"));
    selectSexPosition = 2;

    regionList.add(new UserSexInfo("襄阳居民", "1"));
    regionList.add(new UserSexInfo("非襄阳居民", "2"));
    selectRegionPosition = 2;

    // Without an order ID there is no saved application to load, so the request is skipped and the
    // form starts empty.
    if (mPresenter != null && !TextUtils.isEmpty(ConstantsApi.BID_ORDER_ID)) {
      mPresenter.getApplyInfo(ConstantsApi.BID_ORDER_ID,1);
    }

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
    // This static field is read by BidPhotoFragment and BidSenileFaceFragment when they build
    // their requests, so it must be set before advancing to the next step.
    ConstantsApi.BID_ORDER_ID = cardInfo.getApplyOrderId();
    callBack.onNext(2);
  }

  @Override
  public void getBidUserInfo(BidUserInfo userInfo) {
    etSenileName.setText(userInfo.getName());
    etSenilePhone.setText(userInfo.getPhone());
    etSenileCard.setText(userInfo.getIdCard());
    tvSenileSex.setText(userInfo.getSexValue(userInfo.getSex()));
    // String.valueOf turns the loaded sex and residency into the strings that submit later parses
    // with Integer.parseInt.
    gender = String.valueOf(userInfo.getSex());
    regionType = String.valueOf(userInfo.getIsResident());
    tvHousehold.setText(userInfo.getResidentValue(userInfo.getIsResident()));
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    callBack = (OnBidEvolveCallBack) context;
  }

  @OnClick({R.id.tv_senile_sex,R.id.tv_household,R.id.btn_senile_info})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.tv_senile_sex:
        // Both pickers use the same onSexPicker call. They differ only in their list, their stored
        // position and the field the callback updates.
        PickerManager.getInstance().onSexPicker(getActivity(), selectSexPosition, genderList, (position, sexInfo) -> {
          selectSexPosition = position;
          gender = sexInfo.getValue();
          tvSenileSex.setText(sexInfo.getName());
        });
        break;
      case R.id.tv_household:
        PickerManager.getInstance().onSexPicker(getActivity(), selectRegionPosition, regionList, (position, sexInfo) -> {
          selectRegionPosition = position;
          regionType = sexInfo.getValue();
          tvHousehold.setText(sexInfo.getName());
        });
        break;
      case R.id.btn_senile_info:
        String userName = etSenileName.getText().toString().trim();
        String phone = etSenilePhone.getText().toString().trim();
        String idCard = etSenileCard.getText().toString().trim();

        // The list only feeds isInputEmpty. A null gender or regionType is therefore caught here,
        // before the parseInt calls below.
        List<String> nameList = new ArrayList<>();
        nameList.add(userName);
        nameList.add(phone);
        nameList.add(gender);
        nameList.add(idCard);
        nameList.add(regionType);
        if (isInputEmpty(nameList)){
          ToastUtil.showShort("输入参数不能为空！");
          return;
        }
        // Every lowercase x is replaced; for example, "12345x" becomes "12345X".
        if(!TextUtils.isEmpty(idCard) && idCard.contains("x")){
          //x转成大写
          idCard = idCard.replace("x","X");
        }
        BidCardParam cardParam = new BidCardParam();
        // Apply type 2 and the shared order ID match the other steps' requests. On a first
        // submission the order ID is still empty, and getBidCardInfo stores the one that comes
        // back.
        cardParam.setApplyType(2);
        cardParam.setApplyStepIndexReq(1);
        cardParam.setName(userName);
        cardParam.setPhone(phone);
        cardParam.setIdCard(idCard);
        cardParam.setIsResident(Integer.parseInt(regionType));
        cardParam.setSex(Integer.parseInt(gender));
        cardParam.setApplyOrderId(ConstantsApi.BID_ORDER_ID);
        if (mPresenter != null) {
          mPresenter.applyInfoSubmit(cardParam);
        }
        break;
    }
  }

  /** 检查输入信息是否为空 */
  private boolean isInputEmpty(List<String> list){
    // Returns true at the first null or empty entry, so a single blank value blocks submission. An
    // empty list returns false.
    for (String name: list) {
      if (TextUtils.isEmpty(name)){
        return true;
      }
    }
    return false;
  }
}
