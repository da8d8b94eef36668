/*
 * Holds integer identifiers for layout resources as public static fields that other code reads by
 * name, for instance when inflating a layout. The class has no behavior of its own and cannot be
 * instantiated, so these fields are its whole use.
 */
package app.resources3;

/**
 * <p>
 *   Contains definitions (R.layout.xxx) for all references to layout files
 * </p>
 */
public final class LayoutIds2 {
	private LayoutIds2() { } // prevents from instantiating

	/**
	 * The fields are static but not final, so they are not compile-time constants: they cannot be
	 * case labels in a switch, and any assignment changes the value every later read sees.
	 */
	public static int activity_main_toolbar_layout_button = 2131623972;
	public static int activity_pdf_viewer = 2131623978;
	public static int adult_view = 2131623990;
	public static int articles_carousel = 2131623992;
	public static int articles_carousel_custom_tab = 2131623993;
	public static int articles_carousel_section = 2131623994;
	public static int item_header = 2131624083;
	public static int item_latest_edition = 2131624084;
	public static int item_latest_edition_content = 2131624085;
	public static int item_latest_edition_shimmer = 2131624086;
	public static int item_lifestyle = 2131624087;
	public static int item_news = 2131624088;
	public static int item_news_full_photo = 2131624089;
	public static int item_news_video = 2131624090;
	public static int item_scroller = 2131624092;
	/**
	 * The four block layouts take consecutive values, 2131624096 to 2131624099.
	 */
	public static int layout_frame_block = 2131624096;
	public static int layout_frame_button_block = 2131624097;
	public static int layout_frame_image_block = 2131624098;
	public static int layout_quote_block = 2131624099;
	public static int mobsdk_widget_list = 2131624131;
	public static int multiple_scroller = 2131624188;
	public static int newsweek_item_divider = 2131624195;
	public static int scroller = 2131624241;
	public static int view_article_author = 2131624256;
	public static int view_article_meta = 2131624264;
	public static int view_article_meta_tts = 2131624265;
	public static int view_related_lifestyle = 2131624295;
	public static int view_related_normal = 2131624296;
}
