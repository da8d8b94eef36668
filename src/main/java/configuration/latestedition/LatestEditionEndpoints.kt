/*
 * `const` lets the path be used inside LatestEditionAPI's @GET annotation.
 */
package configuration.latestedition

object LatestEditionEndpoints {

    const val GET_EDITIONS = "getEditions"
}
