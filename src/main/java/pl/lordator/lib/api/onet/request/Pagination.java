/*
 * Holds a page limit, which may be null, and a timestamp kept as a string.
 */
package pl.lordator.lib.api.onet.request;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@AllArgsConstructor
@Getter
@Setter
@ToString
@Builder
public class Pagination {
    private Integer limit;
    private String timestamp;
}
