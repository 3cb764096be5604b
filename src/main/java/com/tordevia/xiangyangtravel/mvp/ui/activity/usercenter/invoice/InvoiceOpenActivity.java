/*
 * Lets the user pick completed orders and apply for an electronic or paper invoice on them.
 * initData reads the invoice type and asks the presenter for business types. The reply fills the
 * spinner, and choosing a business type requests the orders and defaults, which
 * onInvoiceConsumeView flattens into month headers and order rows. Per-order ticks arrive through
 * onDataChange and the select-all checkbox. Both update the shared totalFee, isAllSelect and
 * isAllCancel state. Submit checks the invoice head and the selection, then applies directly
 * (electronic) or hands off to a pay screen (paper).
 */
package com.tordevia.xiangyangtravel.mvp.ui.activity.usercenter.invoice;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.tordevia.xiangyangtravel.R;
import com.tordevia.xiangyangtravel.app.utils.MoneyToTxt;
import com.tordevia.xiangyangtravel.app.utils.ui.ToastUtil;
import com.tordevia.xiangyangtravel.di.component.user.DaggerInvoiceComponent;
import com.tordevia.xiangyangtravel.di.module.user.UserInvoiceModule;
import com.tordevia.xiangyangtravel.mvp.bean.entity.user.address.ReceiverAddressInfo;
import com.tordevia.xiangyangtravel.mvp.bean.entity.user.einvoice.EInvoiceDialogInfo;
import com.tordevia.xiangyangtravel.mvp.bean.entity.user.einvoice.InvoiceBusinessInfo;
import com.tordevia.xiangyangtravel.mvp.bean.entity.user.einvoice.InvoiceConsumeInfo;
import com.tordevia.xiangyangtravel.mvp.bean.entity.user.einvoice.InvoiceOrderInfo;
import com.tordevia.xiangyangtravel.mvp.bean.entity.user.einvoice.OrderInfo;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.request.userquery.invoice.InvoiceHeadParam;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.request.userquery.invoice.InvoiceRequestParam;
import com.tordevia.xiangyangtravel.mvp.contract.usercenter.invoice.InvoiceContract;
import com.tordevia.xiangyangtravel.mvp.presenter.user.invoice.UserInvoiceOpenPresenter;
import com.tordevia.xiangyangtravel.mvp.ui.adapter.invoice.EMInvoiceOrderAdapter;
import com.tordevia.xiangyangtravel.mvp.ui.adapter.invoice.InvoiceFilterAdapter;
import com.tordevia.xiangyangtravel.mvp.ui.widget.dialog.BottomDialogUtils;
import com.tordevia.xiangyangtravel.mvp.ui.widget.dialog.CommonProgressDialog;
import com.tordevia.xiangyangtravel.mvp.ui.widget.dialog.DialogUtils;

import java.util.ArrayList;
import java.util.List;

public class InvoiceOpenActivity extends BaseActivity<UserInvoiceOpenPresenter> implements InvoiceContract.InvoiceOpenView, EMInvoiceOrderAdapter.OrderListListener {
    @BindView(R.id.tv_title_more)
    TextView tvTitleMore;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.cb_select_all)
    CheckBox cbSelectAll;
    @BindView(R.id.btn_submit)
    Button btnSubmit;
    @BindView(R.id.sp_business_type)
    Spinner spBusinessType;
    @BindView(R.id.rv_invoice_record_list)
    RecyclerView rvInvoiceRecordList;
    @BindView(R.id.tv_invoice_amount)
    TextView tvInvoiceAmount;
    @BindView(R.id.tv_invoice_name)
    TextView tvInvoiceName;

    CommonProgressDialog mProgressDialog;
    List<OrderInfo> orderInfoList;
    List<InvoiceOrderInfo> orderLists;
    InvoiceRequestParam requestParam;

    /**
     * Decides what unchecking select-all means. When true, unchecking clears every order. When
     * false, a single order was just deselected while others stay ticked, so only the checkbox
     * drops and the flag resets to true.
     */
    boolean isAllCancel = true;
    /**
     * While true, onDataChange ignores single selections, because totalFee already holds the full
     * sum.
     */
    boolean isAllSelect = false;
    /**
     * Sum of the selected orders in the units MoneyToTxt.yuanToFen returns. It is turned back into
     * display text with parseAmount.
     */
    private long totalFee;
    /**
     * Sum of every order in consumeInfo. Reaching it through single selections checks select-all.
     */
    private long allOrderFee;

    EMInvoiceOrderAdapter orderAdapter;

    private List<InvoiceBusinessInfo> mStringArray;
    InvoiceFilterAdapter adapter;
    int invoiceType;
    String businessType;
    InvoiceConsumeInfo consumeInfo;

    /**
     * Recomputes allOrderFee from scratch over every month group in consumeInfo. consumeInfo must
     * already be set.
     */
    private void calculateAllFee() {
        List<InvoiceConsumeInfo.OrderList> orders = consumeInfo.getOrderList();
        allOrderFee = 0;
        for (InvoiceConsumeInfo.OrderList orderList : orders) {
            List<InvoiceOrderInfo> temps = orderList.getOrderList();
            for (InvoiceOrderInfo temp : temps) {
                allOrderFee += MoneyToTxt.yuanToFen(temp.getAmount());
            }
        }
    }

    private void initRecyclerView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        rvInvoiceRecordList.setLayoutManager(linearLayoutManager);
        orderAdapter = new EMInvoiceOrderAdapter(null, this);
        rvInvoiceRecordList.setAdapter(orderAdapter);
        // Select-all sets totalFee straight to allOrderFee instead of adding the orders one by
        // one. isAllCancel is set to true so that a later uncheck clears everything.
        cbSelectAll.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                totalFee = allOrderFee;
                isAllSelect = true;
                isAllCancel = true;
                orderAdapter.selectAll();
                tvInvoiceAmount.setText(MoneyToTxt.parseAmount(totalFee) + "元");
                // Posting defers the list refresh until the current checkbox callback has
                // returned.
                new Handler().post(() -> {
                    orderAdapter.notifyDataSetChanged();
                });
            } else {
                isAllSelect = false;
                // Reached when onDataChange unchecks the box after a single deselection that left
                // orders ticked. The other selections and totalFee are kept.
                if (!isAllCancel) {
                    isAllCancel = true;
                } else {
                    orderAdapter.unSelectAll();
                    totalFee = 0;
                    orderInfoList.clear();
                    tvInvoiceAmount.setText("0.0元");
                    new Handler().post(() -> {
                        orderAdapter.notifyDataSetChanged();
                    });
                }
            }

        });
    }

    private void initSpinnerView() {
        mStringArray = new ArrayList<>();
        adapter = new InvoiceFilterAdapter(this, mStringArray);
        spBusinessType.setAdapter(adapter);
        spBusinessType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> arg0,
                                       View arg1,
                                       int arg2,
                                       long arg3
            ) {
                if (mPresenter != null) {
                    // Spinner positions index mStringArray directly. Each new business type
                    // reloads the orders for the current invoice type.
                    businessType = mStringArray.get(arg2).getBusinessType();
                    if (mPresenter != null)
                        mPresenter.getBeforeApplyInfo(invoiceType, businessType);
                }
            }

            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });
    }

    /**
     * Runs before new orders are shown. Unchecking here may fire the select-all listener, then the
     * flags and total are forced back to their empty state.
     */
    private void reset() {
        cbSelectAll.setChecked(false);
        isAllCancel = true;
        totalFee = 0;
    }

    /**
     * Marks every row whose id matches, then refreshes the whole list. orderId must not be null.
     */
    private void update(String orderId, boolean select) {
        orderLists = orderAdapter.getData();
        if (orderLists != null) {
            for (InvoiceOrderInfo orderInfo : orderLists) {
                if (orderId.equals(orderInfo.getOrderId())) {
                    orderInfo.setSelected(select);
                }
            }
            orderAdapter.notifyDataSetChanged();
        }

    }

    @Override
    public void hideLoading() {
        if (mProgressDialog != null)
            mProgressDialog.dismiss();
    }

    @Override
    public void showMessage(String message) {
        ToastUtil.showShort(message);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Defaults to 0 (electronic) when the extra is missing.
        invoiceType = getIntent().getIntExtra("INTENT_INT_FLAG", 0);
        title.setText(invoiceType == 0 ? "电子发票" : "纸质发票");
        tvTitleMore.setTextSize(12);
        tvTitleMore.setText(this.getResources().getString(R.string.txt_einvoice_record));
        orderLists = new ArrayList<>();
        requestParam = new InvoiceRequestParam();
        orderInfoList = new ArrayList<>();
        if (mPresenter != null) {
            // The reply arrives in onInvoiceBussinessView, which selects the first business type
            // and loads orders for it.
            mPresenter.getBusinessType(invoiceType);
        }
        isAllCancel = true;
        initSpinnerView();
        initRecyclerView();
        if (mPresenter != null)
            mPresenter.getBeforeApplyInfo(invoiceType, businessType);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_invoice_open;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1002: invoice title picked, 1003: paper invoice paid
        if (requestCode == 1002 && resultCode == Activity.RESULT_OK) {
            InvoiceHeadParam invoiceHeadParam = (InvoiceHeadParam) data.getSerializableExtra("INTENT_SERIALIZABLE_ONE");
            tvInvoiceName.setText(invoiceHeadParam.getHeadContent());
            if (consumeInfo != null)
                consumeInfo.setDefaultInvoiceHead(invoiceHeadParam);
            requestParam.setHeadId(invoiceHeadParam.getId());

        } else if (requestCode == 1003 && resultCode == Activity.RESULT_OK) {
            if (mPresenter != null)
                mPresenter.getBeforeApplyInfo(invoiceType, businessType);
        }
    }

    /**
     * flag 0 means an order was selected and any other value means it was deselected. data is its
     * amount text. Example: allOrderFee 500, orders converting to 200 and 300. Selecting both
     * makes totalFee 200, then 500, which equals allOrderFee and checks select-all. The listener
     * then sets isAllSelect.
     */
    @Override
    public void onDataChange(int flag, String data) {
        if (flag == 0) {
            if (!isAllSelect) {
                totalFee += MoneyToTxt.yuanToFen(data);
                tvInvoiceAmount.setText(MoneyToTxt.parseAmount(totalFee) + "元");
                if (allOrderFee == totalFee) {
                    cbSelectAll.setChecked(true);
                }
            }
        } else {
            // The guard keeps a deselection from subtracting when the total is already 0 or less.
            if (totalFee > 0)
                totalFee -= MoneyToTxt.yuanToFen(data);
            if (totalFee <= 0) {
                isAllCancel = true;
            } else {
                isAllCancel = false;
            }
            // After a partial deselection isAllCancel is false, so if the box was checked its
            // listener only drops the check. If the total reached 0, the listener clears all
            // selections.
            cbSelectAll.setChecked(false);
            tvInvoiceAmount.setText(MoneyToTxt.parseAmount(totalFee) + "元");
        }
    }

    @Override
    public void onDataChange(int flag, String data, String orderId) {
        // Totals are updated first. The row's selected flag is changed on a later pass of the
        // message loop.
        onDataChange(flag, data);
        boolean ischeck = flag == 0;
        new Handler().post(() -> {
            update(orderId, ischeck);
        });
    }

    @Override
    public void onInvoiceBussinessView(List<InvoiceBusinessInfo> list) {
        mStringArray = list;
        adapter.addAll(list);
        adapter.notifyDataSetChanged();
        if (!list.isEmpty()) {
            setSpinnerItemSelectedByType(list.get(0).getBusinessType());
            if (mPresenter != null) {
                businessType = list.get(0).getBusinessType();
                mPresenter.getBeforeApplyInfo(invoiceType, businessType);
            }
        }

    }

    @Override
    public void onInvoiceConsumeView(InvoiceConsumeInfo invoiceConsumeInfo) {
        if (invoiceConsumeInfo != null) {
            InvoiceHeadParam invoiceHeadParam = invoiceConsumeInfo.getDefaultInvoiceHead();
            // headId is set only for a default head with text. Otherwise it is reset to 0, and
            // submit asks for a head while it is 0.
            if (invoiceHeadParam != null && !TextUtils.isEmpty(invoiceHeadParam.getHeadContent())) {
                tvInvoiceName.setText(invoiceHeadParam.getHeadContent());
                requestParam.setHeadId(invoiceHeadParam.getId());
            } else {
                tvInvoiceName.setText("请选择发票抬头");
                requestParam.setHeadId(0);
            }
            // consumeInfo has to be stored before calculateAllFee, which reads it. reset then
            // clears any selection left from the previous data.
            consumeInfo = invoiceConsumeInfo;
            calculateAllFee();
            reset();
            orderLists.clear();
            orderLists = new ArrayList<>();
            // Each month adds a header row of type 2 followed by its orders. Two months with 3 and
            // 1 orders give 6 rows.
            for (InvoiceConsumeInfo.OrderList order : invoiceConsumeInfo.getOrderList()) {
                InvoiceOrderInfo lableInfo = new InvoiceOrderInfo();
                lableInfo.setMonth(order.getMonth());
                lableInfo.setType(2);
                orderLists.add(lableInfo);
                orderLists.addAll(order.getOrderList());
            }
            orderAdapter.setNewData(orderLists);
            orderAdapter.notifyDataSetChanged();

            // These fields carry over into every later submit until the next load replaces them.
            // receiverId is only overwritten when the default receiver has a non-empty id.
            requestParam.setBusinessType(businessType);
            requestParam.setInvoiceCategory(invoiceConsumeInfo.getInvoiceCategroy());
            requestParam.setInvoiceContent(invoiceConsumeInfo.getInvoiceContent());
            ReceiverAddressInfo receiverAddressInfo = consumeInfo.getDefaultReceiverInfo();
            if (receiverAddressInfo != null) {
                if (!TextUtils.isEmpty(receiverAddressInfo.getReceiverId()))
                    requestParam.setReceiverId(receiverAddressInfo.getReceiverId());
            }
            // The button is shown again when a later load returns orders.
            if (invoiceConsumeInfo.getOrderList().size() <= 0) {
                btnSubmit.setVisibility(View.GONE);
                ToastUtil.showShort("没有可以开票的数据哦！");
            } else {
                btnSubmit.setVisibility(View.VISIBLE);
            }
        }

    }

    @Override
    public void onInvoiceOpenView(String msg) {
        DialogUtils.showAlertDialog(this, msg, (dialog, which) -> {
            dialog.dismiss();
            InvoiceOpenActivity.this.finish();
        });
    }

    @OnClick({R.id.tv_title_more, R.id.tv_title_back, R.id.ll_invoice_title, R.id.btn_submit})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.tv_title_more:
                startActivity(new Intent(this, InvoiceRecordListActivity.class));
                break;
            case R.id.tv_title_back:
                finish();
                break;
            case R.id.ll_invoice_title:
                intent = new Intent(this, InvoiceTitleListActivity.class);
                startActivityForResult(intent, 1002);
                break;
            case R.id.btn_submit:
                if (requestParam.getHeadId() == 0) {
                    ToastUtil.showShort("请输入发票抬头！");
                    return;
                }
                // The adapter returns only the orders currently selected. They are sent as a JSON
                // array string in the request.
                orderInfoList = orderAdapter.getOrderList();
                if (orderInfoList.isEmpty()) {
                    ToastUtil.showShort("请选择需要开发票订单！");
                    return;
                }
                String orderIds = new Gson().toJson(orderInfoList);
                requestParam.setOrderIdList(orderIds);
                requestParam.setInvoiceAmount(MoneyToTxt.parseAmount(totalFee));
                // Electronic invoices are confirmed in a bottom dialog built from the default head
                // and then applied directly. Paper invoices go to the pay screen, whose OK result
                // reloads the order list.
                if (invoiceType == 0) {
                    EInvoiceDialogInfo sendCode = new EInvoiceDialogInfo();
                    sendCode.setEmail(consumeInfo.getDefaultInvoiceHead().getEmail());
                    sendCode.setInvoiceAmount(totalFee);
                    sendCode.setInvoiceCategory(consumeInfo.getInvoiceCategroy());
                    sendCode.setInvoiceContent(consumeInfo.getInvoiceContent());
                    sendCode.setInvoiceTax(consumeInfo.getDefaultInvoiceHead().getTaxNum());
                    sendCode.setInvoiceHead(consumeInfo.getDefaultInvoiceHead().getHeadContent());
                    // The apply request is sent only from this dialog callback. Its reply comes
                    // back through onInvoiceOpenView, which closes the screen.
                    BottomDialogUtils.getInitialization().showInvoiceDialog(this, sendCode, result -> {
                        if (mPresenter != null)
                            mPresenter.getApplyInfo(requestParam);
                    });
                } else {
                    intent = new Intent(this, PagerInvoicePayActivity.class);
                    intent.putExtra("INTENT_SERIALIZABLE_ONE", consumeInfo);
                    intent.putExtra("INTENT_SERIALIZABLE_TWO", requestParam);
                    startActivityForResult(intent, 1003);

                }
                break;
        }
    }

    /**
     * Selects the first adapter item whose business type equals value. If nothing matches, the
     * selection stays as it was. value must not be null.
     */
    public void setSpinnerItemSelectedByType(String value) {
        InvoiceFilterAdapter apsAdapter = (InvoiceFilterAdapter) spBusinessType.getAdapter();
        int k = apsAdapter.getCount();
        for (int i = 0; i < k; i++) {
            if (value.equals(apsAdapter.getItem(i).getBusinessType())) {
                spBusinessType.setSelection(i);

                break;
            }
        }
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Building the component with this view and injecting fills mPresenter. It must run before
        // initData, which skips presenter calls while mPresenter is null.
        DaggerInvoiceComponent
                .builder()
                .appComponent(appComponent)
                .userInvoiceModule(new UserInvoiceModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void showLoading() {
        // One dialog is created lazily and reused for later loads.
        if (mProgressDialog == null)
            mProgressDialog = new CommonProgressDialog(this);
        mProgressDialog.show();
    }

}
