/*
 * Stand-in for Google Maps' SupportMapFragment (play-services-maps, which needs Google Play
 * services): an androidx Fragment whose view is a plain, empty FrameLayout (no map is drawn). Its
 * GoogleMap belongs to the fragment's view, whatever a subclass's onCreateView returned: it is made
 * when the view exists and dropped with it. getMapAsync must be called on the main thread; it
 * calls onMapReady right away if the view exists, otherwise once it has been created.
 */
package com.google.android.gms.maps;

import android.os.Bundle;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.fragment.app.Fragment;
import java.util.ArrayList;
import java.util.List;

public class SupportMapFragment extends Fragment {
  private final List<OnMapReadyCallback> pending = new ArrayList<>();
  private GoogleMap map;
  private View mapView;

  public SupportMapFragment() {}

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    FrameLayout view = new FrameLayout(inflater.getContext());
    view.setLayoutParams(
        new ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    return view;
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    deliverPending();
  }

  @Override
  public void onStart() {
    super.onStart();
    // For a subclass whose onViewCreated does not call through.
    deliverPending();
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    map = null;
    mapView = null;
  }

  public void getMapAsync(OnMapReadyCallback callback) {
    if (Looper.myLooper() != Looper.getMainLooper()) {
      throw new IllegalStateException("getMapAsync() must be called on the main thread");
    }
    if (callback == null) {
      throw new NullPointerException("callback must not be null.");
    }
    GoogleMap ready = currentMap();
    if (ready == null) {
      pending.add(callback);
    } else {
      callback.onMapReady(ready);
    }
  }

  private GoogleMap currentMap() {
    View view = getView();
    if (view == null) {
      return null;
    }
    if (map == null || mapView != view) {
      map = new GoogleMap(view);
      mapView = view;
    }
    return map;
  }

  private void deliverPending() {
    GoogleMap ready = currentMap();
    if (ready == null || pending.isEmpty()) {
      return;
    }
    List<OnMapReadyCallback> callbacks = new ArrayList<>(pending);
    pending.clear();
    for (OnMapReadyCallback callback : callbacks) {
      callback.onMapReady(ready);
    }
  }
}
