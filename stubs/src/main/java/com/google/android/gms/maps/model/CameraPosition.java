/*
 * Stand-in for Google Maps' CameraPosition (play-services-maps, which needs Google Play services):
 * where the map camera looks (target) and how close (zoom level, as in the real map: the world is
 * 256 dp wide at zoom 0 and doubles with each level).
 */
package com.google.android.gms.maps.model;

public final class CameraPosition {
  public final LatLng target;
  public final float zoom;

  private CameraPosition(LatLng target, float zoom) {
    if (target == null) {
      throw new NullPointerException("camera target must not be null.");
    }
    this.target = target;
    this.zoom = zoom;
  }

  @Override
  public String toString() {
    return "CameraPosition{target=" + target + ", zoom=" + zoom + "}";
  }

  public static final class Builder {
    private LatLng target;
    private float zoom;

    public Builder() {}

    public Builder target(LatLng location) {
      this.target = location;
      return this;
    }

    public Builder zoom(float zoom) {
      this.zoom = zoom;
      return this;
    }

    public CameraPosition build() {
      return new CameraPosition(target, zoom);
    }
  }
}
