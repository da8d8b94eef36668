/*
 * Successful call outcome wrapping the result parsed into the requested type.
 */
package com.evrolio.player.internal.network

class Success<T>(val data: T) : ApiResult<T>
