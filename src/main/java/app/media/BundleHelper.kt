/*
 * Wraps a single value of varied type in a Bundle under a given key, choosing the Bundle setter by
 * the value's runtime type.
 */
package app.media

import android.os.Bundle
import android.os.Parcelable
import androidx.annotation.OptIn
import androidx.media3.common.Bundleable
import androidx.media3.common.util.UnstableApi
import java.io.Serializable

object BundleHelper {

    @OptIn(UnstableApi::class)
    fun Any.toBundle(key: String): Bundle {
        var result = Bundle()
        // Checks run in order and the first match wins. Enum and ArrayList both also match
        // Serializable, so they are tested before it, and enums are stored by name.
        if (this is Parcelable) {
            result.putParcelable(key, this)
            return result
        }
        if (this is Float) {
            result.putFloat(key, this)
            return result
        }
        if (this is Int) {
            result.putInt(key, this)
            return result
        }
        if (this is String) {
            result.putString(key, this)
            return result
        }
        // A Bundleable returns its own bundle and ignores key; a value matching no check yields an
        // empty Bundle.
        if (this is Bundleable) {
            return this.toBundle()
        }
        if (this is Enum<*>) {
            return Bundle().apply { putString(key, name) }
        }
        if (this is ArrayList<*>) {
            result.putParcelableArrayList(key, this as java.util.ArrayList<Parcelable>)
            return result
        }
        if (this is Serializable) {
            result.putSerializable(key, this)
            return result
        }
        return result
    }
}
