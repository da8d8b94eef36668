/*
 * Failed API call outcome, carrying an optional code and a readable message.
 */
package com.evrolio.player.internal.network

class ApiError<T>(private val code: Int? = null, val message: String? = null) : ApiResult<T>
