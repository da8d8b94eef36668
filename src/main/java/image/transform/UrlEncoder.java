/*
 * Turns a MessagePack value into a signed URL path segment. The value is packed, Base64-encoded in
 * URL-safe form, and prefixed with a three-character signature taken from an MD5 digest of that
 * text joined with ImageUrlBuilder.signingKey. Also parses URL strings for ImageUrls, logging and
 * returning null on failure.
 */
package image.transform;

import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import org.msgpack.MessagePack;
import org.msgpack.packer.Packer;
import org.msgpack.type.Value;

import org.msgpack.packer.MessagePackPacker;

public final class UrlEncoder {

    public static final Charset utf8Charset = Charset.forName("UTF-8");

    private UrlEncoder() {
    }

    public static String base64Encode(byte[] bytes, boolean urlSafe) {
        final String base64 = new String(Base64.encode(bytes, Base64.DEFAULT), utf8Charset);
        // Base64.DEFAULT pads and breaks lines, so the URL-safe form swaps + and / for - and _ and
        // removes = and newlines; 16 input bytes give 24 characters plus a newline, and 22 after
        // stripping.
        return urlSafe ?
                base64.replaceAll("\\+", "-")
                        .replaceAll("/", "_")
                        .replaceAll("=", "")
                        .replaceAll("\n", "") :
                base64;
    }


    @Nullable
    public static URL createUrl(@NonNull final String url) {
        try {
            return new URL(url);
        } catch (MalformedURLException e) {
            Log.w("b", "Malformed url" + url, e);
        }
        return null;
    }

    @Nullable
    public static String encode(final Value rawDataParts) {
        if (rawDataParts == null) {
            Log.e("b", "Encode with null rawDataParts");
            return null;
        }
        final byte[] pack = pack(rawDataParts);
        final String encodedData = base64Encode(pack, true);
        final String signature = signature(encodedData);
        if (TextUtils.isEmpty(signature)) {
            Log.e("b", "Encode with empty signature");
            return null;
        }
        return signature + encodedData;
    }

    public static byte[] pack(final Value rawData) {
        final MessagePack messagePack = new MessagePack();
        final ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        final Packer packer = new MessagePackPacker(messagePack, byteArrayOutputStream);
        byte[] zippedContent;
        try {
            // A write failure is only logged; whatever bytes were written by then are still
            // returned.
            packer.write(rawData);
        } catch (IOException e) {
            Log.e("b", "Pack write exception", e);
        }
        zippedContent = byteArrayOutputStream.toByteArray();
        try {
            byteArrayOutputStream.close();
        } catch (IOException e) {
            Log.e("b", "Error during close stream", e);
        }
        return zippedContent;
    }

    @Nullable
    public static String signature(final String data) {
        // The signed text is the encoded data, a slash and the signing key, so the signature
        // changes whenever either part changes.
        final String encodedWithKeyAsSuffix = data + "/" + ImageUrlBuilder.signingKey;
        byte[] md5 = null;
        try {
            md5 = toMd5(encodedWithKeyAsSuffix);
        } catch (NoSuchAlgorithmException e) {
            Log.e("b", "Cannot compute MD5 for signature! " + data, e);
        }
        if (md5 == null) {
            return null;
        }
        // An MD5 digest is 16 bytes, giving 22 URL-safe characters, of which only the first three
        // are kept.
        final String signature = base64Encode(md5, true);
        if (TextUtils.isEmpty(signature) || signature.length() < 3) {
            return null;
        }
        return signature.substring(0, 3);
    }

    public static byte[] toMd5(@NonNull final String text) throws NoSuchAlgorithmException {
        final MessageDigest digest = MessageDigest.getInstance("MD5");
        // The text is hashed as UTF-8 bytes.
        digest.update(text.getBytes(utf8Charset));
        return digest.digest();
    }
}
