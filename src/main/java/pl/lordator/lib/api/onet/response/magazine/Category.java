/*
 * Holds one section of a magazine response as decoded by Moshi, with Lombok generating its
 * getters, setters and toString. A section carries layout and styling settings, its entries as
 * Document objects, an optional Liveblog, and nested local lists that are themselves Category
 * objects, so the type is recursive.
 */
package pl.lordator.lib.api.onet.response.magazine;

import com.squareup.moshi.Json;

import java.util.List;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import pl.lordator.lib.api.onet.moshi.StringToBooleanAdapter;
import pl.lordator.lib.api.onet.response.list.Document;

@Getter
@Setter
@ToString
public class Category {
    private String feedId;
    private int limit;
    private String type;
    private String codename;
    private String viewLayout;
    /**
     * These four flags carry the StringToBooleanAdapter.StringToBoolean qualifier, so they are
     * decoded through that adapter; sponsoredLayout below lacks it and uses Moshi's default
     * boolean handling.
     */
    @StringToBooleanAdapter.StringToBoolean
    private boolean viewLayoutGroupStart;
    @StringToBooleanAdapter.StringToBoolean
    private boolean viewLayoutGroupEnd;
    @StringToBooleanAdapter.StringToBoolean
    private boolean sectionHeaderHidden;
    @StringToBooleanAdapter.StringToBoolean
    private boolean skipAdDisplay;
    private String sectionLogoUrl;
    private String sectionLogoUrlForDarkMode;
    private String sectionDeepLink;
    private String sectionFooterTitle;
    private String template;
    private String listId;
    private String listName;
    private String extraInfo;

    /**
     * Filled from the JSON key localLists; each element is again a Category with its own settings
     * and entries.
     */
    @Json(name = "localLists")
    private List<Category> regional;
    @Json(name = "entries")
    private List<Document> docs;
    private Liveblog liveblog;

    private String colorScheme;
    private boolean sponsoredLayout;
    private String sponsoredColor;
    private String categoryTextColor;
    private String categoryBackgroundColor;
    private String categoryLogoUrl;
    private String categoryLogoRatio;
}
