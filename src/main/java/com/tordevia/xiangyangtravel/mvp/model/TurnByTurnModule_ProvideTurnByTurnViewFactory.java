/*
 * Supplies the TurnByTurnContract.View held by a TurnByTurnModule as a Dagger Factory. get() and
 * the static proxy both call the module's provideTurnByTurnView and reject a null result. The
 * module only returns the view it was built with, so a module built with a null view makes every
 * lookup throw.
 */
package com.tordevia.xiangyangtravel.mvp.model;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.tordevia.xiangyangtravel.mvp.contract.busquery.TurnByTurnContract;

/**
 * A provider creation using a Factory as opposed to a MembersInjector.
 */
public final class TurnByTurnModule_ProvideTurnByTurnViewFactory implements Factory<TurnByTurnContract.View> {
  private final TurnByTurnModule module;

  public TurnByTurnModule_ProvideTurnByTurnViewFactory(TurnByTurnModule module) {
    this.module = module;
  }

  @Override
  public TurnByTurnContract.View get() {
    // Preconditions.checkNotNull throws a NullPointerException with this message when the result
    // is null. The view is never handed out as null.
    return Preconditions.checkNotNull(
        module.provideTurnByTurnView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static TurnByTurnModule_ProvideTurnByTurnViewFactory create(TurnByTurnModule module) {
    return new TurnByTurnModule_ProvideTurnByTurnViewFactory(module);
  }

  /** Proxies {@link TurnByTurnModule#provideTurnByTurnView()}. */
  public static TurnByTurnContract.View proxyProvideTurnByTurnView(TurnByTurnModule instance) {
    return Preconditions.checkNotNull(
        instance.provideTurnByTurnView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
