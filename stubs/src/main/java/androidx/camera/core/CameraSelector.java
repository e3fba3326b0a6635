/*
 * Stand-in for CameraX's CameraSelector (androidx.camera:camera-core, not served here): picks the
 * back or the front camera.
 */
package androidx.camera.core;

public final class CameraSelector {
  public static final CameraSelector DEFAULT_BACK_CAMERA = new CameraSelector("back");
  public static final CameraSelector DEFAULT_FRONT_CAMERA = new CameraSelector("front");

  private final String lensFacing;

  private CameraSelector(String lensFacing) {
    this.lensFacing = lensFacing;
  }

  @Override
  public String toString() {
    return "CameraSelector{lensFacing=" + lensFacing + "}";
  }
}
