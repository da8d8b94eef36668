/*
 * Realm-persisted region record with names, a code and a location string.
 */
package pl.lordator.android.lib.data.onet.datasource.entity;

import io.realm.RealmObject;

import java.text.DecimalFormat;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
public class RegionEntity extends RealmObject {
    private static DecimalFormat locationFormatter = new DecimalFormat("0.0");

    private String location;
    private String regionCode;
    private String regionName;
    private String countryName;

    /**
     * Synchronized because the one static DecimalFormat is shared and not thread-safe; with a dot
     * decimal separator, 52.2297 and 21.0122 give "52.2:21.0".
     */
    public static synchronized String createLocationString(float latitude, float longitude) {
        return new StringBuilder()
                .append(locationFormatter.format(latitude))
                .append(":")
                .append(locationFormatter.format(longitude))
                .toString();
    }
}
