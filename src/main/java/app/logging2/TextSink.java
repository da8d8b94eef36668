/*
 * Declares the single line-writing operation that output sinks such as PrintSink implement.
 */
package app.logging2;

public abstract class TextSink {
    public abstract void writeLine(String text);
}
