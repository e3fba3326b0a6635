/*
 * Stand-in for the fused location provider's LocationResult (play-services-location, which needs
 * Google Play services): the locations of one delivery, oldest first.
 */
package com.google.android.gms.location;

import android.location.Location;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class LocationResult {
  private final List<Location> locations;

  LocationResult(List<Location> locations) {
    this.locations = Collections.unmodifiableList(new ArrayList<>(locations));
  }

  public List<Location> getLocations() {
    return locations;
  }

  @Override
  public String toString() {
    return "LocationResult" + locations;
  }
}
