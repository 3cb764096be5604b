/*
 * Hosts an AMap MapView as the fragment's whole view and forwards the fragment's resume, pause and
 * view-destroy callbacks to it. getMapView returns null until onCreateView has run.
 */
package com.tordevia.xiangyangtravel.mvp.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.amap.api.maps.MapView;

/**
 * 承载高德地图的 Fragment，随 Fragment 的生命周期驱动 MapView
 */
public class MapViewFragment extends Fragment {
    private MapView mMapView;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mMapView = new MapView(getContext());
        // The saved state goes to MapView.onCreate before the view is handed back, so the map can
        // restore itself.
        mMapView.onCreate(savedInstanceState);
        return mMapView;
    }

    public MapView getMapView() {
        return mMapView;
    }

    @Override
    public void onResume() {
        super.onResume();
        mMapView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        mMapView.onPause();
    }

    @Override
    public void onDestroyView() {
        // The map is destroyed with the fragment's view, not in onDestroy; a fresh MapView is
        // created on the next onCreateView.
        mMapView.onDestroy();
        super.onDestroyView();
    }
}
