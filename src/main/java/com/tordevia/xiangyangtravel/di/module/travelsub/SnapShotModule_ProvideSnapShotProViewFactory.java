/*
 * Dagger Factory returning the ProtocolView held by a SnapShotModule. It succeeds only for a
 * module built with the ProtocolView constructor, since the other constructor leaves that field
 * null.
 */
package com.tordevia.xiangyangtravel.di.module.travelsub;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.tordevia.xiangyangtravel.mvp.contract.travelsub.SnapShotContract;

public final class SnapShotModule_ProvideSnapShotProViewFactory implements Factory<SnapShotContract.ProtocolView> {
  private final SnapShotModule module;

  public SnapShotModule_ProvideSnapShotProViewFactory(SnapShotModule module) {
    this.module = module;
  }

  public static SnapShotModule_ProvideSnapShotProViewFactory create(SnapShotModule module) {
    return new SnapShotModule_ProvideSnapShotProViewFactory(module);
  }

  public static SnapShotContract.ProtocolView proxyProvideSnapShotProView(
      SnapShotModule instance) {
    return Preconditions.checkNotNull(
        instance.provideSnapShotProView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public SnapShotContract.ProtocolView get() {
    // When provideSnapShotProView returns null, checkNotNull throws a NullPointerException with
    // the message below rather than letting null be injected.
    return Preconditions.checkNotNull(
        module.provideSnapShotProView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
