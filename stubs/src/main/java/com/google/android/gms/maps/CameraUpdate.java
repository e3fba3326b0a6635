/*
 * Stand-in for Google Maps' CameraUpdate (play-services-maps, which needs Google Play services): a
 * move of the map camera, worked out against the map it is applied to (its current camera and its
 * size on screen) when GoogleMap.moveCamera or animateCamera applies it.
 */
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;

public final class CameraUpdate {
  /** Computes the new camera from the map's current camera and its view size in pixels. */
  interface Move {
    CameraPosition apply(CameraPosition current, int widthPx, int heightPx, float density);
  }

  final Move move;

  CameraUpdate(Move move) {
    this.move = move;
  }
}
