/*
 * Supplies NfcSwipeActivity with its presenter: the provider given to the constructor or to create
 * is kept, and each injectMembers call takes one NFCPresenter from it and passes it, with the
 * instance, to the base class injector's injectMPresenter.
 */
package com.tordevia.xiangyangtravel.mvp.ui.activity.travelsub.nfc;

import dagger.MembersInjector;

import com.tordevia.xiangyangtravel.mvp.presenter.travelsub.nfc.NFCPresenter;
import com.tordevia.xiangyangtravel.mvp.ui.activity.base.BaseNFCActivity_MembersInjector;

import javax.inject.Provider;

public final class NfcSwipeActivity_MembersInjector implements MembersInjector<NfcSwipeActivity> {
    private final Provider<NFCPresenter> mPresenterProvider;

    public NfcSwipeActivity_MembersInjector(Provider<NFCPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<NfcSwipeActivity> create(Provider<NFCPresenter> mPresenterProvider) {
        return new NfcSwipeActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(NfcSwipeActivity instance) {
        BaseNFCActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
