package app.lock;

import nd.l_2;

/**
 * Adds no members of its own; it only gives l_2 a name in this package.
 */
public interface InterruptHandler extends l_2 {
}
