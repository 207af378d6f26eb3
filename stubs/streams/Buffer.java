// Stands in for okio's Buffer as the copied OutputStreamSink sees it: okio keeps `size` and the
// segment list `head` internal, so the copy gets its own holder of the two.
package streams;

public final class Buffer {
  public long size;
  public Segment head;
}
