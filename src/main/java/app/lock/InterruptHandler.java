package app.lock;

import kotlin.jvm.functions.Function1;

/**
 * Adds no members of its own; it only gives Function1 a name in this package.
 */
public interface InterruptHandler extends Function1 {
}
