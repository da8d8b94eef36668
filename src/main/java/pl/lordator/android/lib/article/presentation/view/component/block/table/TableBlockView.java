/*
 * A horizontally scrolling article block hosts one TableView and hands the table model to it. The
 * inner table is created in the constructor but added as a child only when render is called. Only
 * render and setUrlCallback do work; the state, lifecycle and text size methods are empty.
 */
package pl.lordator.android.lib.article.presentation.view.component.block.table;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;
import android.widget.HorizontalScrollView;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import lombok.Getter;
import lombok.Setter;

import pl.lordator.android.lib.article.presentation.model.block.TableBlockModel;
import pl.lordator.android.lib.article.presentation.view.component.block.BlockView;
import pl.lordator.android.lib.article.presentation.view.component.callback.UrlCallback;

public class TableBlockView extends HorizontalScrollView implements BlockView<TableBlockModel> {

    /**
     * Held only for the getter and setter; render does not store its argument here.
     */
    @Nullable
    @Getter
    @Setter
    private TableBlockModel blockModel;
    @NonNull
    private final TableView tableView;

    public TableBlockView(Context context) {
        this(context, null);
    }

    public TableBlockView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TableBlockView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Built with the context only, without the attributes or style passed to this view.
        tableView = new TableView(context);
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onVerticalScrollStopped() {
        // stub
    }

    @Override
    public void render(@NonNull TableBlockModel blockModel) {
        addView(tableView);
        tableView.render(blockModel);
    }

    @Override
    public void setTextSizeFactor(@IntRange(from = -3, to = 3) int sizeFactor) {
        // not implemented
    }

    /**
     * Call this before render, because the table checks for a callback while it builds cells, so
     * only cells created after it is set get links.
     */
    public void setUrlCallback(@Nullable UrlCallback callback) {
        tableView.setUrlCallback(callback);
    }

    @Override
    public void saveState(@NonNull Bundle outState) {
        // not implemented
    }

    @Override
    public void restoreState(@Nullable Bundle savedState) {
        // not implemented
    }

    @Override
    public void resume() {
        // not implemented
    }

    @Override
    public void pause() {
        // not implemented
    }

    @Override
    public void destroy() {
        // not implemented
    }
}
