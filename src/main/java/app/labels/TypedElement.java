/*
 * Declares one getter whose returned i0_2 is annotated as never null.
 */
package app.labels;

import kotlin.reflect.jvm.internal.impl.types.i0_2;

import org.jetbrains.annotations.NotNull;

public interface TypedElement {
   @NotNull
   i0_2 getType();
}
