/*
 * Wraps a list of items, each naming a uuid and a service uuid, into one request body.
 */
package pl.lordator.lib.api.onet.request;

import java.util.List;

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
public class PredefinedListWithIdsRequest {
    private List<PredefinedListWithIdsRequestItem> list;
}
