/*
 * Outcome emitted before the request is sent, while the reply is still awaited.
 */
package com.evrolio.player.internal.network

class Loading<T> : ApiResult<T>
