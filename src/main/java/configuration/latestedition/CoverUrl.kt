/*
 * Gson model holding a nullable "xl" cover image URL.
 */
package configuration.latestedition

import com.google.gson.annotations.SerializedName

data class CoverUrl(@SerializedName("xl") val xl: String?)
