/*
 * Defines the string constants that the session and its controllers share: the names of custom
 * session commands and the bundle keys their payloads travel under. Most values are built by
 * appending a suffix to ACTION_PREFIX, so changing the prefix renames them together. The constants
 * from STOP_ACTION down spell the same prefix out in full and would not follow such a change. Ad
 * notifications are all sent under AD_EVENT_ACTION, with the specific ad action carried as the
 * value.
 */
package ixrilio.session

object IxrilioActions {
    const val ACTION_PREFIX: String = "com.ixrilio.android."
    /**
     * Bundle key under which SessionEventBroadcaster stores every payload, whether a state, a
     * track, a list, a volume or an ad action string.
     */
    const val VALUE_KEY: String = "${ACTION_PREFIX}VALUE"

    // Ad Events
    const val AD_ERROR_ACTION: String = "${ACTION_PREFIX}ON_AD_ERROR"
    /**
     * Key for the AdError object that rides in the same bundle as an AD_ERROR_ACTION value.
     */
    const val AD_ERROR_CONTENT_KEY: String = "${ACTION_PREFIX}AD_ERROR_CONTENT_KEY"
    const val AD_CLICK_ACTION: String = "${ACTION_PREFIX}ON_AD_CLICK"
    const val AD_COMPLETE_ACTION: String = "${ACTION_PREFIX}ON_AD_COMPLETE"
    const val AD_BREAK_COMPLETE_ACTION: String = "${ACTION_PREFIX}ON_AD_BREAK_COMPLETE"
    const val AD_START_ACTION: String = "${ACTION_PREFIX}ON_AD_START"
    const val AD_RESUME_ACTION: String = "${ACTION_PREFIX}ON_AD_RESUME"
    const val AD_PAUSE_ACTION: String = "${ACTION_PREFIX}ON_AD_PAUSE"
    const val AD_SKIP_ACTION: String = "${ACTION_PREFIX}ON_AD_SKIP"
    const val AD_BREAK_START_ACTION: String = "${ACTION_PREFIX}ON_AD_BREAK_START"
    /**
     * The single command name used for all ad broadcasts; the ad actions above travel as its
     * value, not as command names.
     */
    const val AD_EVENT_ACTION: String = "${ACTION_PREFIX}ON_AD_EVENT"

    /**
     * Request-side keys and actions used by controllers to ask the session to change tracks,
     * providers or stored state.
     */
    const val MAX_BITRATE_KEY: String = "${ACTION_PREFIX}MAX_BITRATE"
    const val SET_VIDEO_TRACK_ACTION: String = "${ACTION_PREFIX}SET_VIDEO_TRACK"
    const val SET_AUDIO_TRACK_ACTION: String = "${ACTION_PREFIX}SET_AUDIO_TRACK"
    const val SET_SUBTITLE_TRACK_ACTION: String = "${ACTION_PREFIX}SET_SUBTITLE_TRACK"
    const val SET_AD_VIEW_PROVIDER_ACTION: String = "${ACTION_PREFIX}SET_AD_VIEW_PROVIDER"
    const val SET_CUSTOM_NOTIFICATION_INTENT_ACTION: String = "${ACTION_PREFIX}SET_CUSTOM_NOTIFICATION_INTENT"
    const val CLEAR_AD_VIEW_PROVIDER_ACTION: String = "${ACTION_PREFIX}CLEAR_AD_VIEW_PROVIDER"

    const val APP_RESUME_ACTION: String = "${ACTION_PREFIX}ON_APP_RESUME"
    const val STORE_MEDIA_ACTION: String = "${ACTION_PREFIX}STORE_MEDIA"
    const val STORE_CONFIG_ACTION: String = "${ACTION_PREFIX}STORE_CONFIG"

    const val CLEAR_CONFIG_ACTION = "${ACTION_PREFIX}CLEAR_CONFIG"

    /**
     * Literal string, equal to ACTION_PREFIX followed by STOP.
     */
    const val STOP_ACTION: String = "com.ixrilio.android.STOP"

    const val VOLUME_CHANGED_ACTION: String = "${ACTION_PREFIX}ON_VOLUME_CHANGED"

    /**
     * Custom commands broadcast by the media session to its controllers.
     */
    const val PLAYBACK_STATE_CHANGE_ACTION: String =
        "com.ixrilio.android.ON_PLAYBACK_STATE_CHANGE"
    const val PLAYBACK_ERROR_ACTION: String = "com.ixrilio.android.ON_PLAYBACK_ERROR"

    /**
     * The *_TRACKS actions carry a whole list of tracks, while the *_TRACK_SELECT actions carry
     * the single chosen track.
     */
    const val VIDEO_TRACKS_ACTION: String = "com.ixrilio.android.ON_VIDEO_TRACKS"
    const val AUDIO_TRACKS_ACTION: String = "com.ixrilio.android.ON_AUDIO_TRACKS"
    const val SUBTITLE_TRACKS_ACTION: String = "com.ixrilio.android.ON_SUBTITLE_TRACKS"
    const val VIDEO_TRACK_SELECT_ACTION: String = "com.ixrilio.android.ON_VIDEO_TRACK_SELECT"
    const val AUDIO_TRACK_SELECT_ACTION: String = "com.ixrilio.android.ON_AUDIO_TRACK_SELECT"
    const val SUBTITLE_TRACK_SELECT_ACTION: String =
        "com.ixrilio.android.ON_SUBTITLE_TRACK_SELECT"

}
