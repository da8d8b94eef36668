/*
 * Holds a table from the ordinals of ProtoBuf$QualifiedNameTable.QualifiedName.Kind to branch
 * numbers 1 to 3, built once when the class initializes.
 */
package flags;

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$QualifiedNameTable;

public abstract class QualifiedNameKindMappings {
    public static final int[] $EnumSwitchMapping$0;

    // Maps each qualified name kind to its switch branch index
    static {
        int[] mapping = new int[ProtoBuf$QualifiedNameTable.QualifiedName.Kind.values().length];
        // Each entry is guarded separately, so a kind missing at runtime raises NoSuchFieldError
        // and leaves only its own slot at 0.
        try {
            mapping[ProtoBuf$QualifiedNameTable.QualifiedName.Kind.CLASS.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[ProtoBuf$QualifiedNameTable.QualifiedName.Kind.PACKAGE.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[ProtoBuf$QualifiedNameTable.QualifiedName.Kind.LOCAL.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        $EnumSwitchMapping$0 = mapping;
    }
}
