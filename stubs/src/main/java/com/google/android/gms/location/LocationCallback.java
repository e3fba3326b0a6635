/*
 * Stand-in for the fused location provider's LocationCallback (play-services-location, which needs
 * Google Play services): receives the deliveries FusedLocationProviderClient.requestLocationUpdates
 * asked for.
 */
package com.google.android.gms.location;

public abstract class LocationCallback {
  public LocationCallback() {}

  public void onLocationResult(LocationResult result) {}
}
