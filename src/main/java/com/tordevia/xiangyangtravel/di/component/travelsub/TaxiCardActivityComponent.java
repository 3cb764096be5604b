/*
 * Declares a single injection entry point that fills a TaxiCardActivity.
 */
package com.tordevia.xiangyangtravel.di.component.travelsub;

import com.tordevia.xiangyangtravel.mvp.ui.activity.travelsub.nfc.taxicard.TaxiCardActivity;

public interface TaxiCardActivityComponent {
    void inject(TaxiCardActivity activity);
}
