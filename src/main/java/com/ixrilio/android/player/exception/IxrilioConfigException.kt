package com.ixrilio.android.player.exception

/**
 * Exception when there is an error loading the player configuration
 */
class IxrilioConfigException(message: String) : Exception(message)
