/*
 * Injects a SnapShotUpActivity's presenter: the provider is stored at construction, and each
 * injectMembers call takes a presenter from it with get() and sets it through the base activity's
 * injector.
 */
package com.tordevia.xiangyangtravel.mvp.ui.activity.travelsub.snapshot;

import dagger.MembersInjector;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.tordevia.xiangyangtravel.mvp.presenter.travelsub.SnapShotPresenter;

import javax.inject.Provider;

public final class SnapShotUpActivity_MembersInjector implements MembersInjector<SnapShotUpActivity> {
    private final Provider<SnapShotPresenter> mPresenterProvider;

    public SnapShotUpActivity_MembersInjector(Provider<SnapShotPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<SnapShotUpActivity> create(Provider<SnapShotPresenter> mPresenterProvider) {
        return new SnapShotUpActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(SnapShotUpActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
