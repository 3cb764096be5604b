/*
 * Keeps the oneWayTicketView given to its constructor and returns it on request, while
 * provideOneWayTicketModel hands back the injected OneWayTicketModel unchanged as the contract's
 * Model.
 */
package com.tordevia.xiangyangtravel.di.module.travelsub;

import com.tordevia.xiangyangtravel.mvp.contract.travelsub.OneWayTicketContract;
import com.tordevia.xiangyangtravel.mvp.model.travelsub.OneWayTicketModel;

public class OneWayTicketModule {
    private OneWayTicketContract.oneWayTicketView view;

    public OneWayTicketModule(OneWayTicketContract.oneWayTicketView view) {
        this.view = view;
    }

    OneWayTicketContract.oneWayTicketView provideOneWayTicketView() {
        return this.view;
    }

    OneWayTicketContract.Model provideOneWayTicketModel(OneWayTicketModel model) {
        return model;
    }
}
