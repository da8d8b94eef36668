/*
 * Base for JSON-RPC 2.0 requests; subclasses override method and params.
 */
package pl.lordator.android.lib.onetkonto.network.request

import java.util.Date

abstract class JsonRpcRequest {
    /**
     * Set per instance to its creation time in epoch milliseconds.
     */
    var id: Long = Date().time
    var jsonrpc: String = "2.0"
    open val method: String get() = ""
    open val params: Any get() = Any()
}
