/*
 * Stand-in for CameraX's Camera (androidx.camera:camera-core, not served here): a camera that
 * ProcessCameraProvider.bindToLifecycle opened, with its controls and its fixed properties.
 */
package androidx.camera.core;

public interface Camera {
  CameraControl getCameraControl();

  CameraInfo getCameraInfo();
}
