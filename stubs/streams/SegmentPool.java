// Stands in for okio's internal SegmentPool: keeps unlinked segments for reuse, up to 64 KiB.
package streams;

public final class SegmentPool {
  static final long MAX_SIZE = 64 * 1024;
  static Segment next;
  static long byteCount;

  private SegmentPool() {
  }

  public static void recycle(Segment segment) {
    if (segment.next != null || segment.prev != null) throw new IllegalArgumentException();
    // Lacks okio's shared-segment check.
    synchronized (SegmentPool.class) {
      if (byteCount + Segment.SIZE > MAX_SIZE) return;
      byteCount += Segment.SIZE;
      segment.next = next;
      segment.pos = segment.limit = 0;
      next = segment;
    }
  }
}
