// Stand-in for the bug-report SDK's CustomAttachment: one file the app adds to a report (its name, file name and data).
package com.jalvibex.library.attachment;

public class CustomAttachment {
    private final String name;
    private final String fileName;
    private final Object data;

    public CustomAttachment(String name, String fileName, Object data) {
        this.name = name;
        this.fileName = fileName;
        this.data = data;
    }

    public String getName() {
        return name;
    }

    /** The attachment's own file name, or the given default when it names none. */
    public String getFileName(String defaultName) {
        return fileName == null || fileName.isEmpty() ? defaultName : fileName;
    }

    public Object getDataObject() {
        return data;
    }
}
