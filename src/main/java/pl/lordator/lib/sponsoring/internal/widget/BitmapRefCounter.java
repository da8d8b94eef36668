/*
 * Keeps a process-wide, unsynchronized count of bitmap uses; BannerBitmap recycles only when it
 * reads zero.
 */
package pl.lordator.lib.sponsoring.internal.widget;

public class BitmapRefCounter {

    private static int bitmapUsesCounter;

    public static void decrement() {
        bitmapUsesCounter--;
    }

    public static int getBitmapUsesCounter() {
        return bitmapUsesCounter;
    }

    public static void increment() {
        bitmapUsesCounter++;
    }
}
