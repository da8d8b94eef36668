package pl.lordator.lib.api.onet.response;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * One suggested (related) article, mapped to a RelatedEntity.
 */
@Getter
@Setter
@ToString
public class SuggestedResult {

    private String uuid;
    private String serviceUuid;
    private String title;
    private String image;
    private String lead;
    private String url;
    private String type;
    private String dateCreated;
    private String dateModified;
    private String datePublished;
}
