package pl.lordator.lib.api.onet.response;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * The country and region of a location (getCountryRegion).
 */
@Getter
@Setter
@ToString
public class LocationResult {

    private String countryName;
    private String regionName;
    private String regionCode;
}
