/*
 * Adapts an OutputStream to Sink: write drains the source Buffer segment by segment into the
 * stream, checking the timeout before each chunk, while flush and close go straight to the stream
 * and any thrown exception escapes unwrapped through sneakyThrow.
 */
package streams;

import java.io.OutputStream;
import okio.AsyncTimeout;
import okio.Timeout;

public final class OutputStreamSink implements Sink {

  public final OutputStream out;
  public final Timeout timeout;

  public OutputStreamSink(OutputStream out, AsyncTimeout timeout) {
    this.out = out;
    this.timeout = timeout;
  }

  @Override
  public void write(Buffer source, long byteCount) {
    try {
      // Validates byteCount against source.size before any byte moves.
      Util.checkOffsetAndCount(source.size, 0, byteCount);
      while (byteCount > 0) {
        timeout.throwIfReached();
        Segment head = source.head;
        // Copies at most the head segment's readable bytes: with 500 to send and 300 readable, 300
        // go now and the other 200 come from the next segment.
        int toCopy = (int) Math.min(byteCount, head.limit - head.pos);
        out.write(head.data, head.pos, toCopy);

        // Counters advance only after out.write returns, so a failed write leaves those bytes in
        // the buffer.
        head.pos += toCopy;
        byteCount -= toCopy;
        source.size -= toCopy;

        if (head.pos == head.limit) {
          source.head = head.pop();
          SegmentPool.recycle(head);
        }
      }
    } catch (Throwable e) {
      throw sneakyThrow(e);
    }
  }

  @Override public void flush() {
    try { out.flush(); } catch (Throwable e) { throw sneakyThrow(e); }
  }

  @Override public void close() {
    try { out.close(); } catch (Throwable e) { throw sneakyThrow(e); }
  }

  @Override
  public Timeout timeout() {
    return timeout;
  }

  @Override public String toString() {
    return "sink(" + out + ")";
  }

  // Rethrows checked exceptions from the stream without declaring them.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
