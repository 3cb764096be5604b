/*
 * Declares fourteen inject methods, four taking activities and ten taking fragments of the card
 * application flow; an implementing component fills the members of whichever screen is passed in.
 */
package com.tordevia.xiangyangtravel.di.component.travelsub;

import com.tordevia.xiangyangtravel.mvp.ui.activity.travelsub.cardbid.AddNewAddressActivity;
import com.tordevia.xiangyangtravel.mvp.ui.activity.travelsub.cardbid.CardBidListActivity;
import com.tordevia.xiangyangtravel.mvp.ui.activity.travelsub.cardbid.MailAddressActivity;
import com.tordevia.xiangyangtravel.mvp.ui.activity.travelsub.cardbid.SchoolSearchActivity;
import com.tordevia.xiangyangtravel.mvp.ui.fragment.bidcard.BidAuditFragment;
import com.tordevia.xiangyangtravel.mvp.ui.fragment.bidcard.BidMailFragment;
import com.tordevia.xiangyangtravel.mvp.ui.fragment.bidcard.BidPayFragment;
import com.tordevia.xiangyangtravel.mvp.ui.fragment.bidcard.BidPhotoFragment;
import com.tordevia.xiangyangtravel.mvp.ui.fragment.bidcard.BidSenileFaceFragment;
import com.tordevia.xiangyangtravel.mvp.ui.fragment.bidcard.BidSenileInfoFragment;
import com.tordevia.xiangyangtravel.mvp.ui.fragment.bidcard.BidSenilePhotoFragment;
import com.tordevia.xiangyangtravel.mvp.ui.fragment.bidcard.BidStudentInfoFragment;
import com.tordevia.xiangyangtravel.mvp.ui.fragment.bidcard.PhotoHouseholdFragment;
import com.tordevia.xiangyangtravel.mvp.ui.fragment.bidcard.PhotoIDCardFragment;

/**
 * The card application screens and their step fragments.
 */
public interface BidCardComponent {
    void inject(AddNewAddressActivity activity);

    void inject(CardBidListActivity activity);

    void inject(MailAddressActivity activity);

    void inject(SchoolSearchActivity activity);

    /**
     * From here on each overload takes a fragment. Java picks the overload by the argument's
     * static type, so a fragment held in a variable of a shared supertype will not compile here
     * unless it is cast to one of these exact classes.
     */
    void inject(BidAuditFragment fragment);

    void inject(BidMailFragment fragment);

    void inject(BidPayFragment fragment);

    void inject(BidPhotoFragment fragment);

    void inject(BidSenileFaceFragment fragment);

    void inject(BidSenileInfoFragment fragment);

    void inject(BidSenilePhotoFragment fragment);

    void inject(BidStudentInfoFragment fragment);

    void inject(PhotoHouseholdFragment fragment);

    void inject(PhotoIDCardFragment fragment);
}
