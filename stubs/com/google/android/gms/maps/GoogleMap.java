/* Stand-in for Google Maps (play-services-maps, which no registry here serves): only what the app calls. */
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.MarkerOptions;
import java.util.ArrayList;
import java.util.List;

/** Draws nothing: keeps the camera and the markers it is given, where a test can read them. */
public final class GoogleMap {
    public boolean myLocationEnabled;
    public CameraUpdate camera;
    public final List<MarkerOptions> markers = new ArrayList<>();

    /**
     * The real map throws SecurityException without location permission; this only stores the
     * flag.
     */
    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
    }

    public void moveCamera(CameraUpdate update) {
        camera = update;
    }

    /**
     * The real addMarker returns a Marker.
     */
    public void addMarker(MarkerOptions options) {
        markers.add(options);
    }
}
