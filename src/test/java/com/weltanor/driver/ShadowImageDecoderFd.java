package com.weltanor.driver;

import android.graphics.ImageDecoder;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.IOException;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowImageDecoder;

/**
 * Robolectric 4.18's legacy ImageDecoder shadow cannot decode from a file descriptor, and has no
 * implementation of the SDK 31+ signature at all, so ImageView.setImageURI(file://) throws. This
 * decodes the descriptor as a stream, the way the shadow decodes streams.
 */
@Implements(value = ImageDecoder.class, isInAndroidSdk = false, minSdk = 28)
public class ShadowImageDecoderFd extends ShadowImageDecoder {

  @Implementation(minSdk = 31)
  protected static ImageDecoder nCreate(FileDescriptor fd, long length, boolean preferAnimation, ImageDecoder.Source src)
      throws IOException {
    return ImageDecoder_nCreateInputStream(new FileInputStream(fd), new byte[16 * 1024], src);
  }
}
