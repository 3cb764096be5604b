/*
 * Stores the user details view passed to the constructor and returns it unchanged. A second
 * package-private method returns a supplied UserDetailsModel as UserDetailsContract.Model; the
 * factory classes in this package call both.
 */
package com.tordevia.xiangyangtravel.di.module;

import com.tordevia.xiangyangtravel.mvp.contract.usercenter.UserDetailsContract;
import com.tordevia.xiangyangtravel.mvp.model.account.UserDetailsModel;

public class UserDetailsModule {
    private UserDetailsContract.View view;

    /**
     * 构建UserDetailsModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public UserDetailsModule(UserDetailsContract.View view) {
        this.view = view;
    }

    UserDetailsContract.View provideUserDetailsView() {
        return view;
    }

    UserDetailsContract.Model provideUserDetailsModel(UserDetailsModel model) {
        return model;
    }
}
