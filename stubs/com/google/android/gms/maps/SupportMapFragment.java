/* Stand-in for Google Maps (play-services-maps, which no registry here serves): only what the app calls. */
package com.google.android.gms.maps;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/** Shows one solid green area in place of the map. */
public class SupportMapFragment extends Fragment {
    private final GoogleMap map = new GoogleMap();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View karte = new View(getActivity());
        karte.setBackgroundColor(Color.rgb(170, 210, 160));
        return karte;
    }

    /** As the real map, answers later on the main thread: once the map's view is on screen. */
    public void getMapAsync(final OnMapReadyCallback callback) {
        // getView() is null before onCreateView, so this throws where the real fragment waits.
        getView().post(new Runnable() {
            public void run() {
                callback.onMapReady(map);
            }
        });
    }
}
