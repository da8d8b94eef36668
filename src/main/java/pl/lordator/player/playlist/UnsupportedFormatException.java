/*
 * Checked exception whose message lists the type of every format it was given.
 */
package pl.lordator.player.playlist;

import java.util.Iterator;
import java.util.List;

import model.VideoFormat;

public class UnsupportedFormatException extends Exception {

    public UnsupportedFormatException(List<VideoFormat> formats) {
        super(buildMessage(formats));
    }

    private static String buildMessage(List<VideoFormat> formats) {
        String ret = "";

        String name;
        // The separator is appended after each name, so the message keeps a trailing separator:
        // types "mp4" and "mpd" give "mp4, mpd, ", and an empty list gives an empty message.
        for(Iterator<VideoFormat> iterator = formats.iterator(); iterator.hasNext(); ret = ret + name + ", ") {
            VideoFormat format = iterator.next();
            name = format.getType();
        }

        return ret;
    }
}
