/*
 * Holds the TaxiCardActivityContract.View given at construction. Supplies it, and an injected
 * TaxiCardActivityModel as the contract model, to the two factories that call its provide methods.
 */
package com.tordevia.xiangyangtravel.di.module.travelsub;

import com.tordevia.xiangyangtravel.mvp.contract.travelsub.nfc.taxicard.TaxiCardActivityContract;
import com.tordevia.xiangyangtravel.mvp.model.travelsub.nfc.taxicard.TaxiCardActivityModel;

public class TaxiCardActivityModule {
    //构造方法同样传入 View , 也可传入其他参数
    private TaxiCardActivityContract.View view;

    /**
     * A null view is stored as given. It only fails later, when the view factory's null check
     * runs.
     */
    public TaxiCardActivityModule(TaxiCardActivityContract.View view) {
        this.view = view;
    }

    /**
     * 构建 provideTaxiCardActivityView 并提供
     */
    TaxiCardActivityContract.View provideTaxiCardActivityView() {
        return this.view;
    }


    /**
     * 构建 provideTaxiCardActivityModel 并提供
     */
    TaxiCardActivityContract.Model provideTaxiCardActivityModel(TaxiCardActivityModel model) {
        return model;
    }


}
