/*
 * Sealed state of a latest-edition call, so when expressions over it can be exhaustive.
 */
package configuration.latestedition

sealed interface NetworkCallState
