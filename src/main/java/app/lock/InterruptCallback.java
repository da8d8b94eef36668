package app.lock;

import kotlin.jvm.functions.Function1;

/**
 * Declares nothing beyond Function1; implementers satisfy Function1's contract alone.
 */
public interface InterruptCallback extends Function1 {

}
