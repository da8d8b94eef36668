/*
 * String constants that name analytics events, the keys of their parameters and a few fixed
 * parameter values for the sneak-peek list. The three nested interfaces only group constants and
 * declare no methods. Callers pick a Name, attach data under Parameter keys and, for the two
 * toggles, use a Value.
 */
package pl.lordator.android.lib.sneak.peek.list.internal.analytics;

public interface SneakPeekAnalyticsCustomEvents {
    /**
     * Event names. Each constant's string equals its identifier except LIST_VIDEO_SOUND_TOGGLE,
     * whose string is LIST_VIDEO_WITH_SOUND_TOGGLE. When matching events in recorded analytics
     * data, search for the string rather than the identifier.
     */
    interface Name {
        String LIST_VIDEO_STARTED = "LIST_VIDEO_STARTED";
        String LIST_VIDEO_STOPPED = "LIST_VIDEO_STOPPED";
        String LIST_VIDEO_PAUSED = "LIST_VIDEO_PAUSED";
        String LIST_VIDEO_ENDED = "LIST_VIDEO_ENDED";
        String LIST_VIDEO_SOUND_TOGGLE = "LIST_VIDEO_WITH_SOUND_TOGGLE";
        String LIST_PULL_TO_REFRESH = "LIST_PULL_TO_REFRESH";
        String LIST_PLAYER_FULLSCREEN_TOGGLE = "LIST_PLAYER_FULLSCREEN_TOGGLE";
        String PLAYER_INIT_ENDED = "PLAYER_INIT_ENDED";
        String LIST_LOWEST_SECTION_REACHED = "LIST_LOWEST_SECTION_REACHED";
        String PLAYER_INIT_STARTED = "PLAYER_INIT_STARTED";
        String VIDEO_MOBILE_CONNECTION = "VIDEO_MOBILE_CONNECTION";
        String VIDEO_WIFI_CONNECTION = "VIDEO_WIFI_CONNECTION";
        String VIDEO_PLAYING_START = "VIDEO_PLAYING_START";
        String VIDEO_PLAYING_START_LIVE = "VIDEO_PLAYING_START_LIVE";
        String VIDEO_PLAYING_START_7S = "VIDEO_PLAYING_START_7S";
        String VIDEO_PLAYING_START_7S_LIVE = "VIDEO_PLAYING_START_7S_LIVE";
        String VIDEO_PLAYING_AUTOSTART = "VIDEO_PLAYING_AUTOSTART";
        String VIDEO_PLAYING_AUTOSTART_LIVE = "VIDEO_PLAYING_AUTOSTART_LIVE";
        String VIDEO_PLAYING_AUTOSTART_7S = "VIDEO_PLAYING_AUTOSTART_7S";
        String VIDEO_PLAYING_AUTOSTART_7S_LIVE = "VIDEO_PLAYING_AUTOSTART_7S_LIVE";

        String LIST_VIDEO_SHARE = "LIST_VIDEO_SHARE";
        String DETAIL_FROM_LIST = "DETAIL_FROM_LIST";
        String SHARE_FROM_LIST = "SHARE_FROM_LIST";
        String LIST_VIDEO_WITH_SOUND = "LIST_VIDEO_WITH_SOUND";
        String VIDEO_PLAYING_INTENTIONAL_START = "VIDEO_PLAYING_INTENTIONAL_START";
        String VIDEO_PLAYING_NOT_INTENTIONAL_START = "VIDEO_PLAYING_NOT_INTENTIONAL_START";
    }

    /**
     * Keys under which data is attached to an event, such as the item's list position, the video
     * title, a URL or a detail UUID.
     */
    interface Parameter {
        String LIST_POSITION = "LIST_POSITION";
        String VIDEO_TITLE = "VIDEO_TITLE";
        String LIST_PLAYER_FULLSCREEN_STATUS = "LIST_PLAYER_FULLSCREEN_STATUS";
        String TITLE = "TITLE";
        String LIST_NAME = "LIST_NAME";
        String CATEGORY_ID = "CATEGORY_ID";
        String LIST_VIDEO_SOUND_STATUS = "LIST_VIDEO_SOUND_STATUS";
        String URL = "URL";
        String DETAIL_UUID = "DETAIL_UUID";
    }

    /**
     * Fixed values for the two toggles: fullscreen enter or exit, and sound on or off.
     */
    interface Value {
        String FULLSCREEN_ENTER = "FULLSCREEN_ENTER";
        String FULLSCREEN_EXIT = "FULLSCREEN_EXIT";
        String SOUND_ON = "SOUND_ON";
        String SOUND_OFF = "SOUND_OFF";
    }
}
