/*
 * Holds fixed tables of analytics event definitions. Each definition is built from an event name
 * string followed by zero or more further strings, such as TITLE or URL. Three public static
 * arrays are filled once, in declaration order, when the class initializes. primaryEvents and
 * secondaryEvents are written out literally, while allEvents is derived from secondaryEvents plus
 * two extra entries. There are no methods, so callers read the arrays directly. The same event
 * name can appear in more than one table with a different list of extra strings, so each table has
 * to be read on its own terms.
 */
package app.analytics.events;

import java.util.Arrays;
import java.util.stream.Stream;

import pl.lordator.android.lib.analytics.onet.event.EventDef;

/**
 * Only static fields live here, and final blocks subclassing. Static field initializers run top to
 * bottom, which is why allEvents sits below secondaryEvents. An initializer may not read a static
 * field declared later by its simple name, so moving allEvents above secondaryEvents would stop
 * the class from compiling.
 */
public final class EventDefs{
    /**
     * Blank lines only group entries for reading; the array order is plain source order. Related
     * events share a key list. The AUDIO_ARTICLE_* playback events carry TITLE, URL, DETAIL_UUID
     * and APP_IN_BACKGROUND, except AUDIO_ARTICLE_PLAY_INACTIVE, which drops the last key. The two
     * PIANO_TEMPLATE_* events and the two PIANO_*_CLICK events carry six keys. The three purchase
     * events insert PRODUCT_ID before DETAIL_UUID, giving seven. LIST_LOADED is the one entry with
     * a chained ignoreWhen("OFFSET") call, and that call's return value is what gets stored. Key
     * strings are kept exactly as written, including the mixed-case GoogleTrackerCategory.
     */
    public final static EventDef[] primaryEvents = new EventDef[]{
            new EventDef("DETAIL_ADDED_TO_BOOKMARKS", "TITLE", "DETAIL_UUID", "URL"),
                    new EventDef("DETAIL_REMOVED_FROM_BOOKMARKS", "TITLE", "DETAIL_UUID", "URL"),
                    new EventDef("DETAIL_OPENED_FROM_BOOKMARKS", "TITLE", "DETAIL_UUID", "URL"),
                    new EventDef("LOGIN_REQUIRED_POPUP_APPEARED", "TITLE", "DETAIL_UUID", "URL", "FEATURE"),
                    new EventDef("SOCIAL_SHARE_BUTTON_TOP", "TITLE", "DETAIL_UUID", "URL", "SOCIAL_TYPE"),
                    new EventDef("SOCIAL_SHARE_BUTTON_BOTTOM", "TITLE", "DETAIL_UUID", "URL", "SOCIAL_TYPE"),
                    new EventDef("RELATED_ENTER", "TITLE", "DETAIL_UUID", "URL"),
                    new EventDef("RECOMENDED_ENTER", "TITLE", "DETAIL_UUID", "URL"),

                    new EventDef("DETAIL_LOADED", "IS_PAID", "DETAIL_UUID", "URL", "TITLE", "FORCED_WEBVIEW"),
                    new EventDef("DETAIL_LOADED_WITH_PAID_CONTENT", "TITLE", "DETAIL_UUID", "PUBLICATION_ID", "URL", "ARTICLE_AREA", "FORCED_WEBVIEW"),

                    new EventDef("PLAYER_INIT_ENDED"),
                    new EventDef("PLAYER_INIT_STARTED"),
                    new EventDef("DETAL_PLAYER_FULLSCREEN_TOGGLE", "DETAIL_PLAYER_FULLSCREEN_STATUS"),
                    new EventDef("DETAL_VIDEO_STARTED", "VIDEO_TITLE"),
                    new EventDef("DETAL_VIDEO_STOPPED", "VIDEO_TITLE"),
                    new EventDef("DETAL_VIDEO_PAUSED", "VIDEO_TITLE"),
                    new EventDef("DETAL_VIDEO_ENDED", "VIDEO_TITLE"),
                    new EventDef("DETAL_VIDEO_WITH_SOUND"),
                    new EventDef("DETAL_VIDEO_WITH_SOUND_TOGGLE", "DETAIL_VIDEO_SOUND_STATUS"),
                    new EventDef("VIDEO_WIFI_CONNECTION"),
                    new EventDef("VIDEO_MOBILE_CONNECTION"),
                    new EventDef("VIDEO_PLAYING_START", "GoogleTrackerCategory"),
                    new EventDef("VIDEO_PLAYING_START_7S"),
                    new EventDef("VIDEO_PLAYING_START_LIVE", "GoogleTrackerCategory"),
                    new EventDef("VIDEO_PLAYING_START_7S_LIVE"),
                    new EventDef("VIDEO_PLAYING_INTENTIONAL_START"),
                    new EventDef("DETAIL_IMAGE_GALLERY_OPEN", "IMAGES_TOTAL", "URL", "DETAIL_UUID", "TITLE"),
                    new EventDef("DETAIL_IMAGE_GALLERY_CLOSE", "IMAGES_TOTAL", "URL", "DETAIL_UUID", "TITLE",
                            "IMAGES_SEEN", "UNIQUE_IMAGES_SEEN"),
                    new EventDef("SHARE_FROM_LIST", "TITLE", "DETAIL_UUID", "URL"),
                    new EventDef("LIST_PULL_TO_REFRESH", "LIST_NAME", "CATEGORY_ID"),
                    new EventDef("LIST_VIDEO_SHARE"),
                    new EventDef("LIST_VIDEO_STARTED", "VIDEO_TITLE"),
                    new EventDef("LIST_VIDEO_STOPPED", "VIDEO_TITLE"),
                    new EventDef("LIST_VIDEO_ENDED", "VIDEO_TITLE"),
                    new EventDef("LIST_VIDEO_WITH_SOUND"),
                    new EventDef("LIST_VIDEO_WITH_SOUND_TOGGLE", "LIST_VIDEO_SOUND_STATUS"),
                    new EventDef("LIST_PLAYER_FULLSCREEN_TOGGLE", "LIST_PLAYER_FULLSCREEN_STATUS"),
                    new EventDef("LIST_VIDEO_PAUSED", "VIDEO_TITLE"),
                    new EventDef("VIDEO_PLAYING_AUTOSTART"),
                    new EventDef("VIDEO_PLAYING_AUTOSTART_7S"),
                    new EventDef("VIDEO_PLAYING_AUTOSTART_LIVE"),
                    new EventDef("VIDEO_PLAYING_AUTOSTART_7S_LIVE"),
                    new EventDef("VIDEO_PLAYING_NOT_INTENTIONAL_START"),
                    new EventDef("LIST_LOWEST_SECTION_REACHED", "LIST_NAME", "CATEGORY_ID", "SECTION_CODENAME", "SECTION_COUNT"),
                    new EventDef("SECTION_MORE_BUTTON_TAPPED", "SECTION_CODENAME"),
                    new EventDef("DETAIL_SWIPE"),
                    new EventDef("BURGER_OPEN"),
                    new EventDef("MENU_LOGIN_CLICK"),
                    new EventDef("LOGIN_SUCCESSFUL"),
                    new EventDef("LOGIN_UNSUCCESSFUL"),
                    new EventDef("LOGOUT_SUCCESSFUL"),
                    new EventDef("REGISTRATION_SUCCESSFUL"),
                    new EventDef("REGISTRATION_UNSUCCESSFUL"),
                    new EventDef("BURGER_OPEN_CATEGORY", "CATEGORY_ID"),
                    new EventDef("BURGER_OPEN_APP", "ITEM_NAME"),
                    new EventDef("BURGER_OPEN_OTHER", "ITEM_NAME"),
                    new EventDef("BURGER_OPEN_CUSTOM_ITEM", "ITEM_NAME", "ITEM_ID"),

                    new EventDef("DETAIL_FROM_LIST", "TITLE", "DETAIL_UUID", "URL", "LIST_NAME", "LIST_POSITION"),
                    new EventDef("DETAIL_FROM_SUBLIST", "ARTICLE_UUID", "SERVICE_UUID", "URL"),
                    new EventDef("DETAIL_FROM_SYSTEM_WIDGET", "TITLE", "DETAIL_UUID", "URL"),

                    new EventDef("SHARE_FROM_DETAIL_TOP", "TITLE", "DETAIL_UUID", "URL", "SOCIAL_TYPE"),

                    new EventDef("FAB_SHARE", "TITLE", "DETAIL_UUID", "URL", "SOCIAL_TYPE"),

                    new EventDef("LIST_LOADED", "LIST_NAME", "CATEGORY_ID").ignoreWhen("OFFSET"),
                    new EventDef("TAG_LIST_PARTIALLY_RELOADED"),


                    new EventDef("LIST_SWIPE", "LIST_NAME", "CATEGORY_ID"),
                    new EventDef("LIST_SELECTED", "LIST_NAME", "CATEGORY_ID"),
                    new EventDef("WEBVIEW_OPENED", "URL"),
                    new EventDef("IN_APP_BROWSER_OPENED", "URL"),
                    new EventDef("MENU_MY_ACCOUNT_CLICK"),
                    new EventDef("DEV_REALM_EXCEPTION", "EXCEPTION"),
                    new EventDef("PUSH_NOTIFICATION_OPEN", "TITLE", "DETAIL_UUID", "URL"),
                    new EventDef("TAB_OPEN", "TAB_CODENAME"),
                    new EventDef("BOTTOM_CATEGORY_BACK_TOOLBAR", "CATEGORY_NAME"),
                    new EventDef("AUDIO_ARTICLE_STOP", "TITLE", "URL", "DETAIL_UUID", "APP_IN_BACKGROUND"),
                    new EventDef("AUDIO_ARTICLE_RESUME", "TITLE", "URL", "DETAIL_UUID", "APP_IN_BACKGROUND"),
                    new EventDef("AUDIO_ARTICLE_COMPLETED", "TITLE", "URL", "DETAIL_UUID", "APP_IN_BACKGROUND"),
                    new EventDef("AUDIO_ARTICLE_PLAY", "TITLE", "URL", "DETAIL_UUID", "APP_IN_BACKGROUND"),
                    new EventDef("AUDIO_ARTICLE_PAUSE", "TITLE", "URL", "DETAIL_UUID", "APP_IN_BACKGROUND"),
                    new EventDef("AUDIO_ARTICLE_PLAY_INACTIVE", "TITLE", "URL", "DETAIL_UUID"),
                    new EventDef("SEARCH_OPENED"),
                    new EventDef("SEARCH_CLOSED", "RESULTS_FOUND", "PHRASE", "SORT_TYPE"),
                    new EventDef("SEARCH_RESULT_TAPPED", "ARTICLE_URL", "PHRASE", "SORT_TYPE"),

                    new EventDef("SEARCH_RESULTS_FOUND", "SORT_TYPE", "PHRASE"),
                    new EventDef("SEARCH_RESULTS_FOUND_PARTIALLY_RELOADED"),
                    new EventDef("SEARCH_RESULTS_NOT_FOUND"),

                    new EventDef("TAG_RESULT_TAPPED", "ARTICLE_UUID", "SERVICE_UUID", "URL"),

                    new EventDef("NAVBAR_ITEM_TAPPED", "ITEM_NAME"),

                    new EventDef("DETAIL_FROM_URL", "ARTICLE_UUID", "SERVICE_UUID", "URL"),

                    new EventDef("PDF_SHELF_OPEN", "PIANO_RESOURCE_IDS", "SHELF_ID", "PIANO_USER_ID"),
                    new EventDef("PDF_EDITION_OPEN", "EDITION_NAME", "PIANO_USER_ID"),
                    new EventDef("PDF_EDITION_CLOSED", "EDITION_NAME", "PIANO_USER_ID", "TIME_SPENT"),
                    new EventDef("PDF_EDITION_DELETED", "EDITION_NAME", "PIANO_USER_ID"),

                    new EventDef("PDF_EDITION_DOWNLOADED", "PIANO_USER_ID", "EDITION_NAME"),
                    new EventDef("PDF_EDITION_DELETED_ALL", "PIANO_USER_ID"),

                    new EventDef("APP_RATING_REQUESTED"),
                    new EventDef("APP_UPDATED", "OLD_VERSION", "NEW_VERSION"),
                    new EventDef("APPLICATION_LAUNCHED"),
                    new EventDef("APPLICATION_LOST_FOCUS"),
                    new EventDef("APPLICATION_GOT_FOCUS"),

                    new EventDef("PIANO_STICKY_BANNER_PRESENTED", "CAMPAIGN_NAME"),
                    new EventDef("PIANO_STICKY_BANNER_TAPPED",
                            "CAMPAIGN_NAME",
                            "URL"),
                    new EventDef("PIANO_STICKY_BANNER_CLOSED_BY_USER", "CAMPAIGN_NAME"),

                    new EventDef("PIANO_TEMPLATE_SHOWN",
                            "SOURCE",
                            "CATEGORY",
                            "DISPLAY_MODE",
                            "TEMPLATE_ID",
                            "ARTICLE_URL",
                            "DETAIL_UUID"),
                    new EventDef("PIANO_TEMPLATE_CLOSED",
                            "SOURCE",
                            "CATEGORY",
                            "DISPLAY_MODE",
                            "TEMPLATE_ID",
                            "ARTICLE_URL",
                            "DETAIL_UUID"),
                    new EventDef("PIANO_LOGIN_CLICK",
                            "SOURCE",
                            "CATEGORY",
                            "DISPLAY_MODE",
                            "TEMPLATE_ID",
                            "ARTICLE_URL",
                            "DETAIL_UUID"),
                    new EventDef("PIANO_REGISTER_CLICK",
                            "SOURCE",
                            "CATEGORY",
                            "DISPLAY_MODE",
                            "TEMPLATE_ID",
                            "ARTICLE_URL",
                            "DETAIL_UUID"),
                    new EventDef("PIANO_PURCHASE_BUTTON_TAPPED",
                            "SOURCE",
                            "CATEGORY",
                            "DISPLAY_MODE",
                            "TEMPLATE_ID",
                            "ARTICLE_URL",
                            "PRODUCT_ID",
                            "DETAIL_UUID"),
                    new EventDef("PIANO_PURCHASE_CANCELLED",
                            "SOURCE",
                            "CATEGORY",
                            "DISPLAY_MODE",
                            "TEMPLATE_ID",
                            "ARTICLE_URL",
                            "PRODUCT_ID",
                            "DETAIL_UUID"),
                    new EventDef("PIANO_PURCHASE_SUCCESSFUL",
                            "SOURCE",
                            "CATEGORY",
                            "DISPLAY_MODE",
                            "TEMPLATE_ID",
                            "ARTICLE_URL",
                            "PRODUCT_ID",
                            "DETAIL_UUID"),
            };

    /**
     * Shares many names with primaryEvents but not their key lists. BURGER_OPEN_CATEGORY takes
     * ITEM_NAME here versus CATEGORY_ID there. LIST_SWIPE takes PAGE_NUMBER versus LIST_NAME and
     * CATEGORY_ID. DETAIL_FROM_LIST takes three keys versus five, and TAB_OPEN takes no key at all
     * versus TAB_CODENAME. Editing an event in one table therefore leaves the other table
     * unchanged. Some names, such as DETAIL_BACK_HARDWARE, TAG_OPENED and the two WEBVIEW_BACK_*
     * events, appear only in this table. These 27 entries also seed allEvents, so edits here
     * change that array too.
     */
    public final static EventDef[] secondaryEvents = new EventDef[]{
            new EventDef("APPLICATION_LAUNCHED"),
            new EventDef("BURGER_OPEN_CATEGORY", "ITEM_NAME"),
            new EventDef("BURGER_OPEN_OTHER", "ITEM_NAME"),
            new EventDef("BOTTOM_CATEGORY_BACK_TOOLBAR", "CATEGORY_NAME"),
            new EventDef("DETAIL_FROM_SUBLIST", "ARTICLE_UUID", "SERVICE_UUID", "URL"),
            new EventDef("DETAIL_BACK_HARDWARE"),
            new EventDef("DETAIL_SWIPE"),
            new EventDef("DETAIL_FROM_LIST", "ARTICLE_UUID", "SERVICE_UUID", "URL"),
            new EventDef("DETAIL_FROM_URL", "ARTICLE_UUID", "SERVICE_UUID", "URL"),
            new EventDef("DETAIL_BACK_TOOLBAR"),
            new EventDef("LIST_SWIPE", "PAGE_NUMBER"),
            new EventDef("LIST_SELECTED", "LIST_NAME"),
            new EventDef("FACEBOOK_COMMENTS", "URL"),
            new EventDef("OTHER_ACTIVITY_BACK"),
            new EventDef("PAID_ACTIVITY_CLOSE"),
            new EventDef("PAID_ACTIVITY_OPEN"),
            new EventDef("PDF_EDITION_OPEN", "EDITION_NAME"),
            new EventDef("PDF_EDITION_CLOSED", "EDITION_NAME"),
            new EventDef("RELATED_ENTER", "URL"),
            new EventDef("SEARCH_OPENED"),
            new EventDef("SEARCH_CLOSED", "RESULTS_FOUND", "PHRASE", "SORT_TYPE"),
            new EventDef("SEARCH_RESULT_TAPPED", "ARTICLE_URL", "PHRASE", "SORT_TYPE"),
            new EventDef("TAG_RESULT_TAPPED", "ARTICLE_UUID", "SERVICE_UUID", "URL"),
            new EventDef("TAG_OPENED"),
            new EventDef("TAB_OPEN"),
            new EventDef("WEBVIEW_BACK_TOOLBAR"),
            new EventDef("WEBVIEW_BACK_HARDWARE"),
    };


    /**
     * Streams the 27 secondaryEvents in order and appends LIST_PULL_TO_REFRESH and
     * APPLICATION_GOT_FOCUS, giving 29 elements; primaryEvents is not included. The appended
     * LIST_PULL_TO_REFRESH has no keys, unlike its primaryEvents entry with LIST_NAME and
     * CATEGORY_ID. EventDefArrayFactory is a raw IntFunction, so toArray's result is typed
     * Object[] and needs this cast. The cast holds at run time because the factory creates a real
     * EventDef[]. The first 27 elements are the same objects held in secondaryEvents, since
     * streaming does not copy them.
     */
    public final static EventDef[] allEvents = (EventDef[]) Stream.concat(Arrays.stream(secondaryEvents),
            Stream.of(new EventDef("LIST_PULL_TO_REFRESH"),
                    new EventDef("APPLICATION_GOT_FOCUS")))
            .toArray(new EventDefArrayFactory());
}
