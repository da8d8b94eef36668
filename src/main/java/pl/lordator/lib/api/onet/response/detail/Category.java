package pl.lordator.lib.api.onet.response.detail;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * One subject entry (category or encyclopedia); a missing "primary" key reads as false.
 */
@ToString
@Getter
@Setter
public class Category {
    private String uuid;
    private String name;
    private String type;
    private boolean primary;
}
