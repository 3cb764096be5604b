package com.tordevia.xiangyangtravel.di.module;

import com.tordevia.xiangyangtravel.mvp.contract.travelsub.custom.BuyTicketContract;
import com.tordevia.xiangyangtravel.mvp.model.travelsub.custom.BuyTicketModel;

/**
 * Holds the view handed in at construction; its provide methods are reached by the factories in
 * this package.
 */
public class BuyTicketModule {
    private BuyTicketContract.View view;

    public BuyTicketModule(BuyTicketContract.View view) {
        this.view = view;
    }

    BuyTicketContract.View provideBuyTicketView() {
        return this.view;
    }

    BuyTicketContract.Model provideBuyTicketModel(BuyTicketModel model) {
        return model;
    }
}
