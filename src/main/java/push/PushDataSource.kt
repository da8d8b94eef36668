package push

import app.bootstrap.ConfigValues
import pl.lordator.android.appcoral.BuildConfigInterface
import retrofit2.Response
import tags.PushLabels

/**
 * Writes this device's push tags through [PushApi], signed with the push API key setting.
 */
class PushDataSource(private val pushApi: PushApi) {

    suspend fun rewriteTags(subscriberId: String, labels: PushLabels): Response<Unit> =
        pushApi.rewriteTags(apiKey, subscriberId, labels)

    suspend fun removeTags(subscriberId: String, labels: PushLabels): Response<Unit> =
        pushApi.removeTags(apiKey, subscriberId, labels)

    private val apiKey: String
        get() = ConfigValues.read(BuildConfigInterface.PUSH_PUSH_GO_API_KEY)
}
