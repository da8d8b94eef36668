/*
 * Places where latest-edition content appears, each paired with a string title.
 */
package configuration.latestedition

enum class LatestEditionPlacement(val title: String) {
    HOME_PAGE("HomePage"),
    LAST_EDITION_PAGE("LastEditionPage")
}
