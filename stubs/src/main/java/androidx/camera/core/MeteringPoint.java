/*
 * Stand-in for CameraX's MeteringPoint (androidx.camera:camera-core, not served here): a point of
 * the camera's field of view, in coordinates normalised to [0, 1], with its size (a fraction of
 * the field of view) for focus and metering.
 */
package androidx.camera.core;

public class MeteringPoint {
  private final float normalizedX;
  private final float normalizedY;
  private final float size;

  MeteringPoint(float normalizedX, float normalizedY, float size) {
    this.normalizedX = normalizedX;
    this.normalizedY = normalizedY;
    this.size = size;
  }

  @Override
  public String toString() {
    return "MeteringPoint{x=" + normalizedX + ", y=" + normalizedY + ", size=" + size + "}";
  }
}
