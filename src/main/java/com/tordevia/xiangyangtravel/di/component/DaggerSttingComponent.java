/*
 * Supplies SttingActivity with a SttingPresenter built from a SttingModule and an AppComponent.
 * The Builder gathers both inputs, build checks them, and the private constructor runs initialize
 * once. It wraps each AppComponent service in a lazy lambda, chains model, module and presenter
 * factories, and keeps only the final presenter provider. The other providers live on inside that
 * chain. DoubleCheck memoizes model, contract model, view and presenter, so each is created once,
 * on the first inject.
 */
package com.tordevia.xiangyangtravel.di.component;

import static dagger.internal.Preconditions.checkNotNull;

import dagger.internal.DoubleCheck;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.tordevia.xiangyangtravel.di.module.SttingModule;
import com.tordevia.xiangyangtravel.di.module.SttingModule_ProvideSttingModelFactory;
import com.tordevia.xiangyangtravel.di.module.SttingModule_ProvideSttingViewFactory;
import com.tordevia.xiangyangtravel.mvp.contract.usercenter.SttingContract;
import com.tordevia.xiangyangtravel.mvp.model.SttingModel;
import com.tordevia.xiangyangtravel.mvp.model.SttingModel_Factory;
import com.tordevia.xiangyangtravel.mvp.presenter.user.SttingPresenter;
import com.tordevia.xiangyangtravel.mvp.presenter.user.SttingPresenter_Factory;
import com.tordevia.xiangyangtravel.mvp.ui.activity.usercenter.setting.SttingActivity;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds the Stting graph from a SttingModule and the AppComponent; model, view and presenter are each
 * created once per component.
 */
public final class DaggerSttingComponent implements SttingComponent {
  /**
   * One message shared by all six lambdas; it is the text of the NullPointerException thrown when
   * the AppComponent returns null.
   */
  private static final String NON_NULL = "Cannot return null from a non-@Nullable component method";

  /**
   * The only stored provider; the model and view providers are reachable only through it.
   */
  private Provider<SttingPresenter> sttingPresenterProvider;

  private DaggerSttingComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Providers are locals, so each must be declared before the factory that takes it; the compiler
   * enforces that order here.
   */
  private void initialize(final Builder builder) {
    final AppComponent appComponent = builder.appComponent;
    // These lambdas call the AppComponent each time they are asked, but the memoized stages below
    // ask only once per component.
    Provider<IRepositoryManager> repositoryManagerProvider = () -> checkNotNull(appComponent.repositoryManager(), NON_NULL);
    Provider<Gson> gsonProvider = () -> checkNotNull(appComponent.gson(), NON_NULL);
    Provider<Application> applicationProvider = () -> checkNotNull(appComponent.application(), NON_NULL);
    Provider<RxErrorHandler> rxErrorHandlerProvider = () -> checkNotNull(appComponent.rxErrorHandler(), NON_NULL);
    Provider<ImageLoader> imageLoaderProvider = () -> checkNotNull(appComponent.imageLoader(), NON_NULL);
    Provider<AppManager> appManagerProvider = () -> checkNotNull(appComponent.appManager(), NON_NULL);
    Provider<SttingModel> sttingModelProvider =
        DoubleCheck.provider(SttingModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // The module turns the concrete model into the contract model; DoubleCheck keeps one instance
    // even though only the presenter factory reads it.
    Provider<SttingContract.Model> provideModelProvider =
        DoubleCheck.provider(SttingModule_ProvideSttingModelFactory.create(builder.sttingModule, sttingModelProvider));
    Provider<SttingContract.View> provideViewProvider =
        DoubleCheck.provider(SttingModule_ProvideSttingViewFactory.create(builder.sttingModule));
    // Presenter inputs: the module-provided model and view, then four app-level services;
    // applicationProvider is shared with the model.
    this.sttingPresenterProvider =
        DoubleCheck.provider(
            SttingPresenter_Factory.create(
                provideModelProvider,
                provideViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  @Override
  public void inject(SttingActivity activity) {
    // The first call creates the whole chain; repeated inject calls on one component give the same
    // presenter.
    BaseActivity_MembersInjector.injectMPresenter(activity, sttingPresenterProvider.get());
  }

  public static final class Builder {
    private SttingModule sttingModule;

    private AppComponent appComponent;

    private Builder() {}

    public SttingComponent build() {
      // Both inputs are required; the module is checked before the AppComponent.
      if (sttingModule == null) {
        throw new IllegalStateException(SttingModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSttingComponent(this);
    }

    public Builder sttingModule(SttingModule sttingModule) {
      // A null argument throws NullPointerException here rather than failing later in build.
      this.sttingModule = checkNotNull(sttingModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = checkNotNull(appComponent);
      return this;
    }
  }
}
