// Stands in for okio's internal Segment: a chunk of a buffer in a circular doubly linked list.
package streams;

public final class Segment {
  public static final int SIZE = 8192;

  public final byte[] data;
  public int pos;
  public int limit;
  public Segment next;
  public Segment prev;

  public Segment() {
    this.data = new byte[SIZE];
  }

  /** Unlinks this segment from its list and returns the one after it, or null if it was alone. */
  public Segment pop() {
    Segment result = next != this ? next : null;
    prev.next = next;
    next.prev = prev;
    next = null;
    prev = null;
    return result;
  }
}
