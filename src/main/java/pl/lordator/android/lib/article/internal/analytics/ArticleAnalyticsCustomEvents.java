/*
 * Declares the fixed strings the article library's analytics code uses: event names under Name,
 * status values under Value and parameter keys under Parameter. Every member is implicitly a
 * public static final compile-time constant, so each caller gets the literal copied into its own
 * class file. Changing a value therefore means rebuilding every module that reads it. Renaming a
 * constant changes nothing that is actually sent.
 */
package pl.lordator.android.lib.article.internal.analytics;

/**
 * Groups the analytics event names, parameter keys and values as string constants.
 */
public interface ArticleAnalyticsCustomEvents {

    /**
     * Event names. The string value, not the constant's name, is what gets sent, and the two can
     * differ: DETAIL_PARTIALLY_RELOADED carries "DETAIL_LOADED_WITH_PAID_CONTENT" and
     * DETAL_VIDEO_SOUND_TOGGLE carries "DETAL_VIDEO_WITH_SOUND_TOGGLE". Search by value when
     * matching collected events to code.
     */
    interface Name {
        String SOCIAL_SHARE_BUTTON_TOP = "SOCIAL_SHARE_BUTTON_TOP";
        String SOCIAL_SHARE_BUTTON_BOTTOM = "SOCIAL_SHARE_BUTTON_BOTTOM";
        String PUSH_NOTIFICATION_OPEN = "PUSH_NOTIFICATION_OPEN";
        String RELATED_ENTER = "RELATED_ENTER";
        String RECOMENDED_ENTER = "RECOMENDED_ENTER";
        String PLAYER_INIT_STARTED = "PLAYER_INIT_STARTED";
        String PLAYER_INIT_ENDED = "PLAYER_INIT_ENDED";

        String VIDEO_PLAYING_START = "VIDEO_PLAYING_START";
        String PIANO_STICKY_BANNER_PRESENTED = "PIANO_STICKY_BANNER_PRESENTED";
        String PIANO_STICKY_BANNER_TAPPED = "PIANO_STICKY_BANNER_TAPPED";
        String PIANO_STICKY_BANNER_CLOSED_BY_USER = "PIANO_STICKY_BANNER_CLOSED_BY_USER";
        String DETAIL_IMAGE_GALLERY_CLOSE = "DETAIL_IMAGE_GALLERY_CLOSE";
        String DETAIL_IMAGE_GALLERY_OPEN = "DETAIL_IMAGE_GALLERY_OPEN";

        String VIDEO_PLAYING_START_7S = "VIDEO_PLAYING_START_7S";
        String VIDEO_PLAYING_START_LIVE = "VIDEO_PLAYING_START_LIVE";
        String VIDEO_PLAYING_START_7S_LIVE = "VIDEO_PLAYING_START_7S_LIVE";

        String VIDEO_PLAYING_INTENTIONAL_START = "VIDEO_PLAYING_INTENTIONAL_START";

        String DETAIL_LOADED = "DETAIL_LOADED";
        String DETAIL_PARTIALLY_RELOADED = "DETAIL_LOADED_WITH_PAID_CONTENT";

        String DETAL_VIDEO_WITH_SOUND = "DETAL_VIDEO_WITH_SOUND";
        String DETAL_VIDEO_SOUND_TOGGLE = "DETAL_VIDEO_WITH_SOUND_TOGGLE";
        String DETAL_VIDEO_PAUSED = "DETAL_VIDEO_PAUSED";
        String DETAL_VIDEO_STOPPED = "DETAL_VIDEO_STOPPED";
        String DETAL_VIDEO_STARTED = "DETAL_VIDEO_STARTED";
        String DETAL_PLAYER_FULLSCREEN_TOGGLE = "DETAL_PLAYER_FULLSCREEN_TOGGLE";
        String DETAL_VIDEO_ENDED = "DETAL_VIDEO_ENDED";

        String AUDIO_ARTICLE_PLAY = "AUDIO_ARTICLE_PLAY";
        String AUDIO_ARTICLE_PLAY_INACTIVE = "AUDIO_ARTICLE_PLAY_INACTIVE";

        String VIDEO_MOBILE_CONNECTION = "VIDEO_MOBILE_CONNECTION";
        String VIDEO_WIFI_CONNECTION = "VIDEO_WIFI_CONNECTION";

        String SOCIAL_TYPE = "SOCIAL_TYPE";
    }

    /**
     * Values for event parameters. Each pair names the two states of one toggle: sound on or off,
     * and fullscreen entered or left.
     */
    interface Value {
        String SOUND_ON = "SOUND_ON";
        String SOUND_OFF = "SOUND_OFF";
        String FULLSCREEN_ENTER = "FULLSCREEN_ENTER";
        String FULLSCREEN_EXIT = "FULLSCREEN_EXIT";
    }

    /**
     * Parameter keys. Most values equal their constant names in upper snake case, but
     * PARAM_CATEGORY maps to "GoogleTrackerCategory" and DETAIL maps to "Detail", so these two
     * keys appear in a different case in the collected data.
     */
    interface Parameter {
        String PARAM_CATEGORY = "GoogleTrackerCategory";
        String DATA_SOURCE_DELEGATE = "DATA_SOURCE_DELEGATE";
        String CONTENT_PAGE_VIEW_SOURCE = "CONTENT_PAGE_VIEW_SOURCE";
        String FORCED_WEBVIEW = "FORCED_WEBVIEW";
        String CLIENT_SPECIFIC_DATA = "CLIENT_SPECIFIC_DATA";
        String DETAIL_PLAYER_FULLSCREEN_STATUS = "DETAIL_PLAYER_FULLSCREEN_STATUS";
        String DETAIL_VIDEO_SOUND_STATUS = "DETAIL_VIDEO_SOUND_STATUS";
        String URL = "URL";
        String DETAIL_UUID = "DETAIL_UUID";
        String VIDEO_TITLE = "VIDEO_TITLE";
        String TITLE = "TITLE";
        String DETAIL = "Detail";
        String IMAGES_TOTAL = "IMAGES_TOTAL";
        String IMAGES_SEEN = "IMAGES_SEEN";
        String UNIQUE_IMAGES_SEEN = "UNIQUE_IMAGES_SEEN";
        String TOTAL_TIME = "TOTAL_TIME";
        String TIME = "TIME";

        String CAMPAIGN_NAME = "CAMPAIGN_NAME";
        String PUBLICATION_ID = "PUBLICATION_ID";
        String CONTENT_WAS_PAID_FOR = "CONTENT_WAS_PAID_FOR";
        String IS_PAID = "IS_PAID";

        String RELATED_POSITION = "RELATED_POSITION";
        String ARTICLE_AREA = "ARTICLE_AREA";
    }
}
