/*
 * Holds the string keys for custom analytics events: event names in Name, parameter keys in
 * Parameter, and two more keys in RingParameter. Fields of an interface are implicitly public
 * static final, so each one is a compile-time String constant that the compiler copies into the
 * code that uses it. A changed value therefore takes effect only where that code is compiled
 * again. EventFactory builds its events by passing one Name as the event name and Parameter keys
 * paired with values.
 */
package pl.lordator.android.lib.apptemplate.internal.analytics;

public interface AppTemplateAnalyticsCustomEvents {

    /**
     * Each event name equals its own field name, so the string that is sent matches the identifier
     * in the code. EventFactory uses WEBVIEW_OPENED, SEARCH_RESULT_TAPPED and TAG_RESULT_TAPPED.
     */
    interface Name {

        String BURGER_OPEN = "BURGER_OPEN";
        String BURGER_OPEN_APP = "BURGER_OPEN_APP";
        String BURGER_OPEN_CATEGORY = "BURGER_OPEN_CATEGORY";
        String BURGER_OPEN_OTHER = "BURGER_OPEN_OTHER";
        String BURGER_OPEN_CUSTOM_ITEM = "BURGER_OPEN_CUSTOM_ITEM";
        String BOTTOM_CATEGORY_BACK_TOOLBAR = "BOTTOM_CATEGORY_BACK_TOOLBAR";

        String TAB_OPEN = "TAB_OPEN";
        String PDF_SHELF_OPEN = "PDF_SHELF_OPEN";
        String PDF_EDITION_OPEN = "PDF_EDITION_OPEN";
        String PDF_EDITION_CLOSED = "PDF_EDITION_CLOSED";
        String PDF_EDITION_DOWNLOADED = "PDF_EDITION_DOWNLOADED";
        String PDF_EDITION_DELETED = "PDF_EDITION_DELETED";
        String PDF_EDITION_DELETED_ALL = "PDF_EDITION_DELETED_ALL";
        String DETAIL_FROM_LIST = "DETAIL_FROM_LIST";
        String DETAIL_FROM_SUBLIST = "DETAIL_FROM_SUBLIST";
        String DETAIL_FROM_SYSTEM_WIDGET = "DETAIL_FROM_SYSTEM_WIDGET";
        String SHARE_FROM_DETAIL_TOP = "SHARE_FROM_DETAIL_TOP";
        String FAB_SHARE = "FAB_SHARE";
        String FACEBOOK_COMMENTS = "FACEBOOK_COMMENTS";
        String DETAIL_BACK_TOOLBAR = "DETAIL_BACK_TOOLBAR";
        String DETAIL_BACK_HARDWARE = "DETAIL_BACK_HARDWARE";
        String OTHER_ACTIVITY_BACK = "OTHER_ACTIVITY_BACK";
        String DETAIL_OPENED_FROM_BOOKMARKS = "DETAIL_OPENED_FROM_BOOKMARKS";
        String IN_APP_BROWSER_OPENED = "IN_APP_BROWSER_OPENED";
        String DETAIL_ADDED_TO_BOOKMARKS = "DETAIL_ADDED_TO_BOOKMARKS";
        String DETAIL_REMOVED_FROM_BOOKMARKS = "DETAIL_REMOVED_FROM_BOOKMARKS";
        String PUSH_NOTIFICATION_OPEN = "PUSH_NOTIFICATION_OPEN";
        String DEV_REALM_EXCEPTION = "DEV_REALM_EXCEPTION";
        String NAVBAR_ITEM_TAPPED = "NAVBAR_ITEM_TAPPED";

        String SECTION_MORE_BUTTON_TAPPED = "SECTION_MORE_BUTTON_TAPPED";
        String AUDIO_ARTICLE_PLAY = "AUDIO_ARTICLE_PLAY";
        String AUDIO_ARTICLE_PAUSE = "AUDIO_ARTICLE_PAUSE";
        String AUDIO_ARTICLE_RESUME = "AUDIO_ARTICLE_RESUME";
        String AUDIO_ARTICLE_STOP = "AUDIO_ARTICLE_STOP";
        String AUDIO_ARTICLE_COMPLETED = "AUDIO_ARTICLE_COMPLETED";
        String MY_SUBSCRIPTION_MENU_LOGIN = "MY_SUBSCRIPTION_MENU_LOGIN";
        String MY_SUBSCRIPTION_MENU_OFFER = "MY_SUBSCRIPTION_MENU_OFFER";
        String MY_SUBSCRIPTION_MENU_MANAGE_PURCHASE = "MY_SUBSCRIPTION_MENU_MANAGE_PURCHASE";
        String APP_UPDATED = "APP_UPDATED";
        String PAID_ACTIVITY_OPEN = "PAID_ACTIVITY_OPEN";
        String PAID_ACTIVITY_CLOSE = "PAID_ACTIVITY_CLOSE";
        String APP_RATING_REQUESTED = "APP_RATING_REQUESTED";
        String WEBVIEW_OPENED = "WEBVIEW_OPENED";
        String WEBVIEW_BACK_TOOLBAR = "WEBVIEW_BACK_TOOLBAR";
        String WEBVIEW_BACK_HARDWARE = "WEBVIEW_BACK_HARDWARE";

        /**
         * SEARCH_RESULT_TAPPED is built by EventFactory.buildOpenArticleFromSearch with the
         * ARTICLE_URL, PHRASE and SORT_TYPE parameters.
         */
        String SEARCH_OPENED = "SEARCH_OPENED";
        String SEARCH_CLOSED = "SEARCH_CLOSED";
        String SEARCH_RESULTS_FOUND = "SEARCH_RESULTS_FOUND";
        String SEARCH_RESULT_TAPPED = "SEARCH_RESULT_TAPPED";
        String SEARCH_RESULTS_FOUND_PARTIALLY_RELOADED = "SEARCH_RESULTS_FOUND_PARTIALLY_RELOADED";
        String SEARCH_RESULTS_NOT_FOUND = "SEARCH_RESULTS_NOT_FOUND";
        String MENU_MY_SUBSCRIPTION_CLICK = "MENU_MY_SUBSCRIPTION_CLICK";
        String MENU_MY_ACCOUNT_CLICK = "MENU_MY_ACCOUNT_CLICK";
        String LIST_LOADED = "LIST_LOADED";
        String DETAIL_FROM_URL = "DETAIL_FROM_URL";
        String LIST_SELECTED = "LIST_SELECTED";
        String LIST_SWIPE = "LIST_SWIPE";
        String DETAIL_SWIPE = "DETAIL_SWIPE";

        /**
         * TAG_RESULT_TAPPED is built through EventFactory.buildOpenSelectedArticle, which attaches
         * TITLE, DETAIL_UUID, URL, LIST_NAME and LIST_POSITION.
         */
        String TAG_OPENED = "TAG_OPENED";
        String TAG_RESULT_TAPPED = "TAG_RESULT_TAPPED";
        String TAG_LIST_LOADED = "TAG_LIST_LOADED";
        String TAG_LIST_PARTIALLY_RELOADED = "TAG_LIST_PARTIALLY_RELOADED";

        String LOGIN_REQUIRED_POPUP_APPEARED = "LOGIN_REQUIRED_POPUP_APPEARED";
    }

    /**
     * Parameter keys, each equal to its field name except DEV_EXCEPTION. ARTICLE_URL and
     * DETAIL_UUID hold the same strings as the keys of the same names in PaywallEvent.Parameter,
     * so events from both sets report those values under one key.
     */
    interface Parameter {

        /**
         * buildOpenUrlInWebView and buildOpenSelectedArticle send their link under URL, while
         * buildOpenArticleFromSearch uses ARTICLE_URL, so the key for a link depends on which
         * event carries it.
         */
        String URL = "URL";
        String TITLE = "TITLE";
        String DATE = "DATE";
        String DETAIL_UUID = "DETAIL_UUID";
        String CATEGORY_ID = "CATEGORY_ID";
        String CATEGORY_NAME = "CATEGORY_NAME";
        String EDITION_NAME = "EDITION_NAME";
        String TAB_CODENAME = "TAB_CODENAME";
        String SHELF_ID = "SHELF_ID";
        String ITEM_ID = "ITEM_ID";
        String ITEM_NAME = "ITEM_NAME";
        String LIST_NAME = "LIST_NAME";
        String LIST_POSITION = "LIST_POSITION";
        String FEATURE = "FEATURE";
        String SERVICE_UUID = "SERVICE_UUID";
        String NEW_VERSION = "NEW_VERSION";
        String OLD_VERSION = "OLD_VERSION";
        String PHRASE = "PHRASE";
        String SORT_TYPE = "SORT_TYPE";
        String RESULTS_FOUND = "RESULTS_FOUND";
        /**
         * The field name and value differ: code refers to DEV_EXCEPTION, but the event carries the
         * key "EXCEPTION", so search for that string when tracing reported data back to code.
         */
        String DEV_EXCEPTION = "EXCEPTION";
        String SECTION_CODENAME = "SECTION_CODENAME";
        String SECTION_COUNT = "SECTION_COUNT";
        String PIANO_USER_ID = "PIANO_USER_ID";
        String PIANO_RESOURCE_IDS = "PIANO_RESOURCE_IDS";
        String ARTICLE_UUID = "ARTICLE_UUID";
        String ARTICLE_URL = "ARTICLE_URL";
        String TIME_SPENT = "TIME_SPENT";
        String APP_IN_BACKGROUND = "APP_IN_BACKGROUND";

        String OFFSET = "OFFSET";
        String PAGE_NUMBER = "PAGE_NUMBER";
    }

    /**
     * Two keys kept apart from Parameter; EventFactory uses neither of them.
     */
    interface RingParameter {
        String ADS_AREA = "ADS_AREA";
        String STRUCTURE_PATH = "STRUCTURE_PATH";
    }
}
