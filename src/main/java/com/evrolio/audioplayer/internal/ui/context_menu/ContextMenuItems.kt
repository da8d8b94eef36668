/*
 * Builds the menu entry list for each player content type. The podcast and brand lists hold the
 * same eleven entries in the same order and differ only in the labels passed to the three
 * data-class entries. The tts list offers only sharing and article navigation, and radio offers
 * none.
 */
package com.evrolio.audioplayer.internal.ui.context_menu

import app.resources2.StringIds

internal object ContextMenuItems {
    /**
     * Both members of each opposite pair (download and remove, add and remove, played and
     * unplayed, observe and unobserve) are listed side by side.
     */
    internal val podcast: List<ContextMenuItem> = listOf(
        ContextMenuItem.Download,
        ContextMenuItem.RemoveFromDownloaded,
        ContextMenuItem.AddToMyEpisodes,
        ContextMenuItem.RemoveFromMyEpisodes,
        ContextMenuItem.MarkAsPlayed,
        ContextMenuItem.MarkAsUnplayed,
        ContextMenuItem.Share,
        ContextMenuItem.GoToEpisode,
        ContextMenuItem.GoToSeries(StringIds.context_menu_go_to_podcast),
        ContextMenuItem.AddToObserved(StringIds.context_menu_add_podcast_to_observed),
        ContextMenuItem.RemoveFromObserved(StringIds.context_menu_remove_podcast_from_observed),
    )

    /**
     * Same entries and order as podcast; only the series and observed labels use brand wording.
     */
    internal val brand: List<ContextMenuItem> = listOf(
        ContextMenuItem.Download,
        ContextMenuItem.RemoveFromDownloaded,
        ContextMenuItem.AddToMyEpisodes,
        ContextMenuItem.RemoveFromMyEpisodes,
        ContextMenuItem.MarkAsPlayed,
        ContextMenuItem.MarkAsUnplayed,
        ContextMenuItem.Share,
        ContextMenuItem.GoToEpisode,
        ContextMenuItem.GoToSeries(StringIds.context_menu_go_to_brand),
        ContextMenuItem.AddToObserved(StringIds.context_menu_add_brand_to_observed),
        ContextMenuItem.RemoveFromObserved(StringIds.context_menu_remove_brand_from_observed),
    )

    /**
     * Share here is the same singleton instance used in the podcast and brand lists.
     */
    internal val tts: List<ContextMenuItem> = listOf(
        ContextMenuItem.Share,
        ContextMenuItem.GoToArticle,
    )

    /**
     * Read-only empty list, so iterating it for radio yields no entries.
     */
    internal val radio = emptyList<ContextMenuItem>()
}
