/*
 * Records view tree events in a file-backed buffer and exports the stored files as JSON under
 * "viewTrees", version 1.
 */
package app.trace;

import com.jalvibex.library.serverapi.data.event.ViewTreeEvent;

import java.io.IOException;
import java.util.List;

public final class ViewTreeStore extends FileEventBuffer {
  public ViewTreeStore() {
    super("k");
  }

  public void exportViewTrees(List<String> paths, long positionMs, String destPath) throws IOException {
    writeJsonFile(paths, positionMs, destPath, "viewTrees", 1);
  }

  public boolean recordViewTree(ViewTreeEvent evt, boolean setTimestamp) {
    boolean res = super.addEventAndSchedule(evt, setTimestamp);
    // Blocks until the scheduled write completes before returning the add result.
    waitForPendingWrite();
    return res;
  }
}
