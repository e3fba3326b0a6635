/*
 * Stand-in for Google Maps' CameraUpdateFactory (play-services-maps, which needs Google Play
 * services). newLatLngBounds does what the real one does, in Web Mercator: the camera centres on
 * the bounds and takes the highest zoom at which they fit in the map view less the padding on each
 * side, with the world 256 dp wide at zoom 0. Like the real one, it needs the map to have been laid
 * out: applied to a map whose view has no size yet, it throws IllegalStateException.
 */
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

public final class CameraUpdateFactory {
  private CameraUpdateFactory() {}

  public static CameraUpdate newCameraPosition(CameraPosition cameraPosition) {
    if (cameraPosition == null) {
      throw new NullPointerException("cameraPosition must not be null");
    }
    return new CameraUpdate((current, width, height, density) -> cameraPosition);
  }

  public static CameraUpdate newLatLngBounds(LatLngBounds bounds, int padding) {
    if (bounds == null) {
      throw new NullPointerException("bounds must not be null");
    }
    return new CameraUpdate(
        (current, width, height, density) -> {
          if (width <= 0 || height <= 0) {
            throw new IllegalStateException(
                "Error using newLatLngBounds(LatLngBounds, int): Map size can't be 0. Most likely,"
                    + " layout has not yet occured for the map view.  Either wait until layout has"
                    + " occurred or use newLatLngBounds(LatLngBounds, int, int, int) which allows"
                    + " you to specify the map's dimensions.");
          }
          double west = bounds.southwest.longitude;
          double east = bounds.northeast.longitude;
          double lngSpan = east >= west ? east - west : east - west + 360.0;
          double northY = mercatorY(bounds.northeast.latitude);
          double southY = mercatorY(bounds.southwest.latitude);
          // Both spans as fractions of the world's width (Mercator y in [0, 1], north at 0).
          double xFraction = lngSpan / 360.0;
          double yFraction = southY - northY;

          double worldAtZoom0 = 256.0 * density;
          double availableWidth = width - 2.0 * padding;
          double availableHeight = height - 2.0 * padding;
          double zoom;
          if (availableWidth <= 0 || availableHeight <= 0) {
            zoom = GoogleMap.MIN_ZOOM;
          } else {
            double zoomX =
                xFraction > 0 ? log2(availableWidth / (worldAtZoom0 * xFraction)) : Double.MAX_VALUE;
            double zoomY =
                yFraction > 0 ? log2(availableHeight / (worldAtZoom0 * yFraction)) : Double.MAX_VALUE;
            zoom = Math.min(zoomX, zoomY);
          }
          LatLng centre =
              new LatLng(latitudeOfMercatorY((northY + southY) / 2.0), west + lngSpan / 2.0);
          return new CameraPosition.Builder().target(centre).zoom((float) zoom).build();
        });
  }

  private static double log2(double value) {
    return Math.log(value) / Math.log(2.0);
  }

  private static double mercatorY(double latitude) {
    double lat = Math.max(-85.05112878, Math.min(85.05112878, latitude));
    double sin = Math.sin(Math.toRadians(lat));
    return 0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI);
  }

  private static double latitudeOfMercatorY(double y) {
    return Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * y))));
  }
}
