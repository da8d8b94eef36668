/*
 * Final state carrying the parsed response, whose items may still be null or empty.
 */
package configuration.latestedition

class StateSuccess(val data: LatestEditionResponse) :
    NetworkCallState
