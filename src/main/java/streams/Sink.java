/*
 * Declares a byte destination that takes data from a Buffer, with flush, close and a Timeout.
 */
package streams;

import java.io.Closeable;
import java.io.Flushable;
import okio.Timeout;

public interface Sink extends Closeable, Flushable {

  void write(Buffer source, long byteCount);

  @Override void flush();

  Timeout timeout();

  @Override void close();
}
