/*
 * Stand-in for Google Maps' OnMapReadyCallback (play-services-maps, which needs Google Play
 * services): told by SupportMapFragment.getMapAsync once the map exists.
 */
package com.google.android.gms.maps;

public interface OnMapReadyCallback {
  void onMapReady(GoogleMap googleMap);
}
