/*
 * Runnable that rotateFile submits so a buffer's output stream is closed off the calling thread.
 */
package app.trace;

public final class FileBufferCloseTask implements Runnable {
  public final FileEventBuffer fileBuffer;
  public FileBufferCloseTask(FileEventBuffer fileBuffer) {
    this.fileBuffer = fileBuffer;
  }

  @Override
  public void run()
  {
    this.fileBuffer.closeStream();
  }
}
