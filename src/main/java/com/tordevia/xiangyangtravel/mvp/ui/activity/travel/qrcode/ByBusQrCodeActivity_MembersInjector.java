/*
 * Supplies the presenter to a ByBusQrCodeActivity. injectMembers asks the held Provider for a
 * ByBusQrCodePresenter and passes it to BaseActivity_MembersInjector.injectMPresenter, which
 * stores it on the activity. create is a static shortcut for the constructor.
 */
package com.tordevia.xiangyangtravel.mvp.ui.activity.travel.qrcode;

import dagger.MembersInjector;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.tordevia.xiangyangtravel.mvp.presenter.travel.bybusqrcode.ByBusQrCodePresenter;

import javax.inject.Provider;

public final class ByBusQrCodeActivity_MembersInjector implements MembersInjector<ByBusQrCodeActivity> {
    private final Provider<ByBusQrCodePresenter> mPresenterProvider;

    public ByBusQrCodeActivity_MembersInjector(Provider<ByBusQrCodePresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<ByBusQrCodeActivity> create(Provider<ByBusQrCodePresenter> mPresenterProvider) {
        return new ByBusQrCodeActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(ByBusQrCodeActivity instance) {
        // Nothing is cached here; the provider decides whether each call returns a new presenter
        // or a shared one.
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
