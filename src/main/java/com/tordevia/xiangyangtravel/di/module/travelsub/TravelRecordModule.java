/*
 * Holds the TravelRecordContract.View given at construction. Supplies it, and an injected
 * TravelRecordModel as the contract model, through its two provide methods.
 */
package com.tordevia.xiangyangtravel.di.module.travelsub;

import com.tordevia.xiangyangtravel.mvp.contract.travelsub.nfc.travelgo.TravelRecordContract;
import com.tordevia.xiangyangtravel.mvp.model.travelsub.nfc.TravelRecordModel;

public class TravelRecordModule {
    //构造方法同样传入 View , 也可传入其他参数
    private TravelRecordContract.View view;

    public TravelRecordModule(TravelRecordContract.View view) {
        this.view = view;
    }

    /**
     * 构建 provideTravelRecordView 并提供
     */
    TravelRecordContract.View provideTravelRecordView() {
        return this.view;
    }


    /**
     * 构建 provideTravelRecordModel 并提供
     */
    TravelRecordContract.Model provideTravelRecordModel(TravelRecordModel model) {
        // Returns the injected TravelRecordModel unchanged, typed as the contract model.
        return model;
    }


}
