/*
 * Fragment component built from a Boolean; unboxing makes a null argument throw
 * NullPointerException.
 */
package app.settings;

import app.values.BooleanValue;

public final class BoolWrapper implements FragmentComponent {

    public BoolWrapper(Boolean value) {
        new BooleanValue(value.booleanValue());
    }
}
