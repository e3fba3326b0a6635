/*
 * Stand-in for Google Maps' Polyline (play-services-maps, which needs Google Play services): a line
 * that GoogleMap.addPolyline placed on the map; its colour can be changed afterwards.
 */
package com.google.android.gms.maps.model;

import java.util.ArrayList;
import java.util.List;

public final class Polyline {
  private final List<LatLng> points;
  private final boolean clickable;
  private int color;

  /** Made by GoogleMap.addPolyline. */
  public Polyline(PolylineOptions options) {
    this.points = new ArrayList<>(options.getPoints());
    this.clickable = options.isClickable();
    this.color = options.getColor();
  }

  public int getColor() {
    return color;
  }

  public void setColor(int color) {
    this.color = color;
  }

  @Override
  public String toString() {
    return "Polyline{points=" + points + ", clickable=" + clickable + ", color=#" + Integer.toHexString(color) + "}";
  }
}
