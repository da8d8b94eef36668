/*
 * Stores an enum entry as a multi-bit slice of a packed int. The constructor sizes the slice from
 * the entry count, toFlags shifts an entry's number into place, and get masks the slice out and
 * searches the entries for a matching number.
 */
package flags;

import kotlin.reflect.jvm.internal.impl.protobuf.u_2;

import org.jetbrains.annotations.Nullable;

public final class EnumLiteFlagField extends FlagField {
    public final u_2[] enumEntries;

    @Override
    @Nullable
    public u_2 get(int flags) {
        int mask = (1 << this.bitWidth) - 1;
        // With bitWidth 2 and offset 3, the shifted mask 0b11000 isolates bits 3 and 4, and
        // shifting back yields a value from 0 to 3.
        int index = (flags & mask << this.offset) >> this.offset;
        u_2[] entries = this.enumEntries;
        int count = entries.length;

        for(int i = 0; i < count; ++i) {
            u_2 entry = entries[i];
            if (entry.getNumber() == index) {
                return entry;
            }
        }

        // Reached when no entry's number equals the extracted value.
        return null;
    }

    @Override
    public int toFlags(Object value) {
        return this.toFlags((u_2)value);
    }

    public int toFlags(u_2 value) {
        return value.getNumber() << this.offset;
    }

    // Number of bits needed to store the highest entry index
    private static int bitWidthOf(u_2[] enumEntries) {

        int maxIndex = enumEntries.length - 1;
        int result;
        // The width comes from the entry count, not the entry numbers: a single entry still takes
        // one bit, and with 5 entries maxIndex 4 has highest set bit 2, so the width is 3.
        if (maxIndex == 0) {
            result = 1;
        } else {
            int bit = 31;

            while(true) {
                if (bit < 0) {
                    throw new IllegalStateException("Empty enum: " + enumEntries.getClass());
                }

                if ((maxIndex & 1 << bit) != 0) {
                    result = bit + 1;
                    break;
                }

                --bit;
            }
        }

        return result;
    }

    public EnumLiteFlagField(int offset, u_2[] enumEntries) {
        super(offset, bitWidthOf(enumEntries));
        this.enumEntries = enumEntries;
    }
}
