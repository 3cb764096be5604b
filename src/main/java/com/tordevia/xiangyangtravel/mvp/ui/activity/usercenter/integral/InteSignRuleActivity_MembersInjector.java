/*
 * Injects InteSignRuleActivity's presenter. injectMembers takes a value from the provider and
 * hands it to BaseActivity_MembersInjector to set as mPresenter, and create is a static factory
 * that wraps the constructor.
 */
package com.tordevia.xiangyangtravel.mvp.ui.activity.usercenter.integral;

import dagger.MembersInjector;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.tordevia.xiangyangtravel.mvp.presenter.user.integral.InteSignRulePresenter;

import javax.inject.Provider;

public final class InteSignRuleActivity_MembersInjector implements MembersInjector<InteSignRuleActivity> {
    private final Provider<InteSignRulePresenter> mPresenterProvider;

    public InteSignRuleActivity_MembersInjector(Provider<InteSignRulePresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<InteSignRuleActivity> create(Provider<InteSignRulePresenter> mPresenterProvider) {
        return new InteSignRuleActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(InteSignRuleActivity instance) {
        // The provider is asked for a value on every injection, so its own scoping decides whether
        // the instance is shared.
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
