/*
 * Stand-in for the fused location provider's client (play-services-location, which needs Google
 * Play services), built on this device's own LocationManager.
 * requestLocationUpdates(request, callback, looper) first delivers the newest last known location
 * of the GPS, network and fused providers (if there is one), then each location LocationManager
 * reports from those providers (the passive provider for PRIORITY_NO_POWER), asking it for the
 * request's interval; deliveries closer together than the request's fastest interval are dropped.
 * Each delivery is a LocationResult of one location, posted to the given looper (the calling
 * thread's when it is null). Asking again with the same callback replaces its request. As on a
 * device, it needs ACCESS_FINE_LOCATION or ACCESS_COARSE_LOCATION (throwing SecurityException
 * without either), and with only the coarse one the GPS provider is left out.
 */
package com.google.android.gms.location;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

public class FusedLocationProviderClient {
  static final String[] SOURCES = {
    LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER, LocationManager.FUSED_PROVIDER
  };

  private final Context context;
  private final Map<LocationCallback, Registration> registrations = new IdentityHashMap<>();

  FusedLocationProviderClient(Context context) {
    this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
  }

  public Task<Void> requestLocationUpdates(
      LocationRequest request, LocationCallback callback, Looper looper) {
    if (request == null || callback == null) {
      throw new NullPointerException("request and callback must not be null");
    }
    List<String> providers = allowedProviders(request);
    Looper target = looper != null ? looper : Looper.myLooper();
    if (target == null) {
      throw new IllegalStateException(
          "Can't create handler inside thread that has not called Looper.prepare()");
    }
    synchronized (registrations) {
      Registration previous = registrations.remove(callback);
      if (previous != null) {
        previous.stop();
      }
      Registration registration = new Registration(request, callback, new Handler(target));
      registrations.put(callback, registration);
      registration.start(providers);
    }
    return Tasks.forResult(null);
  }

  public Task<Void> removeLocationUpdates(LocationCallback callback) {
    synchronized (registrations) {
      Registration registration = registrations.remove(callback);
      if (registration != null) {
        registration.stop();
      }
    }
    return Tasks.forResult(null);
  }

  private LocationManager locationManager() {
    return (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
  }

  /** The providers this request may use, given the app's location permissions. */
  private List<String> allowedProviders(LocationRequest request) {
    boolean fine = granted(Manifest.permission.ACCESS_FINE_LOCATION);
    if (!fine && !granted(Manifest.permission.ACCESS_COARSE_LOCATION)) {
      throw new SecurityException(
          "Client must have ACCESS_COARSE_LOCATION or ACCESS_FINE_LOCATION permission to perform"
              + " any location operations.");
    }
    String[] wanted =
        request.getPriority() == LocationRequest.PRIORITY_NO_POWER
            ? new String[] {LocationManager.PASSIVE_PROVIDER}
            : SOURCES;
    List<String> existing = locationManager().getAllProviders();
    List<String> providers = new ArrayList<>();
    for (String provider : wanted) {
      if (existing.contains(provider) && (fine || !LocationManager.GPS_PROVIDER.equals(provider))) {
        providers.add(provider);
      }
    }
    return providers;
  }

  private boolean granted(String permission) {
    return context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
  }

  private final class Registration implements LocationListener {
    private final LocationRequest request;
    private final LocationCallback callback;
    private final Handler handler;
    private volatile boolean active = true;
    private long lastDelivery = Long.MIN_VALUE;

    Registration(LocationRequest request, LocationCallback callback, Handler handler) {
      this.request = request;
      this.callback = callback;
      this.handler = handler;
    }

    void start(List<String> providers) {
      LocationManager manager = locationManager();
      Location newest = null;
      for (String provider : providers) {
        Location last = manager.getLastKnownLocation(provider);
        if (last != null
            && (newest == null || last.getElapsedRealtimeNanos() > newest.getElapsedRealtimeNanos())) {
          newest = last;
        }
      }
      if (newest != null) {
        Location first = newest;
        handler.post(() -> deliver(first));
      }
      for (String provider : providers) {
        manager.requestLocationUpdates(provider, request.getInterval(), 0f, this, handler.getLooper());
      }
    }

    void stop() {
      active = false;
      locationManager().removeUpdates(this);
    }

    @Override
    public void onLocationChanged(Location location) {
      deliver(location);
    }

    @Override
    public void onProviderEnabled(String provider) {}

    @Override
    public void onProviderDisabled(String provider) {}

    private void deliver(Location location) {
      if (!active) {
        return;
      }
      long now = SystemClock.elapsedRealtime();
      if (lastDelivery != Long.MIN_VALUE && now - lastDelivery < request.getFastestInterval()) {
        return;
      }
      lastDelivery = now;
      callback.onLocationResult(new LocationResult(Collections.singletonList(location)));
    }
  }
}
