package pl.lordator.android.lib.ixlavia.network

import androidx.paging.DataSource
import androidx.paging.PositionalDataSource
import com.google.gson.JsonParser
import okhttp3.OkHttpClient
import okhttp3.Request
import pl.lordator.android.lib.ixlavia.domain.model.IxlaViaItem

/**
 * The shelf's editions, read page by page from the PDF service: GET <service>issues?offset=&limit=
 * answers {"items": [{"title", "number", "cover", "pdf"}]}, newest first. An edition's subtitle is
 * its number. A failed page leaves the list as it is.
 */
class IxlaViaDataSource(private val serviceUrl: String, private val client: OkHttpClient) :
    PositionalDataSource<IxlaViaItem>() {

    override fun loadInitial(params: LoadInitialParams, callback: LoadInitialCallback<IxlaViaItem>) {
        load(params.requestedStartPosition, params.requestedLoadSize)?.let { callback.onResult(it, params.requestedStartPosition) }
    }

    override fun loadRange(params: LoadRangeParams, callback: LoadRangeCallback<IxlaViaItem>) {
        load(params.startPosition, params.loadSize)?.let { callback.onResult(it) }
    }

    private fun load(offset: Int, limit: Int): List<IxlaViaItem>? = runCatching {
        val request = Request.Builder().url("${serviceUrl}issues?offset=$offset&limit=$limit").build()
        client.newCall(request).execute().use { response ->
            check(response.isSuccessful) { "PDF service answered ${response.code}" }
            JsonParser.parseString(response.body!!.string()).asJsonObject.getAsJsonArray("items").map {
                val item = it.asJsonObject
                IxlaViaItem(
                    item.get("title").asString,
                    item.get("number").asString,
                    item.get("cover").asString,
                    item.get("pdf").asString
                )
            }
        }
    }.getOrNull()

    class Factory(private val serviceUrl: String) : DataSource.Factory<Int, IxlaViaItem>() {
        private val client = OkHttpClient()

        override fun create(): DataSource<Int, IxlaViaItem> = IxlaViaDataSource(serviceUrl, client)
    }
}
