/*
 * Holds the TicketCodeContract.View given at construction. Supplies it, and an injected
 * TicketCodeModel as the contract model, to the factories that call its provide methods.
 */
package com.tordevia.xiangyangtravel.di.module.travelsub;

import com.tordevia.xiangyangtravel.mvp.contract.travelsub.custom.TicketCodeContract;
import com.tordevia.xiangyangtravel.mvp.model.travelsub.custom.TicketCodeModel;

public class TicketCodeModule {
    //构造方法同样传入 View , 也可传入其他参数
    private TicketCodeContract.View view;

    public TicketCodeModule(TicketCodeContract.View view) {
        this.view = view;
    }

    /**
     * 构建 provideTicketCodeView 并提供
     */
    TicketCodeContract.View provideTicketCodeView() {
        return this.view;
    }


    /**
     * 构建 provideTicketCodeModel 并提供
     */
    TicketCodeContract.Model provideTicketCodeModel(TicketCodeModel model) {
        // Returns the argument unchanged, so the contract model is whatever instance the model
        // provider yields.
        return model;
    }


}
