/*
 * Another a_2 subtype that adds no members here.
 */
package app.lock;

import nd.a_2;

public interface UnlockAction extends a_2 {
}
