/*
 * Dagger Factory returning the View held by a SnapShotModule. That view is non-null only when the
 * module was built with the View constructor.
 */
package com.tordevia.xiangyangtravel.di.module.travelsub;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.tordevia.xiangyangtravel.mvp.contract.travelsub.SnapShotContract;

public final class SnapShotModule_ProvideSnapShotViewFactory implements Factory<SnapShotContract.View> {
  private final SnapShotModule module;

  public SnapShotModule_ProvideSnapShotViewFactory(SnapShotModule module) {
    this.module = module;
  }

  public static SnapShotModule_ProvideSnapShotViewFactory create(SnapShotModule module) {
    return new SnapShotModule_ProvideSnapShotViewFactory(module);
  }

  /**
   * Static variant of get for a module held directly. A module built with the ProtocolView
   * constructor makes this throw a NullPointerException.
   */
  public static SnapShotContract.View proxyProvideSnapShotView(SnapShotModule instance) {
    return Preconditions.checkNotNull(
        instance.provideSnapShotView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public SnapShotContract.View get() {
    return Preconditions.checkNotNull(
        module.provideSnapShotView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
