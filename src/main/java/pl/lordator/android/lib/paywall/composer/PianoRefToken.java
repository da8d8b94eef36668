/*
 * Builds a user reference token. mapToken serializes the user id, email and current time in
 * seconds to JSON, pads it to the AES block size, encrypts it with AES in ECB mode under a key
 * derived from the secret, and base64url-encodes the result. It then appends "~~~" and a base64url
 * HMAC-SHA256 of that encoded ciphertext, keyed with the unchanged original secret. The key spec
 * and cipher are prepared once in the constructor and reused by every mapToken call.
 */
package pl.lordator.android.lib.paywall.composer;

import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import androidx.annotation.NonNull;

import java.nio.charset.Charset;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.Date;

import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.SecretKeySpec;

/**
 * Klasa do generowania Piano token.
 * char set dla String-ów = UTF-8
 */
public class PianoRefToken {
    private static final String UTF_8 = "UTF-8";
    private static final Charset charset = Charset.forName(UTF_8);

    private static final String AES = "AES";
    private static final String AES_ECB = "AES/ECB/NoPadding";
    private static final String HMAC_SHA256 = "HmacSHA256";

    private static final String DELIMITER = "~~~";

    private String oryginalSecretKey;

    private SecretKeySpec secretKeySpec;
    private Cipher cipher;

    public PianoRefToken(String secretKey) {
        this.oryginalSecretKey = secretKey;
        // The AES key is the secret cut or filled to 32 characters and converted with the platform
        // default charset, so an ASCII secret gives a 32-byte key.
        secretKeySpec = new SecretKeySpec(doSecretKey(secretKey).getBytes(), AES);
        try {
            cipher = Cipher.getInstance(AES_ECB);
        } catch (NoSuchAlgorithmException | NoSuchPaddingException e) {
            Log.e("paywall encrypt", "Algorithm error", e);
        }
    }

    /**
     * Doklejenie do stringu dla szyfrowania dopełnienia bloków.
     * Tekst uzupełniany jest do wielokrotności długości bloku znakami o kodzie równym długości dopełnienia.
     */
    private String addPadding(String value, int length) {
        StringBuilder builder = new StringBuilder(value);
        // Length is counted in UTF-8 bytes because the cipher works on the encoded bytes. With
        // length 16, a 20-byte string gets 12 characters of code 12 (32 bytes in total), and a
        // 32-byte string gets a full extra block of 16, so padding is never empty and each padding
        // character is one byte.
        int curLength = value.getBytes(charset).length;

        int paddingLength = length - (curLength % length);
        for (int i = 0; i < paddingLength; i++) {
            builder.append(Character.toString((char) paddingLength));
        }

        return builder.toString();
    }

    /**
     * Tworzenie tekstowego zapisu json dla szyfrowania.
     * Właściwy wzór: {"uid":[USER_ID],"email":"[USER_EMAIL]","timestamp":[???]}
     * Timestamp podawany jest w sekundach (milisekundy z new Date().getTime() dzielone przez 1000).
     */
    private String createJson(long userId, String userEmail) {
        // Backslashes are escaped before quotes so the backslashes added for quotes are not
        // doubled; for example a"b becomes a\"b inside the email string.
        String safeEmail = userEmail == null ? null
                : userEmail.replace("\\", "\\\\").replace("\"", "\\\"");
        return "{" +
                "\"uid\":" + String.valueOf(userId) + "," +
                "\"email\":" + "\"" + safeEmail + "\"," +
                "\"timestamp\":" + new Date().getTime() / 1000 +
                "}";
    }

    /**
     * Operacja na SecretKey wymaganym przez Piano API.
     * Klucz musi mieć dokładnie 32 znaki. Jeżeli jest dłuższy to jest ucinany.
     * Jezeli ma mniej niż 32 znaków do wypełnione jest 'X'
     */
    private String doSecretKey(String oryginalSecretKey) {
        StringBuilder builder = new StringBuilder(oryginalSecretKey);
        // A 40-character secret keeps its first 32 characters; a 10-character one gets 22 'X'
        // characters appended.
        if (oryginalSecretKey.length() > 32) {
            builder = new StringBuilder(oryginalSecretKey.substring(0, 32));
        }

        while (builder.length() < 32) {
            builder.append('X');
        }

        return builder.toString();
    }

    /**
     * Tokenowanie wymagane przez Piano.
     * wynik [base64 szyfru AES]~~~[hash base64 HMAC-SHA256]
     * Wymagana jest tokenowa informacja o id usera i jego adresie email.
     */
    public String mapToken(long uid, @NonNull String email) throws Exception {
        String userAesString = encodeBase64(encrypt(createJson(uid, email)));

        StringBuilder hmacTokenBuilder = new StringBuilder();
        hmacTokenBuilder.append(userAesString).append(DELIMITER);
        // The HMAC is keyed with the original secret, not the 32-character AES key, and it covers
        // the base64url text rather than the raw ciphertext bytes.
        hmacTokenBuilder.append(hashHmacSha256(oryginalSecretKey, userAesString));

        return hmacTokenBuilder.toString();
    }

    /**
     * Konwersja tablicy bajtów na stringa base64web
     */
    private String encodeBase64(byte[] input) {
        String encodedStr = Base64.encodeToString(input, Base64.NO_WRAP);
        // Turns standard Base64 into the unpadded URL-safe form: trailing '=' characters are
        // stripped, '/' becomes '_' and '+' becomes '-', so x+y/== turns into x-y_.
        return encodedStr.replaceAll("=+$", "").replaceAll("/", "_").replaceAll("\\+", "-");
    }

    /**
     * Metoda do szyfrowania tekstu z wykorzystaniem AES.
     * Ustawiona metoda z dokładaniem dopełnienia dla bloków. Z tego powodu zawsze używany jest "NoPadding" , ponieważ sami dokładamy dopełnienie.
     */
    private byte[] encrypt(String input) throws Exception {
        if (TextUtils.isEmpty(input)) {
            throw new Exception("Empty string");
        }
        try {
            // The shared cipher is initialised again on every call. With NoPadding, doFinal
            // accepts only whole blocks, which addPadding provides.
            cipher.init(Cipher.ENCRYPT_MODE, secretKeySpec);
            String nopadding = addPadding(input, cipher.getBlockSize());
            return cipher.doFinal(nopadding.getBytes(charset));
        } catch (Exception e) {
            Log.e("paywall encrypt", "Algorithm error", e);
            // Any failure is logged and rethrown as a plain Exception carrying the message, so
            // mapToken callers see a single exception type.
            throw new Exception("Encrypt error: " + e.getMessage());
        }
    }

    /**
     * Metoda do hashowania z wykorzystaniem HMAC-SHA256 i kodowaniem Base64Web.
     * M.in. wykorzystywane do tokenowania (mapToken)
     */
    private String hashHmacSha256(String secret, String message) throws NoSuchAlgorithmException, InvalidKeyException {
        Mac sha256_HMAC = Mac.getInstance(HMAC_SHA256);

        SecretKeySpec secret_key = new SecretKeySpec(secret.getBytes(charset), HMAC_SHA256);
        sha256_HMAC.init(secret_key);

        return encodeBase64(sha256_HMAC.doFinal(message.getBytes(charset)));
    }
}
