/*
 * Binds RepairServiceContract.RecordsView by returning, on each get(), the recordsView field of
 * the stored RepairServiceModule after a null check.
 */
package com.tordevia.xiangyangtravel.di.module.travelsub;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.tordevia.xiangyangtravel.mvp.contract.travelsub.RepairServiceContract;

public final class RepairServiceModule_ProvideRecordsViewFactory
    implements Factory<RepairServiceContract.RecordsView> {
  private final RepairServiceModule module;

  public RepairServiceModule_ProvideRecordsViewFactory(RepairServiceModule module) {

    this.module = module;
  }

  @Override
  public RepairServiceContract.RecordsView get() {

    // Throws NullPointerException when the module was built with the View constructor, since
    // recordsView is then never set.
    return Preconditions.checkNotNull(
    module.provideRecordsView(),
    "Cannot return null from a non-@Nullable @Provides method");
  }

  public static RepairServiceModule_ProvideRecordsViewFactory create(RepairServiceModule module) {

    return new RepairServiceModule_ProvideRecordsViewFactory(module);
  }

  /**
   * Static form taking the module directly, with the same outcome for each constructor choice.
   */
  public static RepairServiceContract.RecordsView proxyProvideRecordsView(RepairServiceModule instance) {

    return Preconditions.checkNotNull(
    instance.provideRecordsView(),
    "Cannot return null from a non-@Nullable @Provides method");
  }
}
