/*
 * Wires the views of the invoice record detail screen into InvoiceRecordInfoActivity's fields and
 * routes clicks back to it. The constructor looks up each view by id in a given root view and
 * assigns it to the matching activity field. It also gives four views debounced click listeners
 * that all forward to the single target.onViewClicked, so that handler must tell them apart by
 * view id. Four private fields remember those views so unbind can detach their listeners.
 * Construct the binding after the layout is set, then call unbind at most once.
 */
package com.tordevia.xiangyangtravel.mvp.ui.activity.usercenter.invoice;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordevia.xiangyangtravel.R;

public class InvoiceRecordInfoActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled; unbind sets this to null, which also marks the binding
   * as cleared.
   */
  private InvoiceRecordInfoActivity target;

  /**
   * Holds the pdf row so unbind can remove its listener; the next three fields do the same for the
   * resend button, the back title view and the check row, and the last two of these have no field
   * on the activity.
   */
  private View llPdfClickView;
  private View btnResendClickView;
  private View titleBackView;
  private View llCheckView;

  public InvoiceRecordInfoActivity_ViewBinding(InvoiceRecordInfoActivity target) {
    // Searches the window's decor view, so the activity's layout must already be set or every
    // required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  public InvoiceRecordInfoActivity_ViewBinding(final InvoiceRecordInfoActivity target,
      View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType throws if the id is absent or the view is not of the given type;
    // the quoted text names the field in that error.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.tvTitleMore = Utils.findRequiredViewAsType(source, R.id.tv_title_more, "field 'tvTitleMore'", TextView.class);
    target.tvInvoiceType = Utils.findRequiredViewAsType(source, R.id.tv_invoice_type, "field 'tvInvoiceType'", TextView.class);
    target.ivPdfNext = Utils.findRequiredViewAsType(source, R.id.iv_pdf_next, "field 'ivPdfNext'", ImageView.class);
    // The pdf row is both a field and a click source, so it is found once, then cast and given a
    // listener; its description names both uses for the error message.
    view = Utils.findRequiredView(source, R.id.ll_pdf, "field 'llPdfNext' and method 'onViewClicked'");
    target.llPdfNext = Utils.castView(view, R.id.ll_pdf, "field 'llPdfNext'", LinearLayout.class);
    llPdfClickView = view;
    // DebouncingOnClickListener drops a repeat click that arrives before it re-enables, so a fast
    // double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvInvoiceTime = Utils.findRequiredViewAsType(source, R.id.tv_invoice_time, "field 'tvInvoiceTime'", TextView.class);
    target.tvInvoiceStatus = Utils.findRequiredViewAsType(source, R.id.tv_invoice_status, "field 'tvInvoiceStatus'", TextView.class);
    target.tvInvoiceHead = Utils.findRequiredViewAsType(source, R.id.tv_invoice_head, "field 'tvInvoiceHead'", TextView.class);
    target.tvTaxCode = Utils.findRequiredViewAsType(source, R.id.tv_tax_code, "field 'tvTaxCode'", TextView.class);
    target.etInvoiceContent = Utils.findRequiredViewAsType(source, R.id.et_invoice_content, "field 'etInvoiceContent'", TextView.class);
    target.etInvoiceAmount = Utils.findRequiredViewAsType(source, R.id.et_invoice_amount, "field 'etInvoiceAmount'", TextView.class);
    target.tvRequireTime = Utils.findRequiredViewAsType(source, R.id.tv_require_time, "field 'tvRequireTime'", TextView.class);
    target.tvCompanyAddress = Utils.findRequiredViewAsType(source, R.id.tv_company_address, "field 'tvCompanyAddress'", TextView.class);
    target.tvBankNumber = Utils.findRequiredViewAsType(source, R.id.tv_bank_number, "field 'tvBankNumber'", TextView.class);
    target.tvUserPhone = Utils.findRequiredViewAsType(source, R.id.tv_user_phone, "field 'tvUserPhone'", TextView.class);
    target.tvUserMail = Utils.findRequiredViewAsType(source, R.id.tv_user_mail, "field 'tvUserMail'", TextView.class);
    target.tvCheck = Utils.findRequiredViewAsType(source, R.id.tv_check, "field 'tvCheck'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_resend, "field 'btnResend' and method 'onViewClicked'");
    target.btnResend = Utils.castView(view, R.id.btn_resend, "field 'btnResend'", Button.class);
    btnResendClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llTax = Utils.findRequiredViewAsType(source, R.id.ll_tax, "field 'llTax'", LinearLayout.class);
    target.llAddress = Utils.findRequiredViewAsType(source, R.id.ll_address, "field 'llAddress'", LinearLayout.class);
    target.llBank = Utils.findRequiredViewAsType(source, R.id.ll_bank, "field 'llBank'", LinearLayout.class);
    // The back title view is bound only for its click; no activity field keeps it.
    view = Utils.findRequiredView(source, R.id.tv_title_back, "method 'onViewClicked'");
    titleBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_check, "method 'onViewClicked'");
    llCheckView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    InvoiceRecordInfoActivity target = this.target;
    // A second unbind call throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind fail at the check above.
    this.target = null;

    // Nulling the activity's fields drops its references to the view tree.
    target.title = null;
    target.tvTitleMore = null;
    target.tvInvoiceType = null;
    target.ivPdfNext = null;
    target.llPdfNext = null;
    target.tvInvoiceTime = null;
    target.tvInvoiceStatus = null;
    target.tvInvoiceHead = null;
    target.tvTaxCode = null;
    target.etInvoiceContent = null;
    target.etInvoiceAmount = null;
    target.tvRequireTime = null;
    target.tvCompanyAddress = null;
    target.tvBankNumber = null;
    target.tvUserPhone = null;
    target.tvUserMail = null;
    target.tvCheck = null;
    target.tvCount = null;
    target.btnResend = null;
    target.llTax = null;
    target.llAddress = null;
    target.llBank = null;

    // Each listener holds the activity as target, so removing them stops a view that outlives the
    // binding from reaching the activity on a click.
    llPdfClickView.setOnClickListener(null);
    llPdfClickView = null;
    btnResendClickView.setOnClickListener(null);
    btnResendClickView = null;
    titleBackView.setOnClickListener(null);
    titleBackView = null;
    llCheckView.setOnClickListener(null);
    llCheckView = null;
  }
}
