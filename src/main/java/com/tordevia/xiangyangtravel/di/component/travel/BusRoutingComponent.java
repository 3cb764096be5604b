/*
 * Declares the injection method DaggerBusRoutingComponent implements to give BusRoutingActivity
 * its presenter.
 */
package com.tordevia.xiangyangtravel.di.component.travel;

import com.tordevia.xiangyangtravel.mvp.ui.activity.travel.qrcode.BusRoutingActivity;

/**
 * 乘车行程
 */
public interface BusRoutingComponent {
    void inject(BusRoutingActivity activity);
}
