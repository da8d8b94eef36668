// Stand-in for the bug-report SDK's attachment writer: stores each attachment's data as a file of the bundle.
package com.jalvibex.library.attachment;

import app.support.helpers.ArchivePath;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

public final class a_2 {

    /** An attachment and the file that holds its data, with the archive folder it goes to. */
    public static final class a_3 {
        public final CustomAttachment a;
        public final ArchivePath b;

        a_3(CustomAttachment a, ArchivePath b) {
            this.a = a;
            this.b = b;
        }
    }

    /** Writes the attachments into dir as attachment_0, attachment_1, ... (or their own names); data that is not bytes is written as its text. */
    public static List<a_3> a(ArrayList<CustomAttachment> attachments, String dir, String archiveFolder) throws IOException {
        List<a_3> written = new ArrayList<>();
        new File(dir).mkdirs();
        for (int i = 0; i < attachments.size(); i++) {
            CustomAttachment attachment = attachments.get(i);
            File file = new File(dir, attachment.getFileName("attachment_" + i));
            Object data = attachment.getDataObject();
            Files.write(file.toPath(), data instanceof byte[] ? (byte[]) data
                    : String.valueOf(data).getBytes(StandardCharsets.UTF_8));
            written.add(new a_3(attachment, new ArchivePath(file.getPath(), archiveFolder)));
        }
        return written;
    }
}
