/*
 * Wires the bid-card screens to their presenters with Dagger. Each inject method builds a new
 * presenter and stores it in the screen's mPresenter field through the base activity or fragment
 * injector. A presenter is built from the shared contract model and one view from BidCardModule.
 * It then receives the error handler, Application, image loader and app manager read from the
 * AppComponent. The model and every view come from DoubleCheck providers, so one component
 * instance creates each at most once and hands the same object to every presenter it builds.
 * Instances come only from builder(), whose build() needs both the module and the AppComponent.
 */
package com.tordevia.xiangyangtravel.di.component.travelsub;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.tordevia.xiangyangtravel.di.module.travelsub.BidCardModule;
import com.tordevia.xiangyangtravel.di.module.travelsub.BidCardModule_ProvideAddressViewFactory;
import com.tordevia.xiangyangtravel.di.module.travelsub.BidCardModule_ProvideBidInfoViewFactory;
import com.tordevia.xiangyangtravel.di.module.travelsub.BidCardModule_ProvideCardBidContractModelFactory;
import com.tordevia.xiangyangtravel.di.module.travelsub.BidCardModule_ProvidePayViewFactory;
import com.tordevia.xiangyangtravel.di.module.travelsub.BidCardModule_ProvideRecordListViewFactory;
import com.tordevia.xiangyangtravel.di.module.travelsub.BidCardModule_ProvideSchoolInfoViewFactory;
import com.tordevia.xiangyangtravel.di.module.travelsub.BidCardModule_ProvideStepViewFactory;
import com.tordevia.xiangyangtravel.mvp.contract.travelsub.cardbid.CardBidContract;
import com.tordevia.xiangyangtravel.mvp.model.travelsub.bidcard.BidCardModel;
import com.tordevia.xiangyangtravel.mvp.model.travelsub.bidcard.BidCardModel_Factory;
import com.tordevia.xiangyangtravel.mvp.presenter.travelsub.cardbid.BidAddressInfoPresenter;
import com.tordevia.xiangyangtravel.mvp.presenter.travelsub.cardbid.BidAddressInfoPresenter_Factory;
import com.tordevia.xiangyangtravel.mvp.presenter.travelsub.cardbid.BidAddressInfoPresenter_MembersInjector;
import com.tordevia.xiangyangtravel.mvp.presenter.travelsub.cardbid.BidCardInfoPresenter;
import com.tordevia.xiangyangtravel.mvp.presenter.travelsub.cardbid.BidCardInfoPresenter_Factory;
import com.tordevia.xiangyangtravel.mvp.presenter.travelsub.cardbid.BidCardInfoPresenter_MembersInjector;
import com.tordevia.xiangyangtravel.mvp.presenter.travelsub.cardbid.BidPayPresenter;
import com.tordevia.xiangyangtravel.mvp.presenter.travelsub.cardbid.BidPayPresenter_Factory;
import com.tordevia.xiangyangtravel.mvp.presenter.travelsub.cardbid.BidPayPresenter_MembersInjector;
import com.tordevia.xiangyangtravel.mvp.presenter.travelsub.cardbid.BidRecordListPresenter;
import com.tordevia.xiangyangtravel.mvp.presenter.travelsub.cardbid.BidRecordListPresenter_Factory;
import com.tordevia.xiangyangtravel.mvp.presenter.travelsub.cardbid.BidRecordListPresenter_MembersInjector;
import com.tordevia.xiangyangtravel.mvp.presenter.travelsub.cardbid.BidSchoolInfoPresenter;
import com.tordevia.xiangyangtravel.mvp.presenter.travelsub.cardbid.BidSchoolInfoPresenter_Factory;
import com.tordevia.xiangyangtravel.mvp.presenter.travelsub.cardbid.BidSchoolInfoPresenter_MembersInjector;
import com.tordevia.xiangyangtravel.mvp.presenter.travelsub.cardbid.BidUploadInfoPresenter;
import com.tordevia.xiangyangtravel.mvp.presenter.travelsub.cardbid.BidUploadInfoPresenter_Factory;
import com.tordevia.xiangyangtravel.mvp.presenter.travelsub.cardbid.BidUploadInfoPresenter_MembersInjector;
import com.tordevia.xiangyangtravel.mvp.ui.activity.travelsub.cardbid.AddNewAddressActivity;
import com.tordevia.xiangyangtravel.mvp.ui.activity.travelsub.cardbid.CardBidListActivity;
import com.tordevia.xiangyangtravel.mvp.ui.activity.travelsub.cardbid.MailAddressActivity;
import com.tordevia.xiangyangtravel.mvp.ui.activity.travelsub.cardbid.SchoolSearchActivity;
import com.tordevia.xiangyangtravel.mvp.ui.fragment.bidcard.BidAuditFragment;
import com.tordevia.xiangyangtravel.mvp.ui.fragment.bidcard.BidMailFragment;
import com.tordevia.xiangyangtravel.mvp.ui.fragment.bidcard.BidPayFragment;
import com.tordevia.xiangyangtravel.mvp.ui.fragment.bidcard.BidPhotoFragment;
import com.tordevia.xiangyangtravel.mvp.ui.fragment.bidcard.BidSenileFaceFragment;
import com.tordevia.xiangyangtravel.mvp.ui.fragment.bidcard.BidSenileInfoFragment;
import com.tordevia.xiangyangtravel.mvp.ui.fragment.bidcard.BidSenilePhotoFragment;
import com.tordevia.xiangyangtravel.mvp.ui.fragment.bidcard.BidStudentInfoFragment;
import com.tordevia.xiangyangtravel.mvp.ui.fragment.bidcard.PhotoHouseholdFragment;
import com.tordevia.xiangyangtravel.mvp.ui.fragment.bidcard.PhotoIDCardFragment;

import javax.inject.Provider;

/**
 * Every field is assigned only inside initialize(), which runs from the constructor, so the cached
 * model and views live exactly as long as this component object.
 */
public final class DaggerBidCardComponent implements BidCardComponent {
  /**
   * Read by each inject*Presenter method on every presenter build; the four app-wide values are
   * not cached in this component, so whether presenters share them is up to AppComponent.
   */
  private AppComponent appComponent;

  /**
   * Memoized BidCardModel that feeds the module's contract-model factory; one component therefore
   * creates at most one BidCardModel, on the first presenter build.
   */
  private Provider<BidCardModel> bidCardModelProvider;

  /**
   * The model handed to all six presenter constructors; DoubleCheck makes the module's provide
   * method run at most once per component.
   */
  private Provider<CardBidContract.Model> provideCardBidContractModelProvider;

  /**
   * Like the other view providers, this wraps one BidCardModule method and caches its result, so
   * every presenter built by this component gets the same view object.
   */
  private Provider<CardBidContract.BidInfoView> provideBidInfoViewProvider;

  /**
   * Supplies the CardBidContract.BidUploadView that getBidUploadInfoPresenter passes in; that
   * presenter backs eight of the fourteen inject targets.
   */
  private Provider<CardBidContract.BidUploadView> provideStepViewProvider;

  private Provider<CardBidContract.BidPayView> providePayViewProvider;

  private Provider<CardBidContract.RecordListView> provideRecordListViewProvider;

  private Provider<CardBidContract.BidSchoolInfoView> provideSchoolInfoViewProvider;

  private Provider<CardBidContract.BidAddressView> provideAddressViewProvider;

  /**
   * Private so construction goes through Builder.build(), which has already confirmed that both
   * builder fields are non-null before initialize reads them.
   */
  private DaggerBidCardComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Returns an empty Builder; appComponent(...) and bidCardModule(...) must both be called before
   * build() or it throws IllegalStateException.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds a new presenter on each call instead of reusing one: the constructor gets the cached
   * model and address view, then injectBidAddressInfoPresenter fills the app-wide fields.
   * AddNewAddressActivity and MailAddressActivity therefore get separate presenters that share one
   * model and one view.
   */
  private BidAddressInfoPresenter getBidAddressInfoPresenter() {
    return injectBidAddressInfoPresenter(
        BidAddressInfoPresenter_Factory.newBidAddressInfoPresenter(
            provideCardBidContractModelProvider.get(), provideAddressViewProvider.get()));
  }

  /**
   * Used only by BidStudentInfoFragment, making it the only consumer of
   * provideBidInfoViewProvider; a new presenter per call.
   */
  private BidCardInfoPresenter getBidCardInfoPresenter() {
    return injectBidCardInfoPresenter(
        BidCardInfoPresenter_Factory.newBidCardInfoPresenter(
            provideCardBidContractModelProvider.get(), provideBidInfoViewProvider.get()));
  }

  /**
   * Used only for BidPayFragment; the pay view it receives is cached, so injecting two pay
   * fragments from one component yields two presenters bound to one view.
   */
  private BidPayPresenter getBidPayPresenter() {
    return injectBidPayPresenter(
        BidPayPresenter_Factory.newBidPayPresenter(
            provideCardBidContractModelProvider.get(), providePayViewProvider.get()));
  }

  /**
   * Used only for CardBidListActivity; new instance per call, cached model and record-list view.
   */
  private BidRecordListPresenter getBidRecordListPresenter() {
    return injectBidRecordListPresenter(
        BidRecordListPresenter_Factory.newBidRecordListPresenter(
            provideCardBidContractModelProvider.get(), provideRecordListViewProvider.get()));
  }

  /**
   * Used only for SchoolSearchActivity; new instance per call, cached model and school-info view.
   */
  private BidSchoolInfoPresenter getBidSchoolInfoPresenter() {
    return injectBidSchoolInfoPresenter(
        BidSchoolInfoPresenter_Factory.newBidSchoolInfoPresenter(
            provideCardBidContractModelProvider.get(), provideSchoolInfoViewProvider.get()));
  }

  /**
   * Example: inject(BidMailFragment) then inject(BidPhotoFragment) on one component gives two
   * distinct BidUploadInfoPresenter objects, but both hold the same model and the same
   * BidUploadView, because only those two come from DoubleCheck.
   */
  private BidUploadInfoPresenter getBidUploadInfoPresenter() {
    return injectBidUploadInfoPresenter(
        BidUploadInfoPresenter_Factory.newBidUploadInfoPresenter(
            provideCardBidContractModelProvider.get(), provideStepViewProvider.get()));
  }

  /**
   * Only the model chain is order-sensitive: the three AppComponent adapters must exist before the
   * model factory, and bidCardModelProvider before the contract-model factory that takes it. No
   * object is created here; each DoubleCheck calls its factory on its first get().
   */
  private void initialize(final Builder builder) {
    // The adapters look up the repository manager, Gson and Application only when asked; since
    // DoubleCheck builds the model once, those lookups happen when the model is first created.
    this.bidCardModelProvider =
        DoubleCheck.provider(
            BidCardModel_Factory.create(
                new RepositoryManagerProvider(builder.appComponent),
                new GsonProvider(builder.appComponent),
                new ApplicationProvider(builder.appComponent)));

    // Passes the memoized model provider, not a model, so the BidCardModel is still created
    // lazily, on the first get() of this provider.
    this.provideCardBidContractModelProvider =
        DoubleCheck.provider(
            BidCardModule_ProvideCardBidContractModelFactory.create(
                builder.bidCardModule, bidCardModelProvider));

    this.provideBidInfoViewProvider =
        DoubleCheck.provider(
            BidCardModule_ProvideBidInfoViewFactory.create(builder.bidCardModule));

    // Set during construction, before any inject call can reach the presenter builders that read
    // it.
    this.appComponent = builder.appComponent;

    // Each view provider reads only bidCardModule, so the order among these five assignments does
    // not matter.
    this.provideStepViewProvider =
        DoubleCheck.provider(
            BidCardModule_ProvideStepViewFactory.create(builder.bidCardModule));

    this.providePayViewProvider =
        DoubleCheck.provider(
            BidCardModule_ProvidePayViewFactory.create(builder.bidCardModule));

    this.provideRecordListViewProvider =
        DoubleCheck.provider(
            BidCardModule_ProvideRecordListViewFactory.create(builder.bidCardModule));

    this.provideSchoolInfoViewProvider =
        DoubleCheck.provider(
            BidCardModule_ProvideSchoolInfoViewFactory.create(builder.bidCardModule));

    this.provideAddressViewProvider =
        DoubleCheck.provider(
            BidCardModule_ProvideAddressViewFactory.create(builder.bidCardModule));
  }

  /**
   * Returns the instance it was given; the public inject method ignores the return value.
   */
  private AddNewAddressActivity injectAddNewAddressActivity(AddNewAddressActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getBidAddressInfoPresenter());
    return instance;
  }

  /**
   * Member injection runs after the constructor, so these four fields are still unset inside the
   * presenter's constructor. Each checkNotNull throws NullPointerException with the given message
   * if the AppComponent method returns null; fields set before that point stay set.
   */
  private BidAddressInfoPresenter injectBidAddressInfoPresenter(
      BidAddressInfoPresenter instance) {
    // Looked up from appComponent on every call, unlike the model and views.
    BidAddressInfoPresenter_MembersInjector.injectMErrorHandler(
        instance,
        Preconditions.checkNotNull(
            appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
    BidAddressInfoPresenter_MembersInjector.injectMApplication(
        instance,
        Preconditions.checkNotNull(
            appComponent.application(),
            "Cannot return null from a non-@Nullable component method"));
    BidAddressInfoPresenter_MembersInjector.injectMImageLoader(
        instance,
        Preconditions.checkNotNull(
            appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method"));
    BidAddressInfoPresenter_MembersInjector.injectMAppManager(
        instance,
        Preconditions.checkNotNull(
            appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Shares the presenter type with the other upload steps but gets its own instance, holding the
   * same cached upload view.
   */
  private BidAuditFragment injectBidAuditFragment(BidAuditFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, getBidUploadInfoPresenter());
    return instance;
  }

  /**
   * Same four fields, same order and same null rule as the address presenter; a null from
   * appComponent throws before the presenter reaches BidStudentInfoFragment.
   */
  private BidCardInfoPresenter injectBidCardInfoPresenter(BidCardInfoPresenter instance) {
    BidCardInfoPresenter_MembersInjector.injectMErrorHandler(
        instance,
        Preconditions.checkNotNull(
            appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
    BidCardInfoPresenter_MembersInjector.injectMApplication(
        instance,
        Preconditions.checkNotNull(
            appComponent.application(),
            "Cannot return null from a non-@Nullable component method"));
    BidCardInfoPresenter_MembersInjector.injectMImageLoader(
        instance,
        Preconditions.checkNotNull(
            appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method"));
    BidCardInfoPresenter_MembersInjector.injectMAppManager(
        instance,
        Preconditions.checkNotNull(
            appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Mail step uses the upload presenter, not the address presenter that the address activities
   * receive.
   */
  private BidMailFragment injectBidMailFragment(BidMailFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, getBidUploadInfoPresenter());
    return instance;
  }

  private BidPayFragment injectBidPayFragment(BidPayFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, getBidPayPresenter());
    return instance;
  }

  /**
   * Fills the pay presenter's app-wide fields; a failure here means BidPayFragment's mPresenter is
   * never set.
   */
  private BidPayPresenter injectBidPayPresenter(BidPayPresenter instance) {
    BidPayPresenter_MembersInjector.injectMErrorHandler(
        instance,
        Preconditions.checkNotNull(
            appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
    BidPayPresenter_MembersInjector.injectMApplication(
        instance,
        Preconditions.checkNotNull(
            appComponent.application(),
            "Cannot return null from a non-@Nullable component method"));
    BidPayPresenter_MembersInjector.injectMImageLoader(
        instance,
        Preconditions.checkNotNull(
            appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method"));
    BidPayPresenter_MembersInjector.injectMAppManager(
        instance,
        Preconditions.checkNotNull(
            appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Photo step: new upload presenter, shared model and upload view.
   */
  private BidPhotoFragment injectBidPhotoFragment(BidPhotoFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, getBidUploadInfoPresenter());
    return instance;
  }

  /**
   * Fills the record-list presenter before it reaches CardBidListActivity; same null rule as the
   * others.
   */
  private BidRecordListPresenter injectBidRecordListPresenter(BidRecordListPresenter instance) {
    BidRecordListPresenter_MembersInjector.injectMErrorHandler(
        instance,
        Preconditions.checkNotNull(
            appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
    BidRecordListPresenter_MembersInjector.injectMApplication(
        instance,
        Preconditions.checkNotNull(
            appComponent.application(),
            "Cannot return null from a non-@Nullable component method"));
    BidRecordListPresenter_MembersInjector.injectMImageLoader(
        instance,
        Preconditions.checkNotNull(
            appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method"));
    BidRecordListPresenter_MembersInjector.injectMAppManager(
        instance,
        Preconditions.checkNotNull(
            appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Fills the school-info presenter before it reaches SchoolSearchActivity; same null rule as the
   * others.
   */
  private BidSchoolInfoPresenter injectBidSchoolInfoPresenter(BidSchoolInfoPresenter instance) {
    BidSchoolInfoPresenter_MembersInjector.injectMErrorHandler(
        instance,
        Preconditions.checkNotNull(
            appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
    BidSchoolInfoPresenter_MembersInjector.injectMApplication(
        instance,
        Preconditions.checkNotNull(
            appComponent.application(),
            "Cannot return null from a non-@Nullable component method"));
    BidSchoolInfoPresenter_MembersInjector.injectMImageLoader(
        instance,
        Preconditions.checkNotNull(
            appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method"));
    BidSchoolInfoPresenter_MembersInjector.injectMAppManager(
        instance,
        Preconditions.checkNotNull(
            appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * BidSenileFaceFragment, BidSenileInfoFragment and BidSenilePhotoFragment all take the upload
   * presenter, each a separate instance.
   */
  private BidSenileFaceFragment injectBidSenileFaceFragment(BidSenileFaceFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, getBidUploadInfoPresenter());
    return instance;
  }

  private BidSenileInfoFragment injectBidSenileInfoFragment(BidSenileInfoFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, getBidUploadInfoPresenter());
    return instance;
  }

  private BidSenilePhotoFragment injectBidSenilePhotoFragment(BidSenilePhotoFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, getBidUploadInfoPresenter());
    return instance;
  }

  private BidStudentInfoFragment injectBidStudentInfoFragment(BidStudentInfoFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, getBidCardInfoPresenter());
    return instance;
  }

  /**
   * Used by all eight upload-step fragments, so a null from any of these AppComponent methods
   * breaks all of those screens.
   */
  private BidUploadInfoPresenter injectBidUploadInfoPresenter(BidUploadInfoPresenter instance) {
    BidUploadInfoPresenter_MembersInjector.injectMErrorHandler(
        instance,
        Preconditions.checkNotNull(
            appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
    BidUploadInfoPresenter_MembersInjector.injectMApplication(
        instance,
        Preconditions.checkNotNull(
            appComponent.application(),
            "Cannot return null from a non-@Nullable component method"));
    BidUploadInfoPresenter_MembersInjector.injectMImageLoader(
        instance,
        Preconditions.checkNotNull(
            appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method"));
    BidUploadInfoPresenter_MembersInjector.injectMAppManager(
        instance,
        Preconditions.checkNotNull(
            appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Sets the base activity's mPresenter to a new record-list presenter.
   */
  private CardBidListActivity injectCardBidListActivity(CardBidListActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getBidRecordListPresenter());
    return instance;
  }

  /**
   * Same presenter type as AddNewAddressActivity; the two share model and address view but not the
   * presenter.
   */
  private MailAddressActivity injectMailAddressActivity(MailAddressActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getBidAddressInfoPresenter());
    return instance;
  }

  /**
   * Household and ID-card photo fragments also take the upload presenter.
   */
  private PhotoHouseholdFragment injectPhotoHouseholdFragment(PhotoHouseholdFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, getBidUploadInfoPresenter());
    return instance;
  }

  private PhotoIDCardFragment injectPhotoIDCardFragment(PhotoIDCardFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, getBidUploadInfoPresenter());
    return instance;
  }

  /**
   * Sets the base activity's mPresenter to a new school-info presenter.
   */
  private SchoolSearchActivity injectSchoolSearchActivity(SchoolSearchActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getBidSchoolInfoPresenter());
    return instance;
  }

  /**
   * Public entry points just route to the private injectors; Java picks the overload from the
   * argument's static type, so a subclass passed as its base type takes the base overload.
   */
  @Override
  public void inject(AddNewAddressActivity activity) {
    injectAddNewAddressActivity(activity);
  }

  @Override
  public void inject(CardBidListActivity activity) {
    injectCardBidListActivity(activity);
  }

  @Override
  public void inject(MailAddressActivity activity) {
    injectMailAddressActivity(activity);
  }

  @Override
  public void inject(SchoolSearchActivity activity) {
    injectSchoolSearchActivity(activity);
  }

  /**
   * Fragment entry points follow the same pattern; mPresenter on the fragment stays as it was
   * until one of them is called.
   */
  @Override
  public void inject(BidAuditFragment fragment) {
    injectBidAuditFragment(fragment);
  }

  @Override
  public void inject(BidMailFragment fragment) {
    injectBidMailFragment(fragment);
  }

  @Override
  public void inject(BidPayFragment fragment) {
    injectBidPayFragment(fragment);
  }

  @Override
  public void inject(BidPhotoFragment fragment) {
    injectBidPhotoFragment(fragment);
  }

  @Override
  public void inject(BidSenileFaceFragment fragment) {
    injectBidSenileFaceFragment(fragment);
  }

  @Override
  public void inject(BidSenileInfoFragment fragment) {
    injectBidSenileInfoFragment(fragment);
  }

  @Override
  public void inject(BidSenilePhotoFragment fragment) {
    injectBidSenilePhotoFragment(fragment);
  }

  @Override
  public void inject(BidStudentInfoFragment fragment) {
    injectBidStudentInfoFragment(fragment);
  }

  @Override
  public void inject(PhotoHouseholdFragment fragment) {
    injectPhotoHouseholdFragment(fragment);
  }

  @Override
  public void inject(PhotoIDCardFragment fragment) {
    injectPhotoIDCardFragment(fragment);
  }

  /**
   * Collects the two inputs; each setter rejects null at once with NullPointerException, while a
   * setter that is never called is caught only in build().
   */
  public static final class Builder {
    private BidCardModule bidCardModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Calling a setter again replaces the earlier value.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder bidCardModule(BidCardModule bidCardModule) {
      this.bidCardModule = Preconditions.checkNotNull(bidCardModule);
      return this;
    }

    /**
     * Checks the module first, so if both are missing the message names BidCardModule. Each
     * build() returns a new component with its own caches; two components share no model or view.
     */
    public BidCardComponent build() {
      if (bidCardModule == null) {
        throw new IllegalStateException(BidCardModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerBidCardComponent(this);
    }
  }

  /**
   * Adapts AppComponent.application() to the Provider the model factory needs; each get() repeats
   * the lookup and throws NullPointerException if it returns null.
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

  /**
   * Same adapter shape for Gson; the lookup is deferred until the model is first created.
   */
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

  /**
   * Same adapter shape for the repository manager; a null from AppComponent surfaces only when the
   * model is first created, not in build().
   */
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
