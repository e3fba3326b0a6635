/*
 * Stand-in for CameraX's UseCase (androidx.camera:camera-core, not served here): what a camera is
 * bound for (Preview, ImageCapture). A use case is bound to at most one camera at a time;
 * bindToCamera and unbindFromCamera are called by ProcessCameraProvider only (restricted API in
 * the real library).
 */
package androidx.camera.core;

public abstract class UseCase {
  private Camera camera;

  UseCase() {}

  /** The camera this use case is bound to, or null. */
  final Camera boundCamera() {
    return camera;
  }

  public final void bindToCamera(Camera camera) {
    if (this.camera != null && this.camera != camera) {
      throw new IllegalStateException("Use case " + this + " already bound to a different lifecycle.");
    }
    this.camera = camera;
  }

  public final void unbindFromCamera(Camera camera) {
    if (this.camera == camera) {
      this.camera = null;
    }
  }
}
