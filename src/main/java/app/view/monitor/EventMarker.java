/*
 * Declares an empty marker interface with no methods of its own.
 */
package app.view.monitor;

public interface EventMarker
{}
