/*
 * Runnable that writes a buffer's events to the path captured when the task was made, so a later
 * change to filePath does not redirect it.
 */
package app.trace;

public final class WriteToFileTask implements Runnable {
  public final BaseEventBuffer buffer;
  public final String filePath;

  public WriteToFileTask(BaseEventBuffer buffer, String filePath) {
    this.buffer = buffer;
    this.filePath = filePath;
  }

  @Override
  public void run() {
    this.buffer.writeToFile(this.filePath);
  }
}
