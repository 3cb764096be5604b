/*
 * Stores the AddTravelPlans view given to its constructor and returns it on request. It passes a
 * supplied AddTravelPlansModel straight through as the contract's Model, so consumers see only
 * AddTravelPlansContract types.
 */
package com.tordevia.xiangyangtravel.di.module;

import com.tordevia.xiangyangtravel.mvp.contract.userquery.AddTravelPlansContract;
import com.tordevia.xiangyangtravel.mvp.model.AddTravelPlansModel;

public class AddTravelPlansModule {
    private AddTravelPlansContract.View view;

    /**
     * 构建AddTravelPlansModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public AddTravelPlansModule(AddTravelPlansContract.View view) {
        this.view = view;
    }

    AddTravelPlansContract.View provideAddTravelPlansView() {
        return this.view;
    }

    AddTravelPlansContract.Model provideAddTravelPlansModel(AddTravelPlansModel model) {
        return model;
    }
}
