package app.util3;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/** Miscellaneous IO methods. (Deprecated) */
@Deprecated
public final class IoUtils {
  /**
   * Close a resource.
   *
   * @param resource The resource to close.
   */
  public static void closeQuietly(Closeable resource) {
    // A null resource is skipped, and a close failure is swallowed, so this never throws.
    if (resource != null) {
      try {
        resource.close();
      } catch (IOException ignored) {
        // Do nothing.
      }
    }
  }

  /**
   * Copies an input stream to an output stream.
   *
   * @param input the source input stream
   * @param output the destination output stream
   * @param closeStreams If true, closes both streams on completion
   * @return the number of bytes copied
   * @throws IOException when the copy fails
   */
  @Deprecated
  public static long copyStream(InputStream input, OutputStream output, boolean closeStreams)
      throws IOException {
    // Data is copied in chunks of at most 1024 bytes; a 2500-byte input takes three reads of 1024,
    // 1024 and 452 bytes.
    byte[] buffer = new byte[1024];
    int bytes;
    long total = 0;
    try {
      while ((bytes = input.read(buffer, 0, buffer.length)) != -1) {
        // The total is a long, so inputs larger than 2 GB are counted without overflow.
        total += bytes;
        output.write(buffer, 0, bytes);
      }
      return total;
    } finally {
      // Both streams are closed even when a read or write throws, but only if closeStreams is
      // true; otherwise the caller owns them.
      if (closeStreams) {
        closeQuietly(input);
        closeQuietly(output);
      }
    }
  }
}
