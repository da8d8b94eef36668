/*
 * Serializable sneak-peek model carrying a list of subcategory entries; each entry holds display
 * and routing data plus its own QueryModel and can be built from a domain Category.
 */
package pl.lordator.android.lib.apptemplate.model;

import androidx.annotation.NonNull;

import java.io.Serializable;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import pl.lordator.android.lib.domain.onet.model.Category;
import pl.lordator.android.lib.sneak.peek.list.presentation.model.base.BaseSneakPeekModel;

@Getter
@Setter
@ToString
public class SubcategoriesModel extends BaseSneakPeekModel implements Serializable {

    private List<SubcategoryModel> subcategories;

    @AllArgsConstructor
    @Builder
    @Getter
    @ToString
    public static class SubcategoryModel implements Serializable {

        private String title;
        private String area;
        private String keyword;

        @Category.ViewLayoutType
        private int layoutType;
        private String codename;
        private QueryModel query;
        private boolean nativeAdsDisabled;

        /**
         * Maps a Category field by field and copies its query into a new QueryModel; keyword stays
         * null and nativeAdsDisabled stays false because the builder never sets them, and a
         * Category whose query is null throws NullPointerException.
         */
        public static SubcategoryModel createFromCategory(@NonNull Category category) {
            return SubcategoriesModel.SubcategoryModel.builder()
                .title(category.getTitle())
                .layoutType(category.getViewLayoutType())
                .area(category.getArea())
                .codename(category.getCodename())
                .query(QueryModel.builder()
                    .method(category.getQuery().getMethod())
                    .query(category.getQuery().getQuery())
                    .build())
                .build();
        }

        /**
         * Returns layoutType under a second getter name.
         */
        @Category.ViewLayoutType
        public int getViewLayout() {
            return layoutType;
        }
    }
}
