package com.tordevia.xiangyangtravel.mvp.ui.activity.travelsub.nfc.travelgo;

import a.b;

import com.tordevia.xiangyangtravel.mvp.presenter.travelsub.nfc.travelgo.TravelGoTopUpPresenter;
import com.tordevia.xiangyangtravel.mvp.ui.activity.base.BaseNFCActivity_MembersInjector;

import javax.a.a_2;

/**
 * Injects only the presenter. It does so through BaseNFCActivity's injector, so the injected field
 * belongs to the NFC base class, not to TravelGoTopUpActivity.
 */
public final class TravelGoTopUpActivity_MembersInjector implements b<TravelGoTopUpActivity> {
    private final a_2<TravelGoTopUpPresenter> mPresenterProvider;

    public TravelGoTopUpActivity_MembersInjector(a_2<TravelGoTopUpPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static b<TravelGoTopUpActivity> create(a_2<TravelGoTopUpPresenter> mPresenterProvider) {
        return new TravelGoTopUpActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(TravelGoTopUpActivity instance) {
        // A presenter is requested from the provider on each injection.
        BaseNFCActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
