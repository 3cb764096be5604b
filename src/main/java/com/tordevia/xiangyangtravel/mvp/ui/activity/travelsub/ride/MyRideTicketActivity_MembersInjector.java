/*
 * Sets a MyRideTicketActivity's presenter from the given provider. The provider is called once per
 * injection and the result is stored through the base activity's injector, so the provider's scope
 * decides whether activities share a presenter.
 */
package com.tordevia.xiangyangtravel.mvp.ui.activity.travelsub.ride;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.tordevia.xiangyangtravel.mvp.presenter.travelsub.RideTicketPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class MyRideTicketActivity_MembersInjector implements MembersInjector<MyRideTicketActivity> {
    private final Provider<RideTicketPresenter> mPresenterProvider;

    public MyRideTicketActivity_MembersInjector(Provider<RideTicketPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<MyRideTicketActivity> create(Provider<RideTicketPresenter> mPresenterProvider) {
        return new MyRideTicketActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(MyRideTicketActivity instance) {
        // Fetched at injection time, not when this injector is created.
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
