/*
 * Reads and writes one boolean as a single bit at a fixed offset in a packed int.
 */
package flags;

import org.jetbrains.annotations.NotNull;

public final class BooleanFlagField extends FlagField {
    @Override
    @NotNull
    public Boolean get(int flags) {
        boolean isSet = (flags & 1 << this.offset) != 0;
        return isSet;
    }

    @Override
    public int toFlags(Object value) {
        return this.toFlags((Boolean)value);
    }

    public int toFlags(Boolean value) {
        // With offset 3, true gives 8 and false gives 0, so values from several fields can be ORed
        // together.
        return value.booleanValue() ? 1 << this.offset : 0;
    }

    public BooleanFlagField(int offset) {
        super(offset, 1);
    }
}
