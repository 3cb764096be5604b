/*
 * Stores the ticket list view given at construction and returns it unchanged. It also returns a
 * supplied MyTicketListModel as the contract's Model. The factory classes in this package call
 * both methods.
 */
package com.tordevia.xiangyangtravel.di.module;

import com.tordevia.xiangyangtravel.mvp.contract.travelsub.custom.MyTicketContract;
import com.tordevia.xiangyangtravel.mvp.model.travelsub.custom.MyTicketListModel;

public class MyTicketListModule {

    private MyTicketContract.View view;

    public MyTicketListModule(MyTicketContract.View view) {
        this.view = view;
    }

    MyTicketContract.View provideMyTicketListView() {
        return view;
    }

    MyTicketContract.Model provideMyTicketListModel(MyTicketListModel model) {
        return model;
    }
}
