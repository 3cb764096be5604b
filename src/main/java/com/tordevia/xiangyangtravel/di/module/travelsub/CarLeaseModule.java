/*
 * Hands the car-lease view, set once in the constructor, to Dagger. It also returns the injected
 * CarLeaseModel unchanged as CarLeaseContract.Model.
 */
package com.tordevia.xiangyangtravel.di.module.travelsub;

import com.tordevia.xiangyangtravel.mvp.contract.travelsub.CarLeaseContract;
import com.tordevia.xiangyangtravel.mvp.model.travelsub.CarLeaseModel;

public class CarLeaseModule {

    private CarLeaseContract.View view;


    public CarLeaseModule(CarLeaseContract.View view) {
        this.view = view;
    }

    CarLeaseContract.View provideCarLeaseView() {
        return this.view;
    }

    CarLeaseContract.Model provideCarLeaseModel(CarLeaseModel model) {
        return model;
    }
}
