package com.ixrilio.android.player.exception

/**
 * Exception when the access token is not valid.
 */
class InvalidAccessTokenException(message: String) :  Exception(message)
