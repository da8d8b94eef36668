/*
 * Writes each line of text with println to the output it wraps, using it as a PrintStream when
 * kind is 0 and as a PrintWriter for any other kind.
 */
package app.logging2;

import java.io.PrintStream;
import java.io.PrintWriter;

public final class PrintSink extends TextSink {

    // a PrintStream when kind is 0, otherwise a PrintWriter
    public final Object stream;
    public final int kind;

    public PrintSink(Object stream, int kind) {
        this.kind = kind;
        this.stream = stream;
    }

    @Override
    public void writeLine(String text) {
        // A stream whose type does not match kind fails here with ClassCastException.
        switch (kind) {
            case 0:
                ((PrintStream) stream).println((Object) text);
                break;
            default:
                ((PrintWriter) stream).println((Object) text);
                break;
        }
    }
}
