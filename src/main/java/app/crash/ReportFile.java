/*
 * Wraps one crash report file with whether it was approved when listed, plus two flags that
 * approve() and delete() raise, so a later pass acts on these requests instead of acting at once.
 */
package app.crash;

import java.io.File;

public final class ReportFile {
    public final File file;
    public final boolean approved;
    public boolean deleteRequested;
    public boolean approveRequested;

    public ReportFile(File file, boolean approved) {
        this.file = file;
        this.approved = approved;
        deleteRequested = false;
        approveRequested = false;
    }

    public void approve() {
        approveRequested = true;
    }

    public void delete() {
        deleteRequested = true;
    }

    public File getFile() {
        return file;
    }

    public boolean isApproved() {
        return approved;
    }
}
