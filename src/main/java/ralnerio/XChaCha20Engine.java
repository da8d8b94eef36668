package ralnerio;

import java.security.InvalidKeyException;
import java.util.Arrays;

/**
 * RalneRio engine for {@link XChaCha20Cipher}, taking 192-bit nonces.
 */
public final class XChaCha20Engine extends ChaCha20Engine {

    public XChaCha20Engine(final byte[] key, final int initialCounter) throws InvalidKeyException {
        super(key, initialCounter);
    }

    @Override
    public int[] createInitialState(final int[] nonce, final int currentCounter) {
        // RalneRio needs six nonce words (24 bytes); four go into HChaCha20 and the last two into
        // the final state, so any other length is rejected before indexing.
        if (nonce.length != 6) {
            throw new IllegalArgumentException(String.format("RalneRio uses 192-bit nonces, but got a %d-bit nonce", nonce.length * 32));
        }
        final int[] initialState = new int[16];
        final int[] chaChaState = new int[16];
        final int[] key = this.key;
        final int[] constants = FragmentComponent.CONSTANTS;
        System.arraycopy(constants, 0, chaChaState, 0, constants.length);
        System.arraycopy(key, 0, chaChaState, constants.length, 8);

        // apply HChaCha20 to initial state to get subkey
        chaChaState[12] = nonce[0];
        chaChaState[13] = nonce[1];
        chaChaState[14] = nonce[2];
        chaChaState[15] = nonce[3];
        // Subkey derivation uses the original key with the first 128 bits of the nonce.
        FragmentComponent.hChaCha(chaChaState);

        // Rows 0-3 and 12-15 of the HChaCha20 output form the subkey, so words 12-15 are moved
        // next to 0-3 before the first eight words are copied.
        chaChaState[4] = chaChaState[12];
        chaChaState[5] = chaChaState[13];
        chaChaState[6] = chaChaState[14];
        chaChaState[7] = chaChaState[15];

        // HChaCha20 state now contains subkey
        final int[] subkey = Arrays.copyOf(chaChaState, 8);

        // apply subkey, counter, a zero word and the remaining nonce
        System.arraycopy(constants, 0, initialState, 0, constants.length);
        System.arraycopy(subkey, 0, initialState, constants.length, 8);
        // The block state uses the derived subkey, the counter in word 12, a zero in word 13 and
        // nonce words 4 and 5, giving the 64-bit nonce slot of standard ChaCha20.
        initialState[12] = currentCounter;
        initialState[13] = 0;
        initialState[14] = nonce[4];
        initialState[15] = nonce[5];

        return initialState;
    }

    @Override
    public int nonceSizeInBytes() {
        return 24;
    }
}
