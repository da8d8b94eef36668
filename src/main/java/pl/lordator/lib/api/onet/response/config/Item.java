package pl.lordator.lib.api.onet.response.config;

import java.util.List;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * One entry of the app config: a category (news, magazine or web view list), a promoted link or
 * a settings link. Moshi maps the JSON keys to these field names.
 */
@Getter
@Setter
@ToString
public class Item {

    private String title;
    private String codename;
    private String type;

    private String url;
    private String iconUrl;

    /**
     * The list query: the JSON-RPC method and the ids NextQueryEntity.from(Item) puts into the
     * query JSON as listId and schemaId.
     */
    private String method;
    private String queryListId;
    private String querySchemaId;

    private String viewLayout;
    private boolean viewLayoutGroupStart;
    private boolean viewLayoutGroupEnd;
    private boolean sectionHeaderHidden;
    private String sectionLogoUrl;
    private String sectionLogoUrlForDarkMode;
    private String sectionDeepLink;
    private String sectionFooterTitle;

    private String webViewContentUrl;
    private boolean webViewContentPaywallEnabled;
    private String webViewContentPaywallVariant;

    /**
     * Subcategories, a plain JSON array.
     */
    private List<Item> children;

    private String adsArea;
    private String adsKeyword;
    private boolean hidden;
    private boolean nativeAdsDisabled;

    private String categoryTextColor;
    private String categoryBackgroundColor;
    private String categoryLogoUrl;
    private String categoryLogoRatio;
}
