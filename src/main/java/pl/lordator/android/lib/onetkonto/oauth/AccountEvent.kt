package pl.lordator.android.lib.onetkonto.oauth

/**
 * An account change posted through OnetKonto.accountEvent.
 */
interface AccountEvent
