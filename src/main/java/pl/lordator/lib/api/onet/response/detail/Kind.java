package pl.lordator.lib.api.onet.response.detail;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * The code picks the article type (see ArticleTypeMapper); the name is stored as the kind.
 */
@ToString
@Getter
@Setter
public class Kind {
    private String code;
    private String name;
}
