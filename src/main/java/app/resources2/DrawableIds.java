/*
 * Exposes the package's R.drawable ids as public static int fields, one holder class for the
 * player icons and the cover placeholder. Each field copies its id from R once, when the class is
 * first initialized, and nothing else in the class reads or changes it. The fields are not final,
 * so they are not compile-time constants. They cannot serve as switch case labels, and any code
 * may assign a new value that every later reader then sees.
 */
package app.resources2;

public final class DrawableIds {

  /**
   * Each field name matches its R.drawable name, so reading it gives the same id as R.drawable
   * directly unless the field was reassigned.
   */
  public static int audioplayer_cover_placeholder = R.drawable.audioplayer_cover_placeholder;

  public static int audioplayer_ic_11_labs = R.drawable.audioplayer_ic_11_labs;

  public static int audioplayer_ic_11_labs_small = R.drawable.audioplayer_ic_11_labs_small;

  public static int audioplayer_ic_backward = R.drawable.audioplayer_ic_backward;

  /**
   * The _notification icon is a separate resource from audioplayer_ic_backward, as
   * audioplayer_ic_forward_notification is from audioplayer_ic_forward, so the two can differ.
   */
  public static int audioplayer_ic_backward_notification =
      R.drawable.audioplayer_ic_backward_notification;

  public static int audioplayer_ic_change_order = R.drawable.audioplayer_ic_change_order;

  public static int audioplayer_ic_chromecast = R.drawable.audioplayer_ic_chromecast;

  public static int audioplayer_ic_close = R.drawable.audioplayer_ic_close;

  public static int audioplayer_ic_collapse = R.drawable.audioplayer_ic_collapse;

  public static int audioplayer_ic_context_menu = R.drawable.audioplayer_ic_context_menu;

  /**
   * The context menu icons use add_to_observed and go_to_series, matching the
   * context_menu_item_id_ names in StringIds rather than its brand and podcast label variants.
   */
  public static int audioplayer_ic_context_menu_add_to_my_episodes =
      R.drawable.audioplayer_ic_context_menu_add_to_my_episodes;

  public static int audioplayer_ic_context_menu_add_to_observed =
      R.drawable.audioplayer_ic_context_menu_add_to_observed;

  public static int audioplayer_ic_context_menu_download =
      R.drawable.audioplayer_ic_context_menu_download;

  public static int audioplayer_ic_context_menu_downloaded =
      R.drawable.audioplayer_ic_context_menu_downloaded;

  public static int audioplayer_ic_context_menu_go_to_article =
      R.drawable.audioplayer_ic_context_menu_go_to_article;

  public static int audioplayer_ic_context_menu_go_to_episode =
      R.drawable.audioplayer_ic_context_menu_go_to_episode;

  public static int audioplayer_ic_context_menu_go_to_series =
      R.drawable.audioplayer_ic_context_menu_go_to_series;

  public static int audioplayer_ic_context_menu_mark_as_played =
      R.drawable.audioplayer_ic_context_menu_mark_as_played;

  public static int audioplayer_ic_context_menu_mark_as_unplayed =
      R.drawable.audioplayer_ic_context_menu_mark_as_unplayed;

  public static int audioplayer_ic_context_menu_remove_from_my_episodes =
      R.drawable.audioplayer_ic_context_menu_remove_from_my_episodes;

  public static int audioplayer_ic_context_menu_remove_from_observed =
      R.drawable.audioplayer_ic_context_menu_remove_from_observed;

  public static int audioplayer_ic_context_menu_selector =
      R.drawable.audioplayer_ic_context_menu_selector;

  public static int audioplayer_ic_context_menu_share =
      R.drawable.audioplayer_ic_context_menu_share;

  /**
   * download, downloaded, downloading_error and downloading_progress are four separate ids, and
   * choosing among them is left to the calling code.
   */
  public static int audioplayer_ic_download = R.drawable.audioplayer_ic_download;

  public static int audioplayer_ic_downloaded = R.drawable.audioplayer_ic_downloaded;

  public static int audioplayer_ic_downloading_error =
      R.drawable.audioplayer_ic_downloading_error;

  public static int audioplayer_ic_downloading_progress =
      R.drawable.audioplayer_ic_downloading_progress;

  public static int audioplayer_ic_forward = R.drawable.audioplayer_ic_forward;

  public static int audioplayer_ic_forward_notification =
      R.drawable.audioplayer_ic_forward_notification;

  public static int audioplayer_ic_pause = R.drawable.audioplayer_ic_pause;

  public static int audioplayer_ic_play = R.drawable.audioplayer_ic_play;

  public static int audioplayer_ic_queue = R.drawable.audioplayer_ic_queue;

  public static int audioplayer_ic_sleeper = R.drawable.audioplayer_ic_sleeper;

  public static int audioplayer_ic_sleeper_active = R.drawable.audioplayer_ic_sleeper_active;

  /**
   * The private constructor blocks instantiation, so all access goes through the static fields.
   */
  private DrawableIds() {
  }
}
