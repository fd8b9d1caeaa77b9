/* Stand-in for Google Maps (play-services-maps, which no registry here serves): only what the app calls. */
package com.google.android.gms.maps;

public interface OnMapReadyCallback {
    void onMapReady(GoogleMap googleMap);
}
