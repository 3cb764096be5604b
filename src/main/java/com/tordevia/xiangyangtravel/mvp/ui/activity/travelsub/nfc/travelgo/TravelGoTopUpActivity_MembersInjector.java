/*
 * Supplies TravelGoTopUpActivity's presenter: create stores the provider, and each injectMembers
 * call takes one presenter and passes it to BaseNFCActivity's injector instead of BaseActivity's.
 */
package com.tordevia.xiangyangtravel.mvp.ui.activity.travelsub.nfc.travelgo;

import dagger.MembersInjector;

import com.tordevia.xiangyangtravel.mvp.presenter.travelsub.nfc.travelgo.TravelGoTopUpPresenter;
import com.tordevia.xiangyangtravel.mvp.ui.activity.base.BaseNFCActivity_MembersInjector;

import javax.inject.Provider;

public final class TravelGoTopUpActivity_MembersInjector implements MembersInjector<TravelGoTopUpActivity> {
    private final Provider<TravelGoTopUpPresenter> mPresenterProvider;

    public TravelGoTopUpActivity_MembersInjector(Provider<TravelGoTopUpPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<TravelGoTopUpActivity> create(Provider<TravelGoTopUpPresenter> mPresenterProvider) {
        return new TravelGoTopUpActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(TravelGoTopUpActivity instance) {
        // Going through BaseNFCActivity_MembersInjector means the presenter lands in the field
        // that class manages.
        BaseNFCActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
