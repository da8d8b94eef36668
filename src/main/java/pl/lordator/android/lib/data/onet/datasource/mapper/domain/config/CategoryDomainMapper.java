/*
 * Converts stored category entities into immutable Category domain objects, one per entity,
 * filling each builder field from the matching entity getter. Nested parts are handed off: the
 * query goes to the injected next-query mapper and sneak-peek entries go to the sneak-peek mapper.
 * Children go back through this mapper's own inherited map, while tab styling, colour, type and
 * liveblog go through private helpers. Colour and type strings become int constants, and any
 * unrecognised value, null included, becomes -1.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.domain.config;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.annimon.stream.Optional;

import javax.inject.Inject;

import pl.lordator.android.lib.data.onet.datasource.entity.LiveblogEntity;
import pl.lordator.android.lib.data.onet.datasource.entity.config.CategoryEntity;
import pl.lordator.android.lib.data.onet.datasource.mapper.RealmListToListMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.NextQueryDomainMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.SneakPeekDomainMapper;
import pl.lordator.android.lib.domain.onet.model.Category;
import pl.lordator.android.lib.domain.onet.model.Liveblog;
import pl.lordator.android.lib.domain.onet.model.TabSettings;

public class CategoryDomainMapper extends RealmListToListMapper<CategoryEntity, Category> {

    /**
     * Both collaborators are set once by the injecting constructor and used on every mapItem call,
     * so a mapper keeps the dependencies it was built with for its whole life.
     */
    private final NextQueryDomainMapper nextQueryDomainMapper;
    private final SneakPeekDomainMapper sneakPeekDomainMapper;

    @Inject
    public CategoryDomainMapper(@NonNull NextQueryDomainMapper nextQueryDomainMapper,
                                SneakPeekDomainMapper sneakPeekDomainMapper) {
        this.nextQueryDomainMapper = nextQueryDomainMapper;
        this.sneakPeekDomainMapper = sneakPeekDomainMapper;
    }

    @Override
    @NonNull
    public Category mapItem(@NonNull CategoryEntity entity) {
        // Each builder call reads a different getter, so the calls do not depend on one another.
        // Children pass through map on this same instance, so nested categories at any depth are
        // converted with exactly the same rules as the top level.
        return Category.builder()
                .query(nextQueryDomainMapper.map(entity.getQuery()))
                .title(entity.getTitle())
                .codename(entity.getCodename())
                .extraInfo(entity.getExtraInfo())
                .type(mapType(entity.getType()))
                .entries(sneakPeekDomainMapper.map(entity.getSneakPeekEntities()))
                .viewLayout(entity.getViewLayout())
                .viewLayoutGroupStart(entity.isViewLayoutGroupStart())
                .viewLayoutGroupEnd(entity.isViewLayoutGroupEnd())
                .skipAdDisplay(entity.isSkipAdDisplay())
                .webViewContentUrl(entity.getWebViewContentUrl())
                .webViewContentPaywallEnabled(entity.isWebViewContentPaywallEnabled())
                .webViewContentPaywallVariant(entity.getWebViewContentPaywallVariant())
                .sectionHeaderHidden(entity.isSectionHeaderHidden())
                .sectionLogoUrl(entity.getSectionLogoUrl())
                .sectionLogoUrlForDarkMode(entity.getSectionLogoUrlForDarkMode())
                .sectionDeepLink(entity.getSectionDeepLink())
                .sectionFooterTitle(entity.getSectionFooterTitle())
                .children(map(entity.getChildren()))
                .area(entity.getArea())
                .keyword(entity.getKeyword())
                .color(mapColor(entity.getSchemeColor()))
                .liveblog(mapLiveblog(entity.getLiveblog()))
                .listId(entity.getListId())
                .sponsoredLayout(entity.isSponsoredLayout())
                .hexColor(entity.getSponsoredColor())
                .fontHue(entity.getFontHue())
                .isHidden(entity.isHidden())
                .isNativeAdsDisabled(entity.isNativeAdsDisabled())
                .tabSettings(createTabSettings(entity))
                .build();
    }

    /**
     * Gathers four flat tab-styling getters of the entity into one TabSettings value. Nothing is
     * checked or defaulted here, so a null getter result is passed through unchanged.
     */
    private TabSettings createTabSettings(CategoryEntity source) {
        return TabSettings.builder()
                .backgroundColor(source.getCategorybackgroundcolor())
                .logoUrl(source.getCategorylogourl())
                .textColor(source.getCategorytextcolor())
                .logoRatio(source.getCategoryLogoRatio())
                .build();
    }

    @Category.Color
    private int mapColor(@Nullable String color) {
        // String.valueOf turns a null colour into the text "null", which matches no case, so the
        // switch cannot throw and null falls to -1. Matching is case-sensitive: "blue" gives 3,
        // but "Blue" gives -1.
        switch (String.valueOf(color)) {
            case "red":
                return 1;
            case "black":
                return 2;
            case "blue":
                return 3;
            default:
                return -1;
        }
    }

    /**
     * Yields null rather than a Liveblog when the category has none, which keeps a null entity
     * away from toLiveblog, since that method dereferences its argument.
     */
    @Nullable
    private Liveblog mapLiveblog(@Nullable final LiveblogEntity entity) {
        //noinspection unchecked
        return Optional.ofNullable(entity).map(CategoryDomainMapper::toLiveblog)
                .orElse(null);
    }

    /**
     * Being public and static, it can be used without a mapper instance. It does no null check, so
     * callers must pass a non-null entity.
     */
    public static Liveblog toLiveblog(LiveblogEntity liveBlogEntity) {
        return Liveblog.builder()
                .serviceUuid(liveBlogEntity.getServiceUuid())
                .uuid(liveBlogEntity.getUuid())
                .url(liveBlogEntity.getUrl())
                .build();
    }

    @Category.Type
    private static int mapType(@Nullable String type) {
        // Null handling is the same as in mapColor: a null type becomes "null" and maps to -1.
        // Only the four listed strings give non-negative results, for example "webViewContent"
        // gives 8.
        switch (String.valueOf(type)) {
            case "newsList":
                return 4;
            case "localList":
                return 5;
            case "magazineList":
                return 6;
            case "webViewContent":
                return 8;
            default:
                return -1;
        }
    }
}
