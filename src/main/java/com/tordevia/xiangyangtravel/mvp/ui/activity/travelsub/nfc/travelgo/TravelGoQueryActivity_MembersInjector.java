package com.tordevia.xiangyangtravel.mvp.ui.activity.travelsub.nfc.travelgo;

import a.b;

import com.tordevia.xiangyangtravel.mvp.presenter.travelsub.nfc.travelgo.TravelGoQueryPresenter;

import javax.a.a_2;

/**
 * Injects the presenter into TravelGoQueryActivity when the component's inject call runs.
 */
public final class TravelGoQueryActivity_MembersInjector implements b<TravelGoQueryActivity> {
    private final a_2<TravelGoQueryPresenter> mPresenterProvider;

    public TravelGoQueryActivity_MembersInjector(a_2<TravelGoQueryPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static b<TravelGoQueryActivity> create(a_2<TravelGoQueryPresenter> mPresenterProvider) {
        return new TravelGoQueryActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(TravelGoQueryActivity instance) {
        // The presenter is taken from the provider on every injection rather than held here.
        com.jess.arms.base.b.a(instance, mPresenterProvider.get());
    }
}
