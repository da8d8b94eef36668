/*
 * Mirrors the package's R.string ids as public static int fields, one place to look up the text
 * ids for the player, queue, context menu and sleeper entries. Each field is set from R once, at
 * class initialization. Each initializer reads only its own entry, so the order of the fields does
 * not affect their values. Because the fields are not final, they are not compile-time constants
 * and cannot appear as switch case labels. They also keep any value that other code assigns to
 * them.
 */
package app.resources2;

public final class StringIds {

  /**
   * The queue entries come in groups: clear_queue with its cancel, confirm, description and title
   * parts, and empty_queue with description and title. Each part is a separate id that callers
   * read on its own.
   */
  public static int add_to_queue = R.string.add_to_queue;

  public static int clear_queue = R.string.clear_queue;

  public static int clear_queue_cancel = R.string.clear_queue_cancel;

  public static int clear_queue_confirm = R.string.clear_queue_confirm;

  public static int clear_queue_description = R.string.clear_queue_description;

  public static int clear_queue_title = R.string.clear_queue_title;

  /**
   * The content_description_ entries pair by name with drawables in DrawableIds, such as backward
   * with audioplayer_ic_backward. play_pause is one id beside both audioplayer_ic_play and
   * audioplayer_ic_pause, and playback_speed has no icon of the same name there.
   */
  public static int content_description_backward = R.string.content_description_backward;

  public static int content_description_change_order =
      R.string.content_description_change_order;

  public static int content_description_close = R.string.content_description_close;

  public static int content_description_collapse = R.string.content_description_collapse;

  public static int content_description_context_menu =
      R.string.content_description_context_menu;

  public static int content_description_download = R.string.content_description_download;

  public static int content_description_forward = R.string.content_description_forward;

  public static int content_description_play_pause = R.string.content_description_play_pause;

  public static int content_description_playback_speed =
      R.string.content_description_playback_speed;

  public static int content_description_queue = R.string.content_description_queue;

  public static int content_description_sleeper = R.string.content_description_sleeper;

  /**
   * The observing labels split into brand and podcast variants for both adding and removing, while
   * the item-id group below has a single add_to_observed and a single remove_from_observed.
   */
  public static int context_menu_add_brand_to_observed =
      R.string.context_menu_add_brand_to_observed;

  public static int context_menu_add_podcast_to_observed =
      R.string.context_menu_add_podcast_to_observed;

  public static int context_menu_add_to_my_episodes =
      R.string.context_menu_add_to_my_episodes;

  public static int context_menu_download = R.string.context_menu_download;

  public static int context_menu_go_to_article = R.string.context_menu_go_to_article;

  public static int context_menu_go_to_brand = R.string.context_menu_go_to_brand;

  public static int context_menu_go_to_episode = R.string.context_menu_go_to_episode;

  public static int context_menu_go_to_podcast = R.string.context_menu_go_to_podcast;

  /**
   * The context_menu_item_id_ group is a second set of ids beside the label group. It has twelve
   * entries to the label group's fifteen, with go_to_series where the labels have go_to_brand and
   * go_to_podcast, so code mapping one group to the other cannot assume a one-to-one match.
   */
  public static int context_menu_item_id_add_to_my_episodes =
      R.string.context_menu_item_id_add_to_my_episodes;

  public static int context_menu_item_id_add_to_observed =
      R.string.context_menu_item_id_add_to_observed;

  public static int context_menu_item_id_download = R.string.context_menu_item_id_download;

  public static int context_menu_item_id_go_to_article =
      R.string.context_menu_item_id_go_to_article;

  public static int context_menu_item_id_go_to_episode =
      R.string.context_menu_item_id_go_to_episode;

  public static int context_menu_item_id_go_to_series =
      R.string.context_menu_item_id_go_to_series;

  public static int context_menu_item_id_mark_as_played =
      R.string.context_menu_item_id_mark_as_played;

  public static int context_menu_item_id_mark_as_unplayed =
      R.string.context_menu_item_id_mark_as_unplayed;

  public static int context_menu_item_id_remove_from_downloaded =
      R.string.context_menu_item_id_remove_from_downloaded;

  public static int context_menu_item_id_remove_from_my_episodes =
      R.string.context_menu_item_id_remove_from_my_episodes;

  public static int context_menu_item_id_remove_from_observed =
      R.string.context_menu_item_id_remove_from_observed;

  public static int context_menu_item_id_share = R.string.context_menu_item_id_share;

  public static int context_menu_mark_as_played = R.string.context_menu_mark_as_played;

  public static int context_menu_mark_as_unplayed = R.string.context_menu_mark_as_unplayed;

  public static int context_menu_remove_brand_from_observed =
      R.string.context_menu_remove_brand_from_observed;

  public static int context_menu_remove_from_downloaded =
      R.string.context_menu_remove_from_downloaded;

  public static int context_menu_remove_from_my_episodes =
      R.string.context_menu_remove_from_my_episodes;

  public static int context_menu_remove_podcast_from_observed =
      R.string.context_menu_remove_podcast_from_observed;

  public static int context_menu_share = R.string.context_menu_share;

  public static int continue_playing = R.string.continue_playing;

  public static int delete_from_queue = R.string.delete_from_queue;

  public static int empty_queue = R.string.empty_queue;

  public static int empty_queue_description = R.string.empty_queue_description;

  public static int empty_queue_title = R.string.empty_queue_title;

  public static int next_in_queue = R.string.next_in_queue;

  public static int no_browser_available = R.string.no_browser_available;

  public static int now_playing = R.string.now_playing;

  public static int playback_speed_ready = R.string.playback_speed_ready;

  public static int playback_speed_title = R.string.playback_speed_title;

  public static int player = R.string.player;

  public static int player_empty_title = R.string.player_empty_title;

  public static int powered_by = R.string.powered_by;

  public static int queue = R.string.queue;

  public static int queue_next_up = R.string.queue_next_up;

  /**
   * The sleeper entries include both timed forms and episode-finish forms, such as
   * sleeper_remaining_time and sleeper_remaining_time_episode_finish, and each is a separate id.
   */
  public static int sleeper_at_episode_finish = R.string.sleeper_at_episode_finish;

  public static int sleeper_decrease = R.string.sleeper_decrease;

  public static int sleeper_disabled = R.string.sleeper_disabled;

  public static int sleeper_episode_finish = R.string.sleeper_episode_finish;

  public static int sleeper_increase = R.string.sleeper_increase;

  public static int sleeper_remaining_time = R.string.sleeper_remaining_time;

  public static int sleeper_remaining_time_episode_finish =
      R.string.sleeper_remaining_time_episode_finish;

  public static int sleeper_suffix = R.string.sleeper_suffix;

  public static int sleeper_timer_set = R.string.sleeper_timer_set;

  public static int sleeper_title = R.string.sleeper_title;

  /**
   * The private constructor stops instantiation, leaving only static access.
   */
  private StringIds() {
  }
}
