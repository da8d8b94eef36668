/*
 * Holds one page of a list response together with the query for the next page, plus a geo code and
 * a type.
 */
package pl.lordator.lib.api.onet.response;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import pl.lordator.lib.api.onet.response.base.Query;
import pl.lordator.lib.api.onet.response.list.Response;

@Builder
@Getter
@Setter
@ToString
@AllArgsConstructor
public class ListResult {

    private Response response;
    private Query nextQuery;
    private String geoCode;
    private String type;
}
