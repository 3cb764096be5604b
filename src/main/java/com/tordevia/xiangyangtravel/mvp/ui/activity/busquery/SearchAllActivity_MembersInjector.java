/*
 * Injects SearchAllActivity's presenter by taking one from the provider and passing it to
 * BaseActivity_MembersInjector.injectMPresenter for that instance. Each injectMembers call asks
 * the provider again, so whether the presenter is a new instance depends on the provider. create
 * is a static factory for the same injector.
 */
package com.tordevia.xiangyangtravel.mvp.ui.activity.busquery;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.tordevia.xiangyangtravel.mvp.presenter.busquery.SearchAllPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchAllActivity_MembersInjector implements MembersInjector<SearchAllActivity> {
    private final Provider<SearchAllPresenter> mPresenterProvider;

    public SearchAllActivity_MembersInjector(Provider<SearchAllPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<SearchAllActivity> create(
            Provider<SearchAllPresenter> mPresenterProvider) {
        return new SearchAllActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(SearchAllActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
