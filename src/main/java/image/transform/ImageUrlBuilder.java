/*
 * Builds a signed transform URL for an image. Transform steps are collected as nested MessagePack
 * arrays, then packed with the source URL and optional metadata and turned into a signed path
 * segment by UrlEncoder.encode. initialize must set a non-empty appName and signingKey before any
 * builder is constructed, because the constructor checks both and UrlEncoder.signature reads
 * signingKey. Calls chain: resize or resizeCropAuto append steps in call order through addPart,
 * and createTransformedUrl runs prepareRawData before encoding.
 */
package image.transform;

import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.msgpack.type.ArrayValue;
import org.msgpack.type.MapValue;
import org.msgpack.type.Value;
import org.msgpack.type.ValueFactory;

public final class ImageUrlBuilder {

    public final URL sourceUrl;
    /**
     * Starts as an empty element array; addPart replaces it with a longer one for each step, so
     * its order is the order of the calls.
     */
    public Value[] transformParts = ValueFactory.createArrayValue().getElementArray();
    /**
     * Filled only by prepareRawData; it stays null when sourceUrl is null or has empty text, and
     * createTransformedUrl then returns null.
     */
    public ArrayValue rawData;
    /**
     * Added to the payload only when it is non-empty.
     */
    public final MapValue metadata;

    /**
     * Static, so initialize sets these for every builder at once.
     */
    public static String appName;
    public static String signingKey;

    public ImageUrlBuilder(URL sourceUrl) {
        metadata = ValueFactory.createMapValue();

        // Both values are checked on every construction; a null or empty one throws, after
        // metadata has already been assigned.
        if (TextUtils.isEmpty(appName) || TextUtils.isEmpty(signingKey)) {
            throw new IllegalStateException("Library not initialized. Call once method " +
                    "initialize() before first use.");
        }

        this.sourceUrl = sourceUrl;
    }

    public static void initialize(String appName, String signingKey) {
        ImageUrlBuilder.appName = appName;
        ImageUrlBuilder.signingKey = signingKey;
    }

    /**
     * A step is [2, width, height] followed by at most two flags: primaryFlag true gives [2, w, h,
     * true], only secondaryFlag gives [2, w, h, false, true], and neither gives no flags; for
     * example resize(300, 200) yields [2, 300, 200, false, true].
     */
    public ImageUrlBuilder resize(int width, int height, boolean primaryFlag, boolean secondaryFlag) {
        final ArrayList<Value> transformParts = new ArrayList<>(3);
        // transform type code for resize
        transformParts.add(ValueFactory.createIntegerValue(2));
        transformParts.add(ValueFactory.createIntegerValue(width));
        transformParts.add(ValueFactory.createIntegerValue(height));
        // Only one flag is encoded; the second one follows an explicit false for the first
        if (primaryFlag) {
            transformParts.add(ValueFactory.createBooleanValue(true));
        } else if (secondaryFlag) {
            transformParts.add(ValueFactory.createBooleanValue(false));
            transformParts.add(ValueFactory.createBooleanValue(true));
        }
        addPart(transformParts);
        return this;
    }

    public ImageUrlBuilder resize(int width, int height) {
        return resize(width, height, false, true);
    }

    /**
     * A step is [5, width, height] with no flags.
     */
    public ImageUrlBuilder resizeCropAuto(int width, int height) {
        final ArrayList<Value> transformParts = new ArrayList<>(3);
        // transform type code for automatic crop
        transformParts.add(ValueFactory.createIntegerValue(5));
        transformParts.add(ValueFactory.createIntegerValue(width));
        transformParts.add(ValueFactory.createIntegerValue(height));
        addPart(transformParts);
        return this;
    }

    public final void addPart(ArrayList<Value> part) {
        // Copies the old steps into an array one longer and appends the new step as a nested
        // array, so resize followed by resizeCropAuto gives [[2, ...], [5, ...]].
        Value[] newTransform = new Value[transformParts.length + 1];
        System.arraycopy(transformParts, 0, newTransform, 0, transformParts.length);
        newTransform[transformParts.length] = ValueFactory.createArrayValue(
                        part.toArray(new Value[part.size()]));
        transformParts = ValueFactory.createArrayValue(newTransform).getElementArray();
    }

    @Nullable
    public URL createTransformedUrl() {
        // When prepareRawData leaves rawData null, encode returns null and so does this method,
        // before sourceUrl is dereferenced below.
        prepareRawData();
        final String sigtransform = UrlEncoder.encode(rawData);
        if (TextUtils.isEmpty(sigtransform)) {
            return null;
        }
        // Only protocol and host of the source are reused; the full source URL travels inside the
        // encoded segment.
        final String protocol = sourceUrl.getProtocol();
        final String domain = sourceUrl.getHost();
        final String transformSuffix = appName + "-transforms";

        // With appName x the result is the protocol, host, then the path x-transforms/1/ followed
        // by the three-character signature and the packed, Base64-encoded payload.
        final String url =
                "{PROTOCOL}://{OCDN_HOST}/{TRANSFORM_SUFFIX}/{URL_VERSION}/{SIGTRANSFORM}"
                        .replace("{PROTOCOL}", protocol)
                        .replace("{OCDN_HOST}", domain)
                        .replace("{TRANSFORM_SUFFIX}", transformSuffix)
                        .replace("{URL_VERSION}", "1")
                        .replace("{SIGTRANSFORM}", sigtransform);
        try {
            return new URL(url);
        } catch (MalformedURLException e) {
            // A URL that fails to parse is logged and null is returned.
            Log.e("a", "Malformed url during transform", e);
        }
        return null;
    }

    @VisibleForTesting
    public void prepareRawData() {
        // The payload is [source URL text, [steps...]], plus the metadata map as a third element
        // when non-empty; it is rebuilt on every call, so steps added since an earlier call are
        // included.
        if (sourceUrl != null && !TextUtils.isEmpty(sourceUrl.toString())) {
            List<Value> rawDataParts = new ArrayList<>(3);
            rawDataParts.add(ValueFactory.createRawValue(sourceUrl.toString()));
            rawDataParts.add(ValueFactory.createArrayValue(transformParts));
            if (metadata != null && !metadata.asMapValue().isEmpty()) {
                rawDataParts.add(metadata.asMapValue());
            }
            rawData = ValueFactory.createArrayValue(
                    rawDataParts.toArray(new Value[rawDataParts.size()]));
        }
    }
}
