/*
 * Builds the dependency graph for seven NFC screens from an NFCModule and AppComponent.
 * initialize() wraps the model factory chain and both view factories in DoubleCheck, so each
 * object is made on first use and then reused. Six screens receive an NFCPresenter built through
 * its factory with only the RxErrorHandler filled afterwards. StudentRechargeActivity receives an
 * NFCStudentPresenter with four members filled from AppComponent.
 */
package com.tordevia.xiangyangtravel.di.component.travel;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.tordevia.xiangyangtravel.di.module.NFCModule;
import com.tordevia.xiangyangtravel.di.module.NFCModule_ProvideNFCModelFactory;
import com.tordevia.xiangyangtravel.di.module.NFCModule_ProvideNFCStudentViewFactory;
import com.tordevia.xiangyangtravel.di.module.NFCModule_ProvideNFCViewFactory;
import com.tordevia.xiangyangtravel.mvp.contract.travelsub.nfc.NFCConstract;
import com.tordevia.xiangyangtravel.mvp.model.travel.NFCModel;
import com.tordevia.xiangyangtravel.mvp.model.travel.NFCModel_Factory;
import com.tordevia.xiangyangtravel.mvp.presenter.travelsub.nfc.NFCPresenter;
import com.tordevia.xiangyangtravel.mvp.presenter.travelsub.nfc.NFCPresenter_Factory;
import com.tordevia.xiangyangtravel.mvp.presenter.travelsub.nfc.NFCPresenter_MembersInjector;
import com.tordevia.xiangyangtravel.mvp.presenter.travelsub.nfc.NFCStudentPresenter;
import com.tordevia.xiangyangtravel.mvp.presenter.travelsub.nfc.NFCStudentPresenter_MembersInjector;
import com.tordevia.xiangyangtravel.mvp.ui.activity.base.BaseNFCActivity_MembersInjector;
import com.tordevia.xiangyangtravel.mvp.ui.activity.travelsub.nfc.CardQueryUnNfcActivity;
import com.tordevia.xiangyangtravel.mvp.ui.activity.travelsub.nfc.CardWriteUnNfcActivity;
import com.tordevia.xiangyangtravel.mvp.ui.activity.travelsub.nfc.NfcSwipeActivity;
import com.tordevia.xiangyangtravel.mvp.ui.activity.travelsub.nfc.buscard.BusCardInfoActivity;
import com.tordevia.xiangyangtravel.mvp.ui.activity.travelsub.nfc.buscard.BusCardRechargeActivity;
import com.tordevia.xiangyangtravel.mvp.ui.activity.travelsub.nfc.studcard.StudentRechargeActivity;
import com.tordevia.xiangyangtravel.mvp.ui.activity.travelsub.nfc.travelgo.TravelWriteNFCActivity;

import javax.inject.Provider;

/**
 * Connects the NFC card screens to their presenters. The model and the views are single instances
 * for one built component; each injection gets a new presenter. The module holds either a View or
 * a StudentRechargeView, so only the matching view provider is asked. The NFC screens keep their
 * presenter in BaseNFCActivity, so they are injected through its injector.
 */
public final class DaggerNFCComponent implements NFCComponent {
  /**
   * Read during presenter assembly for the error handler, Application, image loader and app
   * manager.
   */
  private AppComponent appComponent;

  private Provider<NFCModel> nFCModelProvider;

  private Provider<NFCConstract.Model> provideNFCModelProvider;

  private Provider<NFCConstract.View> provideNFCViewProvider;

  /**
   * DoubleCheck defers the module call until the first get(), so this provider reaches the module
   * only when a StudentRechargeActivity is injected, and provideNFCViewProvider only when one of
   * the other six screens is.
   */
  private Provider<NFCConstract.StudentRechargeView> provideNFCStudentViewProvider;

  private DaggerNFCComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Constructed through the generated factory's static method, then given only the RxErrorHandler;
   * unlike the student presenter it gets no Application, image loader or app manager here. A null
   * from rxErrorHandler() throws a NullPointerException before anything is returned.
   */
  private NFCPresenter getNFCPresenter() {
    NFCPresenter instance =
        NFCPresenter_Factory.newNFCPresenter(
            provideNFCModelProvider.get(), provideNFCViewProvider.get());
    NFCPresenter_MembersInjector.injectMRxErrorHandler(
        instance,
        Preconditions.checkNotNull(
            appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Calls the constructor directly with the shared model and the student view, then sets four
   * members in turn; if any AppComponent accessor returns null, checkNotNull throws and the partly
   * filled presenter is dropped.
   */
  private NFCStudentPresenter getNFCStudentPresenter() {
    NFCStudentPresenter instance =
        new NFCStudentPresenter(provideNFCModelProvider.get(), provideNFCStudentViewProvider.get());
    NFCStudentPresenter_MembersInjector.injectMErrorHandler(
        instance,
        Preconditions.checkNotNull(
            appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
    NFCStudentPresenter_MembersInjector.injectMApplication(
        instance,
        Preconditions.checkNotNull(
            appComponent.application(), "Cannot return null from a non-@Nullable component method"));
    NFCStudentPresenter_MembersInjector.injectMImageLoader(
        instance,
        Preconditions.checkNotNull(
            appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method"));
    NFCStudentPresenter_MembersInjector.injectMAppManager(
        instance,
        Preconditions.checkNotNull(
            appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * One model provider feeds both presenter types, so every presenter a component builds gets the
   * same model instance. nFCModelProvider must be assigned before provideNFCModelProvider, which
   * wraps it.
   */
  private void initialize(final Builder builder) {
    this.nFCModelProvider =
        DoubleCheck.provider(
            NFCModel_Factory.create(
                new RepositoryManagerProvider(builder.appComponent),
                new GsonProvider(builder.appComponent),
                new ApplicationProvider(builder.appComponent)));
    this.provideNFCModelProvider =
        DoubleCheck.provider(
            NFCModule_ProvideNFCModelFactory.create(builder.nFCModule, nFCModelProvider));
    this.provideNFCViewProvider =
        DoubleCheck.provider(NFCModule_ProvideNFCViewFactory.create(builder.nFCModule));
    this.provideNFCStudentViewProvider =
        DoubleCheck.provider(NFCModule_ProvideNFCStudentViewFactory.create(builder.nFCModule));
    this.appComponent = builder.appComponent;
  }

  @Override
  public void inject(NfcSwipeActivity activity) {
    BaseNFCActivity_MembersInjector.injectMPresenter(activity, getNFCPresenter());
  }

  /**
   * This and the next screen go through BaseActivity's injector rather than BaseNFCActivity's, yet
   * still receive an NFCPresenter.
   */
  @Override
  public void inject(CardQueryUnNfcActivity activity) {
    BaseActivity_MembersInjector.injectMPresenter(activity, getNFCPresenter());
  }

  @Override
  public void inject(CardWriteUnNfcActivity activity) {
    BaseActivity_MembersInjector.injectMPresenter(activity, getNFCPresenter());
  }

  @Override
  public void inject(BusCardInfoActivity activity) {
    BaseNFCActivity_MembersInjector.injectMPresenter(activity, getNFCPresenter());
  }

  @Override
  public void inject(BusCardRechargeActivity activity) {
    BaseNFCActivity_MembersInjector.injectMPresenter(activity, getNFCPresenter());
  }

  /**
   * The only screen that gets the student presenter, and so the only one that pulls the
   * StudentRechargeView.
   */
  @Override
  public void inject(StudentRechargeActivity activity) {
    BaseNFCActivity_MembersInjector.injectMPresenter(activity, getNFCStudentPresenter());
  }

  @Override
  public void inject(TravelWriteNFCActivity activity) {
    BaseNFCActivity_MembersInjector.injectMPresenter(activity, getNFCPresenter());
  }

  /**
   * Both setters reject null immediately; build() throws IllegalStateException naming the first
   * missing input, module before AppComponent.
   */
  public static final class Builder {
    private NFCModule nFCModule;

    private AppComponent appComponent;

    private Builder() {}

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder nFCModule(NFCModule nFCModule) {
      this.nFCModule = Preconditions.checkNotNull(nFCModule);
      return this;
    }

    public NFCComponent build() {
      if (nFCModule == null) {
        throw new IllegalStateException(NFCModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerNFCComponent(this);
    }
  }

  /**
   * This and the two classes below forward one AppComponent accessor on every get() without
   * caching, letting NFCModel_Factory receive these values as Providers.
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
          appComponent.repositoryManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
