/*
 * Supplies the school-info view by delegating each request to
 * BidCardModule.provideSchoolInfoView(), keeping only the module reference. Only the
 * BidSchoolInfoView constructor sets that field. For a module built any other way, the returned
 * null fails Preconditions.checkNotNull and a NullPointerException with the shown message is
 * thrown.
 */
package com.tordevia.xiangyangtravel.di.module.travelsub;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.tordevia.xiangyangtravel.mvp.contract.travelsub.cardbid.CardBidContract;

public final class BidCardModule_ProvideSchoolInfoViewFactory implements Factory<CardBidContract.BidSchoolInfoView> {
   private final BidCardModule module;

   public BidCardModule_ProvideSchoolInfoViewFactory(BidCardModule module) {
      this.module = module;
   }

   public static BidCardModule_ProvideSchoolInfoViewFactory create(BidCardModule module) {
      return new BidCardModule_ProvideSchoolInfoViewFactory(module);
   }

   /**
    * Performs the same checked lookup as get() on a module passed in directly, with no factory
    * instance needed.
    */
   public static CardBidContract.BidSchoolInfoView proxyProvideSchoolInfoView(BidCardModule module) {
      return Preconditions.checkNotNull(module.provideSchoolInfoView(), "Cannot return null from a non-@Nullable @Provides method");
   }

   @Override
   public CardBidContract.BidSchoolInfoView get() {
      return Preconditions.checkNotNull(this.module.provideSchoolInfoView(), "Cannot return null from a non-@Nullable @Provides method");
   }
}
