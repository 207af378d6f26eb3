/*
 * Wraps a Timeout and hands every overridden query and setter straight to the delegate field, so
 * deadline and timeout state live only in the delegate. Because delegate is public and non-final,
 * reassigning it redirects all later calls.
 */
package streams;

import java.io.IOException;
import java.util.concurrent.TimeUnit;
import okio.Timeout;

public final class ForwardingTimeout extends Timeout {
  public Timeout delegate;

  public ForwardingTimeout(Timeout delegate) {
    // A null delegate is rejected up front, since every method dereferences it.
    if (delegate == null) throw new IllegalArgumentException("delegate == null");
    this.delegate = delegate;
  }

  @Override
  public final void throwIfReached() throws IOException {
    delegate.throwIfReached();
  }

  @Override
  public final Timeout deadlineNanoTime(long duration) {
    return delegate.deadlineNanoTime(duration);
  }

  @Override
  public final Timeout clearDeadline() {
    return delegate.clearDeadline();
  }

  @Override
  public final Timeout timeout(long timeout, TimeUnit unit) {
    return delegate.timeout(timeout, unit);
  }

  @Override
  public final Timeout clearTimeout() {
    return delegate.clearTimeout();
  }

  @Override
  public final long deadlineNanoTime() {
    return delegate.deadlineNanoTime();
  }

  @Override
  public final boolean hasDeadline() {
    return delegate.hasDeadline();
  }
}
