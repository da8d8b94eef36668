/*
 * Carries the parameters of a suggestion request, built through Lombok's builder and serialized to
 * JSON by Moshi.
 */
package pl.lordator.lib.api.onet.request;

import com.squareup.moshi.Json;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Builder
@Getter
@Setter
@ToString
@AllArgsConstructor
public class SuggestedRequest {

    /**
     * Sent under the JSON key category rather than categoryId.
     */
    @Json(name = "category")
    private String categoryId;
    private String id;
    private String serviceUuid;

}
