/*
 * Declares one injection method per top-up activity; DaggerTravelGoTopUpComponent implements both,
 * building each call its own presenter.
 */
package com.tordevia.xiangyangtravel.di.component.busquery;

import com.tordevia.xiangyangtravel.mvp.ui.activity.travelsub.nfc.travelgo.TravelGoTopUpActivity;
import com.tordevia.xiangyangtravel.mvp.ui.activity.travelsub.nfc.travelgo.TravelUnNFCActivity;

/**
 * The tourism card top-up screens.
 */
public interface TravelGoTopUpComponent {
    void inject(TravelGoTopUpActivity activity);

    void inject(TravelUnNFCActivity activity);
}
