/*
 * Supplies the UserDetailsContract.View held by a UserDetailsModule as a Dagger Factory. Both
 * get() and the static proxy call provideUserDetailsView and pass the result through
 * Preconditions.checkNotNull, which throws NullPointerException with the given message when the
 * module returns null.
 */
package com.tordevia.xiangyangtravel.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.tordevia.xiangyangtravel.mvp.contract.usercenter.UserDetailsContract;

public final class UserDetailsModule_ProvideUserDetailsViewFactory implements Factory<UserDetailsContract.View> {
  private final UserDetailsModule module;

  public UserDetailsModule_ProvideUserDetailsViewFactory(UserDetailsModule module) {
    this.module = module;
  }

  public static UserDetailsModule_ProvideUserDetailsViewFactory create(UserDetailsModule module) {
    return new UserDetailsModule_ProvideUserDetailsViewFactory(module);
  }

  /**
   * Static route for callers that already hold the module, so no factory object needs to be built.
   */
  public static UserDetailsContract.View proxyProvideUserDetailsView(UserDetailsModule instance) {
    return Preconditions.checkNotNull(instance.provideUserDetailsView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public UserDetailsContract.View get() {
    return Preconditions.checkNotNull(module.provideUserDetailsView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
