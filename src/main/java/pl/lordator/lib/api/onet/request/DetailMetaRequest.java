/*
 * Holds the URL and schema id of a detail meta request, with a constructor, accessors and builder
 * generated by Lombok.
 */
package pl.lordator.lib.api.onet.request;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.Setter;

@AllArgsConstructor
@Getter
@Setter
@Builder
public class DetailMetaRequest {
    private String url;
    private String schemaId;
}
