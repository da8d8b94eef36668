/*
 * Builds the embed request URL from a "uuid:serviceUuid" text, an ad index and a block number.
 */
package pl.lordator.android.lib.article.mapper;

import androidx.annotation.NonNull;

import javax.inject.Inject;

class EmbeddedApplicationUrlMapper {

    private static final String URL = "http://mobileembed.example/_cdf/api" +
            "?uuid=%s" +
            "&serviceUuid=%s" +
            "&idref=ref_%d" +
            "&block_number=%d" +
            "&____presetName=OnetNewsBlock";

    @Inject
    public EmbeddedApplicationUrlMapper() {
    }

    public String map(@NonNull String uuidText, int adIndex, int blockNumber) {
        // Exactly one colon is needed. "a:b" works, while "a", "a:b:c" and "a:" return an empty
        // string; split drops trailing empty parts, so "a:" gives only one part.
        final String[] split = uuidText.split(":");
        if (split.length != 2) {
            return "";
        }

        final String uuid = split[0];
        final String serviceUuid = split[1];
        // For example, "abc:def" with 3 and 5 fills uuid=abc, serviceUuid=def, idref=ref_3 and
        // block_number=5. The values are inserted as given, without URL encoding.
        return String.format(URL, uuid, serviceUuid, adIndex, blockNumber);
    }
}
