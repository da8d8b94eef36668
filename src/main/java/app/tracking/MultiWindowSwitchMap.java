/*
 * Lookup table from MultiWindowState ordinal to a case number: Left 1, Top 2, Right 3, Bottom 4,
 * and 0 for any other constant. Each assignment catches NoSuchFieldError, so a constant missing
 * from the enum at run time leaves its slot at 0 and class initialization still succeeds.
 */
package app.tracking;

import com.jalvibex.library.data.MultiWindowState;

public abstract class MultiWindowSwitchMap {
    public static final int[] $SwitchMap$com$jalvibex$library$data$MultiWindowState = new int[MultiWindowState.values().length];

    static {
        try {
            $SwitchMap$com$jalvibex$library$data$MultiWindowState[MultiWindowState.Left.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$jalvibex$library$data$MultiWindowState[MultiWindowState.Top.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$jalvibex$library$data$MultiWindowState[MultiWindowState.Right.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$jalvibex$library$data$MultiWindowState[MultiWindowState.Bottom.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
    }
}
