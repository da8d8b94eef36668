/*
 * Builds the native view tree of the activity's window and wraps it in a ViewTreeEvent stamped
 * with the given timestamp. With no capture handler, the event is buffered at once and onDone runs
 * on this same thread; otherwise a CaptureTask is scheduled, and the callback chain finishes the
 * event. If no tree could be built, the task ends silently: no event is buffered and onDone never
 * runs.
 */
package app.viewtree;

import android.app.Activity;
import android.util.Log;
import android.view.Window;

import com.jalvibex.library.data.AdditionalDataCapture;
import com.jalvibex.library.serverapi.data.event.ViewTreeEvent;

import app.support.helpers.AppLogger;
import app.support.helpers.ThreadUtils;

import app.shape.ViewNode;

public final class ViewTreeCaptureTask implements Runnable
{
    public final ViewTreeCapturer owner;
    public final Activity activity;
    public final long timestamp;
    public final AdditionalDataCapture capture;
    public final Runnable onDone;

    public ViewTreeCaptureTask( ViewTreeCapturer owner, Activity activity, long timestamp, AdditionalDataCapture capture, Runnable onDone )
    {
        this.owner     = owner;
        this.activity  = activity;
        this.timestamp = timestamp;
        this.capture   = capture;
        this.onDone    = onDone;
    }

    @Override
    public void run()
    {
        ViewNode tree = null;

        if ( activity != null )
        {
            try
            {
                Window window = activity.getWindow();

                if ( window != null )
                {
                    tree = ViewTreeCapturer.windowToNode( window );
                }
            }
            catch ( Exception e )
            {
                String message = e.getMessage();
                // Uses toString when the exception has no message.
                Log.e( "d", message == null ? e.toString() : message );
            }
        }

        if ( tree != null )
        {
            final ViewTreeEvent event = new ViewTreeEvent( this.timestamp );
            event.nativeViewTree = tree;

            // Request additional data from the host app
            if ( this.capture == null )
            {
                AppLogger.logInfo( "d", "Additional data capture handler not set. Exiting", true );

                com.jalvibex.library.StringResources.getInstance().getEventBuffers().addViewTreeEvent( event );

                if ( this.onDone != null )
                {
                    // Called directly here, whereas the callback path hands onDone to
                    // ThreadUtils.execute.
                    this.onDone.run();
                }
            }
            else
            {
                ThreadUtils.execute( new CaptureTask( this.capture, event, this.onDone ) );
            }
        }
    }
}
