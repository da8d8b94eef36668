/*
 * Holds two factories that make ListSpan objects for ordered and unordered lists, set through the
 * Lombok builder or all-args constructor and read through getters; a factory left out of the
 * builder stays null.
 */
package pl.lordator.android.lib.article.configuration;

import android.content.Context;
import android.graphics.Paint;

import androidx.annotation.NonNull;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;

import pl.lordator.android.lib.article.presentation.view.component.block.ListSpan;

@AllArgsConstructor
@Builder
@Getter
public class ListStyle {

    private ListSpanFactory orderedListSpanFactory;
    private ListSpanFactory unorderedListSpanFactory;

    public interface ListSpanFactory {
        @NonNull
        ListSpan create(@NonNull Context context, @NonNull Paint paint, int pathGap);
    }

}
