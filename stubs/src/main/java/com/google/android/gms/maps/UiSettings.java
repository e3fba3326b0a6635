/*
 * Stand-in for Google Maps' UiSettings (play-services-maps, which needs Google Play services): the
 * map's UI switches the app sets. The map toolbar is on by default, as in the real map.
 */
package com.google.android.gms.maps;

public final class UiSettings {
  private boolean mapToolbarEnabled = true;

  UiSettings() {}

  public boolean isMapToolbarEnabled() {
    return mapToolbarEnabled;
  }

  public void setMapToolbarEnabled(boolean enabled) {
    this.mapToolbarEnabled = enabled;
  }
}
