/*
 * Defines the closed set of context menu entries for the audio player, each pairing a label string
 * resource, a numeric identifier and an icon drawable. Most entries are singleton objects with
 * fixed wording. Three are data classes whose label is supplied by the caller while the id and
 * icon stay fixed, so the same action can be worded differently per content type.
 */
package com.evrolio.audioplayer.internal.ui.context_menu

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

import app.resources2.DrawableIds
import app.resources2.StringIds

sealed class ContextMenuItem(
    @StringRes val resourceId: Int,
    val itemId: Int,
    @DrawableRes val icon: Int,
) {

    /**
     * Objects are singletons, so each list that includes one holds the same instance, and equality
     * is identity.
     */
    object Download : ContextMenuItem(
        StringIds.context_menu_download,
        StringIds.context_menu_item_id_download,
        DrawableIds.audioplayer_ic_context_menu_download,
    )

    object RemoveFromDownloaded : ContextMenuItem(
        StringIds.context_menu_remove_from_downloaded,
        StringIds.context_menu_item_id_remove_from_downloaded,
        DrawableIds.audioplayer_ic_context_menu_downloaded,
    )

    object AddToMyEpisodes : ContextMenuItem(
        StringIds.context_menu_add_to_my_episodes,
        StringIds.context_menu_item_id_add_to_my_episodes,
        DrawableIds.audioplayer_ic_context_menu_add_to_my_episodes,
    )

    object RemoveFromMyEpisodes : ContextMenuItem(
        StringIds.context_menu_remove_from_my_episodes,
        StringIds.context_menu_item_id_remove_from_my_episodes,
        DrawableIds.audioplayer_ic_context_menu_remove_from_my_episodes,
    )

    object MarkAsPlayed : ContextMenuItem(
        StringIds.context_menu_mark_as_played,
        StringIds.context_menu_item_id_mark_as_played,
        DrawableIds.audioplayer_ic_context_menu_mark_as_played,
    )

    object MarkAsUnplayed : ContextMenuItem(
        StringIds.context_menu_mark_as_unplayed,
        StringIds.context_menu_item_id_mark_as_unplayed,
        DrawableIds.audioplayer_ic_context_menu_mark_as_unplayed,
    )

    object Share : ContextMenuItem(
        StringIds.context_menu_share,
        StringIds.context_menu_item_id_share,
        DrawableIds.audioplayer_ic_context_menu_share,
    )

    object GoToEpisode : ContextMenuItem(
        StringIds.context_menu_go_to_episode,
        StringIds.context_menu_item_id_go_to_episode,
        DrawableIds.audioplayer_ic_context_menu_go_to_episode,
    )

    /**
     * As a data class, equality and hashCode depend on stringRes. GoToSeries(a) and GoToSeries(b)
     * with different labels are unequal even though they share itemId and icon.
     */
    data class GoToSeries(@StringRes val stringRes: Int) : ContextMenuItem(
        stringRes,
        StringIds.context_menu_item_id_go_to_series,
        DrawableIds.audioplayer_ic_context_menu_go_to_series,
    )

    /**
     * Same pattern as GoToSeries: the caller picks the wording, while the id and icon are fixed.
     */
    data class AddToObserved(@StringRes val stringRes: Int) : ContextMenuItem(
        stringRes,
        StringIds.context_menu_item_id_add_to_observed,
        DrawableIds.audioplayer_ic_context_menu_add_to_observed,
    )

    /**
     * Same pattern again, paired with AddToObserved and sharing its wording scheme but with its
     * own id and icon.
     */
    data class RemoveFromObserved(@StringRes val stringRes: Int) : ContextMenuItem(
        stringRes,
        StringIds.context_menu_item_id_remove_from_observed,
        DrawableIds.audioplayer_ic_context_menu_remove_from_observed,
    )

    /**
     * Fixed-label entry that appears only in the tts list of ContextMenuItems.
     */
    object GoToArticle : ContextMenuItem(
        StringIds.context_menu_go_to_article,
        StringIds.context_menu_item_id_go_to_article,
        DrawableIds.audioplayer_ic_context_menu_go_to_article,
    )
}
