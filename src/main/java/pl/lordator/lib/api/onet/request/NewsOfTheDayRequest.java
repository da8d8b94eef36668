/*
 * Has no fields, so the all-arguments constructor takes no parameters.
 */
package pl.lordator.lib.api.onet.request;

import lombok.AllArgsConstructor;
import lombok.Builder;

@AllArgsConstructor
@Builder
public class NewsOfTheDayRequest {
}
