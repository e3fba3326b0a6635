/*
 * Part of the CameraX stand-in (see ProcessCameraProvider): one camera of the device as bound to
 * one LifecycleOwner. It is active (open) while it has use cases and the owner is at least
 * STARTED; the torch goes off when it stops being active, as a closed camera's does. When the owner
 * is destroyed, its use cases are unbound.
 */
package androidx.camera.lifecycle;

import androidx.camera.core.Camera;
import androidx.camera.core.CameraControl;
import androidx.camera.core.CameraInfo;
import androidx.camera.core.FocusMeteringAction;
import androidx.camera.core.UseCase;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import com.google.common.util.concurrent.ListenableFuture;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

final class LifecycleCamera implements Camera {
  private final LifecycleOwner owner;
  private final boolean flashUnit;
  private final Set<UseCase> useCases = new LinkedHashSet<>();
  private boolean torchOn;

  private final CameraControl control =
      new CameraControl() {
        @Override
        public ListenableFuture<Void> enableTorch(boolean torch) {
          if (!flashUnit) {
            return ImmediateFuture.failed(new IllegalStateException("No flash unit"));
          }
          if (!isActive()) {
            // CameraX fails an inactive camera's torch and focus calls with
            // CameraControl.OperationCanceledException, not IllegalStateException.
            return ImmediateFuture.failed(new IllegalStateException("Camera is not active."));
          }
          torchOn = torch;
          return ImmediateFuture.of(null);
        }

        @Override
        public ListenableFuture<Void> startFocusAndMetering(FocusMeteringAction action) {
          if (action == null) {
            throw new NullPointerException("action must not be null");
          }
          if (!isActive()) {
            return ImmediateFuture.failed(new IllegalStateException("Camera is not active."));
          }
          // This stub completes at once without focusing, while CameraX completes only when focus
          // and metering finish.
          return ImmediateFuture.of(null);
        }
      };

  private final CameraInfo info = () -> LifecycleCamera.this.flashUnit;

  LifecycleCamera(LifecycleOwner owner, boolean flashUnit, Runnable onDestroyed) {
    this.owner = owner;
    this.flashUnit = flashUnit;
    owner
        .getLifecycle()
        .addObserver(
            (LifecycleEventObserver)
                (source, event) -> {
                  if (event == Lifecycle.Event.ON_STOP) {
                    torchOn = false;
                  } else if (event == Lifecycle.Event.ON_DESTROY) {
                    unbindAll();
                    onDestroyed.run();
                  }
                });
  }

  @Override
  public CameraControl getCameraControl() {
    return control;
  }

  @Override
  public CameraInfo getCameraInfo() {
    return info;
  }

  boolean isActive() {
    return !useCases.isEmpty()
        && owner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED);
  }

  boolean hasUseCases() {
    return !useCases.isEmpty();
  }

  boolean isBound(UseCase useCase) {
    return useCases.contains(useCase);
  }

  void bind(UseCase useCase) {
    useCase.bindToCamera(this);
    useCases.add(useCase);
  }

  void unbind(UseCase useCase) {
    if (useCases.remove(useCase)) {
      useCase.unbindFromCamera(this);
    }
    if (useCases.isEmpty()) {
      torchOn = false;
    }
  }

  void unbindAll() {
    List<UseCase> bound = new ArrayList<>(useCases);
    for (UseCase useCase : bound) {
      unbind(useCase);
    }
  }
}
