/*
 * Holds the TaxiCardTopUpContract.View passed in at construction. Supplies it, and an injected
 * TaxiCardTopUpModel as the contract model, to the factories that call its provide methods.
 */
package com.tordevia.xiangyangtravel.di.module.travelsub;

import com.tordevia.xiangyangtravel.mvp.contract.travelsub.nfc.taxicard.TaxiCardTopUpContract;
import com.tordevia.xiangyangtravel.mvp.model.travelsub.nfc.taxicard.TaxiCardTopUpModel;

public class TaxiCardTopUpModule {
    //构造方法同样传入 View , 也可传入其他参数
    private TaxiCardTopUpContract.View view;

    public TaxiCardTopUpModule(TaxiCardTopUpContract.View view) {
        this.view = view;
    }

    /**
     * 构建 provideTaxiCardTopUpView 并提供
     */
    TaxiCardTopUpContract.View provideTaxiCardTopUpView() {
        // The same stored instance is returned on every call.
        return this.view;
    }


    /**
     * 构建 provideTaxiCardTopUpModel 并提供
     */
    TaxiCardTopUpContract.Model provideTaxiCardTopUpModel(TaxiCardTopUpModel model) {
        return model;
    }


}
