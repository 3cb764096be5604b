/*
 * Shows the purchase-success screen for the ride ticket passed in the INTENT_SERIALIZABLE_ONE
 * extra, filling two tip texts from its type, discount total and available days. The activate
 * button opens MyRideTicketActivity, and both it and the back button then finish this screen. No
 * presenter is injected, since setupActivityComponent is empty.
 */
package com.tordevia.xiangyangtravel.mvp.ui.activity.travelsub.ride;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.tordevia.xiangyangtravel.R;
import com.tordevia.xiangyangtravel.mvp.bean.entity.xytravelsub.ride.RideTicketList;

/**
 * 乘车券购买成功页面
 */
public class RideTicketBuyActivity extends BaseActivity {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.tv_success_tip1)
    TextView tvSuccessTip1;
    @BindView(R.id.tv_success_tip2)
    TextView tvSuccessTip2;
    RideTicketList.RideTicketEntity ticketEntity;

    @Override
    public void initData(Bundle savedInstanceState) {
        title.setText("乘车票");
        ticketEntity = (RideTicketList.RideTicketEntity) getIntent().getSerializableExtra("INTENT_SERIALIZABLE_ONE");
        // Without the extra only the title is set and both tips keep their layout text.
        if (ticketEntity != null) {
            tvSuccessTip1.setText(String.format(getResources().getString(R.string.txt_ride_success_tip1), ticketEntity.getTicketTypeValueEx()));
            tvSuccessTip2.setText(String.format(getResources().getString(R.string.txt_ride_success_tip2), ticketEntity.getDiscountTotal(), ticketEntity.getAvailableDays()));
        }
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_ride_ticket_success;
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }


    @OnClick({R.id.btn_to_activate, R.id.tv_title_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_title_back:
                break;
            case R.id.btn_to_activate:
                Intent intent = new Intent(RideTicketBuyActivity.this, MyRideTicketActivity.class);
                startActivity(intent);
                break;
            // Other ids return early, so finish is reached only through the two handled buttons.
            default:
                return;
        }
        finish();
    }

}
