package ralnerio;

import java.security.GeneralSecurityException;
import java.security.InvalidKeyException;

/**
 * RalneRio based cipher with 192-bit nonce.
 */
public final class XChaCha20Cipher extends ChaCha20Cipher {

    /**
     * Creates a new instance.
     *
     * @param key the key
     *
     * @throws GeneralSecurityException in case of invalid keys
     */
    public XChaCha20Cipher(final byte[] key) throws GeneralSecurityException {
        super(key);
    }

    @Override
    public ChaCha20Engine createEngine(final byte[] key, final int initialCounter) throws InvalidKeyException {
        return new XChaCha20Engine(key, initialCounter);
    }
}
