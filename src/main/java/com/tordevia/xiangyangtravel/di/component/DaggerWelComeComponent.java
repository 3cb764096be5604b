/*
 * Builds the WelComePresenter for a WelComeActivity by chaining memoized providers. The app
 * component feeds a WelComeModel. The WelComeModule turns that model into the contract's Model and
 * also supplies the View. The presenter receives just those two. build() requires both the module
 * and the AppComponent. initialize() runs once from the constructor, and inject() then hands the
 * same presenter to each activity passed in.
 */
package com.tordevia.xiangyangtravel.di.component;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.tordevia.xiangyangtravel.di.module.WelComeModule;
import com.tordevia.xiangyangtravel.di.module.WelComeModule_ProvideWelComeModelFactory;
import com.tordevia.xiangyangtravel.di.module.WelComeModule_ProvideWelComeViewFactory;
import com.tordevia.xiangyangtravel.mvp.contract.userquery.WelComeContract;
import com.tordevia.xiangyangtravel.mvp.model.WelComeModel;
import com.tordevia.xiangyangtravel.mvp.model.WelComeModel_Factory;
import com.tordevia.xiangyangtravel.mvp.presenter.userquery.WelComePresenter;
import com.tordevia.xiangyangtravel.mvp.presenter.userquery.WelComePresenter_Factory;
import com.tordevia.xiangyangtravel.mvp.ui.activity.userquery.WelComeActivity;

import javax.inject.Provider;

/**
 * Dagger component of the welcome screen, built from WelComeModule and AppComponent.
 */
public final class DaggerWelComeComponent implements WelComeComponent {
    /**
     * The only state kept after initialize(); the model and view providers live on inside it.
     */
    private Provider<WelComePresenter> welComePresenterProvider;

    private DaggerWelComeComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    private void initialize(final Builder builder) {
        AppComponent appComponent = builder.appComponent;
        // Concrete model, built on first use from the repository manager, Gson and Application;
        // DoubleCheck keeps that one instance for this component. Each inner lambda throws
        // NullPointerException with the quoted message if the app component returns null.
        Provider<WelComeModel> welComeModelProvider = DoubleCheck.provider(WelComeModel_Factory.create(
                () -> Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method"),
                () -> Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method"),
                () -> Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method")));
        // The module receives the concrete model and decides what is exposed as
        // WelComeContract.Model; memoizing means one object is handed out.
        Provider<WelComeContract.Model> provideWelComeModelProvider = DoubleCheck.provider(
                WelComeModule_ProvideWelComeModelFactory.create(builder.welComeModule, welComeModelProvider));
        // The view is memoized too, so its value is fixed after the first lookup for this
        // component.
        Provider<WelComeContract.View> provideWelComeViewProvider = DoubleCheck.provider(
                WelComeModule_ProvideWelComeViewFactory.create(builder.welComeModule));
        // Only the model and view are passed; no error handler, image loader or app manager goes
        // into this presenter.
        this.welComePresenterProvider = DoubleCheck.provider(WelComePresenter_Factory.create(
                provideWelComeModelProvider, provideWelComeViewProvider));
    }

    @Override
    public void inject(WelComeActivity activity) {
        // Assigns mPresenter via the base activity injector; the first call creates the whole
        // chain lazily, model first.
        BaseActivity_MembersInjector.injectMPresenter(activity, welComePresenterProvider.get());
    }

    public static final class Builder {
        private WelComeModule welComeModule;

        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * Both inputs are checked here because a setter can simply be skipped; a null passed to a
         * setter fails there instead with NullPointerException.
         */
        public WelComeComponent build() {
            if (welComeModule == null) {
                throw new IllegalStateException(WelComeModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerWelComeComponent(this);
        }

        public Builder welComeModule(WelComeModule welComeModule) {
            this.welComeModule = Preconditions.checkNotNull(welComeModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
