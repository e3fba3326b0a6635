/*
 * Stand-in for CameraX's MeteringPointFactory (androidx.camera:camera-core, not served here): turns
 * a point in some coordinate system (a view's, for PreviewView's factory) into a MeteringPoint.
 * Subclasses do the conversion; the default point size is the real one (0.15).
 */
package androidx.camera.core;

import android.graphics.PointF;

public abstract class MeteringPointFactory {
  private static final float DEFAULT_POINT_SIZE = 0.15f;

  public MeteringPointFactory() {}

  /** Converts (x, y) to coordinates normalised to [0, 1] of the camera's field of view. */
  protected abstract PointF convertPoint(float x, float y);

  public final MeteringPoint createPoint(float x, float y) {
    PointF normalized = convertPoint(x, y);
    return new MeteringPoint(normalized.x, normalized.y, DEFAULT_POINT_SIZE);
  }
}
