package pl.lordator.android.lib.domain.onet.model;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import pl.lordator.android.lib.baseui.model.Model;
import pl.lordator.android.lib.domain.onet.model.sneakpeek.SneakPeek;

/**
 * A section of the app config (a tab, a magazine section or a sub-list), with the query that
 * fetches its content.
 */
@Builder
@Getter
@ToString
@AllArgsConstructor
public class Category extends Model {

    /**
     * The feed's viewLayout text that gives the lifestyle layout.
     */
    private static final String VIEW_LAYOUT_LIFESTYLE = "lifestyle";

    private final NextQuery query;
    private final String title;
    private final String codename;
    private final String extraInfo;
    private final int type;
    private final List<SneakPeek> entries;
    private final String viewLayout;
    private final boolean viewLayoutGroupStart;
    private final boolean viewLayoutGroupEnd;
    private final boolean skipAdDisplay;
    private final String webViewContentUrl;
    private final boolean webViewContentPaywallEnabled;
    private final String webViewContentPaywallVariant;
    private final boolean sectionHeaderHidden;
    private final String sectionLogoUrl;
    private final String sectionLogoUrlForDarkMode;
    private final String sectionDeepLink;
    private final String sectionFooterTitle;
    @Setter
    private List<Category> children;
    @Setter
    private String area;
    private final String keyword;
    private final int color;
    private final Liveblog liveblog;
    private final String listId;
    private final boolean sponsoredLayout;
    private final String hexColor;
    private final int fontHue;
    private final boolean isHidden;
    private final boolean isNativeAdsDisabled;
    private final TabSettings tabSettings;

    /**
     * The viewLayout text as a ViewLayoutType; anything but the lifestyle layout, null included,
     * is the default layout.
     */
    @ViewLayoutType
    public int getViewLayoutType() {
        return VIEW_LAYOUT_LIFESTYLE.equalsIgnoreCase(viewLayout) ? ViewLayoutType.LIFESTYLE : ViewLayoutType.DEFAULT;
    }

    /**
     * A home-page live section: one the feed gives a colour scheme (the hp_live colours come in
     * red, black and blue).
     */
    public boolean isHpLive() {
        return color != Color.UNKNOWN;
    }

    /**
     * Kind of list behind the category, from the feed's type text; -1 for an unknown one.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Type {
        int UNKNOWN = -1;
        int NEWS_LIST = 4;
        int LOCAL_LIST = 5;
        int MAGAZINE_LIST = 6;
        int WEB_VIEW_CONTENT = 8;
    }

    /**
     * Colour scheme of the category; -1 when none or an unknown one is given.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Color {
        int UNKNOWN = -1;
        int RED = 1;
        int BLACK = 2;
        int BLUE = 3;
    }

    /**
     * Font hue fitting the sponsored colour: none when no colour is given, light text on a dark
     * colour, dark text on a light one.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Hue {
        int NONE = 0;
        int DARK = 1;
        int LIGHT = 2;
    }

    /**
     * Layout of the category's list items (the list's display type 1 or 2).
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface ViewLayoutType {
        int DEFAULT = 1;
        int LIFESTYLE = 2;
    }
}
