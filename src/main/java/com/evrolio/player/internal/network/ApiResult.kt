/*
 * Marker interface implemented by the Loading, Success and ApiError call outcomes.
 */
package com.evrolio.player.internal.network

interface ApiResult<T>
