/*
 * Binds DriveSchoolContract.View by asking the stored DriveSchoolModule for its view on every
 * get() call and refusing a null result. The factory keeps no view of its own, so each call
 * reflects what the module returns at that moment.
 */
package com.tordevia.xiangyangtravel.di.module.travelsub;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.tordevia.xiangyangtravel.mvp.contract.travelsub.DriveSchoolContract;

public final class DriveSchoolModule_ProvideDriveSchoolViewFactory implements Factory<DriveSchoolContract.View> {
  private final DriveSchoolModule module;

  public DriveSchoolModule_ProvideDriveSchoolViewFactory(DriveSchoolModule module) {

    this.module = module;
  }

  @Override
  public DriveSchoolContract.View get() {

    // If provideDriveSchoolView returns null, this throws NullPointerException with the message
    // below.
    return Preconditions.checkNotNull(
    module.provideDriveSchoolView(),
    "Cannot return null from a non-@Nullable @Provides method");
  }

  public static DriveSchoolModule_ProvideDriveSchoolViewFactory create(DriveSchoolModule module) {

    return new DriveSchoolModule_ProvideDriveSchoolViewFactory(module);
  }

  /**
   * Static form of get() for callers that have a module but no factory instance.
   */
  public static DriveSchoolContract.View proxyProvideDriveSchoolView(DriveSchoolModule instance) {

    return Preconditions.checkNotNull(
    instance.provideDriveSchoolView(),
    "Cannot return null from a non-@Nullable @Provides method");
  }
}
