/*
 * Carries the identifiers, app name and schema id of a details request; Lombok generates the
 * constructor, accessors, toString and builder.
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
public class DetailsRequest {
    private String uuid;
    private String serviceUuid;
    private String appName;
    private String schemaId;
}
