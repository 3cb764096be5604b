/*
 * Carries one of seven bus-query views, chosen by which constructor overload is called, and hands
 * each out through its own provide method. It also passes a BusQueryModel through as the
 * contract's Model. Only the field set by the chosen constructor is non-null, so every other view
 * provider returns null. For example, new BusQueryModule(searchAllView) makes provideSearchAllView
 * return that view, while provideBusQueryMainView returns null and its factory throws when asked.
 */
package com.tordevia.xiangyangtravel.di.module;

import com.tordevia.xiangyangtravel.mvp.contract.userquery.BusQueryContract;
import com.tordevia.xiangyangtravel.mvp.model.BusQueryModel;

public class BusQueryModule {
    /**
     * Each of these fields stays null unless its matching constructor was used, and no method here
     * changes them afterwards.
     */
    private BusQueryContract.NearByStationMainView nearByStationMainView;
    private BusQueryContract.StationDetailView stationDetailView;
    private BusQueryContract.BusQueryMainView busQueryMainView;
    private BusQueryContract.CollectionLineMainView favoriteLineMainView;
    private BusQueryContract.BusLineInfoView busLineInfoView;
    private BusQueryContract.BusLineInfoMapView busLineInfoMapView;
    private BusQueryContract.SearchAllView searchAllView;

    /**
     * 构建BusQueryModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param searchAllView
     */
    public BusQueryModule(BusQueryContract.SearchAllView searchAllView) {
        this.searchAllView = searchAllView;
    }

    /**
     * The overloads differ only by view type, so the argument's static type picks which field is
     * set. A bare null argument does not compile because it matches every overload.
     */
    public BusQueryModule(BusQueryContract.NearByStationMainView nearByStationMainView) {
        this.nearByStationMainView = nearByStationMainView;
    }

    public BusQueryModule(BusQueryContract.StationDetailView stationDetailView) {
        this.stationDetailView = stationDetailView;
    }

    public BusQueryModule(BusQueryContract.BusQueryMainView busQueryMainView) {
        this.busQueryMainView = busQueryMainView;
    }

    public BusQueryModule(BusQueryContract.CollectionLineMainView favoriteLineMainView) {
        this.favoriteLineMainView = favoriteLineMainView;
    }

    public BusQueryModule(BusQueryContract.BusLineInfoView busLineInfoView) {
        this.busLineInfoView = busLineInfoView;
    }

    public BusQueryModule(BusQueryContract.BusLineInfoMapView busLineInfoMapView) {
        this.busLineInfoMapView = busLineInfoMapView;
    }

    BusQueryContract.SearchAllView provideSearchAllView() {
        return this.searchAllView;
    }

    BusQueryContract.NearByStationMainView provideNearByStationMainView() {
        return this.nearByStationMainView;
    }

    BusQueryContract.StationDetailView provideStationDetailView() {
        return this.stationDetailView;
    }

    BusQueryContract.BusQueryMainView provideBusQueryMainView() {
        return this.busQueryMainView;
    }

    /**
     * Serves the CollectionLineMainView, which is null unless the CollectionLineMainView
     * constructor built this module.
     */
    BusQueryContract.CollectionLineMainView provideFavoriteMainView() {
        return this.favoriteLineMainView;
    }

    BusQueryContract.BusLineInfoView provideBusLineInfoView() {
        return this.busLineInfoView;
    }

    BusQueryContract.BusLineInfoMapView provideBusLineInfoMapView() {
        return this.busLineInfoMapView;
    }

    /**
     * Returns the given model unchanged, so anything asking for BusQueryContract.Model receives
     * whichever BusQueryModel instance is supplied.
     */
    BusQueryContract.Model provideBusQueryModel(BusQueryModel model) {
        return model;
    }
}
