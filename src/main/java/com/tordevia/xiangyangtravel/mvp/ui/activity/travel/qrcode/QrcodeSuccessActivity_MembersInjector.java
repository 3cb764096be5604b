/*
 * Supplies the presenter to a QrcodeSuccessActivity. injectMembers asks the held Provider for an
 * AdvertisementPresenter and passes it to BaseActivity_MembersInjector.injectMPresenter, which
 * stores it on the activity. create is a static shortcut for the constructor.
 */
package com.tordevia.xiangyangtravel.mvp.ui.activity.travel.qrcode;

import dagger.MembersInjector;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.tordevia.xiangyangtravel.mvp.presenter.user.AdvertisementPresenter;

import javax.inject.Provider;

public final class QrcodeSuccessActivity_MembersInjector implements MembersInjector<QrcodeSuccessActivity> {
    private final Provider<AdvertisementPresenter> mPresenterProvider;

    public QrcodeSuccessActivity_MembersInjector(Provider<AdvertisementPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<QrcodeSuccessActivity> create(Provider<AdvertisementPresenter> mPresenterProvider) {
        return new QrcodeSuccessActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(QrcodeSuccessActivity instance) {
        // initData checks mPresenter for null, so if this injection does not run, the ad request
        // is skipped rather than failing.
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
