/*
 * Plain holder for the three liveblog identifiers referenced from a Category, with Lombok
 * accessors and toString.
 */
package pl.lordator.lib.api.onet.response.magazine;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
public class Liveblog {
    private String url;
    private String uuid;
    private String serviceUuid;
}
