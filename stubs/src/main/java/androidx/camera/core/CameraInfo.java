/*
 * Stand-in for CameraX's CameraInfo (androidx.camera:camera-core, not served here): what a camera
 * has.
 */
package androidx.camera.core;

public interface CameraInfo {
  boolean hasFlashUnit();
}
