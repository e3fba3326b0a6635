/*
 * Stand-in for Google Maps' LatLngBounds (play-services-maps, which needs Google Play services): a
 * latitude range and a longitude range, the latter possibly crossing the 180th meridian. The
 * builder widens the bounds the way the real one does: a longitude outside the current range is
 * taken in on whichever side (east or west) widens the range less.
 */
package com.google.android.gms.maps.model;

public final class LatLngBounds {
  public final LatLng southwest;
  public final LatLng northeast;

  public LatLngBounds(LatLng southwest, LatLng northeast) {
    if (southwest == null || northeast == null) {
      throw new NullPointerException("southwest and northeast corners must not be null");
    }
    if (northeast.latitude < southwest.latitude) {
      throw new IllegalArgumentException(
          "southern latitude exceeds northern latitude ("
              + southwest.latitude
              + " > "
              + northeast.latitude
              + ")");
    }
    this.southwest = southwest;
    this.northeast = northeast;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public String toString() {
    return "LatLngBounds{southwest=" + southwest + ", northeast=" + northeast + "}";
  }

  public static final class Builder {
    private double south = Double.POSITIVE_INFINITY;
    private double north = Double.NEGATIVE_INFINITY;
    private double west = Double.NaN;
    private double east = Double.NaN;

    public Builder() {}

    public Builder include(LatLng point) {
      if (point == null) {
        throw new NullPointerException("point must not be null");
      }
      south = Math.min(south, point.latitude);
      north = Math.max(north, point.latitude);
      double lng = point.longitude;
      if (Double.isNaN(west)) {
        west = lng;
        east = lng;
      } else if (!containsLongitude(lng)) {
        // Distance to extend westwards vs eastwards, both measured around the globe.
        double toWest = ((west - lng) % 360.0 + 360.0) % 360.0;
        double toEast = ((lng - east) % 360.0 + 360.0) % 360.0;
        if (toWest < toEast) {
          west = lng;
        } else {
          east = lng;
        }
      }
      return this;
    }

    private boolean containsLongitude(double lng) {
      if (west <= east) {
        return west <= lng && lng <= east;
      }
      return west <= lng || lng <= east;
    }

    public LatLngBounds build() {
      if (Double.isNaN(west)) {
        throw new IllegalStateException("no included points");
      }
      return new LatLngBounds(new LatLng(south, west), new LatLng(north, east));
    }
  }
}
