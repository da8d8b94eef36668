/*
 * Decrypts a hex-encoded AES ciphertext into text using the caller's key bytes. It returns an
 * empty string for empty input or for any cryptographic failure instead of throwing.
 */
package app.bootstrap;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import java.security.GeneralSecurityException;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public final class CryptoUtils {
    @NonNull
    public static String decrypt(String str, byte[] bArr) {
        if (TextUtils.isEmpty(str)) {
            return "";
        }
        try {
            byte[] encoded = new SecretKeySpec(bArr, "AES").getEncoded();
            int length = str.length();
            // Two hex digits make one byte, so the text length must be even. For example, "4a0f"
            // yields 74 and 15: 4 shifted left by 4 is 64, plus 10 gives 74, and 0 plus 15 gives
            // 15.
            byte[] bArr2 = new byte[length / 2];
            for (int i = 0; i < length; i += 2) {
                bArr2[i / 2] = (byte) ((Character.digit(str.charAt(i), 16) << 4) + Character.digit(str.charAt(i + 1), 16));
            }
            SecretKeySpec secretKeySpec = new SecretKeySpec(encoded, "AES");
            Cipher instance = Cipher.getInstance("AES");
            // Mode 2 is Cipher.DECRYPT_MODE.
            instance.init(2, secretKeySpec);
            return new String(instance.doFinal(bArr2));
        } catch (GeneralSecurityException e) {
            System.err.println("Decryption error: " + e.getMessage());
            return "";
        }
    }
}
