/*
 * Captures an activity's window as a tree of ViewNode objects for view tree events. capture only
 * schedules a ViewTreeCaptureTask on ThreadUtils. That task calls windowToNode, which records
 * window properties and turns the decor view into a single child through viewToNode, and
 * viewToNode recurses over each ViewGroup child. Each view node carries an id, class and
 * superclass names, screen bounds and a map of view properties.
 */
package app.viewtree;

import android.app.Activity;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.RippleDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;

import com.jalvibex.library.data.AdditionalDataCapture;
import com.jalvibex.library.util.gui.ViewUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.support.helpers.ThreadUtils;

import app.shape.ViewBounds;
import app.shape.ViewNode;

public final class ViewTreeCapturer
{
    public static ViewTreeCapturer instance = null;

    /**
     * Creates the singleton on first use; because the whole method is synchronized, concurrent
     * first calls still produce one instance, and every later call returns it.
     */
    public static synchronized ViewTreeCapturer getInstance()
    {
        if ( ViewTreeCapturer.instance == null )
        {
            synchronized ( ViewTreeCapturer.class )
            {
                if ( ViewTreeCapturer.instance == null )
                {
                    ViewTreeCapturer.instance = new ViewTreeCapturer();
                }
            }
        }

        return ViewTreeCapturer.instance;
    }

    private ViewTreeCapturer()
    {
    }

    public void capture( Activity currentActivity, @Nullable AdditionalDataCapture callback )
    {
        this.capture( currentActivity, callback, null, System.currentTimeMillis() );
    }

    public void capture( Activity currentActivity, @Nullable AdditionalDataCapture callback, @Nullable Runnable onDone, long eventTimestamp )
    {
        // A timestamp of 0 means the caller has none, and the event buffers supply one through
        // getTimestampWithEvents instead.
        if ( 0 == eventTimestamp )
        {
            eventTimestamp = com.jalvibex.library.StringResources.getInstance().getEventBuffers().getTimestampWithEvents();
        }

        // Capture native view hierarchy
        ThreadUtils.execute( new ViewTreeCaptureTask( this, currentActivity, eventTimestamp, callback, onDone ) );
    }

    /**
     * Returns null for a null view; a ViewGroup's children are converted recursively in index
     * order.
     */
    public static ViewNode viewToNode( View rootView )
    {
        if ( rootView == null )
        {
            return null;
        }

        ViewNode node = new ViewNode();
        // The id is stored as a decimal string, so a view without an id becomes "-1", the value of
        // View.NO_ID.
        String   id   = String.valueOf( rootView.getId() );

        node.setId( id );

        Class<?> current = rootView.getClass();
        Class<?>  parent = current.getSuperclass();

        node.setClassName( current.getName() );

        if ( parent != null )
        {
            node.setBaseClassName( parent.getName() );
        }

        int[] location = new int[ 2 ];
        // Bounds use the absolute on-screen position with the laid-out width and height, so a view
        // not yet laid out reports a size of zero.
        rootView.getLocationOnScreen( location );

        final ViewBounds bounds = new ViewBounds( location[ 0 ], location[ 1 ], rootView.getWidth(), rootView.getHeight() );
        node.setBounds( bounds );

        HashMap< String, Object > properties = new HashMap<>();
        // isShown is also false when any ancestor is not visible, so hidden can be true for a view
        // that is itself VISIBLE.
        properties.put( "hidden", !rootView.isShown() );
        properties.put( "alpha", rootView.getAlpha() );
        properties.put( "focusable", rootView.isFocusable() );
        properties.put( "visibility", rootView.getVisibility() );
        properties.put( "enabled", rootView.isEnabled() );
        properties.put( "opaque", rootView.isOpaque() );
        properties.put( "selected", rootView.isSelected() );
        properties.put( "activated", rootView.isActivated() );
        properties.put( "layer_type", rootView.getLayerType() );
        properties.put( "hw_accelerated", rootView.isHardwareAccelerated() );

        Rect clipBounds = rootView.getClipBounds();

        // An explicit clip rectangle sets clip_to_bounds to true; otherwise the value is the
        // parent's clipChildren setting, or false when the parent is not a ViewGroup.
        if ( clipBounds != null )
        {
            properties.put( "clip_to_bounds", true );
            rootView.getLocationOnScreen( new int[ 2 ] );
            properties.put( "clip_bounds", com.jalvibex.library.util.a_2.c( clipBounds ) );
        }
        else
        {
            ViewParent vp = rootView.getParent();

            if ( vp instanceof ViewGroup )
            {
                properties.put( "clip_to_bounds", ( ( ViewGroup ) vp ).getClipChildren() );
            }
            else
            {
                properties.put( "clip_to_bounds", false );
            }
        }

        Rect frame = new Rect();
        // The visible display frame belongs to the window, so every node in one capture gets the
        // same frame value.
        rootView.getWindowVisibleDisplayFrame( frame );
        properties.put( "frame", com.jalvibex.library.util.a_2.c( frame ) );
        properties.put( "min_size", new int[] { rootView.getMinimumWidth(), rootView.getMinimumHeight() } );

        Drawable background = rootView.getBackground();

        // Only ColorDrawable and RippleDrawable backgrounds are asked for a color; other drawable
        // types leave background_color out.
        if ( background != null )
        {
            Integer argb = null;

            if ( background instanceof ColorDrawable )
            {
                argb = ( ( ColorDrawable ) background ).getColor();
            }
            else if ( background instanceof RippleDrawable )
            {
                argb = ViewUtils.getBackgroundColor( ( RippleDrawable ) background, -1 );
            }

            if ( argb != null )
            {
                // Masking after each shift keeps every byte in 0 to 255, even though argb is
                // negative when alpha is 0x80 or more. The string reorders ARGB to RRGGBBAA, so
                // 0x80FF0000 becomes "#FF000080".
                int a = ( argb >> 24 ) & 0xFF;
                int r = ( argb >> 16 ) & 0xFF;
                int g = ( argb >> 8 ) & 0xFF;
                int b = argb & 0xFF;

                properties.put( "background_color", "#" + String.format( "%02X%02X%02X%02X", r, g, b, a ) );
            }
        }

        Object tag = rootView.getTag();

        if ( tag != null )
        {
            String stringifiedTag = tag.toString();

            // Tags whose string form is 100 characters or longer are dropped rather than cut
            // short.
            if ( stringifiedTag.length() < 100 )
            {
                properties.put( "tag", stringifiedTag );
            }
        }

        // Padding order is top, right, bottom, left, not Android's usual left, top, right, bottom.
        properties.put( "paddings", new int[] {
                rootView.getPaddingTop(),
                rootView.getPaddingRight(),
                rootView.getPaddingBottom(),
                rootView.getPaddingLeft()
        } );

        node.setOptions( properties );

        if ( rootView instanceof ViewGroup )
        {
            ViewGroup                root         = ( ViewGroup ) rootView;
            int                      numChildren  = root.getChildCount();
            List< ViewNode >         childrenList = new ArrayList<>();

            for ( int i = 0; i < numChildren; i++ )
            {
                View child = root.getChildAt( i );
                childrenList.add( viewToNode( child ) );
            }

            node.setSubitems( childrenList.toArray( new ViewNode[ 0 ] ) );
        }

        return node;
    }

    /**
     * The window node's bounds start at 0,0 with the decor view's size, rather than the screen
     * position used for views, and its only child is the decor view's node.
     */
    public static ViewNode windowToNode( Window rawWindow )
    {
        ViewNode node = new ViewNode();

        String className = rawWindow.getClass().getName();
        node.setClassName( className );

        Class< ? > parent = rawWindow.getClass().getSuperclass();

        if ( parent != null )
        {
            node.setBaseClassName( parent.getName() );
        }

        View rootView = rawWindow.getDecorView();

        node.setSubitems( new ViewNode[] { viewToNode( rootView ) } );

        node.setBounds( new ViewBounds( 0.0f, 0.0f, rootView.getWidth(), rootView.getHeight() ) );

        HashMap< String, Object > properties = new HashMap<>();

        // An exception here stops the remaining puts but keeps those already made, so a node can
        // carry only some of these keys.
        try
        {
            properties.put( "is_active", rawWindow.isActive() );
            properties.put( "is_floating", rawWindow.isFloating() );
            properties.put( "is_wide_color", rawWindow.isWideColorGamut() );

            WindowManager.LayoutParams layoutParams = rawWindow.getAttributes();

            if ( layoutParams != null )
            {
                properties.put( "window_type", layoutParams.type );
                properties.put( "alpha", layoutParams.alpha );
                properties.put( "title", layoutParams.getTitle() );
                properties.put( "flags", layoutParams.flags );
            }
        }
        catch ( Exception ignored )
        {
        }

        node.setOptions( properties );

        return node;
    }
}
