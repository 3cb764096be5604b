/*
 * Supplies the record-list view by calling BidCardModule.provideRecordListView() each time get()
 * runs; the result is not stored. A module created through any constructor except the
 * RecordListView one yields null here. The null check then raises a NullPointerException with the
 * shown message.
 */
package com.tordevia.xiangyangtravel.di.module.travelsub;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.tordevia.xiangyangtravel.mvp.contract.travelsub.cardbid.CardBidContract;

public final class BidCardModule_ProvideRecordListViewFactory implements Factory<CardBidContract.RecordListView> {
   private final BidCardModule module;

   public BidCardModule_ProvideRecordListViewFactory(BidCardModule module) {
      this.module = module;
   }

   public static BidCardModule_ProvideRecordListViewFactory create(BidCardModule module) {
      return new BidCardModule_ProvideRecordListViewFactory(module);
   }

   /**
    * Performs the same checked lookup as get() on a module passed in directly, without creating a
    * factory.
    */
   public static CardBidContract.RecordListView proxyProvideRecordListView(BidCardModule module) {
      return Preconditions.checkNotNull(module.provideRecordListView(), "Cannot return null from a non-@Nullable @Provides method");
   }

   @Override
   public CardBidContract.RecordListView get() {
      return Preconditions.checkNotNull(this.module.provideRecordListView(), "Cannot return null from a non-@Nullable @Provides method");
   }
}
