package com.ixrilio.android.player.internal.network.model

/**
 * Decoded payload of the manifest access token; its token is what the server validates.
 */
internal data class AccessTokenPayload(val token: String)
