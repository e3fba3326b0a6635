/*
 * Stand-in for Google Maps' PolylineOptions (play-services-maps, which needs Google Play services):
 * the points, clickability and colour (black by default, as in the real class) that
 * GoogleMap.addPolyline makes a Polyline from.
 */
package com.google.android.gms.maps.model;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class PolylineOptions {
  private final List<LatLng> points = new ArrayList<>();
  private boolean clickable;
  private int color = 0xff000000;

  public PolylineOptions() {}

  public PolylineOptions add(LatLng... points) {
    for (LatLng point : points) {
      if (point == null) {
        throw new NullPointerException("point must not be null.");
      }
      this.points.add(point);
    }
    return this;
  }

  public PolylineOptions clickable(boolean clickable) {
    this.clickable = clickable;
    return this;
  }

  public List<LatLng> getPoints() {
    return Collections.unmodifiableList(points);
  }

  public boolean isClickable() {
    return clickable;
  }

  public int getColor() {
    return color;
  }
}
