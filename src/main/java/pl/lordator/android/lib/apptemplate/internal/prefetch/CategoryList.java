/*
 * Value holder pairing a category's next query with its type. Lombok generates the all-args
 * constructor, the builder, the getters and toString.
 */
package pl.lordator.android.lib.apptemplate.internal.prefetch;

import androidx.annotation.NonNull;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.ToString;

import pl.lordator.android.lib.domain.onet.model.Category;
import pl.lordator.android.lib.domain.onet.model.NextQuery;

@AllArgsConstructor
@Builder
@Getter
@ToString
public class CategoryList {
    NextQuery query;
    int type;

    /**
     * Copies only query and type from the category; the category must not be null.
     */
    public static CategoryList fromCategory(@NonNull Category category) {
        return CategoryList.builder()
                .query(category.getQuery())
                .type(category.getType())
                .build();
    }
}
