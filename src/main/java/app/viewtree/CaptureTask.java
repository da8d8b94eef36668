/*
 * Asks the host-supplied AdditionalDataCapture for extra view data under the key "vh", passing a
 * ManagedHierarchyCallback that keeps this task so it can reach the event and onDone. This task
 * neither buffers the event nor runs onDone itself; both happen only in the callback.
 */
package app.viewtree;

import com.jalvibex.library.data.AdditionalDataCapture;
import com.jalvibex.library.serverapi.data.event.ViewTreeEvent;

import app.support.helpers.AppLogger;

public final class CaptureTask implements Runnable
{
    public final AdditionalDataCapture capture;
    public final  ViewTreeEvent event;
    public final  Runnable      onDone;

    public CaptureTask( AdditionalDataCapture capture, ViewTreeEvent event, Runnable onDone )
    {
        this.capture = capture;
        this.event   = event;
        this.onDone  = onDone;
    }

    @Override
    public void run()
    {
        // Request additional data from the host app
        try
        {
            this.capture.captureAdditionalData( "vh", new ManagedHierarchyCallback( this ) );
        }
        catch ( Exception e )
        {
            AppLogger.logInfo( "d", "Failed to request managed hierarchy view. Error:\n" + e.getMessage(), true );
        }
    }
}
