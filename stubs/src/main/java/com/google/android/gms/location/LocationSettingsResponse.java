/*
 * Stand-in for the fused location provider's LocationSettingsResponse (play-services-location,
 * which needs Google Play services): the result of a successful
 * SettingsClient.checkLocationSettings, which the app only waits for.
 */
package com.google.android.gms.location;

public final class LocationSettingsResponse {
  LocationSettingsResponse() {}
}
