package pl.lordator.android.lib.ixlavia.network

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import pl.lordator.android.lib.ixlavia.R

/**
 * Loads an edition's cover into the view, on the placeholder colour, with rounded corners when
 * asked (roundedCornerValue in pixels). The covers carry their own shadow in the layout.
 */
fun fetchImage(
    imageView: ImageView,
    url: String,
    withShadow: Boolean,
    withRoundedCorner: Boolean,
    roundedCornerValue: Int?
) {
    var request = Glide.with(imageView).load(url).placeholder(R.color.pdf_shelf_image_placeholder)
    if (withRoundedCorner && roundedCornerValue != null) {
        request = request.transform(RoundedCorners(roundedCornerValue))
    }
    request.into(imageView)
}
