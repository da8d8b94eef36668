package pl.lordator.android.lib.paywall.interceptor

/**
 * Gives each interceptor its own TrafficStats tag, so socket traffic can be told apart.
 */
internal object TrafficStatsTags {
    const val AUTH_HEADER_TAG = 10000
    const val ACCOUNT_SID_TAG = 10001
    const val QUERY_SID_TAG = 10002
}
