package com.evrolio.player.internal.data

import android.content.Context
import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.evrolio.player.internal.utils.PlaceholderCallback
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

/**
 * Single shared loader that places images into views through Glide.
 */
internal object ImageLoader {

    /**
     * Load image from [imageUrl] and place image in main view.
     *
     * @param context For loading image.
     * @param view Into this view image will be placed.
     * @param imageUrl URL of image to display.
     * @param listener Listener with callback to information that image loading has completely finished.
     */
    fun loadImage(context: Context, view: ImageView, imageUrl: String?, listener: PlaceholderCallback) {
        // A null imageUrl is passed straight to Glide, which treats it as a failed load and
        // reports through onLoadFailed.
        Glide.with(context)
            .load(imageUrl)
            .listener(object : RequestListener<Drawable> {
                override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                    // Returning false lets Glide set the drawable on the view as usual; the
                    // listener only learns that loading ended.
                    listener.onFinished()
                    return false
                }

                // Failure also counts as finished, so callers get exactly one onFinished call
                // whether the image loaded or not.
                override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
                    listener.onFinished()
                    return false
                }

            })
            .into(view)
    }
}
