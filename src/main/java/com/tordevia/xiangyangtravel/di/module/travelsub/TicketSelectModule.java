/*
 * Holds the TicketSelectContract.View given at construction. Supplies it, and an injected
 * TicketSelectModel as the contract model, to the factories that call its provide methods.
 */
package com.tordevia.xiangyangtravel.di.module.travelsub;

import com.tordevia.xiangyangtravel.mvp.contract.travelsub.custom.TicketSelectContract;
import com.tordevia.xiangyangtravel.mvp.model.travelsub.custom.TicketSelectModel;

public class TicketSelectModule {
    //构造方法同样传入 View , 也可传入其他参数
    private TicketSelectContract.View view;

    public TicketSelectModule(TicketSelectContract.View view) {
        this.view = view;
    }

    /**
     * 构建 provideTicketSelectView 并提供
     */
    TicketSelectContract.View provideTicketSelectView() {
        // Returns the stored view as is. A null stored here fails only later, in the view
        // factory's check.
        return this.view;
    }


    /**
     * 构建 provideTicketSelectModel 并提供
     */
    TicketSelectContract.Model provideTicketSelectModel(TicketSelectModel model) {
        return model;
    }


}
