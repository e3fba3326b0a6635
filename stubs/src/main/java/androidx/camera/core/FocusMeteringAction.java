/*
 * Stand-in for CameraX's FocusMeteringAction (androidx.camera:camera-core, not served here): the
 * point(s) CameraControl.startFocusAndMetering focuses and meters on.
 */
package androidx.camera.core;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class FocusMeteringAction {
  private final List<MeteringPoint> points;

  private FocusMeteringAction(List<MeteringPoint> points) {
    this.points = Collections.unmodifiableList(new ArrayList<>(points));
  }

  @Override
  public String toString() {
    return "FocusMeteringAction" + points;
  }

  public static final class Builder {
    private final List<MeteringPoint> points = new ArrayList<>();

    /**
     * This stub keeps only the point, unlike CameraX, whose builder also defaults to auto-cancel
     * after five seconds.
     */
    public Builder(MeteringPoint point) {
      if (point == null) {
        throw new NullPointerException("point must not be null");
      }
      points.add(point);
    }

    public FocusMeteringAction build() {
      return new FocusMeteringAction(points);
    }
  }
}
