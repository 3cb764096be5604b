/*
 * Injection contract with a single method, which fills a ByBusQrCodeActivity.
 */
package com.tordevia.xiangyangtravel.di.component;

import com.tordevia.xiangyangtravel.mvp.ui.activity.travel.qrcode.ByBusQrCodeActivity;

public interface ByBusQrCodeComponent {
    void inject(ByBusQrCodeActivity activity);
}
