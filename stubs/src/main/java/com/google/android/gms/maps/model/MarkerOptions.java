/*
 * Stand-in for Google Maps' MarkerOptions (play-services-maps, which needs Google Play services):
 * what GoogleMap.addMarker makes a Marker from. The anchor defaults to the bottom centre (0.5, 1)
 * and the icon to none (the default pin), as in the real class.
 */
package com.google.android.gms.maps.model;

public final class MarkerOptions {
  private LatLng position;
  private float anchorU = 0.5f;
  private float anchorV = 1.0f;
  private BitmapDescriptor icon;

  public MarkerOptions() {}

  public MarkerOptions position(LatLng latlng) {
    if (latlng == null) {
      throw new IllegalArgumentException("latlng cannot be null - a position is required.");
    }
    this.position = latlng;
    return this;
  }

  public MarkerOptions anchor(float u, float v) {
    this.anchorU = u;
    this.anchorV = v;
    return this;
  }

  public MarkerOptions icon(BitmapDescriptor iconDescriptor) {
    this.icon = iconDescriptor;
    return this;
  }

  public LatLng getPosition() {
    return position;
  }

  public float getAnchorU() {
    return anchorU;
  }

  public float getAnchorV() {
    return anchorV;
  }

  public BitmapDescriptor getIcon() {
    return icon;
  }
}
