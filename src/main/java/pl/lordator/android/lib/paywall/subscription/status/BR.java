/*
 * Fixed integer ids, one per name: _all is 0 and the other four run from 1 to 4.
 */
package pl.lordator.android.lib.paywall.subscription.status;

public class BR {
    public static final int _all = 0;
    public static final int coreViewModel = 1;
    public static final int handler = 2;
    public static final int model = 3;
    public static final int sneak = 4;
}
