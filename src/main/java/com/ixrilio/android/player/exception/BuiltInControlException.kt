package com.ixrilio.android.player.exception

/**
 * Exception related to the built-in player controls.
 */
class BuiltInControlException(message: String) : Exception(message)
