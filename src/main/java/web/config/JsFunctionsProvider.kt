/*
 * Supplies script strings, with URL parameters and headers that default to empty maps.
 */
package web.config

interface JsFunctionsProvider {
    val scripts:List<String>
    val urlParameters:Map<String, String>
        get() = emptyMap()
    val headers:Map<String, String>
        get() = emptyMap()
}
