/*
 * Video metadata read from JSON; mvp_id, ID_Publikacji and UUID keys map onto renamed properties,
 * while the other fields match their JSON names.
 */
package com.evrolio.player.internal.data

import com.google.gson.annotations.SerializedName

internal data class MetaModel(
    @SerializedName("mvp_id")
    val mvpId: String?,
    val title: String?,
    val description: String?,
    val length: Int?,
    val imageURL: String?,
    @SerializedName("ID_Publikacji")
    val publicationId: String?,
    @SerializedName("UUID") val uuid: String?,
    val addDate: String?
)
