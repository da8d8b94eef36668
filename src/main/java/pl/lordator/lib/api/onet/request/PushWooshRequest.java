/*
 * Holds the token, device id, application id and subscriptions for a push registration request.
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
public class PushWooshRequest {
    /**
     * Fixed at 3 for every instance; Lombok leaves initialized final fields out of the constructor
     * and the builder.
     */
    final int platform = 3;
    String token;
    String udid;
    String applicationId;
    String[] subscriptions;
}
