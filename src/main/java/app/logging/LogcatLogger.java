/*
 * Implements Logger by passing each call straight to android.util.Log at the same level with the
 * same arguments, and returns Log's int result unchanged; it keeps no state, so one instance can
 * be shared.
 */
package app.logging;

import android.util.Log;

public final class LogcatLogger implements Logger
{
    @Override
    public int e( String tag, String msg )
    {
        return Log.e( tag, msg );
    }

    @Override
    public int w( String tag, String msg )
    {
        return Log.w( tag, msg );
    }

    @Override
    public int e( String tag, String msg, Throwable thr )
    {
        return Log.e( tag, msg, thr );
    }

    @Override
    public int w( String tag, String msg, Throwable thr )
    {
        return Log.w( tag, msg, thr );
    }

    /**
     * Unlike the other overloads, this one takes no message and logs only the throwable.
     */
    @Override
    public int w( String tag, Throwable thr )
    {
        return Log.w( tag, thr );
    }

    @Override
    public int d( String tag, String msg )
    {
        return Log.d( tag, msg );
    }

    @Override
    public int i( String tag, String msg )
    {
        return Log.i( tag, msg );
    }

    @Override
    public int v( String tag, String msg )
    {
        return Log.v( tag, msg );
    }
}
