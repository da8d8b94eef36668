/*
 * One entry of a predefined list request, pairing a uuid with the uuid of its service.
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
public class PredefinedListWithIdsRequestItem {
    private String uuid;
    private String serviceUuid;
}
