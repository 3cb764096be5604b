/*
 * Form screen that creates or edits one invoice title, either a company title (HeadType 0) or a
 * personal one (HeadType 1). initData picks the mode from the serialized "INTENT_SERIALIZABLE_ONE"
 * extra. When the extra is present, onEditView copies it into the fields and remembers its id;
 * otherwise the company form starts empty. The radio group listener keeps HeadType and the visible
 * field group in step. The save click checks the fields required for the current HeadType, builds
 * an InvoiceHeadParam and passes it to the presenter's update or add call, and the presenter
 * answers through onInvoiceTitleSuccess, showLoading, hideLoading and showMessage.
 */
package com.tordevia.xiangyangtravel.mvp.ui.activity.usercenter.invoice;

import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.tordevia.xiangyangtravel.R;
import com.tordevia.xiangyangtravel.app.utils.ui.ToastUtil;
import com.tordevia.xiangyangtravel.di.component.user.DaggerInvoiceComponent;
import com.tordevia.xiangyangtravel.di.module.user.UserInvoiceModule;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.request.userquery.invoice.InvoiceHeadParam;
import com.tordevia.xiangyangtravel.mvp.contract.usercenter.invoice.InvoiceContract;
import com.tordevia.xiangyangtravel.mvp.presenter.user.invoice.UserInvoiceTitleAddPresenter;
import com.tordevia.xiangyangtravel.mvp.ui.widget.dialog.CommonProgressDialog;
import com.tordevia.xiangyangtravel.mvp.ui.widget.dialog.DialogUtils;

import java.util.ArrayList;
import java.util.List;

public class InvoiceTitleAddActivity extends BaseActivity<UserInvoiceTitleAddPresenter> implements
    InvoiceContract.InvoiceTitleAddView {

  /**
   * Created on the first showLoading and reused afterwards; hideLoading does nothing while it is
   * still null.
   */
  CommonProgressDialog mProgressDialog;
  @BindView(R.id.title)
  TextView title;
  @BindView(R.id.rb_type_person)
  RadioButton rbTypePerson;
  @BindView(R.id.rb_type_company)
  RadioButton rbTypeCompany;
  @BindView(R.id.rg_head_type)
  RadioGroup rgHeadType;
  @BindView(R.id.et_company_name)
  EditText etCompanyName;
  @BindView(R.id.et_identify_code)
  EditText etIdentifyCode;
  @BindView(R.id.et_company_address)
  EditText etCompanyAddress;
  @BindView(R.id.et_company_phone)
  EditText etCompanyPhone;
  @BindView(R.id.et_company_bank)
  EditText etCompanyBank;
  @BindView(R.id.et_company_bank_number)
  EditText etCompanyBankNumber;
  @BindView(R.id.fl_company)
  FrameLayout flCompany;
  @BindView(R.id.et_person_name)
  EditText etPersonName;
  @BindView(R.id.ll_person_name)
  LinearLayout llPersonName;
  @BindView(R.id.cb_address)
  CheckBox cbAddress;
  @BindView(R.id.et_user_phone)
  EditText etUserPhone;
  @BindView(R.id.et_user_mail)
  EditText etUserMail;
  @BindView(R.id.btn_save)
  Button btnSave;
  /**
   * Title passed in for editing; it stays null in add mode.
   */
  InvoiceHeadParam data;
  /**
   * 0 selects the company form and 1 the personal one; the save click branches on it and sends it
   * as the request's head type.
   */
  int HeadType;
  //是否是编辑界面
  boolean isEdit;
  /**
   * Id of the edited title, copied onto the request in edit mode so the update targets the same
   * record; it stays at its default of 0 when adding.
   */
  int editID;


  //禁止输入空格
  private InputFilter filter = (source, start, end, dest, dstart, dend) -> {
    // Drops the insertion only when the inserted text is exactly one space, by replacing it with
    // an empty string; longer text such as a pasted "a b" passes unchanged, and returning null
    // keeps the input as typed.
    if (source.equals(" ")) {
      return "";
    }
    return null;
  };

  /**
   * 判断是否为空
   */
  private boolean isInputEmpty(List<String> params) {
    // Stops at the first null or empty entry, and an empty list yields false; callers trim first,
    // so input made only of spaces counts as empty.
    for (String param : params) {
      if (TextUtils.isEmpty(param)) {
        return true;
      }
    }
    return false;
  }


  /**
   * 编辑界面
   */
  private void onEditView() {
    // Runs from initData before the radio group listener is attached, so the check() calls here do
    // not fire it; that is why the personal branch switches the visible field group itself.
    title.setText(getResources().getString(R.string.title_edit_invoice_head));
    HeadType = data.getHeadType();
    if (HeadType == 0) {
      rgHeadType.check(R.id.rb_type_company);
      etCompanyName.setText(data.getHeadContent());
      etIdentifyCode.setText(data.getTaxNum());
      etCompanyPhone.setText(data.getHeadPhone());
      etCompanyAddress.setText(data.getAddress());
      // Bank name and account are optional, so their fields are filled only when a value is
      // present and are otherwise left as they are.
      if (!TextUtils.isEmpty(data.getOpenBank())) {
        etCompanyBank.setText(data.getOpenBank());
      }
      if (!TextUtils.isEmpty(data.getBankNumber())) {
        etCompanyBankNumber.setText(data.getBankNumber());
      }
      etUserPhone.setText(data.getTelephone());
      etUserMail.setText(data.getEmail());

      // A default setting of 1 ticks the checkbox; any other value leaves it unticked.
      cbAddress.setChecked((data.getDefaultSetting() == 1) ? true : false);

    } else {
      rgHeadType.check(R.id.rb_type_person);
      flCompany.setVisibility(View.GONE);
      llPersonName.setVisibility(View.VISIBLE);

      etPersonName.setText(data.getHeadContent());
      etUserPhone.setText(data.getTelephone());
      etUserMail.setText(data.getEmail());
      cbAddress.setChecked((data.getDefaultSetting() == 1) ? true : false);

    }
    editID = data.getId();

    // The no-space filter is applied to the tax number field only, in both edit and add mode.
    etIdentifyCode.setFilters(new InputFilter[]{filter});

  }

  @Override
  public void hideLoading() {
    if (mProgressDialog != null) {
      mProgressDialog.dismiss();
    }
  }

  @Override
  public void initData(@Nullable Bundle savedInstanceState) {
    // The list screen puts the selected title under this key when its edit menu item is used;
    // without the extra the screen runs in add mode.
    data = (InvoiceHeadParam) getIntent().getSerializableExtra("INTENT_SERIALIZABLE_ONE");
    if (data != null) {
      isEdit = true;
      onEditView();
    } else {
      title.setText(getResources().getString(R.string.title_add_invoice_head));
      rgHeadType.check(R.id.rb_type_company);
      HeadType = 0;
      etIdentifyCode.setFilters(new InputFilter[]{filter});
    }

    // Registered after the initial check() so that setup does not trigger it; later taps swap the
    // visible group and HeadType, while text already typed stays in the hidden fields.
    rgHeadType.setOnCheckedChangeListener((radioGroup, i) -> {
      if (i == R.id.rb_type_person) {
        //个人
        flCompany.setVisibility(View.GONE);
        llPersonName.setVisibility(View.VISIBLE);
        HeadType = 1;
      } else {
        flCompany.setVisibility(View.VISIBLE);
        llPersonName.setVisibility(View.GONE);
        HeadType = 0;

      }
    });
  }

  @Override
  public int initView(@Nullable Bundle savedInstanceState) {
    return R.layout.activity_invoice_title_add;
  }

  @Override
  public void onInvoiceTitleSuccess(String message) {
    // Closes the screen once the dialog button is pressed; the list screen queries again in its
    // onResume, so it shows the change.
    DialogUtils.showAlertDialog(this, message, (dialog, which) -> {
      finish();
    });

  }

  @OnClick({R.id.tv_title_back, R.id.btn_save})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.tv_title_back:
        finish();
        break;
      case R.id.btn_save:
        // A new request object on each click, filled only with the fields that belong to the
        // current HeadType.
        InvoiceHeadParam headParam = new InvoiceHeadParam();

        // Phone and mail are needed for both title types and are trimmed before the emptiness
        // check.
        String userPhone = etUserPhone.getText().toString().trim();
        String userMail = etUserMail.getText().toString().trim();

        //个人
        if (HeadType == 1) {
          String personName = etPersonName.getText().toString().trim();

          List<String> list = new ArrayList<>();
          list.add(personName);
          list.add(userPhone);
          list.add(userMail);

          // Name, phone and mail must all be non-empty; for example, a name of three spaces trims
          // to "" and stops the save with a toast.
          if (isInputEmpty(list)) {
            ToastUtil.showShort("输入参数不能为空！");
            return;
          }

          headParam.setHeadContent(personName);
          headParam.setTelephone(userPhone);
          // A personal title has no separate company phone, so the user phone fills both phone
          // fields.
          headParam.setHeadPhone(userPhone);
          headParam.setEmail(userMail);
          headParam.setHeadType(HeadType);
          // Checked maps to 1 and unchecked to 0, the same values onEditView reads back.
          headParam.setDefaultSetting(cbAddress.isChecked() == true ? 1 : 0);

          if (isEdit) {
            // Edit mode reuses the original id so the record is updated rather than added again;
            // if there is no presenter, nothing is sent.
            headParam.setId(editID);
            if (mPresenter == null) {
              return;
            }
            mPresenter.updateInvoiceHead(headParam);
          } else {
            if (mPresenter == null) {
              return;
            }
            mPresenter.addInvoiceHead(headParam);
          }

        } else {
          //公司
          String companyName = etCompanyName.getText().toString().trim();
          String companyPhone = etCompanyPhone.getText().toString().trim();
          String identifyCode = etIdentifyCode.getText().toString().trim();
          String companyAddress = etCompanyAddress.getText().toString().trim();
          String companyBank = etCompanyBank.getText().toString().trim();
          String companyBankNumber = etCompanyBankNumber.getText().toString().trim();

          // Bank name and account are left out of this list, so they may be empty; the other four
          // company fields plus phone and mail are required.
          List<String> list = new ArrayList<>();
          list.add(companyName);
          list.add(companyPhone);
          list.add(identifyCode);
          list.add(companyAddress);
          list.add(userPhone);
          list.add(userMail);

          if (isInputEmpty(list)) {
            ToastUtil.showShort("输入参数不能为空！");
            return;
          }

          headParam.setHeadContent(companyName);
          headParam.setHeadPhone(companyPhone);
          headParam.setAddress(companyAddress);
          headParam.setTaxNum(identifyCode);
          headParam.setOpenBank(companyBank);
          headParam.setBankNumber(companyBankNumber);
          headParam.setTelephone(userPhone);
          headParam.setEmail(userMail);
          headParam.setHeadType(HeadType);
          headParam.setDefaultSetting(cbAddress.isChecked() == true ? 1 : 0);

          if (isEdit) {
            // As in the personal branch, the stored id makes this request an update of the edited
            // title.
            headParam.setId(editID);
            if (mPresenter == null) {
              return;
            }
            mPresenter.updateInvoiceHead(headParam);
          } else {
            if (mPresenter == null) {
              return;
            }
            mPresenter.addInvoiceHead(headParam);
          }
        }
        break;
    }
  }

  @Override
  public void setupActivityComponent(@NonNull AppComponent appComponent) {
    // Building the component and injecting sets mPresenter, with this activity handed to the
    // module as the view; until that happens, the null checks before presenter calls return early.
    DaggerInvoiceComponent
        .builder()
        .appComponent(appComponent)
        .userInvoiceModule(new UserInvoiceModule(this))
        .build()
        .inject(this);
  }

  @Override
  public void showLoading() {
    if (mProgressDialog == null) {
      mProgressDialog = new CommonProgressDialog(this);
    }
    // Each call shows the same dialog instance.
    mProgressDialog.show();
  }

  @Override
  public void showMessage(@NonNull String message) {
    // Presenter messages appear as short toasts.
    ToastUtil.showShort(message);
  }


}
