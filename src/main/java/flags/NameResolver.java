/*
 * Declares lookups from integer indices to strings and qualified class names.
 */
package flags;

import org.jetbrains.annotations.NotNull;

public interface NameResolver {
    @NotNull
    String getQualifiedClassName(int index);

    @NotNull
    String getString(int index);

    boolean isLocalClassName(int index);
}
