package app.lock;

import nd.l_2;

/**
 * Declares nothing beyond l_2; implementers satisfy l_2's contract alone.
 */
public interface InterruptCallback extends l_2 {

}
