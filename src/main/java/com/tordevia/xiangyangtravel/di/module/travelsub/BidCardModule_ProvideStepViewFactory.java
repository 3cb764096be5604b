/*
 * Supplies the BidUploadView that BidCardModule stores in its stepView field, calling
 * provideStepView() on every request. Only the BidUploadView constructor fills that field. Any
 * other module returns null, and the check turns that into a NullPointerException with the shown
 * message.
 */
package com.tordevia.xiangyangtravel.di.module.travelsub;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.tordevia.xiangyangtravel.mvp.contract.travelsub.cardbid.CardBidContract;

public final class BidCardModule_ProvideStepViewFactory implements Factory<CardBidContract.BidUploadView> {
   private final BidCardModule module;

   public BidCardModule_ProvideStepViewFactory(BidCardModule module) {
      this.module = module;
   }

   public static BidCardModule_ProvideStepViewFactory create(BidCardModule module) {
      return new BidCardModule_ProvideStepViewFactory(module);
   }

   /**
    * Performs the same checked lookup as get() on a module passed in directly.
    */
   public static CardBidContract.BidUploadView proxyProvideStepView(BidCardModule module) {
      return Preconditions.checkNotNull(module.provideStepView(), "Cannot return null from a non-@Nullable @Provides method");
   }

   @Override
   public CardBidContract.BidUploadView get() {
      return Preconditions.checkNotNull(this.module.provideStepView(), "Cannot return null from a non-@Nullable @Provides method");
   }
}
