/*
 * Declares the two injection targets of the advertisement feature: the advertisement fragment and
 * the QR code success activity.
 */
package com.tordevia.xiangyangtravel.di.component;

import com.tordevia.xiangyangtravel.mvp.ui.activity.travel.qrcode.QrcodeSuccessActivity;
import com.tordevia.xiangyangtravel.mvp.ui.fragment.AdvertisementFragment;

public interface AdvertisementComponent {
    void inject(AdvertisementFragment fragment);

    void inject(QrcodeSuccessActivity activity);
}
