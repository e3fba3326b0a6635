/*
 * Stand-in for CameraX's PreviewView (androidx.camera:camera-view, not served here): the viewfinder
 * view, a FrameLayout. No frames are drawn into it. Its metering point factory maps a touch in the
 * view to the camera's field of view normalised to [0, 1] (the preview filling the view); before
 * the view has a size it gives CameraX's invalid point (2, 2).
 */
package androidx.camera.view;

import android.content.Context;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import androidx.camera.core.MeteringPointFactory;
import androidx.camera.core.Preview;

public final class PreviewView extends FrameLayout {
  private final Preview.SurfaceProvider surfaceProvider = new Preview.SurfaceProvider() {};

  private final MeteringPointFactory meteringPointFactory =
      new MeteringPointFactory() {
        @Override
        protected PointF convertPoint(float x, float y) {
          int width = getWidth();
          int height = getHeight();
          if (width <= 0 || height <= 0) {
            return new PointF(2f, 2f);
          }
          return new PointF(x / width, y / height);
        }
      };

  public PreviewView(Context context) {
    super(context);
  }

  public PreviewView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public PreviewView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  public PreviewView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
  }

  public Preview.SurfaceProvider getSurfaceProvider() {
    return surfaceProvider;
  }

  public MeteringPointFactory getMeteringPointFactory() {
    return meteringPointFactory;
  }
}
