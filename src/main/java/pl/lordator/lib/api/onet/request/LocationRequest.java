/*
 * Holds a longitude and latitude pair as floats, built through the Lombok builder or the
 * all-arguments constructor.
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
public class LocationRequest {
    private float longitude;
    private float latitude;
}
