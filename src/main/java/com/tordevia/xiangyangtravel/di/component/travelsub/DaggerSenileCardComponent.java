/*
 * Builds and injects presenters for four senile-card screens. Here the presenter is not memoized:
 * every inject call constructs a new SenileQueryPresenter from the memoized model and view. Each
 * new presenter then receives four app-level services, fetched fresh from the stored AppComponent.
 * Two screens are injected through BaseActivity_MembersInjector and two through
 * BaseNFCActivity_MembersInjector. Three small nested Provider classes feed the model factory, and
 * each one calls the AppComponent on every get().
 */
package com.tordevia.xiangyangtravel.di.component.travelsub;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.tordevia.xiangyangtravel.di.module.travelsub.SenileCardModule;
import com.tordevia.xiangyangtravel.di.module.travelsub.SenileCardModule_ProvideSenileCardModelFactory;
import com.tordevia.xiangyangtravel.di.module.travelsub.SenileCardModule_ProvideSenileCardViewFactory;
import com.tordevia.xiangyangtravel.mvp.contract.travelsub.senile.SenileQueryContract;
import com.tordevia.xiangyangtravel.mvp.model.travelsub.senile.SenileCardModel;
import com.tordevia.xiangyangtravel.mvp.model.travelsub.senile.SenileCardModel_Factory;
import com.tordevia.xiangyangtravel.mvp.presenter.travelsub.senile.SenileQueryPresenter;
import com.tordevia.xiangyangtravel.mvp.presenter.travelsub.senile.SenileQueryPresenter_MembersInjector;
import com.tordevia.xiangyangtravel.mvp.ui.activity.base.BaseNFCActivity_MembersInjector;
import com.tordevia.xiangyangtravel.mvp.ui.activity.travelsub.senile.SenileCardCheckActivity;
import com.tordevia.xiangyangtravel.mvp.ui.activity.travelsub.senile.SenileCardQueryActivity;
import com.tordevia.xiangyangtravel.mvp.ui.activity.travelsub.senile.SenileNFCCheckActivity;
import com.tordevia.xiangyangtravel.mvp.ui.activity.travelsub.senile.SenileNFCSwipeActivity;

import javax.inject.Provider;

/**
 * Connects the four senile-card screens to a SenileQueryPresenter each; the model and the view are
 * single instances for one built component.
 */
public final class DaggerSenileCardComponent implements SenileCardComponent {
  /**
   * Kept so that getSenileQueryPresenter can reach the app-level services each time it builds a
   * presenter; it is assigned at the end of initialize.
   */
  private AppComponent appComponent;

  /**
   * Memoized, so every presenter built by this component shares one SenileCardModel.
   */
  private Provider<SenileCardModel> senileCardModelProvider;

  private Provider<SenileQueryContract.Model> provideModelProvider;

  /**
   * Memoized view from the module; separate presenters created here all receive this same view
   * object.
   */
  private Provider<SenileQueryContract.View> provideSenileCardViewProvider;

  private DaggerSenileCardComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Constructs the presenter with model and view, then sets the error handler, application, image
   * loader and app manager fields. Any of them returning null from the AppComponent throws
   * NullPointerException before the presenter is handed out. A new instance is produced on every
   * call.
   */
  private SenileQueryPresenter getSenileQueryPresenter() {
    SenileQueryPresenter instance =
        new SenileQueryPresenter(provideModelProvider.get(), provideSenileCardViewProvider.get());
    // Field injection happens after the constructor, so the constructor itself cannot use these
    // four services.
    SenileQueryPresenter_MembersInjector.injectMErrorHandler(
        instance,
        Preconditions.checkNotNull(
            appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
    SenileQueryPresenter_MembersInjector.injectMApplication(
        instance,
        Preconditions.checkNotNull(
            appComponent.application(), "Cannot return null from a non-@Nullable component method"));
    SenileQueryPresenter_MembersInjector.injectMImageLoader(
        instance,
        Preconditions.checkNotNull(
            appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method"));
    SenileQueryPresenter_MembersInjector.injectMAppManager(
        instance,
        Preconditions.checkNotNull(
            appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Must run before any inject call, because getSenileQueryPresenter depends on the providers and
   * on the appComponent field set here.
   */
  private void initialize(final Builder builder) {
    // Each wrapper holds the AppComponent from the builder and queries it on every get();
    // DoubleCheck ensures the model is built once, on its first request.
    this.senileCardModelProvider =
        DoubleCheck.provider(
            SenileCardModel_Factory.create(
                new RepositoryManagerProvider(builder.appComponent),
                new GsonProvider(builder.appComponent),
                new ApplicationProvider(builder.appComponent)));
    // The module's provide method receives the memoized concrete model, and its own result is
    // memoized too.
    this.provideModelProvider =
        DoubleCheck.provider(
            SenileCardModule_ProvideSenileCardModelFactory.create(builder.senileCardModule, senileCardModelProvider));
    // The view comes only from the module given to the builder.
    this.provideSenileCardViewProvider =
        DoubleCheck.provider(SenileCardModule_ProvideSenileCardViewFactory.create(builder.senileCardModule));
    // Copied from the builder so the component no longer depends on the builder's later state.
    this.appComponent = builder.appComponent;
  }

  @Override
  public void inject(SenileCardQueryActivity activity) {
    // Each inject builds its own presenter; a screen injected twice gets two distinct presenters
    // that share the model and the view.
    BaseActivity_MembersInjector.injectMPresenter(activity, getSenileQueryPresenter());
  }

  @Override
  public void inject(SenileCardCheckActivity activity) {
    BaseActivity_MembersInjector.injectMPresenter(activity, getSenileQueryPresenter());
  }

  @Override
  public void inject(SenileNFCSwipeActivity activity) {
    // The NFC screens receive the presenter through BaseNFCActivity_MembersInjector instead of the
    // base activity injector.
    BaseNFCActivity_MembersInjector.injectMPresenter(activity, getSenileQueryPresenter());
  }

  @Override
  public void inject(SenileNFCCheckActivity activity) {
    BaseNFCActivity_MembersInjector.injectMPresenter(activity, getSenileQueryPresenter());
  }

  /**
   * Holds the two required inputs; the setters accept them in any order and throw
   * NullPointerException on null.
   */
  public static final class Builder {
    private SenileCardModule senileCardModule;

    private AppComponent appComponent;

    private Builder() {}

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder senileCardModule(SenileCardModule senileCardModule) {
      this.senileCardModule = Preconditions.checkNotNull(senileCardModule);
      return this;
    }

    /**
     * Checks the module first, then the app component, throwing IllegalStateException for the
     * first one unset.
     */
    public SenileCardComponent build() {
      if (senileCardModule == null) {
        throw new IllegalStateException(SenileCardModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSenileCardComponent(this);
    }
  }

  /**
   * Adapts the AppComponent's application() to a Provider for the model factory, checking for null
   * on every call; the two classes below do the same for gson() and repositoryManager().
   */
  private static class ApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;

    ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(
          appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class GsonProvider implements Provider<Gson> {
    private final AppComponent appComponent;

    GsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(
          appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
