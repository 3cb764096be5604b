/*
 * Supplies DriveRegInfoActivity with its presenter. injectMembers takes a presenter from the held
 * Provider for each instance and stores it through BaseActivity's injector, which sets the
 * mPresenter field the activity uses.
 */
package com.tordevia.xiangyangtravel.mvp.ui.activity.travelsub.driveschool;

import dagger.MembersInjector;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.tordevia.xiangyangtravel.mvp.presenter.travelsub.DriveSchoolPresenter;

import javax.inject.Provider;

public final class DriveRegInfoActivity_MembersInjector
        implements MembersInjector<DriveRegInfoActivity> {
    private final Provider<DriveSchoolPresenter> mPresenterProvider;

    public DriveRegInfoActivity_MembersInjector(
            Provider<DriveSchoolPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<DriveRegInfoActivity> create(
            Provider<DriveSchoolPresenter> mPresenterProvider) {
        return new DriveRegInfoActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(DriveRegInfoActivity instance) {
        // get() is called once per injection; whether that returns a new presenter or a shared one
        // depends on the provider.
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
