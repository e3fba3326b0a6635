/*
 * Stand-in for CameraX's CameraControl (androidx.camera:camera-core, not served here): the torch
 * and tap-to-focus. Each call completes its future once done, or fails it when the camera cannot
 * (no flash unit; camera not active).
 */
package androidx.camera.core;

import com.google.common.util.concurrent.ListenableFuture;

public interface CameraControl {
  ListenableFuture<Void> enableTorch(boolean torch);

  ListenableFuture<Void> startFocusAndMetering(FocusMeteringAction action);
}
