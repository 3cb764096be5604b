/*
 * Shows the stops of one custom-bus route and offers a single action button whose meaning depends
 * on the route. initData fills the route fields, labels the button for reserve or buy, and
 * requests the stop list. onTicketSelectSuccess stores that list and prints it. A buy click
 * forwards the route and the stored stop list to BuyTicketActivity; a reserve click goes to the
 * presenter, whose success posts a bus event and closes the page.
 */
package com.tordevia.xiangyangtravel.mvp.ui.activity.travelsub.custombus;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.tordevia.xiangyangtravel.R;
import com.tordevia.xiangyangtravel.app.config.EventBusTags;
import com.tordevia.xiangyangtravel.app.utils.ui.ToastUtil;
import com.tordevia.xiangyangtravel.di.component.travelsub.DaggerTicketSelectComponent;
import com.tordevia.xiangyangtravel.di.module.travelsub.TicketSelectModule;
import com.tordevia.xiangyangtravel.mvp.bean.entity.xytravelsub.custombus.CustomRouteInfo;
import com.tordevia.xiangyangtravel.mvp.bean.entity.xytravelsub.custombus.ReservationRouteInfo;
import com.tordevia.xiangyangtravel.mvp.bean.entity.xytravelsub.custombus.SitesListInfo;
import com.tordevia.xiangyangtravel.mvp.contract.travelsub.custom.TicketSelectContract;
import com.tordevia.xiangyangtravel.mvp.presenter.travelsub.custom.TicketSelectPresenter;

import org.simple.eventbus.EventBus;

/**
 * 线路站点：已开通线路进入购票，招募线路（recruit）预约。线路由 INTENT_SERIALIZABLE_ONE 传入。
 */
public class TicketSelectActivity extends BaseActivity<TicketSelectPresenter> implements TicketSelectContract.View {
    CustomRouteInfo.RouteDetailInfo detailInfo;
    SitesListInfo sitesInfo;
    Button btnTicketSelect;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerTicketSelectComponent
                .builder()
                .appComponent(appComponent)
                .ticketSelectModule(new TicketSelectModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_ticket_select;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Every later step dereferences the route without a check, so callers must supply this
        // extra.
        detailInfo = (CustomRouteInfo.RouteDetailInfo) getIntent().getSerializableExtra("INTENT_SERIALIZABLE_ONE");
        ((TextView) findViewById(R.id.title)).setText(getString(R.string.title_custom_bus));
        findViewById(R.id.tv_title_back).setOnClickListener(v -> finish());
        ((TextView) findViewById(R.id.tv_custom_number)).setText(detailInfo.getLinenoName());
        ((TextView) findViewById(R.id.tv_custom_start)).setText(detailInfo.getStartPoint());
        ((TextView) findViewById(R.id.tv_custom_end)).setText(detailInfo.getEndPoint());
        ((TextView) findViewById(R.id.tv_custom_time)).setText(detailInfo.getDepartureTime());
        btnTicketSelect = findViewById(R.id.btn_ticket_select);
        // 招募线路只能预约，已预约的不再提交
        if (detailInfo.isRecruit()) {
            // reservationStatus 0 is the only value that leaves the button enabled with the
            // reserve label; any other value shows the already-reserved text and disables it.
            btnTicketSelect.setText(detailInfo.getReservationStatus() == 0 ? "预约" : getString(R.string.text_have_reserve));
            btnTicketSelect.setEnabled(detailInfo.getReservationStatus() == 0);
        } else {
            btnTicketSelect.setText(getString(R.string.txt_buy));
        }
        btnTicketSelect.setOnClickListener(v -> {
            // isRecruit is read again at click time from the same detailInfo, so the action always
            // matches the label set above.
            if (detailInfo.isRecruit()) {
                if (mPresenter != null) {
                    mPresenter.reservationLine(detailInfo.getRouteNumber(), detailInfo.getStartPoint(), detailInfo.getEndPoint());
                }
            } else if (sitesInfo != null) {
                Intent intent = new Intent(this, BuyTicketActivity.class);
                intent.putExtra("INTENT_SERIALIZABLE_ONE", detailInfo);
                // BuyTicketActivity receives the stop list under INTENT_SERIALIZABLE_TWO next to
                // the route under INTENT_SERIALIZABLE_ONE.
                intent.putExtra("INTENT_SERIALIZABLE_TWO", sitesInfo);
                startActivity(intent);
            }
        });
        if (mPresenter != null) {
            mPresenter.getSiteInfoList(detailInfo.getRouteNumber());
        }
    }

    @Override
    public void onTicketSelectSuccess(SitesListInfo info) {
        sitesInfo = info;
        StringBuilder builder = new StringBuilder();
        // A null stop list leaves the builder empty, so the view shows nothing instead of failing.
        if (info.getSiteInfoList() != null) {
            for (SitesListInfo.SiteInfo site : info.getSiteInfoList()) {
                // Each stop becomes its time, two spaces, its name and a newline. For example,
                // stops at 07:30 A and 07:50 B give "07:30  A\n07:50  B\n", and trim then drops
                // the final newline.
                builder.append(site.getSiteTime()).append("  ").append(site.getSiteName()).append("\n");
            }
        }
        ((TextView) findViewById(R.id.tv_site_list)).setText(builder.toString().trim());
    }

    @Override
    public void onTicketReservationSuccess(ReservationRouteInfo info) {
        ToastUtil.showShort("预约成功");
        // The payload is an empty string; listeners keyed on this tag react to the tag alone.
        EventBus.getDefault().post("", EventBusTags.UPDATE_ROUTE_RESERVATION);
        finish();
    }

    @Override
    public void onFailure(String message) {
        ToastUtil.showShort(message);
    }

    @Override
    public void showMessage(@NonNull String message) {
        ToastUtil.showShort(message);
    }
}
