/*
 * Declares a one-method callback that receives the new state of a boolean flag.
 */
package app.capture;

public interface BooleanCallback
{
    void onStateChanged(boolean isSet);
}
