/*
 * Callback interface that takes two untyped values and returns nothing.
 */
package app.util.functional;

public interface PairConsumer {
    void accept(Object first, Object second);
}
