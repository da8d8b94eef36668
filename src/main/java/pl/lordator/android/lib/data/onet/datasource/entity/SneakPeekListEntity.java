/*
 * Realm record for one page of sneak-peek items, holding the item list, query records for the
 * next, current and previous page, and an optional geo code and type. Unlike its sibling entities
 * it creates no id itself, so callers must set one with setId or updateId.
 */
package pl.lordator.android.lib.data.onet.datasource.entity;

import androidx.annotation.Nullable;

import io.realm.RealmList;
import io.realm.RealmObject;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import pl.lordator.android.lib.data.onet.datasource.remover.EntityChildrenRemover;

@ToString
public class SneakPeekListEntity extends RealmObject implements EntityChildrenRemover {
    @Getter
    @Setter
    private String id;

    @Getter
    @Setter
    @Nullable
    private RealmList<SneakPeekEntity> sneakPeekEntities;

    @Getter
    @Setter
    @Nullable
    private NextQueryEntity nextQueryEntity;

    @Getter
    @Setter
    @Nullable
    private NextQueryEntity currentQueryEntity;

    @Getter
    @Setter
    @Nullable
    private NextQueryEntity prevQueryEntity;

    @Getter
    @Setter
    @Nullable
    private String geoCode;

    @Getter
    @Setter
    @Nullable
    private String type;

    public SneakPeekListEntity() {
    }

    /**
     * Stores the list reference as given; every other field stays null until it is set.
     */
    public SneakPeekListEntity(@Nullable RealmList<SneakPeekEntity> sneakPeekEntities) {
        this.sneakPeekEntities = sneakPeekEntities;
    }

    @Override
    public void removeChildren() {
        // Each owned child goes through the shared helper in turn; a child field added later but
        // left out here is not reached by removal.
        EntityChildrenRemover.EntityChildrenRemoverHelper.removeChildren(sneakPeekEntities);
        EntityChildrenRemover.EntityChildrenRemoverHelper.removeChildren(nextQueryEntity);
        EntityChildrenRemover.EntityChildrenRemoverHelper.removeChildren(currentQueryEntity);
        EntityChildrenRemover.EntityChildrenRemoverHelper.removeChildren(prevQueryEntity);
    }

    /**
     * Returns this so the id can be set inline while the entity is being built or saved.
     */
    public SneakPeekListEntity updateId(String id) {
        this.id = id;
        return this;
    }
}
