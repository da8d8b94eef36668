/*
 * Requests a video's asset details by its publication ID. Every call sends the method
 * get_asset_detail, the device mobile, the configured service name and the same constant request
 * ID.
 */
package com.evrolio.player.internal.network

import com.evrolio.player.internal.data.EvroLioVideoModel
import kotlinx.coroutines.flow.Flow

internal class VideoModelService(private val apiClient: JsonRpcClient, private val appService: String) {
    suspend fun getVideoModel(mvpId: String): Flow<ApiResult<EvroLioVideoModel>> {
        return apiClient.callMethod(
            requestId = "JSONRPCRequestId",
            method = "get_asset_detail",
            params = (mapOf("ID_Publikacji" to mvpId, "device" to "mobile", "Service" to appService)),
            EvroLioVideoModel::class.java
        )
    }
}
