/*
 * Failure state; the repository only ever fills message, so code stays null.
 */
package configuration.latestedition

class StateError(
    val code: Int? = null,
    val message: String? = null
) :
    NetworkCallState
