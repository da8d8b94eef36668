/*
 * Base presenter for a sneak peek list view: declares refresh and the item actions a concrete
 * presenter passes to a navigation object, and holds the context used while building models.
 */
package pl.lordator.android.lib.sneak.peek.list.presentation.presenter;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import lombok.Getter;
import lombok.Setter;

import pl.lordator.android.lib.baseui.presenter.BasePresenter;
import pl.lordator.android.lib.sneak.peek.list.presentation.model.SneakPeekVideoModel;
import pl.lordator.android.lib.sneak.peek.list.presentation.model.base.BaseSneakPeekModel;
import pl.lordator.android.lib.sneak.peek.list.presentation.model.navigation.interfaces.SneakPeekListNavigation;
import pl.lordator.android.lib.sneak.peek.list.presentation.view.SneakPeekListView;

public abstract class SneakPeekListPresenter extends BasePresenter<SneakPeekListView, BaseSneakPeekModel> {

    /**
     * May be null; PredefinedListPresenter builds no models without it.
     */
    @Nullable
    @Getter
    @Setter
    protected Context context;

    abstract public void refresh();

    public abstract void openDetail(@NonNull View sharedElementView, SneakPeekListNavigation navigation, BaseSneakPeekModel model, @NonNull String from);

    public abstract void shareDetail(SneakPeekListNavigation navigation, BaseSneakPeekModel model);

    public abstract void editDetail(SneakPeekListNavigation navigation, BaseSneakPeekModel model);

    public abstract void toggleSelector(SneakPeekListNavigation navigation, BaseSneakPeekModel model);

    public abstract void playAudioVideoStream(SneakPeekListNavigation navigation, SneakPeekVideoModel model);

    /**
     * Does nothing by default, so scrolling triggers no loading unless a subclass overrides it.
     */
    public void sneakPeekListScrolled(int scrolled, int lastVisibleItemPosition, int totalItemCount) {
    }
}
