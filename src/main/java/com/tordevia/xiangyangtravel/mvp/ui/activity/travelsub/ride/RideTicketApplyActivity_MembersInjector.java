/*
 * Supplies RideTicketApplyActivity with its presenter. A Provider is held from construction, and
 * each injectMembers call takes a presenter from it and stores it through
 * BaseActivity_MembersInjector in the activity's mPresenter field.
 */
package com.tordevia.xiangyangtravel.mvp.ui.activity.travelsub.ride;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.tordevia.xiangyangtravel.mvp.presenter.travelsub.RideTicketPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class RideTicketApplyActivity_MembersInjector implements MembersInjector<RideTicketApplyActivity> {
    private final Provider<RideTicketPresenter> mPresenterProvider;

    public RideTicketApplyActivity_MembersInjector(Provider<RideTicketPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<RideTicketApplyActivity> create(Provider<RideTicketPresenter> mPresenterProvider) {
        return new RideTicketApplyActivity_MembersInjector(mPresenterProvider);
    }


    @Override
    public void injectMembers(RideTicketApplyActivity instance) {
        // One provider get per injection; whether the presenter is fresh or shared depends on the
        // provider passed in.
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());

    }


}
