/*
 * Declares injection of a BusQRcodeGuideActivity; DaggerBusQRcodeGuideComponent implements it with
 * a presenter.
 */
package com.tordevia.xiangyangtravel.di.component.busquery;

import com.tordevia.xiangyangtravel.mvp.ui.activity.travel.qrcode.BusQRcodeGuideActivity;

/**
 * 开通乘车码引导
 */
public interface BusQRcodeGuideComponent {
    void inject(BusQRcodeGuideActivity activity);
}
