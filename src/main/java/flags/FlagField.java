/*
 * Base for fields packed side by side into one int: each keeps its bit offset and width, and the
 * static factories start a new field right after a previous one.
 */
package flags;

import kotlin.reflect.jvm.internal.impl.protobuf.u_2;

public abstract class FlagField {
    public final int offset;
    public final int bitWidth;

    public abstract Object get(int flags);

    public FlagField(int offset, int bitWidth) {
        this.offset = offset;
        this.bitWidth = bitWidth;
    }

    public static BooleanFlagField booleanFirst() {
        return new BooleanFlagField(0);
    }

    public static BooleanFlagField booleanAfter(FlagField previous) {
        // A previous field at offset 2 with width 3 puts the new one at bit 5.
        return new BooleanFlagField(previous.offset + previous.bitWidth);
    }

    public abstract int toFlags(Object value);

    public static <E extends u_2> FlagField after(FlagField previous, E[] entries) {
        return new EnumLiteFlagField(previous.offset + previous.bitWidth, entries);
    }
}
