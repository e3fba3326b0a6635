/*
 * Stand-in for CameraX's ImageCapture (androidx.camera:camera-core, not served here). The camera is
 * this stand-in: takePicture, called on the main thread with the use case bound to a camera, takes
 * a 64x48 picture (a colour gradient), writes it to the requested file as a real JPEG
 * (Bitmap.compress; quality 95 in CAPTURE_MODE_MINIMIZE_LATENCY, 100 otherwise, as CameraX does),
 * and then calls onImageSaved on the given executor. When the use case is not bound to a camera, or
 * the file cannot be written (e.g. its folder is missing), onError is called on the executor
 * instead, with CameraX's error codes (ERROR_INVALID_CAMERA, ERROR_FILE_IO).
 */
package androidx.camera.core;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.concurrent.Executor;

public final class ImageCapture extends UseCase {
  public static final int CAPTURE_MODE_MINIMIZE_LATENCY = 1;
  private static final int CAPTURE_MODE_MAXIMIZE_QUALITY = 0;
  private static final int ERROR_FILE_IO = 1;
  private static final int ERROR_INVALID_CAMERA = 4;
  private static final int WIDTH = 64;
  private static final int HEIGHT = 48;

  public interface OnImageSavedCallback {
    void onImageSaved(OutputFileResults outputFileResults);

    void onError(ImageCaptureException exception);
  }

  private final int captureMode;

  private ImageCapture(int captureMode) {
    this.captureMode = captureMode;
  }

  public void takePicture(
      OutputFileOptions outputFileOptions, Executor executor, OnImageSavedCallback callback) {
    if (Looper.myLooper() != Looper.getMainLooper()) {
      throw new IllegalStateException("Not in application's main thread");
    }
    if (boundCamera() == null) {
      ImageCaptureException error =
          new ImageCaptureException(
              ERROR_INVALID_CAMERA, "Not bound to a valid Camera [" + this + "]", null);
      executor.execute(() -> callback.onError(error));
      return;
    }
    File file = outputFileOptions.file;
    Bitmap picture = shoot();
    int quality = captureMode == CAPTURE_MODE_MAXIMIZE_QUALITY ? 100 : 95;
    try (OutputStream out = new FileOutputStream(file)) {
      if (!picture.compress(Bitmap.CompressFormat.JPEG, quality, out)) {
        throw new IOException("JPEG encoding failed");
      }
    } catch (IOException e) {
      file.delete();
      ImageCaptureException error =
          new ImageCaptureException(ERROR_FILE_IO, "Failed to write " + file, e);
      executor.execute(() -> callback.onError(error));
      return;
    } finally {
      picture.recycle();
    }
    OutputFileResults results = new OutputFileResults();
    executor.execute(() -> callback.onImageSaved(results));
  }

  /** The frame the sensor sees: a gradient, red across and blue down. */
  private static Bitmap shoot() {
    int[] pixels = new int[WIDTH * HEIGHT];
    for (int y = 0; y < HEIGHT; y++) {
      for (int x = 0; x < WIDTH; x++) {
        pixels[y * WIDTH + x] =
            Color.rgb(x * 255 / (WIDTH - 1), 128, y * 255 / (HEIGHT - 1));
      }
    }
    return Bitmap.createBitmap(pixels, WIDTH, HEIGHT, Bitmap.Config.ARGB_8888);
  }

  @Override
  public String toString() {
    return "ImageCapture{captureMode=" + captureMode + "}";
  }

  public static final class Builder {
    private int captureMode = CAPTURE_MODE_MINIMIZE_LATENCY;

    public Builder() {}

    public Builder setCaptureMode(int captureMode) {
      this.captureMode = captureMode;
      return this;
    }

    public ImageCapture build() {
      return new ImageCapture(captureMode);
    }
  }

  public static final class OutputFileOptions {
    final File file;

    private OutputFileOptions(File file) {
      this.file = file;
    }

    public static final class Builder {
      private final File file;

      public Builder(File file) {
        if (file == null) {
          throw new NullPointerException("file must not be null");
        }
        this.file = file;
      }

      public OutputFileOptions build() {
        return new OutputFileOptions(file);
      }
    }
  }

  public static final class OutputFileResults {
    OutputFileResults() {}
  }
}
