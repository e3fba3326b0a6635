/*
 * Stand-in for Google Maps' Marker (play-services-maps, which needs Google Play services): a marker
 * that GoogleMap.addMarker placed on the map, holding what its MarkerOptions said when it was
 * added.
 */
package com.google.android.gms.maps.model;

public final class Marker {
  private final LatLng position;
  private final float anchorU;
  private final float anchorV;
  private final BitmapDescriptor icon;

  /** Made by GoogleMap.addMarker, which checks the options have a position. */
  public Marker(MarkerOptions options) {
    this.position = options.getPosition();
    this.anchorU = options.getAnchorU();
    this.anchorV = options.getAnchorV();
    this.icon = options.getIcon();
  }

  @Override
  public String toString() {
    return "Marker{position=" + position + ", anchor=(" + anchorU + "," + anchorV + "), icon=" + icon + "}";
  }
}
