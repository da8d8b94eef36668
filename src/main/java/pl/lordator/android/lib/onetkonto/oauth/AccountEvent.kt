package pl.lordator.android.lib.onetkonto.oauth

/**
 * An account change posted through OnetKonto.accountEvent.
 */
sealed interface AccountEvent
