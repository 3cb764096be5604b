/*
 * Keeps the SenileQueryContract.View handed in at construction. Supplies that view, and an
 * injected SenileCardModel as the contract model, to the two factory classes that call its provide
 * methods.
 */
package com.tordevia.xiangyangtravel.di.module.travelsub;

import com.tordevia.xiangyangtravel.mvp.contract.travelsub.senile.SenileQueryContract;
import com.tordevia.xiangyangtravel.mvp.model.travelsub.senile.SenileCardModel;

public class SenileCardModule {

    private SenileQueryContract.View view;

    public SenileCardModule(SenileQueryContract.View view){
        this.view = view;
    }

    /**
     * 构建 provideSenileCardView 并提供
     */
    SenileQueryContract.View provideSenileCardView() {
        return this.view;
    }


    /**
     * 构建 provideSenileCardModel 并提供
     */
    SenileQueryContract.Model provideSenileCardModel(SenileCardModel model) {
        return model;
    }

}
