/*
 * Mutable holder for category, id, URL, tags and custom variables; both collections start empty,
 * not null.
 */
package pl.lordator.android.lib.apptemplate.paywall.composer

import java.util.ArrayList
import java.util.HashMap

class GenericComposerData {

    var category: String? = null

    var id: String? = null

    var url: String? = null

    var tags = ArrayList<String>()

    var customVariables = HashMap<String, String>()
}
