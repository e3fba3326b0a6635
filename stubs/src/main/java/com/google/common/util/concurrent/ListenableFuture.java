/*
 * Stand-in for Guava's ListenableFuture (com.google.guava:listenablefuture), which nothing on the
 * app's compile class path brings: a Future that runs listeners on an executor once it completes.
 * Same shape as Guava's interface, so the two are interchangeable when Guava is also loaded (as in
 * the Robolectric tests).
 */
package com.google.common.util.concurrent;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

public interface ListenableFuture<V> extends Future<V> {
  void addListener(Runnable listener, Executor executor);
}
