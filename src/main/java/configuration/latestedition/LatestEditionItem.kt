/*
 * Gson model of one edition entry: its name, number and nested cover URLs.
 */
package configuration.latestedition

import com.google.gson.annotations.SerializedName

data class LatestEditionItem(
    @SerializedName("name") val name: String,
    @SerializedName("number") val number: String,
    @SerializedName("coverUrl") val coverUrl: CoverUrl
)
