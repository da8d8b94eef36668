/*
 * A Realm-stored content block whose fields cover many block kinds (text, lines, media URLs,
 * image, table rows, embed code), with Lombok generating accessors and toString. Each new block
 * gets a random UUID string as its id. Through EntityChildrenRemover, removeChildren hands each
 * nested object and the rows list to EntityChildrenRemoverHelper, one call per field.
 */
package pl.lordator.android.lib.data.onet.datasource.entity;

import io.realm.RealmList;
import io.realm.RealmObject;

import java.util.UUID;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import pl.lordator.android.lib.data.onet.datasource.entity.gallery.UuidEntity;
import pl.lordator.android.lib.data.onet.datasource.remover.EntityChildrenRemover;

@Getter
@Setter
@ToString
public class BlockEntity extends RealmObject implements EntityChildrenRemover {

    private String id;
    private String uuid;
    private String type;
    private String frameType;
    private String alignment;
    private String text;
    private String level;
    private RealmList<String> lines;
    private String caption;
    private String url;
    private String embedUrl;
    private PublicationIdEntity publicationId;
    private String audioStreamUrl;
    private ImageEntity image;
    private StyleEntity style;
    private UuidEntity copyright;
    private String uuidData;
    /**
     * Primitive ints, so they read 0 rather than null when never set; the constructor does not
     * touch them.
     */
    private int imageWidth;
    private int imageHeight;
    private String targetUrl;
    private RealmList<RowEntity> rows;
    private ContextFrameEntity contextFrameEntity;
    private String embededCode;

    public BlockEntity() {
        this.id = UUID.randomUUID().toString();
    }

    @Override
    public void removeChildren() {
        EntityChildrenRemoverHelper.removeChildren(publicationId);
        EntityChildrenRemoverHelper.removeChildren(image);
        EntityChildrenRemoverHelper.removeChildren(style);
        EntityChildrenRemoverHelper.removeChildren(copyright);
        EntityChildrenRemoverHelper.removeChildren(rows);
        EntityChildrenRemoverHelper.removeChildren(contextFrameEntity);
    }
}
