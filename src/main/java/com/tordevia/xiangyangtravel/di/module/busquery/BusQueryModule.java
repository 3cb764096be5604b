/*
 * Holds one of nine BusQuery view types, chosen by the constructor that is called, and hands it to
 * the factories in this package, together with the concrete model. Each constructor sets exactly
 * one view field and leaves the other eight null. A module instance is therefore usable only for
 * the view it was built with: asking its factory for any other view gets null back from the
 * provide method, and that factory throws.
 */
package com.tordevia.xiangyangtravel.di.module.busquery;

import com.tordevia.xiangyangtravel.mvp.contract.busquery.BusQueryContract;
import com.tordevia.xiangyangtravel.mvp.model.busquery.BusQueryModel;

public class BusQueryModule {

  /**
   * Only the field matching the constructor used is non-null; the rest keep Java's default of
   * null.
   */
  private BusQueryContract.BusQueryMainView busQueryMainView;
  private BusQueryContract.SearchNumberView searchNumberView;
  private BusQueryContract.StationDetailView stationDetailView;
  private BusQueryContract.NearByStationMainView nearByStationMainView;
  private BusQueryContract.SearchAllView searchAllView;
  private BusQueryContract.CollectionLineMainView favoriteLineMainView;
  private BusQueryContract.BusLineInfoMapView busLineInfoMapView;
  private BusQueryContract.BusLineInfoView busLineInfoView;
  private BusQueryContract.BusSectionView sectionView;

  public BusQueryModule(BusQueryContract.CollectionLineMainView favoriteLineMainView) {
    this.favoriteLineMainView = favoriteLineMainView;
  }

  public BusQueryModule(BusQueryContract.SearchNumberView searchNumberView) {
    this.searchNumberView = searchNumberView;
  }

  public BusQueryModule(BusQueryContract.NearByStationMainView nearByStationMainView) {
    this.nearByStationMainView = nearByStationMainView;
  }

  public BusQueryModule(BusQueryContract.StationDetailView stationDetailView) {
    this.stationDetailView = stationDetailView;
  }

  public BusQueryModule(BusQueryContract.BusQueryMainView busQueryMainView) {
    this.busQueryMainView = busQueryMainView;
  }

  public BusQueryModule(BusQueryContract.SearchAllView searchAllView) {
    this.searchAllView = searchAllView;
  }

  public BusQueryModule(BusQueryContract.BusLineInfoMapView busLineInfoMapView) {
    this.busLineInfoMapView = busLineInfoMapView;
  }

  public BusQueryModule(BusQueryContract.BusLineInfoView busLineInfoView) {
    this.busLineInfoView = busLineInfoView;
  }

  public BusQueryModule(BusQueryContract.BusSectionView sectionView) {
    this.sectionView = sectionView;
  }

  /**
   * Returns null unless the module was built with a BusQueryMainView; the same holds for each view
   * getter below and its own constructor.
   */
  BusQueryContract.BusQueryMainView provideBusQueryMainView() {
    return this.busQueryMainView;
  }

  BusQueryContract.BusLineInfoView provideBusLineInfoView() {
    return this.busLineInfoView;
  }

  BusQueryContract.BusLineInfoMapView provideBusLineInfoMapView() {
    return this.busLineInfoMapView;
  }

  BusQueryContract.SearchAllView provideSearchAllView() {
    return this.searchAllView;
  }

  BusQueryContract.SearchNumberView provideSearchNumberView() {
    return this.searchNumberView;
  }

  BusQueryContract.StationDetailView provideStationDetailView() {
    return this.stationDetailView;
  }

  BusQueryContract.NearByStationMainView provideNearByStationMainView() {
    return this.nearByStationMainView;
  }

  BusQueryContract.CollectionLineMainView provideFavoriteMainView() {
    return this.favoriteLineMainView;
  }

  BusQueryContract.BusSectionView provideBusSectionView() {
    return this.sectionView;
  }

  /**
   * Returns the given concrete model under its contract type, so unlike the views it works no
   * matter which constructor was used.
   */
  BusQueryContract.Model provideBusQueryModel(BusQueryModel model) {
    return model;
  }

}
