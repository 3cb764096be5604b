/*
 * Holds the TurnByTurnContract.View given at construction and returns that same view from
 * provideTurnByTurnView, which the factory below calls.
 */
package com.tordevia.xiangyangtravel.mvp.model;

import com.tordevia.xiangyangtravel.mvp.contract.busquery.TurnByTurnContract;

public class TurnByTurnModule {

    private TurnByTurnContract.View view;

    public TurnByTurnModule(TurnByTurnContract.View view) {
        this.view = view;
    }

    TurnByTurnContract.View provideTurnByTurnView() {
        return view;
    }

}
