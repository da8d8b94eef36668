/*
 * Builds a UserProfile for Gson from the result.profile object of a response, reading each field
 * by its JSON key; resourcesIds is not filled and stays empty.
 */
package pl.lordator.android.lib.onetkonto

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject

import java.lang.reflect.Type
import java.util.Date

class UserProfileDeserializer : JsonDeserializer<UserProfile> {

    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): UserProfile {
        val jsonObject = json.asJsonObject
        // Gson returns null for a missing result or profile key, and the cast then throws, so the
        // whole deserialization fails.
        val result = jsonObject["result"] as JsonObject
        val profile = result["profile"] as JsonObject

        // loginDate arrives in seconds and is scaled to milliseconds, so a value of 1000 becomes
        // Date(1000000); onetUserId is read from the onetuser_id key.
        return UserProfile(identity = profile["identity"].asString,
                userUUID = profile["userUUID"].asString,
                applicationId = profile["applicationId"].asInt,
                userId = profile["userId"].asInt,
                otherInformation = profile["otherInformation"].asInt,
                status = profile["status"].asInt,
                loginDate = Date(profile["loginDate"].asLong * 1000),
                onetUserId = profile["onetuser_id"].asLong,
                email = profile["email"].asString,
                login = profile["login"].asString)
    }
}
