/*
 * Stand-in for Google Maps' BitmapDescriptor (play-services-maps, which needs Google Play
 * services): names the image a marker is drawn with. Nothing draws the map here, so it only keeps
 * the drawable resource id it was made from.
 */
package com.google.android.gms.maps.model;

public final class BitmapDescriptor {
  private final int resourceId;

  BitmapDescriptor(int resourceId) {
    this.resourceId = resourceId;
  }

  @Override
  public String toString() {
    return "BitmapDescriptor{resourceId=0x" + Integer.toHexString(resourceId) + "}";
  }
}
