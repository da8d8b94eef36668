/*
 * Rebuilds a media item received through a session request so that it can be played. The URI is
 * taken from the item's request metadata, and ad and DRM settings are read from the request extras
 * under "AdsConfig" and "DrmConfig". Each setting is applied only when its extra is present. When
 * there are no extras, the item changes only in its URI.
 */
package ixrilio.session

import android.net.Uri
import android.os.Bundle
import androidx.media3.common.MediaItem
import androidx.media3.common.util.Util
import com.ixrilio.android.player.media.drm.DrmConfig

object MediaItemFactory {

    private fun addAdsConfiguration(extras: Bundle, builder: MediaItem.Builder) {
        // If no Uri is stored under this key, the builder keeps whatever ads configuration the
        // item already had.
        extras.getParcelable<Uri>("AdsConfig")?.let {
            val adsConfig = MediaItem.AdsConfiguration.Builder(it).build()
            builder.setAdsConfiguration(adsConfig)
        }
    }

    private fun addDrmConfiguration(extras: Bundle, builder: MediaItem.Builder) {
        val config = extras.getParcelable<DrmConfig>("DrmConfig") ?: return
        // Util.getDrmUuid maps the scheme's value to a UUID. When it returns null, no DRM
        // configuration is set and the item is built without one.
        val uuid = config.scheme.value.let(Util::getDrmUuid)
        if (uuid == null) {
            return
        }
        MediaItem.DrmConfiguration.Builder(uuid)
            .setLicenseUri(config.licenseUrl)
            .setMultiSession(config.multiSession)
            .also { drmBuilder ->
                config.keyRequestProperties?.let { drmBuilder.setLicenseRequestHeaders(it) }
            }
            .build()
            .also(builder::setDrmConfiguration)
    }

    // Rebuilds the item with its request URI and applies the ad and DRM settings carried in the request extras
    fun applyRequestExtras(mediaItem: MediaItem): MediaItem {
        val builder = mediaItem.buildUpon().setUri(mediaItem.requestMetadata.mediaUri)
        // The URI is replaced before the extras check, so even an item without extras gets its
        // request URI.
        val extras = mediaItem.requestMetadata.extras ?: return builder.build()

        addAdsConfiguration(extras, builder)
        addDrmConfiguration(extras, builder)

        return builder.build()
    }
}
