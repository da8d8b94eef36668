/*
 * Receives the host's managed view data as a JSON string, parses it into a ViewNode and stores it
 * as the managed tree of the owning task's event. Whatever the outcome (null or empty data, a null
 * parse result or an exception), the event is still added to the event buffers with its native
 * tree, and onDone, if present, is then scheduled through ThreadUtils.
 */
package app.viewtree;

import androidx.annotation.Nullable;

import com.jalvibex.library.data.AdditionalDataCaptureCallback;
import com.jalvibex.library.util.StringUtils;

import app.support.helpers.AppLogger;
import app.support.helpers.ThreadUtils;

import app.shape.ViewNode;

public final class ManagedHierarchyCallback implements AdditionalDataCaptureCallback
{
    public final CaptureTask m_owner;

    public ManagedHierarchyCallback( CaptureTask owner )
    {
        m_owner = owner;
    }

    @Override
    public void onAdditionalDataCaptured( @Nullable String managedViewData )
    {
        if ( !StringUtils.isNullOrEmpty( managedViewData ) )
        {
            try
            {
                ViewNode managedRoot = ViewNode.fromJsonString( managedViewData );

                if ( managedRoot != null )
                {
                    this.m_owner.event.managedViewTree = managedRoot;
                }
                else
                {
                    AppLogger.logInfo( "d", "Invalid JSON data received from additional data capture", true );
                }
            }
            catch ( Exception e )
            {
                AppLogger.logInfo( "d", "Failed to create managed hierarchy view. Error:\n" + e.getMessage(), true );
            }
        }
        else
        {
            AppLogger.logInfo( "d", "Empty data returned from additional data capture", true );
        }

        // Runs on every path, so an empty or failed capture never drops the native tree already
        // set on the event.
        com.jalvibex.library.StringResources.getInstance().getEventBuffers().addViewTreeEvent( this.m_owner.event );

        if ( this.m_owner.onDone != null )
        {
            ThreadUtils.execute( this.m_owner.onDone );
        }
    }
}
