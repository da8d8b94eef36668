/*
 * Singleton state the repository emits first, before the request is made.
 */
package configuration.latestedition

object StateLoading : NetworkCallState
