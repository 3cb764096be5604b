/*
 * Builds the TurnByTurnPresenter for a TurnByTurnActivity from two inputs set on the Builder. The
 * TurnByTurnModule supplies the view. The AppComponent supplies the error handler, Application,
 * image loader and app manager. build() needs both inputs and hands itself to the constructor,
 * whose initialize() wires lazy providers once; inject() then pulls the presenter through them. No
 * model is wired here: the presenter factory receives only the view and the four app-wide
 * services.
 */
package com.tordevia.xiangyangtravel.di.component;

import android.app.Application;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.tordevia.xiangyangtravel.mvp.model.TurnByTurnModule;
import com.tordevia.xiangyangtravel.mvp.model.TurnByTurnModule_ProvideTurnByTurnViewFactory;
import com.tordevia.xiangyangtravel.mvp.presenter.busquery.TurnByTurnPresenter;
import com.tordevia.xiangyangtravel.mvp.presenter.busquery.TurnByTurnPresenter_Factory;
import com.tordevia.xiangyangtravel.mvp.ui.activity.busquery.TurnByTurnActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Gives TurnByTurnActivity its TurnByTurnPresenter, built from a TurnByTurnModule (view only) and
 * the app component.
 */
public final class DaggerTurnByTurnComponent implements TurnByTurnComponent {
  /**
   * Memoized by DoubleCheck, so every inject() on one component instance gets the same presenter,
   * created on the first get() rather than at build time.
   */
  private Provider<TurnByTurnPresenter> turnByTurnPresenterProvider;

  private DaggerTurnByTurnComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // Read after build() has checked it, so it is non-null here.
    final com.jess.arms.di.component.AppComponent appComponent = builder.appComponent;
    // Each lambda asks the app component again on every get() and throws NullPointerException with
    // the quoted message if the answer is null; nothing is cached at this level.
    Provider<Application> applicationProvider = () -> Preconditions.checkNotNull(
        appComponent.application(), "Cannot return null from a non-@Nullable component method");
    Provider<RxErrorHandler> rxErrorHandlerProvider = () -> Preconditions.checkNotNull(
        appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    Provider<ImageLoader> imageLoaderProvider = () -> Preconditions.checkNotNull(
        appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    Provider<AppManager> appManagerProvider = () -> Preconditions.checkNotNull(
        appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    // The view comes from the module's factory and is not memoized on its own; the DoubleCheck
    // around the whole presenter factory is what keeps a single presenter, and with it a single
    // view, per component.
    this.turnByTurnPresenterProvider = DoubleCheck.provider(TurnByTurnPresenter_Factory.create(
        TurnByTurnModule_ProvideTurnByTurnViewFactory.create(builder.turnByTurnModule),
        rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void inject(TurnByTurnActivity activity) {
    // Writes the presenter into the activity's mPresenter field through the base activity
    // injector; the first call triggers creation of the presenter.
    BaseActivity_MembersInjector.injectMPresenter(activity, turnByTurnPresenterProvider.get());
  }

  public static final class Builder {
    private TurnByTurnModule turnByTurnModule;

    private com.jess.arms.di.component.AppComponent appComponent;

    private Builder() {}

    public Builder turnByTurnModule(TurnByTurnModule turnByTurnModule) {
      // Null is rejected here with NullPointerException, so build() only has to catch a setter
      // that was never called.
      this.turnByTurnModule = Preconditions.checkNotNull(turnByTurnModule);
      return this;
    }

    public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * The module is checked before the app component, so when both are missing the
     * IllegalStateException names TurnByTurnModule.
     */
    public TurnByTurnComponent build() {
      if (turnByTurnModule == null) {
        throw new IllegalStateException(TurnByTurnModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(
            com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerTurnByTurnComponent(this);
    }
  }
}
