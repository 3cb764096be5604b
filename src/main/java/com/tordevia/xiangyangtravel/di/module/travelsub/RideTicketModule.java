/*
 * Keeps the RideTicketView passed to its constructor and returns it on request, while
 * provideRideTicketModel returns the injected RideTicketModel unchanged as the contract's Model.
 */
package com.tordevia.xiangyangtravel.di.module.travelsub;

import com.tordevia.xiangyangtravel.mvp.contract.travelsub.RideTicketContract;
import com.tordevia.xiangyangtravel.mvp.model.travelsub.RideTicketModel;

public class RideTicketModule {
    private RideTicketContract.RideTicketView view;

    public RideTicketModule(RideTicketContract.RideTicketView view){
        this.view = view;
    }

    RideTicketContract.RideTicketView provideRideTicketView(){
        return this.view;
    }

    RideTicketContract.Model provideRideTicketModel(RideTicketModel model){
        return model;
    }
}
