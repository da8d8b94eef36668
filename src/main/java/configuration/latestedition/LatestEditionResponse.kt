/*
 * Gson-mapped response body; items is nullable because the field may be absent.
 */
package configuration.latestedition

import com.google.gson.annotations.SerializedName

data class LatestEditionResponse(
    @SerializedName("items")
    val items: List<LatestEditionItem>?
)
