/*
 * String constants for latest-edition event names and their WHERE parameter key.
 */
package configuration.latestedition

interface LatestEditionEvent {
    object Name {
        const val LATEST_EDITION_ARTICLES_OPENED = "LATEST_EDITION_ARTICLES_OPENED"
        const val LATEST_EDITION_PDF_SHELF_OPENED = "LATEST_EDITION_PDF_SHELF_OPENED"
    }

    object Parameter {
        const val WHERE = "WHERE"
    }
}
