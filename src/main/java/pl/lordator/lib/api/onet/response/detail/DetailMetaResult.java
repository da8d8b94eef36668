package pl.lordator.lib.api.onet.response.detail;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * The ids of an article found by its url (getArticleByUrl); the result is a list of these.
 */
@Getter
@Setter
@ToString
public class DetailMetaResult {

    private String uuid;
    private String serviceUuid;
    private String url;
}
