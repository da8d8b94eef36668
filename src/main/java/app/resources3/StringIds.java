/*
 * Gives integer identifiers for string resources as public static fields. Values ascend in listing
 * order, and blank lines split the fields into groups that share a leading letter. Callers read a
 * field and pass its number wherever a string resource id is expected; the class itself holds no
 * logic and stores no text.
 */
package app.resources3;

/**
 * <p>
 *   Contains definitions (R.string.xxx) for all strings
 * </p>
 */
public final class StringIds {
	private StringIds() { } // prevents from instantiating

	/**
	 * Values climb with gaps rather than by one: adult_warning_title is 2132017187 and app_name is
	 * 2132017189, so a field's place in this list does not give the next free number.
	 */
	public static int adult_info = 2132017185;
	public static int adult_warning = 2132017186;
	public static int adult_warning_title = 2132017187;
	public static int app_name = 2132017189;
	public static int apptemplate_applink_host_articleid = 2132017198;
	public static int apptemplate_applink_host_url = 2132017199;
	public static int apptemplate_applink_scheme = 2132017200;
	public static int apptemplate_navigation_for_coupons = 2132017211;
	public static int apptemplate_navigation_for_subscribers = 2132017212;
	public static int apptemplate_navigation_for_subscribers_category = 2132017213;
	public static int apptemplate_navigation_item_typeface = 2132017214;
	public static int apptemplate_navigation_item_user_info_typeface = 2132017215;
	public static int apptemplate_navigation_section_typeface = 2132017216;
	public static int apptemplate_onboarding_push_button_typeface = 2132017226;
	public static int apptemplate_onboarding_push_description = 2132017227;
	public static int apptemplate_onboarding_push_description_typeface = 2132017228;
	public static int apptemplate_onboarding_push_title_typeface = 2132017231;
	public static int apptemplate_toolbar_title_typeface = 2132017238;
	/**
	 * Typeface entries repeat one suffix pattern per prefix; here apptemplate has bold,
	 * bold_italic, extra_bold, italic, medium, meta, meta_regular, normal and regular, each value
	 * one greater than the last, from 2132017240 to 2132017248.
	 */
	public static int apptemplate_typeface_bold = 2132017240;
	public static int apptemplate_typeface_bold_italic = 2132017241;
	public static int apptemplate_typeface_extra_bold = 2132017242;
	public static int apptemplate_typeface_italic = 2132017243;
	public static int apptemplate_typeface_medium = 2132017244;
	public static int apptemplate_typeface_meta = 2132017245;
	public static int apptemplate_typeface_meta_regular = 2132017246;
	public static int apptemplate_typeface_normal = 2132017247;
	public static int apptemplate_typeface_regular = 2132017248;
	public static int article_carousel_section_title = 2132017258;
	public static int article_extra_button = 2132017261;
	public static int article_text_to_speech_voice_allowed = 2132017276;
	/**
	 * The article typeface set runs from 2132017278 to 2132017283 without gaps, and the same six
	 * suffixes recur for error_view and sneak_peek, so adding a weight to one prefix does not add
	 * it to the others.
	 */
	public static int article_typeface_bold = 2132017278;
	public static int article_typeface_bold_italic = 2132017279;
	public static int article_typeface_extra_bold = 2132017280;
	public static int article_typeface_italic = 2132017281;
	public static int article_typeface_medium = 2132017282;
	public static int article_typeface_regular = 2132017283;
	public static int audio_player_disabled = 2132017284;

	/**
	 * After audio_player_disabled at 2132017284 the values jump to 2132017417, one of the wider
	 * gaps in this file.
	 */
	public static int com_google_firebase_crashlytics_mapping_file_id = 2132017417;
	public static int comments_typeface_bold = 2132017442;
	public static int comments_typeface_medium = 2132017443;
	public static int comments_typeface_regular = 2132017444;
	public static int default_web_client_id = 2132017509;

	public static int error_view_typeface_bold = 2132017521;
	public static int error_view_typeface_bold_italic = 2132017522;
	public static int error_view_typeface_extra_bold = 2132017523;
	public static int error_view_typeface_italic = 2132017524;
	public static int error_view_typeface_medium = 2132017525;
	public static int error_view_typeface_regular = 2132017526;

	public static int facebook_app_id = 2132017585;
	public static int facebook_client_token = 2132017586;
	public static int firebase_database_url = 2132017594;

	public static int gcm_defaultSenderId = 2132017603;
	public static int google_api_key = 2132017606;
	public static int google_app_id = 2132017607;
	public static int google_crash_reporting_api_key = 2132017608;
	public static int google_storage_bucket = 2132017609;

	public static int internet_error = 2132017615;

	public static int latest_edition_widget_header = 2132017617;
	public static int latest_edition_widget_open_latest_edition = 2132017618;
	public static int latest_edition_widget_open_pdf_shelf = 2132017619;

	public static int mobsdk_widget_lifestyle_label = 2132017724;
	public static int mobsdk_widget_list_label = 2132017725;
	public static int mobsdk_widget_news_label = 2132017726;
	public static int multiple_scroller_section_title = 2132017827;

	public static int okonto_redirect_host = 2132017849;
	public static int okonto_redirect_scheme = 2132017850;
	public static int onetkonto_redirect_host = 2132017856;
	public static int onetkonto_redirect_scheme = 2132017857;

	public static int project_id = 2132017879;
	/**
	 * This field breaks name order with its neighbors yet still follows project_id in value,
	 * 2132017879 then 2132017881, which shows that listing order tracks value, not spelling.
	 */
	public static int jallavo_notification_default_channel_name = 2132017881;

	public static int raleway_extra_bold = 2132017888;

	public static int search_hint_text = 2132017905;
	public static int sneak_peek_error_text = 2132017928;
	public static int sneak_peek_typeface_bold = 2132017932;
	public static int sneak_peek_typeface_bold_italic = 2132017933;
	public static int sneak_peek_typeface_extra_bold = 2132017934;
	public static int sneak_peek_typeface_italic = 2132017935;
	public static int sneak_peek_typeface_medium = 2132017936;
	public static int sneak_peek_typeface_regular = 2132017937;
	public static int sponsored_text = 2132017939;

	public static int text_accept_privacy_policy = 2132017960;
	public static int text_accept_terms = 2132017961;
	/**
	 * The last field, at 2132017963, holds the largest value here; a field added for a new string
	 * keeps the listing sorted only if it goes where its value fits.
	 */
	public static int toast_enable_jalvibex = 2132017963;
}
