/*
 * Stand-in for Google Maps' GoogleMap (play-services-maps, which needs Google Play services). No
 * map is drawn: this is the map's state. It keeps the markers and polylines added to it, the
 * camera (target and zoom, clamped to zoom 2..21 like the real map) and the UI settings, and it
 * tells the listeners the app sets:
 * - the camera-idle listener after a camera move: posted to the main thread, once per burst of
 *   moves, as the real map does when the camera stops. animateCamera does not animate; it moves
 *   straight to where the animation would end.
 * - the map-loaded callback once the map view has been laid out with a size (that is when the real
 *   map can finish rendering): at once if it already has, otherwise posted after its first layout.
 * The my-location layer needs ACCESS_FINE_LOCATION or ACCESS_COARSE_LOCATION, as on a device;
 * without either, setMyLocationEnabled throws SecurityException.
 */
package com.google.android.gms.maps;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;
import java.util.ArrayList;
import java.util.List;

public class GoogleMap {
  static final float MIN_ZOOM = 2.0f;
  static final float MAX_ZOOM = 21.0f;

  public interface OnCameraIdleListener {
    void onCameraIdle();
  }

  public interface OnMapLoadedCallback {
    void onMapLoaded();
  }

  private final View mapView;
  private final Handler mainHandler = new Handler(Looper.getMainLooper());
  private final UiSettings uiSettings = new UiSettings();
  private final List<Marker> markers = new ArrayList<>();
  private final List<Polyline> polylines = new ArrayList<>();
  private CameraPosition cameraPosition =
      new CameraPosition.Builder().target(new LatLng(0, 0)).zoom(MIN_ZOOM).build();
  private boolean myLocationEnabled;
  private OnCameraIdleListener cameraIdleListener;
  private OnMapLoadedCallback mapLoadedCallback;
  private View.OnLayoutChangeListener loadWatcher;
  private final Runnable cameraIdleNotice =
      () -> {
        OnCameraIdleListener listener = cameraIdleListener;
        if (listener != null) {
          listener.onCameraIdle();
        }
      };

  /** Made by SupportMapFragment for the view it shows the map in. */
  GoogleMap(View mapView) {
    this.mapView = mapView;
  }

  public final UiSettings getUiSettings() {
    return uiSettings;
  }

  public final boolean isMyLocationEnabled() {
    return myLocationEnabled;
  }

  public final void setMyLocationEnabled(boolean enabled) {
    if (enabled) {
      Context context = mapView.getContext();
      if (context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION)
              != PackageManager.PERMISSION_GRANTED
          && context.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION)
              != PackageManager.PERMISSION_GRANTED) {
        throw new SecurityException(
            "my location requires permission ACCESS_FINE_LOCATION or ACCESS_COARSE_LOCATION");
      }
    }
    myLocationEnabled = enabled;
  }

  public final CameraPosition getCameraPosition() {
    return cameraPosition;
  }

  public final void setOnCameraIdleListener(OnCameraIdleListener listener) {
    cameraIdleListener = listener;
  }

  public final Marker addMarker(MarkerOptions options) {
    if (options.getPosition() == null) {
      throw new IllegalArgumentException("no position in marker options");
    }
    Marker marker = new Marker(options);
    markers.add(marker);
    return marker;
  }

  public final Polyline addPolyline(PolylineOptions options) {
    Polyline polyline = new Polyline(options);
    polylines.add(polyline);
    return polyline;
  }

  public final void moveCamera(CameraUpdate update) {
    applyCamera(update);
  }

  public final void animateCamera(CameraUpdate update) {
    applyCamera(update);
  }

  private void applyCamera(CameraUpdate update) {
    CameraPosition next =
        update.move.apply(
            cameraPosition,
            mapView.getWidth(),
            mapView.getHeight(),
            mapView.getResources().getDisplayMetrics().density);
    float zoom = Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, next.zoom));
    cameraPosition = new CameraPosition.Builder().target(next.target).zoom(zoom).build();
    mainHandler.removeCallbacks(cameraIdleNotice);
    mainHandler.post(cameraIdleNotice);
  }

  public final void setOnMapLoadedCallback(OnMapLoadedCallback callback) {
    if (loadWatcher != null) {
      mapView.removeOnLayoutChangeListener(loadWatcher);
      loadWatcher = null;
    }
    mapLoadedCallback = callback;
    if (callback == null) {
      return;
    }
    if (hasSize()) {
      deliverMapLoaded();
      return;
    }
    loadWatcher =
        new View.OnLayoutChangeListener() {
          @Override
          public void onLayoutChange(
              View v, int l, int t, int r, int b, int oldL, int oldT, int oldR, int oldB) {
            // isLaidOut() only turns true after the layout listeners have run.
            if (r - l > 0 && b - t > 0) {
              mapView.removeOnLayoutChangeListener(this);
              loadWatcher = null;
              mainHandler.post(GoogleMap.this::deliverMapLoaded);
            }
          }
        };
    mapView.addOnLayoutChangeListener(loadWatcher);
  }

  private boolean hasSize() {
    return mapView.isLaidOut() && mapView.getWidth() > 0 && mapView.getHeight() > 0;
  }

  /** The callback fires only once, as in the real map. */
  private void deliverMapLoaded() {
    OnMapLoadedCallback callback = mapLoadedCallback;
    mapLoadedCallback = null;
    if (callback != null) {
      callback.onMapLoaded();
    }
  }
}
