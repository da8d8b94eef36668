/*
 * Realm-persisted category record whose flags, colors, logos and links are exposed through
 * Lombok-generated getters, setters and toString. Categories nest through the children list of
 * further CategoryEntity objects, and each category may also hold a query, sneak-peek entries and
 * a liveblog. Through EntityChildrenRemover, removeChildren passes each of these four nested
 * relations to EntityChildrenRemoverHelper.
 */
package pl.lordator.android.lib.data.onet.datasource.entity.config;

import androidx.annotation.Nullable;

import io.realm.RealmList;
import io.realm.RealmObject;

import java.util.UUID;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import pl.lordator.android.lib.data.onet.datasource.entity.LiveblogEntity;
import pl.lordator.android.lib.data.onet.datasource.entity.NextQueryEntity;
import pl.lordator.android.lib.data.onet.datasource.entity.SneakPeekEntity;
import pl.lordator.android.lib.data.onet.datasource.remover.EntityChildrenRemover;
import pl.lordator.android.lib.domain.onet.model.Category;

@Getter
@Setter
@ToString
public class CategoryEntity extends RealmObject
        implements EntityChildrenRemover {

    private String id;
    @Nullable
    private String title;
    @Nullable
    private String codename;
    @Nullable
    private String viewLayout;
    private boolean viewLayoutGroupStart;
    private boolean viewLayoutGroupEnd;
    private boolean sectionHeaderHidden;
    private boolean skipAdDisplay;
    private String sectionLogoUrl;
    private String sectionLogoUrlForDarkMode;
    private String sectionDeepLink;
    private String sectionFooterTitle;
    @Nullable
    private String extraInfo;
    @Nullable
    private String webViewContentUrl;
    private boolean webViewContentPaywallEnabled;
    @Nullable
    private String webViewContentPaywallVariant;
    @Nullable
    private String type;
    @Nullable
    private String schemeColor;
    private boolean sponsoredLayout;
    private String sponsoredColor;
    /**
     * Typed as a plain int, but limited by the Category.Hue annotation to the values that
     * annotation allows.
     */
    @Category.Hue
    private int fontHue;
    @Nullable
    private NextQueryEntity query;
    @Nullable
    private RealmList<SneakPeekEntity> sneakPeekEntities;
    /**
     * Holds the same entity type, so a category tree can be any depth.
     */
    @Nullable
    private RealmList<CategoryEntity> children;
    @Nullable
    private String area;
    @Nullable
    private String keyword;
    @Nullable
    private LiveblogEntity liveblog;
    @Nullable
    private String listId;
    private boolean isHidden;
    private boolean isNativeAdsDisabled;
    @Nullable
    private String Categorytextcolor;
    @Nullable
    private String Categorybackgroundcolor;
    @Nullable
    private String Categorylogourl;
    @Nullable
    private String categoryLogoRatio;

    /**
     * Each new instance starts with a random UUID string as its id, unless a setter replaces it
     * later.
     */
    public CategoryEntity() {
        id = UUID.randomUUID().toString();
    }

    /**
     * Every nullable relation is handed to the helper without a null check here, including
     * children, which is itself a list of CategoryEntity.
     */
    @Override
    public void removeChildren() {
        EntityChildrenRemoverHelper.removeChildren(query);

        EntityChildrenRemoverHelper.removeChildren(sneakPeekEntities);

        EntityChildrenRemoverHelper.removeChildren(children);

        EntityChildrenRemoverHelper.removeChildren(liveblog);
    }
}
