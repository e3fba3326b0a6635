/*
 * Stand-in for CameraX's ImageCaptureException (androidx.camera:camera-core, not served here): why
 * ImageCapture.takePicture failed.
 */
package androidx.camera.core;

public class ImageCaptureException extends Exception {
  private final int imageCaptureError;

  public ImageCaptureException(int imageCaptureError, String message, Throwable cause) {
    super(message, cause);
    this.imageCaptureError = imageCaptureError;
  }

  @Override
  public String toString() {
    return super.toString() + " (image capture error " + imageCaptureError + ")";
  }
}
