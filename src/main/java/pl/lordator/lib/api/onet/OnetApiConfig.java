/*
 * Mutable settings for OnetApi calls: the base URL and the app query parameters, with
 * Lombok-generated accessors, toString and both constructors.
 */
package pl.lordator.lib.api.onet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@NoArgsConstructor
@AllArgsConstructor
public class OnetApiConfig {

    private String url = OnetApi.ONET_API_URL;

    @NonNull
    private String appPlatform = "android";

    /**
     * No-arg construction, as NetworkModule does, leaves appName and appVersion null until they
     * are set.
     */
    @NonNull
    private String appName;

    @NonNull
    private String appVersion;

    @Nullable
    private String detailClientSpecificDataKey;
}
