/*
 * Binds RepairServiceContract.View from the stored RepairServiceModule's view field, checked for
 * null on each get().
 */
package com.tordevia.xiangyangtravel.di.module.travelsub;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.tordevia.xiangyangtravel.mvp.contract.travelsub.RepairServiceContract;

public final class RepairServiceModule_ProvideViewFactory implements Factory<RepairServiceContract.View> {
  private final RepairServiceModule module;

  public RepairServiceModule_ProvideViewFactory(RepairServiceModule module) {

    this.module = module;
  }

  @Override
  public RepairServiceContract.View get() {

    // A module built with the RecordsView constructor leaves view null, so this throws
    // NullPointerException with the message below.
    return Preconditions.checkNotNull(
    module.provideView(),
    "Cannot return null from a non-@Nullable @Provides method");
  }

  public static RepairServiceModule_ProvideViewFactory create(RepairServiceModule module) {

    return new RepairServiceModule_ProvideViewFactory(module);
  }

  /**
   * Static variant of get() that takes the module as an argument.
   */
  public static RepairServiceContract.View proxyProvideView(RepairServiceModule instance) {

    return Preconditions.checkNotNull(
    instance.provideView(),
    "Cannot return null from a non-@Nullable @Provides method");
  }
}
