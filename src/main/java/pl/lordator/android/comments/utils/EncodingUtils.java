package pl.lordator.android.comments.utils;

import android.util.Base64;

import androidx.annotation.NonNull;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import pl.lordator.android.lib.toolkit.basic.L;

/**
 * Collection of simple methods to tasks related to encoding input data
 */
public class EncodingUtils {

    public static final String UTF_8 = "UTF-8";
    private static final String SHA_512 = "SHA-512";

    @NonNull
    public static String base64(@NonNull String input) {
        try {
            // Base64.DEFAULT breaks long output into lines and adds a trailing newline, so the
            // result is not a single-line token.
            return Base64.encodeToString(input.getBytes(UTF_8), Base64.DEFAULT);
        } catch (UnsupportedEncodingException e) {
            L.e("Missing Utf-8 encoding", e);
            // An empty string is returned on failure, so callers cannot tell a failure apart from
            // encoding empty input.
            return "";
        }
    }

    /**
     * Creates a SHA-512 hash from given value.
     *
     * @param string value that should be hashed with sha-512
     * @return hashed value or empty string
     */
    @NonNull
    public static String sha512(@NonNull String string) {
        try {
            MessageDigest md = MessageDigest.getInstance(SHA_512);
            byte[] bytes = md.digest(string.getBytes(UTF_8));
            StringBuilder resultSb = new StringBuilder();
            for (byte aByte : bytes) {
                // Adding 0x100 forces three hex digits, and dropping the first one keeps two,
                // zero-padded. For example, the byte 0x0a gives 0x10a, which is "10a" and then
                // "0a". A 64-byte digest gives 128 characters.
                resultSb.append(Integer.toString((aByte & 0xff) + 0x100, 16).substring(1));
            }
            return resultSb.toString();
        } catch (NoSuchAlgorithmException e) {
            L.e("Missing sha512 algorithm", e);
        } catch (UnsupportedEncodingException e) {
            L.e("Missing Utf-8 encoding", e);
        }
        return "";
    }
}
