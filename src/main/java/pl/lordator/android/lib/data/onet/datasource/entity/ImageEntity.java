package pl.lordator.android.lib.data.onet.datasource.entity;

import io.realm.RealmObject;

import java.util.UUID;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import pl.lordator.android.lib.data.onet.datasource.remover.EntityChildrenRemover;

@Getter
@Setter
@ToString
public class ImageEntity extends RealmObject implements EntityChildrenRemover {

    private String id;
    private String url;
    private String originalUrl;
    private String uuid;
    private String caption;
    private String targetUrl;
    private PublicationIdEntity publicationId;
    private int width;
    private int height;
    private int originalWidth;
    private int originalHeight;
    private String author;
    private CopyrightEntity copyright;

    public ImageEntity() {
        // The local id is a random UUID string, separate from the uuid field, which this
        // constructor leaves null.
        id = UUID.randomUUID().toString();
    }

    @Override
    public void removeChildren() {
        EntityChildrenRemover.EntityChildrenRemoverHelper.removeChildren(getPublicationId());
        EntityChildrenRemover.EntityChildrenRemoverHelper.removeChildren(getCopyright());
    }
}
