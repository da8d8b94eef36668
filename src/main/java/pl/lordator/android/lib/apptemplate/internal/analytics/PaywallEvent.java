/*
 * String constants for paywall analytics: event names in Name, fixed parameter values in Value,
 * parameter keys in Parameter and source values in Source. As interface fields they are public
 * static final compile-time constants.
 */
package pl.lordator.android.lib.apptemplate.internal.analytics;

public interface PaywallEvent {

    interface Name {

        /**
         * Each event name equals its own field name.
         */
        String PIANO_PURCHASE_BUTTON_TAPPED = "PIANO_PURCHASE_BUTTON_TAPPED";

        String PIANO_TEMPLATE_SHOWN = "PIANO_TEMPLATE_SHOWN";
        String PIANO_PURCHASE_SUCCESSFUL = "PIANO_PURCHASE_SUCCESSFUL";
        String PIANO_PURCHASE_CANCELLED = "PIANO_PURCHASE_CANCELLED";
        String PIANO_PURCHASE_UNSUCCESSFUL = "PIANO_PURCHASE_UNSUCCESSFUL";
        String PIANO_TEMPLATE_CLOSED = "PIANO_TEMPLATE_CLOSED";

        String PIANO_LOGIN_CLICK = "PIANO_LOGIN_CLICK";
        String LOGIN_SUCCESSFUL = "LOGIN_SUCCESSFUL";
        String LOGIN_UNSUCCESSFUL = "LOGIN_UNSUCCESSFUL";

        String PIANO_REGISTER_CLICK = "PIANO_REGISTER_CLICK";
        String REGISTRATION_SUCCESSFUL = "REGISTRATION_SUCCESSFUL";
        String REGISTRATION_UNSUCCESSFUL = "REGISTRATION_UNSUCCESSFUL";

        String MENU_LOGIN_CLICK = "MENU_LOGIN_CLICK";
        String LOGOUT_SUCCESSFUL = "LOGOUT_SUCCESSFUL";
    }

    /**
     * These are values, not keys, and are mixed case, such as "Modal" and "landingPage"; any
     * comparison against them is case-sensitive.
     */
    interface Value {

        String DISPLAY_MODE_MODAL = "Modal";
        String DISPLAY_MODE_INLINE = "Inline";

        String PAYMENT_METHOD_INAPP = "InApp";

        String CATEGORY_LANDING_PAGE = "landingPage";
    }

    interface Parameter {
        String PRODUCT_ID = "PRODUCT_ID";
        String TERM_ID = "TERM_ID";
        String ARTICLE_URL = "ARTICLE_URL";
        /**
         * ARTICLE_URL and DETAIL_UUID repeat the strings of the same-named keys in
         * AppTemplateAnalyticsCustomEvents.Parameter, so both interfaces report these values under
         * one key.
         */
        String DETAIL_UUID = "DETAIL_UUID";
        String DISPLAY_MODE = "DISPLAY_MODE";
        String PAYMENT_METHOD = "PAYMENT_METHOD";
        String SOURCE = "SOURCE";
        String TEMPLATE_ID = "TEMPLATE_ID";
        String TRANSACTION_ID = "TRANSACTION_ID";
        String PACKAGE_TYPE = "PACKAGE_TYPE";
        String CATEGORY = "CATEGORY";
    }

    /**
     * Values for the SOURCE parameter. Like Value, they are lower camel case, unlike the
     * upper-case names and keys.
     */
    interface Source {
        String DEEP_LINK = "deepLink";
        String ARTICLE = "article";
        String MAIN_PAGE = "mainPage";
        String OTHER = "other";
    }
}
