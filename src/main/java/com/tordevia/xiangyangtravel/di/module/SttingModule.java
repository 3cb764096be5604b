/*
 * Stores the settings view handed to the constructor and returns it unchanged. It also returns a
 * supplied SttingModel as SttingContract.Model, and the factory classes in this package call both
 * methods.
 */
package com.tordevia.xiangyangtravel.di.module;

import com.tordevia.xiangyangtravel.mvp.contract.usercenter.SttingContract;
import com.tordevia.xiangyangtravel.mvp.model.SttingModel;

public class SttingModule {
    private SttingContract.View view;

    /**
     * 构建SttingModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public SttingModule(SttingContract.View view) {
        this.view = view;
    }

    SttingContract.View provideSttingView() {
        return view;
    }

    SttingContract.Model provideSttingModel(SttingModel model) {
        return model;
    }
}
