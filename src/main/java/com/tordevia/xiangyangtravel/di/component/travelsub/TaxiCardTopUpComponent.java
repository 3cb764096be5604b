/*
 * Declares a single injection entry point that fills a TaxiCardTopUpActivity.
 */
package com.tordevia.xiangyangtravel.di.component.travelsub;

import com.tordevia.xiangyangtravel.mvp.ui.activity.travelsub.nfc.taxicard.TaxiCardTopUpActivity;

public interface TaxiCardTopUpComponent {
    void inject(TaxiCardTopUpActivity activity);
}
