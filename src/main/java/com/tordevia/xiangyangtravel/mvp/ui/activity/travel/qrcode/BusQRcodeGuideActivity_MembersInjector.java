/*
 * Dagger injector for the QR guide activity. It holds a presenter provider and sets the activity's
 * presenter field through the base activity's helper whenever injectMembers runs.
 */
package com.tordevia.xiangyangtravel.mvp.ui.activity.travel.qrcode;

import dagger.MembersInjector;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.tordevia.xiangyangtravel.mvp.presenter.travel.bybusqrcode.BusQRcodeGuidePresenter;

import javax.inject.Provider;

public final class BusQRcodeGuideActivity_MembersInjector implements MembersInjector<BusQRcodeGuideActivity> {
    private final Provider<BusQRcodeGuidePresenter> mPresenterProvider;

    public BusQRcodeGuideActivity_MembersInjector(Provider<BusQRcodeGuidePresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<BusQRcodeGuideActivity> create(Provider<BusQRcodeGuidePresenter> mPresenterProvider) {
        return new BusQRcodeGuideActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(BusQRcodeGuideActivity instance) {
        // Each call takes a presenter from the provider. Whether it is shared depends on how the
        // provider is scoped.
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
