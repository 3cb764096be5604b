/*
 * Supplies TravelGoQueryActivity's presenter: create stores the given provider, and each
 * injectMembers call takes one presenter from it and hands it to the base activity's injector,
 * which sets mPresenter.
 */
package com.tordevia.xiangyangtravel.mvp.ui.activity.travelsub.nfc.travelgo;

import dagger.MembersInjector;

import com.tordevia.xiangyangtravel.mvp.presenter.travelsub.nfc.travelgo.TravelGoQueryPresenter;

import javax.inject.Provider;

public final class TravelGoQueryActivity_MembersInjector implements MembersInjector<TravelGoQueryActivity> {
    private final Provider<TravelGoQueryPresenter> mPresenterProvider;

    public TravelGoQueryActivity_MembersInjector(Provider<TravelGoQueryPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<TravelGoQueryActivity> create(Provider<TravelGoQueryPresenter> mPresenterProvider) {
        return new TravelGoQueryActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(TravelGoQueryActivity instance) {
        // get() is called on every injection; whether it yields a fresh or shared presenter
        // depends on the provider.
        com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
