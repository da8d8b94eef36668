/*
 * Turns a magazine Category response into the same CategoryEntity type that the config mapper
 * fills, but with a different set of fields: sneak-peek documents, liveblog, list id, colour
 * scheme and sponsored styling. Before mapping, the category's extra info is pushed onto each of
 * its documents. The documents then go to SneakPeekEntityMapper and the liveblog to
 * LiveblogEntityMapper, while regional sub-categories are mapped by this mapper as children. The
 * sponsored colour is also reduced to a font hue based on its luminance.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.entity.magazine;

import android.graphics.Color;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.core.graphics.ColorUtils;

import java.util.List;

import javax.inject.Inject;

import pl.lordator.android.lib.data.onet.datasource.entity.config.CategoryEntity;
import pl.lordator.android.lib.data.onet.datasource.mapper.ListToRealmListMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.LiveblogEntityMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.SneakPeekEntityMapper;
import pl.lordator.lib.api.onet.response.list.Document;
import pl.lordator.lib.api.onet.response.magazine.Category;

public class CategoryEntityMapper extends ListToRealmListMapper<Category, CategoryEntity> {

    private SneakPeekEntityMapper sneakPeekEntityMapper;
    private LiveblogEntityMapper liveblogEntityMapper;

    @Inject
    public CategoryEntityMapper(SneakPeekEntityMapper sneakPeekEntityMapper,
            LiveblogEntityMapper liveblogEntityMapper) {
        this.sneakPeekEntityMapper = sneakPeekEntityMapper;
        this.liveblogEntityMapper = liveblogEntityMapper;
    }

    @NonNull
    @Override
    public CategoryEntity mapItem(@NonNull Category category) {
        CategoryEntity entity = new CategoryEntity();

        // This must run before the sneak-peek mapping below, because it changes the response's
        // Document objects in place. getDocs must return a non-null list, or forEach throws.
        List<Document> sneakList = setDisplayCanonicalCategoryFlag(category);

        // The title comes from the list name, not from a title field.
        entity.setTitle(category.getListName());
        entity.setCodename(category.getCodename());
        entity.setType(category.getType());
        entity.setListId(category.getListId());
        entity.setViewLayout(category.getViewLayout());
        entity.setViewLayoutGroupStart(category.isViewLayoutGroupStart());
        entity.setViewLayoutGroupEnd(category.isViewLayoutGroupEnd());
        entity.setSkipAdDisplay(category.isSkipAdDisplay());
        entity.setSneakPeekEntities(sneakPeekEntityMapper.map(sneakList));
        entity.setSectionHeaderHidden(category.isSectionHeaderHidden());
        entity.setSectionLogoUrl(category.getSectionLogoUrl());
        entity.setSectionLogoUrlForDarkMode(category.getSectionLogoUrlForDarkMode());
        entity.setSectionDeepLink(category.getSectionDeepLink());
        entity.setSectionFooterTitle(category.getSectionFooterTitle());
        // Regional categories become the children, mapped by this same mapper.
        entity.setChildren(map(category.getRegional()));
        entity.setSchemeColor(category.getColorScheme());
        entity.setLiveblog(liveblogEntityMapper.map(category.getLiveblog()));
        entity.setSponsoredLayout(category.isSponsoredLayout());
        entity.setSponsoredColor(category.getSponsoredColor());
        // The raw sponsored colour and its derived hue are both stored.
        entity.setFontHue(getFontHue(category.getSponsoredColor()));
        entity.setCategorybackgroundcolor(category.getCategoryBackgroundColor());
        entity.setCategorylogourl(category.getCategoryLogoUrl());
        entity.setCategorytextcolor(category.getCategoryTextColor());
        entity.setCategoryLogoRatio(category.getCategoryLogoRatio());
        entity.setExtraInfo(category.getExtraInfo());
        return entity;
    }

    // 0 when no color is given, 1 for a dark color, 2 for a light one
    @pl.lordator.android.lib.domain.onet.model.Category.Hue
    private int getFontHue(String sponsoredColor) {
        if (TextUtils.isEmpty(sponsoredColor)) {
            return 0;
        }
        // calculateLuminance works on linearized channels, giving 0 for black and 1 for white. Mid
        // grey #808080 gives about 0.22 and so counts as dark (1), while white gives 2. A
        // non-empty string that parseColor cannot read throws IllegalArgumentException out of
        // mapItem.
        double luminance = ColorUtils.calculateLuminance(Color.parseColor(sponsoredColor));
        return luminance < 0.5 ? 1 : 2;
    }

    // Copies the category's extra info onto each of its documents
    private List<Document> setDisplayCanonicalCategoryFlag(Category category) {
        List<Document> sneakList = category.getDocs();
        sneakList.forEach(document -> document.setExtraInfo(category.getExtraInfo()));
        return sneakList;
    }
}
