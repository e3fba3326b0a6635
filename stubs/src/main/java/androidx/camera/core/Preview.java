/*
 * Stand-in for CameraX's Preview (androidx.camera:camera-core, not served here): the viewfinder use
 * case. No frames are streamed here: it keeps the surface provider (the PreviewView) it shows into.
 */
package androidx.camera.core;

public final class Preview extends UseCase {
  /** Where the preview is shown; PreviewView.getSurfaceProvider() gives one. No frames are sent. */
  public interface SurfaceProvider {}

  private SurfaceProvider surfaceProvider;

  private Preview() {}

  public void setSurfaceProvider(SurfaceProvider surfaceProvider) {
    this.surfaceProvider = surfaceProvider;
  }

  @Override
  public String toString() {
    return "Preview{surfaceProvider=" + surfaceProvider + "}";
  }

  public static final class Builder {
    public Builder() {}

    public Preview build() {
      return new Preview();
    }
  }
}
