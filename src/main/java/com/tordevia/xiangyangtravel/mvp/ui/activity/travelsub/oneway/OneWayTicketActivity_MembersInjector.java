/*
 * Sets the activity's presenter. It keeps a Provider, and on each injectMembers call takes one
 * presenter from that Provider and passes it to the base activity's injector, which fills the
 * activity's mPresenter field.
 */
package com.tordevia.xiangyangtravel.mvp.ui.activity.travelsub.oneway;

import dagger.MembersInjector;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.tordevia.xiangyangtravel.mvp.presenter.travelsub.OneWayTicketPresenter;

import javax.inject.Provider;

public final class OneWayTicketActivity_MembersInjector implements MembersInjector<OneWayTicketActivity> {
    private final Provider<OneWayTicketPresenter> mPresenterProvider;

    public OneWayTicketActivity_MembersInjector(Provider<OneWayTicketPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<OneWayTicketActivity> create(Provider<OneWayTicketPresenter> mPresenterProvider) {

        return new OneWayTicketActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(OneWayTicketActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
