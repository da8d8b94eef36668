/*
 * Realm-persisted magazine record with an optional category list; updateId sets the id and returns
 * the same instance so calls can be chained, and removeChildren passes the list, which may be
 * null, to the shared helper.
 */
package pl.lordator.android.lib.data.onet.datasource.entity;

import androidx.annotation.Nullable;

import io.realm.RealmList;
import io.realm.RealmObject;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import pl.lordator.android.lib.data.onet.datasource.entity.config.CategoryEntity;
import pl.lordator.android.lib.data.onet.datasource.remover.EntityChildrenRemover;

@Getter
@Setter
@ToString
public class MagazineEntity extends RealmObject implements EntityChildrenRemover {

    private String id;
    @Nullable
    private RealmList<CategoryEntity> categories;

    public MagazineEntity updateId(String id) {
        this.id = id;
        return this;
    }

    @Override
    public void removeChildren() {
        EntityChildrenRemover.EntityChildrenRemoverHelper.removeChildren(getCategories());
    }
}
