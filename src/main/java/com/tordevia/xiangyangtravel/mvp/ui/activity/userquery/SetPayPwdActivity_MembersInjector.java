/*
 * Dagger members injector for SetPayPwdActivity that puts the presenter from its provider into the
 * mPresenter field of BaseActivity.
 */
package com.tordevia.xiangyangtravel.mvp.ui.activity.userquery;

import dagger.MembersInjector;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.tordevia.xiangyangtravel.mvp.presenter.userquery.SetPayPwdPresenter;

import javax.inject.Provider;

public final class SetPayPwdActivity_MembersInjector implements MembersInjector<SetPayPwdActivity> {
    private final Provider<SetPayPwdPresenter> mPresenterProvider;

    public SetPayPwdActivity_MembersInjector(Provider<SetPayPwdPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<SetPayPwdActivity> create(Provider<SetPayPwdPresenter> mPresenterProvider) {
        return new SetPayPwdActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(SetPayPwdActivity instance) {
        // The provider is called on each injection; whether this returns a new or a shared
        // presenter depends on the scope of the component's binding.
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
