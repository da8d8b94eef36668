/*
 * Lists integer identifiers for views that carry an id, as public static int fields read by code
 * that looks views up by number. Values ascend in listing order, and blank lines split the fields
 * into groups by leading letter. The class has no methods besides its private constructor.
 */
package app.resources3;

/**
 * <p>
 *   Contains definitions (R.id.xxx) for all id-ed elements
 * </p>
 */
public final class ViewIds {
	private ViewIds() { } // prevents from instantiating

	/**
	 * The five adult fields take consecutive values, 2131427421 to 2131427425.
	 */
	public static int adult_agree_button = 2131427421;
	public static int adult_check_box = 2131427422;
	public static int adult_divider = 2131427423;
	/**
	 * adult_info and adult_warning share their names with fields in StringIds but hold different
	 * numbers, so the class that qualifies the name decides whether a view id or a string id is
	 * read.
	 */
	public static int adult_info = 2131427424;
	public static int adult_warning = 2131427425;
	public static int appbar = 2131427445;

	public static int article_carousel_item_divider = 2131427449;
	public static int article_carousel_item_title = 2131427450;
	public static int article_frame_button = 2131427455;
	public static int article_frame_root = 2131427456;
	public static int article_metadata_view = 2131427462;
	public static int article_quote_root = 2131427464;
	public static int article_quote_text = 2131427465;
	public static int article_tts_view = 2131427475;
	/**
	 * This name is camelCase unlike its neighbors, and since Java names are case-sensitive,
	 * callers must spell it exactly this way.
	 */
	public static int articlesCarouselTitle = 2131427476;

	public static int bottom_buttons = 2131427515;
	public static int buy_a_subscription_button = 2131427535;
	public static int container = 2131427606;
	public static int content = 2131427609;
	public static int cover = 2131427625;

	public static int descriptionLayout = 2131427650;

	public static int header = 2131427808;
	public static int header_text = 2131427814;

	/**
	 * Most item fields are consecutive, but gaps such as 2131427860 to 2131427867 between
	 * item_authors and item_divider mean a number cannot be worked out from a field's place in the
	 * group.
	 */
	public static int item_authors = 2131427860;
	public static int item_divider = 2131427867;
	public static int item_gallery_image = 2131427868;
	public static int item_image = 2131427869;
	public static int item_image_container = 2131427870;
	public static int item_lead = 2131427871;
	public static int item_meta = 2131427875;
	public static int item_player = 2131427876;
	public static int item_share = 2131427880;
	public static int item_title = 2131427881;
	public static int item_video_container = 2131427884;

	public static int latest_edition_layout = 2131427891;
	public static int latest_edition_widget = 2131427892;
	public static int loading_layout = 2131427913;

	public static int main_recycler_view = 2131427922;
	public static int metadata_author_view = 2131427958;
	public static int metadata_date_view = 2131427960;
	public static int metadata_logo_view = 2131427961;

	public static int open_edition_details = 2131428099;
	public static int open_edition_details_text = 2131428100;
	public static int open_pdf_shelf = 2131428102;
	public static int open_pdf_shelf_text = 2131428103;

	public static int pdf_container = 2131428138;

	public static int related_drawee = 2131428186;
	public static int related_drawee_container = 2131428187;
	public static int related_share = 2131428194;
	public static int related_title = 2131428195;
	public static int related_title_container = 2131428196;
	public static int related_title_placeholder = 2131428197;
	public static int release_number = 2131428199;

	public static int section_title = 2131428248;
	public static int sections = 2131428249;
	public static int sections_group_title = 2131428250;
	public static int sneak_peek_horizontal_news_card = 2131428279;
	public static int sub_recycler_view = 2131428326;

	public static int tab_layout = 2131428347;
	public static int title = 2131428388;
	public static int toolbar = 2131428396;
	public static int toolbar_title = 2131428401;

	/**
	 * view_pager closes the list with the largest value, 2131428438.
	 */
	public static int view_pager = 2131428438;
}
