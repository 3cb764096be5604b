/*
 * Declares injection entry points for the ride-ticket screens, one inject overload for each of the
 * seven activities listed.
 */
package com.tordevia.xiangyangtravel.di.component.travelsub;

import com.tordevia.xiangyangtravel.mvp.ui.activity.travelsub.ride.MyRideTicketActivity;
import com.tordevia.xiangyangtravel.mvp.ui.activity.travelsub.ride.RideExpiredTicketActivity;
import com.tordevia.xiangyangtravel.mvp.ui.activity.travelsub.ride.RideTicketActivateActivity;
import com.tordevia.xiangyangtravel.mvp.ui.activity.travelsub.ride.RideTicketActivity;
import com.tordevia.xiangyangtravel.mvp.ui.activity.travelsub.ride.RideTicketApplyActivity;
import com.tordevia.xiangyangtravel.mvp.ui.activity.travelsub.ride.RideTicketCodeActivity;
import com.tordevia.xiangyangtravel.mvp.ui.activity.travelsub.ride.RideTicketRecordsActivity;

public interface RideTicketComponent {
    void inject(RideTicketActivity activity);
    /**
     * The parameter names differ from the first overload's, but only the parameter types tell the
     * overloads apart, so the names have no effect on which method a caller reaches.
     */
    void inject(RideTicketActivateActivity rideTicketActivateActivity);
    void inject(RideExpiredTicketActivity rideExpiredTicketActivity);
    void inject(RideTicketApplyActivity rideTicketApplyActivity);
    void inject(RideTicketCodeActivity rideTicketCodeActivity);
    void inject(RideTicketRecordsActivity rideTicketRecordsActivity);
    void inject(MyRideTicketActivity myRideTicketActivity);
}
