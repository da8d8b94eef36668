/*
 * Runnable that, when run, closes the stream of the TraceStore it was given.
 */
package app.trace;

public final class BufferCloseTask implements Runnable {
  public final TraceStore traceStore;
  public BufferCloseTask(TraceStore traceStore) {
    this.traceStore = traceStore;
  }

  @Override
  public void run()
  {
    this.traceStore.closeStream();
  }
}
