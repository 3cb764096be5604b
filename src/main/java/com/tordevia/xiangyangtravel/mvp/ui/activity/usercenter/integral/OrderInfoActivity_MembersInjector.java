/*
 * Fills an OrderInfoActivity's presenter field. Each injectMembers call takes a presenter from the
 * stored Provider and hands it to the base activity's presenter injector.
 */
package com.tordevia.xiangyangtravel.mvp.ui.activity.usercenter.integral;

import dagger.MembersInjector;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.tordevia.xiangyangtravel.mvp.presenter.user.integral.OrderInfoPresenter;

import javax.inject.Provider;

public final class OrderInfoActivity_MembersInjector implements MembersInjector<OrderInfoActivity> {
    private final Provider<OrderInfoPresenter> mPresenterProvider;

    public OrderInfoActivity_MembersInjector(Provider<OrderInfoPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<OrderInfoActivity> create(Provider<OrderInfoPresenter> mPresenterProvider) {
        return new OrderInfoActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(OrderInfoActivity instance) {
        // Provider.get() runs once per injection. Whether it returns a new or shared presenter
        // depends on how the provider is bound.
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
