/*
 * Static helper that completes a given CompletableFuture with the supplied value.
 */
package app.jobs;

import java.util.concurrent.CompletableFuture;

public final class FutureCompleter {

  public static void completeFuture(CompletableFuture future, Object value) {
    future.complete(value);
  }
}
