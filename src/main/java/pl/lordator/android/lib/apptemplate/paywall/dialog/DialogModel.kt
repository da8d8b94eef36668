/*
 * Holds a paywall dialog's url, optional headers and campaign name, and can be written with Java
 * serialization.
 */
package pl.lordator.android.lib.apptemplate.paywall.dialog

import java.io.Serializable

class DialogModel(
    val url: String,
    val headers: Map<String, String>?,
    val campaignName: String?
) : Serializable
