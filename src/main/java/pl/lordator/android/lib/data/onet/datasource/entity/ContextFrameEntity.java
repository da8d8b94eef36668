/*
 * Realm record for a titled frame with url, image url, description and a list of promo links. It
 * can be built with the builder or either constructor, and removeChildren passes the links list to
 * the helper.
 */
package pl.lordator.android.lib.data.onet.datasource.entity;

import io.realm.RealmList;
import io.realm.RealmObject;

import java.util.UUID;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

import pl.lordator.android.lib.data.onet.datasource.remover.EntityChildrenRemover;

@NoArgsConstructor
@AllArgsConstructor
@Builder
public class ContextFrameEntity extends RealmObject implements EntityChildrenRemover {
    @Getter
    @Setter
    @Builder.Default
    private String id = UUID.randomUUID().toString();
    @Getter
    @Setter
    private String title;
    @Getter
    @Setter
    private String url;
    @Getter
    @Setter
    private String imageUrl;
    @Getter
    @Setter
    private String description;
    @Getter
    @Setter
    private RealmList<PromoLinkEntity> links;

    @Override
    public void removeChildren() {
        EntityChildrenRemover.EntityChildrenRemoverHelper.removeChildren(getLinks());
    }
}
