/*
 * Stand-in for the fused location provider's SettingsClient (play-services-location, which needs
 * Google Play services), answering from this device's LocationManager: the settings are satisfied
 * when location is on and the GPS, network or fused provider is enabled (or when no request needs
 * a location source, i.e. all are PRIORITY_NO_POWER). Otherwise the task fails with the real
 * ResolvableApiException (play-services-base), status RESOLUTION_REQUIRED, whose resolution opens
 * the system's location settings (Settings.ACTION_LOCATION_SOURCE_SETTINGS), the screen where the
 * user turns location on. Unlike Play services' in-app dialog, that screen does not report
 * RESULT_OK back to the caller.
 */
package com.google.android.gms.location;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.provider.Settings;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class SettingsClient {
  private final Context context;

  SettingsClient(Context context) {
    this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
  }

  public Task<LocationSettingsResponse> checkLocationSettings(
      LocationSettingsRequest locationSettingsRequest) {
    boolean needsSource = false;
    for (LocationRequest request : locationSettingsRequest.requests) {
      needsSource |= request.getPriority() != LocationRequest.PRIORITY_NO_POWER;
    }
    if (!needsSource || locationAvailable()) {
      return Tasks.forResult(new LocationSettingsResponse());
    }
    Intent settings = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
    PendingIntent resolution =
        PendingIntent.getActivity(
            context, 0, settings, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
    return Tasks.forException(
        new ResolvableApiException(
            new Status(
                CommonStatusCodes.RESOLUTION_REQUIRED,
                "Location settings are not satisfied: location is off",
                resolution)));
  }

  private boolean locationAvailable() {
    LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    if (manager == null || !manager.isLocationEnabled()) {
      return false;
    }
    for (String provider : FusedLocationProviderClient.SOURCES) {
      if (manager.getAllProviders().contains(provider) && manager.isProviderEnabled(provider)) {
        return true;
      }
    }
    return false;
  }
}
