/*
 * Turns a Category into the Fragment that shows it, chosen by the category's integer type: a news
 * list, a magazine, web content, or an empty Fragment for any other type. News and magazine
 * fragments receive a SubcategoriesModel built from the category's children. Only children whose
 * query has both a method and a query string are kept. The public helpers expose the same child
 * mapping and check, and build a news list straight from one subcategory model.
 */
package pl.lordator.android.lib.apptemplate.view.activity.main;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;

import java.util.List;

import pl.lordator.android.lib.apptemplate.internal.redirect.RedirectWebViewFragment;
import pl.lordator.android.lib.apptemplate.model.QueryModel;
import pl.lordator.android.lib.apptemplate.model.SubcategoriesModel;
import pl.lordator.android.lib.apptemplate.view.fragment.magazine.MagazineFragment;
import pl.lordator.android.lib.apptemplate.view.fragment.news.NewsListFragment;
import pl.lordator.android.lib.domain.onet.model.Category;
import pl.lordator.android.lib.sneak.peek.list.presentation.model.base.BaseSneakPeekModel;
import pl.lordator.android.lib.toolkit.basic.L;
import pl.lordator.android.webview.presentation.view.fragment.WebViewFragment;

/**
 * Creates fragments from {@link Category category} item.
 */
public final class FragmentFactory {

    private FragmentFactory() {}

    /**
     * Type 4 builds a news list, 6 a magazine and 8 web content. Any other value logs the category
     * and returns an empty Fragment, so callers never get null. pushType is forwarded only to the
     * news and magazine branches.
     */
    public static Fragment createByCategory(@NonNull Category category, @Nullable String pushType) {
        category.getQuery();

        int type = category.getType();
        switch (type) {
            case 4:
                return createNewsFragment(category, pushType);
            case 6:
                return createMagazineFragment(category, pushType);
            case 8:
                return createWebViewContentFragment(category);
            default:
                L.e("Unknown category: %s", category);
                return new Fragment();
        }
    }

    /**
     * The arguments combine the category, its filtered subcategories (null when none qualify) and
     * pushType.
     */
    private static MagazineFragment createMagazineFragment(@NonNull Category category, @NonNull String pushType) {
        MagazineFragment fragment = new MagazineFragment();
        fragment.setArguments(MagazineFragment.createArguments(category, mapSubcategories(category), pushType));
        return fragment;
    }

    /**
     * Takes the same argument set as the magazine branch, plus a display type mapped from the
     * category's layout type.
     */
    private static NewsListFragment createNewsFragment(@NonNull Category category, @NonNull String pushType) {
        NewsListFragment fragment = new NewsListFragment();
        fragment.setDisplayType(mapDisplayType(category.getViewLayoutType()));
        fragment.setArguments(NewsListFragment.createArguments(category, mapSubcategories(category), pushType));
        return fragment;
    }

    /**
     * Builds a news list for one subcategory, taking the display type from that model's own
     * layout.
     */
    public static NewsListFragment createNewsFragment(@NonNull SubcategoriesModel.SubcategoryModel model) {
        NewsListFragment fragment = new NewsListFragment();
        fragment.setDisplayType(mapDisplayType(model.getViewLayout()));
        fragment.setArguments(NewsListFragment.createArguments(model));
        return fragment;
    }

    /**
     * Arguments are attached only when the category has a content URL. Without one, the prepared
     * RedirectWebViewFragment is dropped and an empty Fragment is returned. A missing paywall
     * variant falls back to "landingPage".
     */
    private static Fragment createWebViewContentFragment(Category category) {
        Fragment fragment = new RedirectWebViewFragment("", category.getTitle(), category.getCodename(), null, null, null);
        String paywallVariant = category.getWebViewContentPaywallVariant();
        if (paywallVariant == null) {
            paywallVariant = "landingPage";
        }
        String url = category.getWebViewContentUrl();
        if (url != null) {
            fragment.setArguments(
                    WebViewFragment.createArguments(url, category.isWebViewContentPaywallEnabled(), paywallVariant, false)
            );
            return fragment;
        }
        return new Fragment();
    }

    /**
     * Only layout type 2 maps to display type 2; every other layout, including unknown ones, falls
     * back to 1.
     */
    @BaseSneakPeekModel.DisplayType
    private static int mapDisplayType(@Category.ViewLayoutType int viewLayoutType) {
        switch (viewLayoutType) {
            case 2:
                return 2;
            default:
                return 1;
        }
    }

    /**
     * Returns null both when there are no children and when none passes hasValidQuery, so callers
     * never see an empty model. For example, three children where one lacks a method yield a model
     * holding the other two, in their original order.
     */
    @Nullable
    private static SubcategoriesModel mapSubcategories(@NonNull Category category) {
        List<Category> children = category.getChildren();
        if (children == null || children.isEmpty()) {
            return null;
        }

        List<SubcategoriesModel.SubcategoryModel> subcategories = Stream.of(children)
                .filter(FragmentFactory::hasValidQuery)
                .map(FragmentFactory::mapSubcategory)
                .collect(Collectors.toList());

        if (!subcategories.isEmpty()) {
            SubcategoriesModel subcategoriesModel = new SubcategoriesModel();
            subcategoriesModel.setSubcategories(subcategories);
            return subcategoriesModel;
        }
        return null;
    }

    /**
     * mapSubcategory depends on this check, because it dereferences getQuery() and its method
     * without testing them for null.
     */
    private static boolean hasValidQuery(Category category) {
        return category.getQuery() != null &&
                category.getQuery().getMethod() != null &&
                category.getQuery().getQuery() != null;
    }

    /**
     * Copies the display fields and builds a fresh QueryModel from the query's method and string.
     * The caller must first pass hasValidQuery, or getQuery() may be null and throw.
     */
    private static SubcategoriesModel.SubcategoryModel mapSubcategory(@NonNull Category item) {
        return SubcategoriesModel.SubcategoryModel.builder()
                .title(item.getTitle())
                .layoutType(item.getViewLayoutType())
                .area(item.getArea())
                .keyword(item.getKeyword())
                .codename(item.getCodename())
                .nativeAdsDisabled(item.isNativeAdsDisabled())
                .query(
                        QueryModel.builder()
                                .method(item.getQuery().getMethod())
                                .query(item.getQuery().getQuery())
                                .build()
                )
                .build();
    }

    /**
     * Public route to mapSubcategory, with the same precondition that isValidSubcategory returns
     * true.
     */
    public static SubcategoriesModel.SubcategoryModel toSubcategoryModel(Category category) {
        return mapSubcategory(category);
    }

    public static boolean isValidSubcategory(Category category) {
        return hasValidQuery(category);
    }
}
