/*
 * Stand-in for CameraX's ProcessCameraProvider (androidx.camera:camera-lifecycle, not served here).
 * The camera device is this stand-in: it has a back camera with a flash unit and a front camera
 * without one (see ImageCapture for the pictures they take). One provider per process, ready at
 * once: getInstance's future is already complete. As in CameraX, binding and unbinding must happen
 * on the main thread; a use case can be bound to one camera only, a LifecycleOwner can have use
 * cases on one camera only, a destroyed owner cannot bind, and an owner's cameras let their use
 * cases go when it is destroyed. Binding the same owner and selector again gives the same Camera.
 */
package androidx.camera.lifecycle;

import android.content.Context;
import android.os.Looper;
import androidx.camera.core.Camera;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.UseCase;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import com.google.common.util.concurrent.ListenableFuture;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class ProcessCameraProvider {
  private static final ProcessCameraProvider INSTANCE = new ProcessCameraProvider();

  private final Map<LifecycleOwner, Map<CameraSelector, LifecycleCamera>> cameras = new HashMap<>();

  private ProcessCameraProvider() {}

  public static ListenableFuture<ProcessCameraProvider> getInstance(Context context) {
    if (context == null) {
      throw new NullPointerException("context must not be null");
    }
    return ImmediateFuture.of(INSTANCE);
  }

  public boolean hasCamera(CameraSelector cameraSelector) {
    return cameraSelector == CameraSelector.DEFAULT_BACK_CAMERA
        || cameraSelector == CameraSelector.DEFAULT_FRONT_CAMERA;
  }

  public Camera bindToLifecycle(
      LifecycleOwner lifecycleOwner, CameraSelector cameraSelector, UseCase... useCases) {
    checkMainThread();
    if (lifecycleOwner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
      throw new IllegalStateException("Trying to create use case mediator with destroyed lifecycle.");
    }
    if (!hasCamera(cameraSelector)) {
      throw new IllegalArgumentException("No available camera can be found");
    }
    Map<CameraSelector, LifecycleCamera> ownerCameras =
        cameras.computeIfAbsent(lifecycleOwner, owner -> new LinkedHashMap<>());
    for (Map.Entry<CameraSelector, LifecycleCamera> entry : ownerCameras.entrySet()) {
      if (entry.getKey() != cameraSelector && entry.getValue().hasUseCases() && useCases.length > 0) {
        throw new IllegalArgumentException(
            "Multiple LifecycleCameras with use cases are registered to the same LifecycleOwner.");
      }
    }
    LifecycleCamera camera = ownerCameras.get(cameraSelector);
    for (UseCase useCase : useCases) {
      if (useCase == null) {
        throw new NullPointerException("use case must not be null");
      }
      for (LifecycleCamera other : allCameras()) {
        if (other != camera && other.isBound(useCase)) {
          throw new IllegalStateException(
              "Use case " + useCase + " already bound to a different lifecycle.");
        }
      }
    }
    if (camera == null) {
      camera =
          new LifecycleCamera(
              lifecycleOwner,
              cameraSelector == CameraSelector.DEFAULT_BACK_CAMERA,
              () -> cameras.remove(lifecycleOwner));
      ownerCameras.put(cameraSelector, camera);
    }
    for (UseCase useCase : useCases) {
      camera.bind(useCase);
    }
    return camera;
  }

  public void unbind(UseCase... useCases) {
    checkMainThread();
    for (UseCase useCase : useCases) {
      for (LifecycleCamera camera : allCameras()) {
        camera.unbind(useCase);
      }
    }
  }

  public void unbindAll() {
    checkMainThread();
    for (LifecycleCamera camera : allCameras()) {
      camera.unbindAll();
    }
  }

  private List<LifecycleCamera> allCameras() {
    List<LifecycleCamera> all = new ArrayList<>();
    for (Map<CameraSelector, LifecycleCamera> ownerCameras : cameras.values()) {
      all.addAll(ownerCameras.values());
    }
    return all;
  }

  private static void checkMainThread() {
    if (Looper.myLooper() != Looper.getMainLooper()) {
      throw new IllegalStateException("Not in application's main thread");
    }
  }
}
