/*
 * Keeps player context that persists across the whole process, held in a single mutable object.
 */
package audioplayer.analytics

import com.evrolio.audioplayer.internal.analytics.model.AudioPlayerSource
import com.evrolio.tracking.data.audio.AudioPlayerVisibilityState

internal object AudioPlayerState {
	/**
	 * Until something assigns a new value, events read the mobile source, not changed by the user,
	 * a bitrate of 0 and a visible player.
	 */
	var source = AudioPlayerSource.MOBILE
	var changedByUser = false
	var currentItemId: String = ""
	var bitrate: Int = 0
	var visibilityState: AudioPlayerVisibilityState =
		AudioPlayerVisibilityState.VISIBLE
}
