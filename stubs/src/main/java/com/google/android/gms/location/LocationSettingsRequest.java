/*
 * Stand-in for the fused location provider's LocationSettingsRequest (play-services-location,
 * which needs Google Play services): the location requests whose device settings
 * SettingsClient.checkLocationSettings checks.
 */
package com.google.android.gms.location;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class LocationSettingsRequest {
  final List<LocationRequest> requests;

  private LocationSettingsRequest(List<LocationRequest> requests) {
    this.requests = Collections.unmodifiableList(new ArrayList<>(requests));
  }

  public static final class Builder {
    private final List<LocationRequest> requests = new ArrayList<>();

    public Builder() {}

    public Builder addLocationRequest(LocationRequest request) {
      if (request != null) {
        requests.add(request);
      }
      return this;
    }

    public LocationSettingsRequest build() {
      return new LocationSettingsRequest(requests);
    }
  }
}
