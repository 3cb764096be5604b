/*
 * Shows the details of one ride read from a QR scan. initData takes a ScanInfoData from a
 * serializable intent extra and fills the route, times, amount, trip number and payment status
 * views from it. It also looks up a customer-service hotline to display. Tapping the call row asks
 * for confirmation in a two-button dialog and then opens the dialer with that hotline, and the
 * back text finishes the activity. setupActivityComponent is empty, so nothing is injected.
 */
package com.tordevia.xiangyangtravel.mvp.ui.activity.travel.qrcode;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.tordevia.xiangyangtravel.R;
import com.tordevia.xiangyangtravel.app.manager.UserUnloadManager;
import com.tordevia.xiangyangtravel.mvp.bean.entity.busquery.CustomSerHotLineInfo;
import com.tordevia.xiangyangtravel.mvp.bean.entity.user.ScanInfoData;
import com.tordevia.xiangyangtravel.mvp.ui.widget.dialog.DialogUtils;
import com.tordevia.xiangyangtravel.mvp.ui.widget.dialog.OnCloseListener;

/**
 * ================================================
 * 路单详情、乘车详情
 * ================================================
 */

public class RoutingDetailActivity extends BaseActivity {


    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.tv_route_buscar)
    TextView tvRouteBuscar;
    @BindView(R.id.tv_route_time)
    TextView tvRouteTime;
    @BindView(R.id.tv_order_consume)
    TextView tvUserConsume;
    @BindView(R.id.tv_order_type)
    TextView tvOrderType;
    @BindView(R.id.tv_order_time)
    TextView tvOrderTime;
    @BindView(R.id.tv_route_number)
    TextView tvRouteNumber;
    @BindView(R.id.tv_pay_status)
    TextView tvStatus;
    @BindView(R.id.tv_route_phone)
    TextView tvPhone;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_title_back)
    TextView tvTitleBack;
    @BindView(R.id.tv_title_more)
    TextView tvTitleMore;
    /**
     * Hotline number shown in tvPhone and reused to build the dial intent.
     */
    String cshPhone;


    ScanInfoData infoData;


    /**
     * Maps a payment status code to its label: 01 and 04 give 已完成, 02 gives 未支付, 03 and 06 give
     * 已退款, and 05 gives 支付失败. Any other code keeps the 已完成 default, so for example "07" also shows
     * 已完成.
     */
    private void getPayType(String status) {

        String statusString = "已完成";
        switch (status) {
            case "01":
            case "04":
                statusString = "已完成";
                break;
            case "02":
                statusString = "未支付";
                break;
            case "03":
            case "06":
                statusString = "已退款";
                break;
            case "05":
                statusString = "支付失败";
                break;
        }

        tvStatus.setText(statusString);
    }

    private void initView() {
        title.setText("乘车详情");
        tvTitleMore.setVisibility(View.GONE);
        // When the extra is missing, the detail views keep their layout text, and only the title
        // and the hidden more button change.
        if (infoData != null) {
            tvRouteBuscar.setText(infoData.getInLineName() + "路");
            tvRouteTime.setText(infoData.getInTime());
            tvOrderTime.setText(infoData.getTransTime());
            // Joining with an empty string passes the amount as text whatever its type, because
            // setText given a bare int would treat it as a resource id.
            tvUserConsume.setText("" + infoData.getSettlementAmount());
            tvRouteNumber.setText(infoData.getTripNo());
            getPayType(infoData.getPayStatus());
        }

    }


    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_routing_detail;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        infoData = (ScanInfoData) getIntent().getSerializableExtra("INTENT_SERIALIZABLE_ONE");
        initView();
        // Fetches the hotline configured for type 9; a null result falls back to the fixed number
        // on the next line.
        CustomSerHotLineInfo info = UserUnloadManager.getInstance().getCSHByType(this, 9);
        // 未配置客服热线时使用默认号码
        cshPhone = info != null ? info.getBusinessPhone() : "000-0000000";
        tvPhone.setText(cshPhone);
    }



    @OnClick({R.id.layout_call, R.id.tv_title_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_call:
                DialogUtils.showTwoDialog(this, cshPhone, "呼叫", "取消", new OnCloseListener() {
                    @Override
                    public void onClick(Dialog dialog, boolean confirm) {
                        // Only a confirm press dials. ACTION_DIAL opens the dialer with the number
                        // filled in and leaves placing the call to the user.
                        if (confirm) {
                            Intent intent = new Intent(Intent.ACTION_DIAL);
                            Uri data = Uri.parse("tel:" + cshPhone);
                            intent.setData(data);
                            startActivity(intent);
                        }
                    }
                });
                break;
            case R.id.tv_title_back:
                finish();
                break;
        }
    }
}
