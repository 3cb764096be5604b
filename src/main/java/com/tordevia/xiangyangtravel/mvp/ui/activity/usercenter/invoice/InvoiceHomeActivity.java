/*
 * Shows a fixed, two-entry list of invoice kinds (electronic and paper) and starts the invoicing
 * screen for the one tapped. onCreate inflates the layout, binds the annotated views, then
 * initView fills the header texts, builds mList and attaches it to the RecyclerView through
 * EInvoiceTitleAdapter. A tap on a row passes that row's type to InvoiceOpenActivity, and the
 * header's "more" view opens the invoice record list.
 */
package com.tordevia.xiangyangtravel.mvp.ui.activity.usercenter.invoice;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tordevia.xiangyangtravel.R;
import com.tordevia.xiangyangtravel.mvp.bean.entity.user.einvoice.EInvoiceTitleEntity;
import com.tordevia.xiangyangtravel.mvp.ui.adapter.invoice.EInvoiceTitleAdapter;

import java.util.ArrayList;
import java.util.List;

public class InvoiceHomeActivity extends AppCompatActivity implements BaseQuickAdapter.OnItemClickListener {
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.tv_title_more)
    TextView tvTitleMore;
    @BindView(R.id.rv_elect_invoice)
    RecyclerView rvElectInvoice;

    /**
     * Built by initData and handed to the adapter, so a row's position is also its index in this
     * list.
     */
    List<EInvoiceTitleEntity> mList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_elect_invoice);
        // Binding must come before initView, because the @BindView fields stay null until it runs.
        ButterKnife.bind(this);
        initView();
    }

    private void initData() {
        mList = new ArrayList<>();
        EInvoiceTitleEntity eInvoiceTitleEntity = new EInvoiceTitleEntity();
        eInvoiceTitleEntity.setTitle("电子发票");
        eInvoiceTitleEntity.setContent("电子发票与纸质发票具有同等法律效应");
        // 0 = electronic invoice, 1 = paper invoice
        eInvoiceTitleEntity.seteInvoiceType(0);
        eInvoiceTitleEntity.setTitleBgResId(R.mipmap.invoice_background_blue);
        mList.add(eInvoiceTitleEntity);

        EInvoiceTitleEntity paperInvoice = new EInvoiceTitleEntity();
        paperInvoice.setTitle("纸质发票");
        paperInvoice.setContent("纸质发票会收取一定快递费用，预计7\n个工作日开具");
        paperInvoice.seteInvoiceType(1);
        paperInvoice.setTitleBgResId(R.mipmap.invoice_background_);
        mList.add(paperInvoice);
    }

    private void initView() {
        title.setText(getResources().getString(R.string.txt_open_einvoce));
        tvTitleMore.setTextSize(12);
        tvTitleMore.setText(getResources().getString(R.string.txt_einvoice_record));
        // initData has to run before the adapter is built, since the adapter is constructed from
        // mList.
        initData();
        EInvoiceTitleAdapter adapter = new EInvoiceTitleAdapter(mList);
        rvElectInvoice.setLayoutManager(new LinearLayoutManager(this));
        rvElectInvoice.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
    }

    @OnClick({R.id.tv_title_back, R.id.tv_title_more})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_title_back:
                finish();
                break;
            case R.id.tv_title_more:
                startActivity(new Intent(this, InvoiceRecordListActivity.class));
                break;
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

        // Position 0 sends type 0 and position 1 sends type 1. InvoiceOpenActivity reads this
        // "INTENT_INT_FLAG" extra with a default of 0 and picks its title and request type from
        // it.
        int flag = mList.get(position).geteInvoiceType();
        Intent intent = new Intent(this, InvoiceOpenActivity.class);
        intent.putExtra("INTENT_INT_FLAG", flag);
        startActivity(intent);
    }
}
