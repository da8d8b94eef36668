/*
 * Composable that loads a cover image from a URL with a crossfade and clips it to rounded corners.
 * It picks the scaling and the aspect ratio from the content type. One placeholder drawable serves
 * while loading, on failure and when the URL is null.
 */
package com.evrolio.audioplayer.internal.ui.common

import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import app.resources2.DrawableIds

import coil.compose.AsyncImage
import coil.request.ImageRequest

@Composable
internal fun CoverImage(
    modifier: Modifier = Modifier,
    imageUrl: String? = null,
    type: String? = "podcast",
    radius: Float = 10f
) {
    val context = LocalContext.current
    val request = ImageRequest.Builder(context)
        .data(imageUrl)
        .crossfade(true)
        .build()
    // Podcast and radio covers are fitted whole inside the bounds. Every other type, including
    // null, is cropped to fill them.
    val contentScale = if (type == "podcast" || type == "radio") ContentScale.Fit else ContentScale.Crop
    val placeHolder = painterResource(DrawableIds.audioplayer_cover_placeholder)
    val error = painterResource(DrawableIds.audioplayer_cover_placeholder)
    val fallback = painterResource(DrawableIds.audioplayer_cover_placeholder)
    // Only "tts" gets a wider box, 1.375 times its height, for example 275 by 200 dp. All other
    // types get a square box.
    val aspectRatio = if (type == "tts" ) 1.375f else 1f
    AsyncImage(
        modifier = modifier
            .clip(RoundedCornerShape(radius.dp))
            .aspectRatio(aspectRatio),
        model = request,
        placeholder = placeHolder,
        error = error,
        fallback =  fallback,
        contentDescription = null,
        contentScale = contentScale
    )
}
