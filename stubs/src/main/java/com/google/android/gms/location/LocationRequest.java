/*
 * Stand-in for the fused location provider's LocationRequest (play-services-location, which needs
 * Google Play services): how often and how precisely locations are wanted. Defaults are the real
 * ones (balanced power, an hour's interval); setting the interval without a fastest interval sets
 * the fastest to a sixth of it, as in the real class.
 */
package com.google.android.gms.location;

public final class LocationRequest {
  public static final int PRIORITY_HIGH_ACCURACY = 100;
  static final int PRIORITY_BALANCED_POWER_ACCURACY = 102;
  static final int PRIORITY_LOW_POWER = 104;
  static final int PRIORITY_NO_POWER = 105;

  private int priority = PRIORITY_BALANCED_POWER_ACCURACY;
  private long interval = 3_600_000L;
  private long fastestInterval = 600_000L;
  private boolean fastestIntervalSet;

  private LocationRequest() {}

  public static LocationRequest create() {
    return new LocationRequest();
  }

  public long getInterval() {
    return interval;
  }

  public LocationRequest setInterval(long millis) {
    if (millis < 0) {
      throw new IllegalArgumentException("invalid interval: " + millis);
    }
    interval = millis;
    if (!fastestIntervalSet) {
      fastestInterval = millis / 6;
    }
    return this;
  }

  public long getFastestInterval() {
    return fastestInterval;
  }

  public LocationRequest setFastestInterval(long millis) {
    if (millis < 0) {
      throw new IllegalArgumentException("invalid interval: " + millis);
    }
    fastestInterval = millis;
    fastestIntervalSet = true;
    return this;
  }

  public int getPriority() {
    return priority;
  }

  public LocationRequest setPriority(int priority) {
    switch (priority) {
      case PRIORITY_HIGH_ACCURACY:
      case PRIORITY_BALANCED_POWER_ACCURACY:
      case PRIORITY_LOW_POWER:
      case PRIORITY_NO_POWER:
        this.priority = priority;
        return this;
      default:
        throw new IllegalArgumentException("invalid quality: " + priority);
    }
  }
}
