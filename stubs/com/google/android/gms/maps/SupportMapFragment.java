// Stand-in for com.google.android.gms.maps.SupportMapFragment (Play services Maps, not served by any registry): hosts a MapView and hands out its map.
package com.google.android.gms.maps;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

public class SupportMapFragment extends Fragment {
    private final List<OnMapReadyCallback> pending = new ArrayList<>();
    private MapView mapView;
    private GoogleMap map;

    public static SupportMapFragment newInstance() { return new SupportMapFragment(); }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mapView = new MapView(inflater.getContext());
        map = new l2.c_2(mapView);
        mapView.setMap(map);
        return mapView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        List<OnMapReadyCallback> ready = new ArrayList<>(pending);
        pending.clear();
        for (OnMapReadyCallback c : ready) view.post(() -> c.onMapReady(map));
    }

    /**
     * There is no main-thread check here, whereas Maps throws when getMapAsync is called off the
     * main thread.
     */
    public void getMapAsync(OnMapReadyCallback callback) {
        if (map != null && mapView != null) mapView.post(() -> callback.onMapReady(map));
        else pending.add(callback);
    }
}
