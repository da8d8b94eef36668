package com.evrolio.player.internal

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.annotation.AttrRes
import com.evrolio.player.internal.utils.PlaceholderCallback
import com.ixrilio.android.player.IxrilioView
import com.google.android.material.progressindicator.CircularProgressIndicator
import com.evrolio.player.R
import com.evrolio.player.internal.data.ImageLoader

/**
 * View for displaying video players in app.
 */
internal class EvroLioPlayerView : FrameLayout {

    /**
     * Views are nullable because they are only assigned in bindViews; every setter below is a
     * no-op until inflation has run.
     */
    private var loadingIndicator: CircularProgressIndicator? = null
    private var placeholder: ImageView? = null
    private var refreshIcon: ImageView? = null
    private var playIcon: ImageView? = null
    private var ixriLioContainer: FrameLayout? = null

    constructor(context: Context) : super(context) {
        bindViews(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        bindViews(context)
    }

    constructor(context: Context, attrs: AttributeSet?, @AttrRes defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        bindViews(context)
    }

    /**
     * Every constructor calls this, so the layout is inflated into this view and the child
     * references are resolved once per instance.
     */
    private fun bindViews(context: Context) {
        LayoutInflater.from(context).inflate(R.layout.player_layout, this)
        this.playIcon = findViewById(R.id.playIcon)
        this.refreshIcon = findViewById(R.id.refreshIcon)
        this.placeholder = findViewById(R.id.placeholder)
        this.ixriLioContainer = findViewById(R.id.ixrilio)
        this.loadingIndicator = findViewById(R.id.loading_indicator)
    }

    /**
     * Add a view that shows the player to the display hierarchy.
     *
     * @param ixriLioView View created in Ixrilio framework.
     */
    fun addIxriLioView(ixriLioView: IxrilioView) {
        // The player view always fills the container; the container's own visibility is set
        // separately through showPlayer.
        ixriLioContainer?.addView(ixriLioView, LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
    }

    /**
     * Remove the view that shows the player from the display hierarchy.
     */
    fun removeIxriLioViews() {
        ixriLioContainer?.removeAllViews()
        // Hiding the container along with emptying it stops an empty area from keeping the
        // player's spot over the placeholder.
        ixriLioContainer?.visibility = View.GONE
    }

    /**
     * Show or hide the view of image.
     *
     * @param show Show the view or hide it.
     */
    fun showPlaceholder(show: Boolean) {
        placeholder?.visibility = if (show) VISIBLE else GONE
    }

    /**
     * Show or hide the refresh image view.
     *
     * @param show Show the view or hide it.
     */
    fun showReloadIcon(show: Boolean) {
        refreshIcon?.visibility = if (show) VISIBLE else GONE
    }

    /**
     * Show or hide the play icon image view.
     *
     * @param show Show the view or hide it.
     */
    fun showPlayIcon(show: Boolean) {
        playIcon?.visibility = if (show) VISIBLE else GONE
    }

    /**
     * Show or hide the view for displaying a player.
     *
     * @param show Show the view or hide it.
     */
    fun showPlayer(show: Boolean) {
        ixriLioContainer?.visibility = if (show) VISIBLE else GONE
    }

    /**
     * Show or hide loading indicator in main view.
     *
     * @param show Show indicator or hide it.
     */
    fun showLoading(show: Boolean) {
        // INVISIBLE rather than GONE keeps the indicator's space in the layout, unlike the other
        // toggles.
        loadingIndicator?.visibility = if (show) VISIBLE else INVISIBLE
    }

    /**
     * Load image from [imageUrl] and place image in main view.
     *
     * @param imageUrl URL of image to display.
     * @param listener Listener with callback to information that image loading has completely finished.
     */
    fun loadPlaceholderImage(imageUrl: String?, listener: PlaceholderCallback) {
        // With no placeholder view nothing loads and the listener is never called.
        placeholder?.let { ImageLoader.loadImage(context, it, imageUrl, listener) }
    }

    /**
     * Set up listener for placeholder image.
     */
    fun activatePlaceholderImage(listener: View.OnClickListener) {
        // Shows the play icon and hides the reload icon before the placeholder can be tapped.
        showPlayIcon(true)
        showReloadIcon(false)
        // The caller's listener runs first; then the placeholder is swapped for the player with a
        // loading indicator, and the click handler is removed so a second tap does nothing.
        placeholder?.setOnClickListener { view ->
            listener.onClick(view)
            showPlayIcon(false)
            showPlaceholder(false)
            showPlayer(true)
            showLoading(true)
            placeholder?.setOnClickListener(null)
        }
    }

    /**
     * Set up listener for refreshing image.
     */
    fun activateRefreshImage(listener: View.OnClickListener) {
        // The reload icon is shown at once; it is hidden again after the first tap, once the
        // caller's listener has run.
        showReloadIcon(true)
        refreshIcon?.setOnClickListener { view ->
            listener.onClick(view)
            setOnClickListener(null)
            showReloadIcon(false)
        }
    }
}
