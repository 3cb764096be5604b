/*
 * Stores the view passed to the constructor and returns it unchanged. A second package-private
 * method takes a MyModel and returns it unchanged as the contract's Model; the two factory classes
 * in this package call these methods.
 */
package com.tordevia.xiangyangtravel.di.module;

import com.tordevia.xiangyangtravel.mvp.contract.usercenter.MyContract;
import com.tordevia.xiangyangtravel.mvp.model.MyModel;

public class MyModule {
    private MyContract.View view;

    /**
     * 构建MyModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public MyModule(MyContract.View view) {
        this.view = view;
    }

    MyContract.View provideMyView() {
        return view;
    }

    MyContract.Model provideMyModel(MyModel model) {
        return model;
    }
}
