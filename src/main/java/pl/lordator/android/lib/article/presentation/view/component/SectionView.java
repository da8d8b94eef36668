/*
 * Common contract for article sections: render a model, handle resume, pause, destroy, paid
 * content, state save and restore, and refresh injections. Of the methods declared here, only
 * render and destroy have no default.
 */
package pl.lordator.android.lib.article.presentation.view.component;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import pl.lordator.android.lib.article.internal.di.component.ArticleComponent;
import pl.lordator.android.lib.article.presentation.model.Model;
import pl.lordator.android.lib.article.presentation.view.component.text.TextSizeFactor;

public interface SectionView<M extends Model> extends TextSizeFactor {

    void render(@NonNull M model);
    default void resume() {}
    default void pause() {}
    void destroy();
    default void showPaidContent() {}
    default void saveState(@NonNull Bundle outState) {}
    default void restoreState(@Nullable Bundle savedState) {}
    default void updateInjections(@NonNull ArticleComponent component) {}

}
