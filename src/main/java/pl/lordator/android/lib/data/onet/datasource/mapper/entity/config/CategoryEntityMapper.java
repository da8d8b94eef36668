/*
 * Converts one config response Item into a stored CategoryEntity by copying its fields one at a
 * time. Child items go back through this same mapper, so a nested tree of items becomes a tree of
 * entities.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.entity.config;

import androidx.annotation.NonNull;

import javax.inject.Inject;

import pl.lordator.android.lib.data.onet.datasource.entity.NextQueryEntity;
import pl.lordator.android.lib.data.onet.datasource.entity.config.CategoryEntity;
import pl.lordator.android.lib.data.onet.datasource.mapper.ListToRealmListMapper;
import pl.lordator.lib.api.onet.response.config.Item;

public class CategoryEntityMapper extends ListToRealmListMapper<Item, CategoryEntity> {

    /**
     * The mapper has no dependencies, so the injection framework can construct it directly, as the
     * matching factory does.
     */
    @Inject
    public CategoryEntityMapper() {
    }

    @NonNull
    @Override
    public CategoryEntity mapItem(@NonNull Item item) {
        CategoryEntity entity = new CategoryEntity();
        // The query is built by NextQueryEntity from the whole item rather than from a single
        // getter, so that class decides which item fields feed it.
        entity.setQuery(NextQueryEntity.from(item));
        entity.setTitle(item.getTitle());
        entity.setCodename(item.getCodename());
        entity.setType(item.getType());
        entity.setViewLayout(item.getViewLayout());
        entity.setViewLayoutGroupStart(item.isViewLayoutGroupStart());
        entity.setViewLayoutGroupEnd(item.isViewLayoutGroupEnd());
        entity.setSectionHeaderHidden(item.isSectionHeaderHidden());
        entity.setSectionLogoUrl(item.getSectionLogoUrl());
        entity.setSectionLogoUrlForDarkMode(item.getSectionLogoUrlForDarkMode());
        entity.setSectionDeepLink(item.getSectionDeepLink());
        entity.setSectionFooterTitle(item.getSectionFooterTitle());
        entity.setWebViewContentUrl(item.getWebViewContentUrl());
        entity.setWebViewContentPaywallEnabled(item.isWebViewContentPaywallEnabled());
        entity.setWebViewContentPaywallVariant(item.getWebViewContentPaywallVariant());
        // Children pass through this mapper's inherited list map, so each nested level gets this
        // same field copy.
        entity.setChildren(map(item.getChildren()));
        // The ads area and ads keyword are stored in entity fields named simply area and keyword.
        entity.setArea(item.getAdsArea());
        entity.setKeyword(item.getAdsKeyword());
        entity.setHidden(item.isHidden());
        entity.setNativeAdsDisabled(item.isNativeAdsDisabled());
        entity.setCategorytextcolor(item.getCategoryTextColor());
        entity.setCategorybackgroundcolor(item.getCategoryBackgroundColor());
        entity.setCategorylogourl(item.getCategoryLogoUrl());
        entity.setCategoryLogoRatio(item.getCategoryLogoRatio());
        return entity;
    }
}
