/*
 * Lists the seven NFC screens that DaggerNFCComponent fills with a presenter; each call builds a
 * fresh presenter but reuses the component's cached model and views.
 */
package com.tordevia.xiangyangtravel.di.component.travel;

import com.tordevia.xiangyangtravel.mvp.ui.activity.travelsub.nfc.CardQueryUnNfcActivity;
import com.tordevia.xiangyangtravel.mvp.ui.activity.travelsub.nfc.CardWriteUnNfcActivity;
import com.tordevia.xiangyangtravel.mvp.ui.activity.travelsub.nfc.NfcSwipeActivity;
import com.tordevia.xiangyangtravel.mvp.ui.activity.travelsub.nfc.buscard.BusCardInfoActivity;
import com.tordevia.xiangyangtravel.mvp.ui.activity.travelsub.nfc.buscard.BusCardRechargeActivity;
import com.tordevia.xiangyangtravel.mvp.ui.activity.travelsub.nfc.studcard.StudentRechargeActivity;
import com.tordevia.xiangyangtravel.mvp.ui.activity.travelsub.nfc.travelgo.TravelWriteNFCActivity;

/**
 * The NFC card screens. The student recharge screen gets an NFCStudentPresenter, the others an
 * NFCPresenter.
 */
public interface NFCComponent {
    void inject(NfcSwipeActivity activity);

    /**
     * This and the next screen are filled through BaseActivity's injector, unlike the other five,
     * which go through BaseNFCActivity's.
     */
    void inject(CardQueryUnNfcActivity activity);

    void inject(CardWriteUnNfcActivity activity);

    void inject(BusCardInfoActivity activity);

    void inject(BusCardRechargeActivity activity);

    void inject(StudentRechargeActivity activity);

    void inject(TravelWriteNFCActivity activity);
}
