/*
 * Callbacks that the sneak peek list passes user actions to, implemented by the host to open,
 * play, edit, share or toggle selection of items. Opening an article comes in two forms: one with
 * a list of SelectedArticle entries and one with a NextQuery instead.
 */
package pl.lordator.android.lib.sneak.peek.list.presentation.model.navigation.interfaces;

import android.view.View;

import androidx.annotation.NonNull;

import java.util.List;

import pl.lordator.android.lib.domain.onet.model.NextQuery;
import pl.lordator.android.lib.sneak.peek.list.presentation.model.SneakPeekVideoModel;
import pl.lordator.android.lib.sneak.peek.list.presentation.model.navigation.SelectedArticle;

public interface SneakPeekListNavigation {
    void openArticle(@NonNull View view, @NonNull SelectedArticle selectedArticle, List<SelectedArticle> sneakPeekList, @NonNull String areaName);
    void openArticle(@NonNull View view, @NonNull SelectedArticle selectedArticle, NextQuery nextQuery, @NonNull String areaName);
    void playAudioVideo(SneakPeekVideoModel itemModel);
    void editArticle(String articleUuid, String serviceUuid);
    void shareArticle(String articleUuid, String serviceUuid);
    void toggleSelector(String uuid, String areaName);
}
