/*
 * Realm record for the app configuration: category lists, promoted and settings links with their
 * title, a geo code and special news lists. The constructor fills only these content fields, so id
 * and storeTime keep their defaults until set separately. updateId assigns the id and returns the
 * same object for chaining. removeChildren walks the four nested lists so their child records can
 * be handled together with this parent.
 */
package pl.lordator.android.lib.data.onet.datasource.entity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.realm.RealmList;
import io.realm.RealmObject;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import pl.lordator.android.lib.data.onet.datasource.entity.config.CategoryEntity;
import pl.lordator.android.lib.data.onet.datasource.entity.config.PromotedLinkEntity;
import pl.lordator.android.lib.data.onet.datasource.remover.EntityChildrenRemover;

/**
 * Realm needs a public no-argument constructor to create managed instances, so it is kept
 * alongside the content constructor.
 */
@NoArgsConstructor
@ToString
public class ConfigEntity extends RealmObject implements EntityChildrenRemover {
    @Getter
    @Setter
    private String id;
    /**
     * Neither constructor sets this, so it stays 0 until setStoreTime is called.
     */
    @Getter
    @Setter
    private long storeTime;
    @Getter
    @Setter
    @Nullable
    private RealmList<CategoryEntity> categories;
    @Getter
    @Setter
    @Nullable
    private RealmList<PromotedLinkEntity> promotedLinks;
    @Getter
    @Setter
    @Nullable
    private RealmList<PromotedLinkEntity> settingsLinks;
    @Getter
    @Setter
    @Nullable
    private String promotedLinksTitle;
    @Getter
    @Setter
    @Nullable
    private String geoCode;
    @Getter
    @Setter
    @Nullable
    private RealmList<CategoryEntity> specialNewsLists;

    public ConfigEntity(@Nullable RealmList<CategoryEntity> categories, @Nullable RealmList<PromotedLinkEntity> promotedLinks,
                 @Nullable RealmList<PromotedLinkEntity> settingsLinks,
                 @Nullable String promotedLinksTitle,
                 @Nullable RealmList<CategoryEntity> specialNewsLists,
                 @Nullable String geoCode) {
        this.categories = categories;
        this.promotedLinks = promotedLinks;
        this.settingsLinks = settingsLinks;
        this.promotedLinksTitle = promotedLinksTitle;
        this.specialNewsLists = specialNewsLists;
        this.geoCode = geoCode;
    }

    /**
     * Passes categories, promotedLinks, settingsLinks and specialNewsLists to the helper in that
     * order, and any of them may be null.
     */
    @Override
    public void removeChildren() {
        EntityChildrenRemover.EntityChildrenRemoverHelper.removeChildren(getCategories());
        EntityChildrenRemover.EntityChildrenRemoverHelper.removeChildren(getPromotedLinks());
        EntityChildrenRemover.EntityChildrenRemoverHelper.removeChildren(getSettingsLinks());
        EntityChildrenRemover.EntityChildrenRemoverHelper.removeChildren(getSpecialNewsLists());
    }

    /**
     * Lets a new config be keyed in one expression, e.g. new ConfigEntity(...).updateId(key).
     */
    public ConfigEntity updateId(@NonNull String id) {
        setId(id);
        return this;
    }
}
