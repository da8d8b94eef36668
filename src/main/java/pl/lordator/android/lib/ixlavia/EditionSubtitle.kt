package pl.lordator.android.lib.ixlavia

/**
 * What an edition shows under its title; NUMBER shows the edition number.
 */
enum class EditionSubtitle {
    NUMBER
}
