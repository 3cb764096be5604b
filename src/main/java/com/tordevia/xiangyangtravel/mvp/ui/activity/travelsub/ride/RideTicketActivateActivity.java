/*
 * Shows one of the user's ride tickets, passed in as a Serializable extra, and leads either to
 * activating it or straight to its ride code. The activate button checks the status: "0" opens a
 * bottom confirm dialog whose confirmation calls RideTicketPresenter.rideTicketActivation, and any
 * other status goes directly to onTicketActivateView. That callback opens RideTicketCodeActivity
 * with the ticket number and closes this screen. The records link opens RideTicketRecordsActivity
 * for the same ticket number.
 */
package com.tordevia.xiangyangtravel.mvp.ui.activity.travelsub.ride;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.tordevia.xiangyangtravel.R;
import com.tordevia.xiangyangtravel.app.utils.GlideImageLoader;
import com.tordevia.xiangyangtravel.app.utils.ui.ToastUtil;
import com.tordevia.xiangyangtravel.di.component.travelsub.DaggerRideTicketComponent;
import com.tordevia.xiangyangtravel.di.module.travelsub.RideTicketModule;
import com.tordevia.xiangyangtravel.mvp.bean.entity.xytravelsub.ride.MyRideTicketList;
import com.tordevia.xiangyangtravel.mvp.contract.travelsub.RideTicketContract;
import com.tordevia.xiangyangtravel.mvp.presenter.travelsub.RideTicketPresenter;
import com.tordevia.xiangyangtravel.mvp.ui.widget.dialog.BottomDialogUtils;

/**
 * 我的乘车票详情：待激活的票确认后激活，激活后出示乘车码；也可查看乘车记录。
 * 车票由 INTENT_SERIALIZABLE_ONE 传入。
 */
public class RideTicketActivateActivity extends BaseActivity<RideTicketPresenter> implements RideTicketContract.RideTicketView {
    /**
     * Set once in initData from the intent extra, then read by every click handler and by
     * onTicketActivateView.
     */
    MyRideTicketList.MyRideTicketEntity ticketEntity;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerRideTicketComponent.builder()
                .appComponent(appComponent)
                .rideTicketModule(new RideTicketModule(this)).build().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_ride_ticket_activate;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ticketEntity = (MyRideTicketList.MyRideTicketEntity) getIntent().getSerializableExtra("INTENT_SERIALIZABLE_ONE");
        ((TextView) findViewById(R.id.title)).setText("我的乘车票");
        findViewById(R.id.tv_title_back).setOnClickListener(v -> finish());
        ((TextView) findViewById(R.id.tv_ticket_type)).setText(ticketEntity.getTicketName());
        ((TextView) findViewById(R.id.tv_ticket_times)).setText(String.format(getString(R.string.txt_residue_times), ticketEntity.getUseCount()));
        ((TextView) findViewById(R.id.btn_ticket_status)).setText(ticketEntity.getTicketStatusValue());
        GlideImageLoader.loadImage(this, ticketEntity.getPicUrl(), (ImageView) findViewById(R.id.iv_pic_url));
        findViewById(R.id.btn_ticket_activate).setOnClickListener(v -> {
            // Only status "0" needs activating; comparing as "0".equals sends a null status to the
            // else branch rather than throwing.
            if ("0".equals(ticketEntity.getTicketStatus())) {
                // The text chosen in the dialog is ignored, and confirming alone starts
                // activation.
                BottomDialogUtils.getInitialization().showTicketActivateDialog(this, chooseText -> {
                    if (mPresenter != null) {
                        // Only the ticket number is sent; the outcome comes back through this
                        // view's callbacks.
                        mPresenter.rideTicketActivation(ticketEntity.getTicketNo());
                    }
                });
            } else {
                // A ticket that is not in status "0" opens the ride code without any server call.
                onTicketActivateView();
            }
        });
        findViewById(R.id.tv_ticket_records).setOnClickListener(v -> {
            Intent intent = new Intent(this, RideTicketRecordsActivity.class);
            // The records screen gets the ticket number under the same extra key that the ride
            // code screen uses.
            intent.putExtra("INTENT_STRING_FLAG", ticketEntity.getTicketNo());
            startActivity(intent);
        });
    }

    /**
     * 激活成功（或已激活）后打开乘车码
     */
    @Override
    public void onTicketActivateView() {
        Intent intent = new Intent(this, RideTicketCodeActivity.class);
        intent.putExtra("INTENT_STRING_FLAG", ticketEntity.getTicketNo());
        startActivity(intent);
        // finish removes this screen, so pressing back from the ride code does not return here.
        finish();
    }

    @Override
    public void showMessage(@NonNull String message) {
        ToastUtil.showShort(message);
    }
}
