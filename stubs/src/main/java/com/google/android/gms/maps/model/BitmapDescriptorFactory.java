/*
 * Stand-in for Google Maps' BitmapDescriptorFactory (play-services-maps, which needs Google Play
 * services). Like the real one it is lazy: a descriptor names a drawable resource and nothing is
 * decoded until the image is drawn, which here it never is.
 */
package com.google.android.gms.maps.model;

public final class BitmapDescriptorFactory {
  private BitmapDescriptorFactory() {}

  public static BitmapDescriptor fromResource(int resourceId) {
    return new BitmapDescriptor(resourceId);
  }
}
