/*
 * Package-name prefixes used to build mapper keys; the library prefixes add ".lib" to the base
 * ones.
 */
package com.evrolio.logger

const val RING_PUBlISHING: String = "com.evrolio"
const val LORDATOR: String = "pl.lordator"
const val LORDATOR_ANDROID: String = "pl.lordator.android"
/**
 * Expands to "pl.lordator.android.lib".
 */
const val LORDATOR_ANDROID_LIB: String = "${LORDATOR_ANDROID}.lib"
const val LORDATOR_LIB: String = "${LORDATOR}.lib"
