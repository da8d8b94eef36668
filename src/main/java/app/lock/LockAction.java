/*
 * Extends a_2 and adds no members of its own.
 */
package app.lock;

import nd.a_2;

public interface LockAction extends a_2 {
}
