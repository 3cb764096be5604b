/*
 * Declares injection entry points for the one-way ticket screens, one inject overload per
 * activity, seven in all. A component implementing it fills the members of whichever activity is
 * passed in.
 */
package com.tordevia.xiangyangtravel.di.component.travelsub;

import com.tordevia.xiangyangtravel.mvp.ui.activity.travelsub.oneway.OneWayGivenRecordActivity;
import com.tordevia.xiangyangtravel.mvp.ui.activity.travelsub.oneway.OneWayRecordsActivity;
import com.tordevia.xiangyangtravel.mvp.ui.activity.travelsub.oneway.OneWayRedeemActivity;
import com.tordevia.xiangyangtravel.mvp.ui.activity.travelsub.oneway.OneWayTicketActivity;
import com.tordevia.xiangyangtravel.mvp.ui.activity.travelsub.oneway.OneWayTicketCodeActivity;
import com.tordevia.xiangyangtravel.mvp.ui.activity.travelsub.oneway.OneWayTicketDetailActivity;
import com.tordevia.xiangyangtravel.mvp.ui.activity.travelsub.oneway.OneWayTicketInfoActivity;

public interface OneWayTicketComponent {
    /**
     * Java picks the overload from the argument's declared type, so callers must pass the concrete
     * activity type; a variable typed as a shared superclass would match none of these.
     */
    void inject(OneWayTicketActivity activity);
    void inject(OneWayRedeemActivity activity);
    void inject(OneWayRecordsActivity activity);
    void inject(OneWayGivenRecordActivity activity);
    void inject(OneWayTicketCodeActivity activity);
    void inject(OneWayTicketDetailActivity activity);
    void inject(OneWayTicketInfoActivity activity);
}
