/*
 * Shows the details of one invoice record and the actions on it. initData fills the fixed fields
 * from the record in the intent and asks the presenter for the invoice head. onInvoiceHeadView
 * then fills the contact and company rows and copies mail and phone into pdfParam. Clicks leave
 * the screen, open the related-order list with the same record, preview the PDF by its URL, or
 * resend to an email the user confirms; the presenter's answer to a resend arrives in
 * onInvoicePdfView. pdfParam gets invoiceTransNo in initData, but its mail is written only by
 * onInvoiceHeadView and the resend dialog.
 */
package com.tordevia.xiangyangtravel.mvp.ui.activity.usercenter.invoice;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.tordevia.xiangyangtravel.R;
import com.tordevia.xiangyangtravel.app.utils.ui.ToastUtil;
import com.tordevia.xiangyangtravel.di.component.user.DaggerInvoiceComponent;
import com.tordevia.xiangyangtravel.di.module.user.UserInvoiceModule;
import com.tordevia.xiangyangtravel.mvp.bean.entity.user.einvoice.InvoiceRecordInfo;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.request.userquery.invoice.InvoiceHeadParam;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.request.userquery.invoice.InvoicePdfParam;
import com.tordevia.xiangyangtravel.mvp.contract.usercenter.invoice.InvoiceContract;
import com.tordevia.xiangyangtravel.mvp.presenter.user.invoice.UserInvoiceDetailPresenter;
import com.tordevia.xiangyangtravel.mvp.ui.widget.dialog.BottomDialogUtils;
import com.tordevia.xiangyangtravel.mvp.ui.widget.dialog.CommonProgressDialog;
import com.tordevia.xiangyangtravel.mvp.ui.widget.dialog.DialogUtils;

public class InvoiceRecordInfoActivity extends BaseActivity<UserInvoiceDetailPresenter> implements InvoiceContract.InvoiceDetailView {

    /*发票类型*/
    @BindView(R.id.tv_invoice_type)
    TextView tvInvoiceType;
    /*申请时间*/
    @BindView(R.id.tv_invoice_time)
    TextView tvInvoiceTime;
    /*发票内容*/
    @BindView(R.id.et_invoice_content)
    TextView etInvoiceContent;
    /*开票状态*/
    @BindView(R.id.tv_invoice_status)
    TextView tvInvoiceStatus;
    /*申请金额*/
    @BindView(R.id.et_invoice_amount)
    TextView etInvoiceAmount;
    /*订单数量*/
    @BindView(R.id.tv_count)
    TextView tvCount;

    /*用户邮箱*/
    @BindView(R.id.tv_user_mail)
    TextView tvUserMail;
    /*用户电话*/
    @BindView(R.id.tv_user_phone)
    TextView tvUserPhone;

    /*发票抬头*/
    @BindView(R.id.tv_invoice_head)
    TextView tvInvoiceHead;
    /*纳税号*/
    @BindView(R.id.tv_tax_code)
    TextView tvTaxCode;
    /*公司地址*/
    @BindView(R.id.tv_company_address)
    TextView tvCompanyAddress;
    /*开户银行*/
    @BindView(R.id.tv_bank_number)
    TextView tvBankNumber;
    /**
     * Receives the same apply time as tvInvoiceTime.
     */
    @BindView(R.id.tv_require_time)
    TextView tvRequireTime;

    @BindView(R.id.btn_resend)
    Button btnResend;


    /**
     * Tax, address and bank rows are all hidden for any head type other than 0; the bank row also
     * hides on its own when both bank parts are empty.
     */
    @BindView(R.id.ll_tax)
    LinearLayout llTax;
    @BindView(R.id.ll_address)
    LinearLayout llAddress;
    @BindView(R.id.ll_bank)
    LinearLayout llBank;
    /**
     * The PDF preview row; for paper invoices it is made unclickable and its arrow is hidden.
     */
    @BindView(R.id.ll_pdf)
    LinearLayout llPdfNext;
    @BindView(R.id.iv_pdf_next)
    ImageView ivPdfNext;

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.tv_title_more)
    TextView tvTitleMore;
    @BindView(R.id.tv_check)
    TextView tvCheck;

    /**
     * Created on the first showLoading and reused afterwards.
     */
    CommonProgressDialog mProgressDialog;
    /**
     * The record from the intent, kept for the related-order and PDF-preview clicks.
     */
    InvoiceRecordInfo.InvoiceRecordDetailVO detailVO;
    /**
     * Request body for resending the PDF, filled in initData, onInvoiceHeadView and the resend
     * dialog callback.
     */
    InvoicePdfParam pdfParam;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerInvoiceComponent
                .builder()
                .appComponent(appComponent)
                .userInvoiceModule(new UserInvoiceModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_invoice_detail;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        title.setText("发票详情");

        Intent intent = getIntent();
        // The caller must pass an InvoiceRecordInfo.InvoiceRecordDetailVO under this key, since it
        // is used without a check right after.
        detailVO = (InvoiceRecordInfo.InvoiceRecordDetailVO) intent.getSerializableExtra("INTENT_SERIALIZABLE_ONE");

        int headId = detailVO.getHeadId();
        String invoiceTransNo = detailVO.getInvoiceTransNo();

        pdfParam = new InvoicePdfParam();
        pdfParam.setInvoiceTransNo(invoiceTransNo);

        // Category 0 shows the electronic-invoice label and every other value the paper label, but
        // only category 1 also disables resend and preview below.
        tvInvoiceType.setText(detailVO.getInvoiceCategory() == 0 ? "电子发票" : "纸质发票");
        tvInvoiceTime.setText(detailVO.getApplyTime());
        etInvoiceContent.setText(detailVO.getInvoiceContent());
        tvRequireTime.setText(detailVO.getApplyTime());
        tvInvoiceStatus.setText(detailVO.getStatus());
        // The amount is concatenated with the yuan character, so it prints in whatever form the
        // getter's value takes as a string.
        etInvoiceAmount.setText(detailVO.getInvoiceAmount() + "元");

        // Inserts the order count into the txt_order_prompt format string.
        tvCount.setText(String.format(getResources().getString(R.string.txt_order_prompt), detailVO.getOrderCount()));


        if (mPresenter != null) {
            // Head info comes later through onInvoiceHeadView; until then the contact rows and
            // pdfParam's mail stay unset.
            mPresenter.getHeadInfoByInvoice(headId, invoiceTransNo);
        }

        // 如果是纸质发票
        if (detailVO.getInvoiceCategory() == 1) {
            // INVISIBLE keeps the button's space in the layout, while the arrow below uses GONE
            // and gives up its space.
            btnResend.setVisibility(View.INVISIBLE);
            llPdfNext.setClickable(false);
            ivPdfNext.setVisibility(View.GONE);
        }
    }

    @Override
    public void onInvoiceHeadView(InvoiceHeadParam data) {
        // A null head only toasts, leaving every head row and pdfParam's mail and phone unchanged.
        if (data == null) {
            ToastUtil.showShort("获取抬头信息失败");
            return;
        }
        tvUserMail.setText(data.getEmail());
        tvUserPhone.setText(data.getTelephone());
        tvInvoiceHead.setText(data.getHeadContent());

        // 保存邮箱和电话数据
        pdfParam.setMail(data.getEmail());
        pdfParam.setPhone(data.getTelephone());

        // Head type 0 shows the tax, address and bank rows; any other type hides all three.
        if (data.getHeadType() == 0) {
            tvTaxCode.setText(data.getTaxNum());
            tvCompanyAddress.setText(data.getAddress());
            String bank = data.getOpenBank();
            String bankNum = data.getBankNumber();
            if (TextUtils.isEmpty(bank) && TextUtils.isEmpty(bankNum)) {
                llBank.setVisibility(View.GONE);
            } else {
                // Missing parts become empty strings, so a bank "A" with no number shows as "A "
                // and a number alone gets a leading space.
                tvBankNumber.setText((bank == null ? "" : bank) + " " + (bankNum == null ? "" : bankNum));
            }
        } else {
            llTax.setVisibility(View.GONE);
            llBank.setVisibility(View.GONE);
            llAddress.setVisibility(View.GONE);
        }
    }

    @Override
    public void onInvoicePdfView(String data) {
        // Shows the presenter's text for the resend request in an alert.
        DialogUtils.showAlertDialog(this, data);
    }

    @OnClick({R.id.tv_title_back, R.id.ll_pdf, R.id.ll_check, R.id.btn_resend})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_title_back:
                finish();
                break;
            case R.id.ll_check: // 相关订单
                Intent intent = new Intent(this, InvoiceOrderListActivity.class);
                // Passes the same record on; InvoiceOrderListActivity reads it under this same
                // key.
                intent.putExtra("INTENT_SERIALIZABLE_ONE", detailVO);
                startActivity(intent);
                break;
            case R.id.ll_pdf: // 发票预览
                // Without a URL the tap does nothing.
                if (!TextUtils.isEmpty(detailVO.getPdfUrl())) {
                    DialogUtils.showInvoicePdfDialog(this, detailVO.getPdfUrl());
                }
                break;
            case R.id.btn_resend: // 补发发票
                String mail = pdfParam.getMail();
                // Resend needs a stored email, which comes from the head response; tapping before
                // one is stored toasts and returns.
                if (TextUtils.isEmpty(mail)) {
                    ToastUtil.showShort("邮箱信息为空");
                    return;
                }
                // The dialog starts from the stored address, and its callback overwrites
                // pdfParam's mail with the confirmed value before sending, so the next resend
                // starts from that value.
                BottomDialogUtils.getInitialization().showReSendDialog(this, mail, data -> {
                    // With no presenter the edited address is not saved either.
                    if (mPresenter != null) {
                        pdfParam.setMail(data);
                        mPresenter.sendInvoicePdf(pdfParam);
                    }
                });
                break;
        }
    }


    @Override
    public void showLoading() {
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
        // Unlike the order list, a message here only toasts and changes no view.
        ToastUtil.showShort(message);
    }

}
