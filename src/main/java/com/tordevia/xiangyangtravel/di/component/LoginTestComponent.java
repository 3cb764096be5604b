/*
 * Declares how a LoginTestActivity receives its dependencies. The builder must be given the
 * AppComponent and the LoginTestContract.View before build() returns the component.
 */
package com.tordevia.xiangyangtravel.di.component;

import com.jess.arms.di.component.AppComponent;
import com.tordevia.xiangyangtravel.mvp.contract.userquery.LoginTestContract;
import com.tordevia.xiangyangtravel.mvp.ui.activity.userquery.LoginTestActivity;

/**
 * 测试登录
 */
public interface LoginTestComponent {
    void inject(LoginTestActivity loginTestActivity);
    public static interface Builder{
        Builder appComponent(AppComponent appComponent);//需要Component
        Builder view(LoginTestContract.View view);//绑定view

        LoginTestComponent build();
    }
}
