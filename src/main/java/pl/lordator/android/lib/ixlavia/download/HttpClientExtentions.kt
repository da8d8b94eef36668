/*
 * Downloads a URL with a GET request into the given OutputStream and reports progress as a cold
 * Flow of DownloadResult values. Nothing runs until the flow is collected. The body is then read
 * in chunks, and each chunk is written to the stream. Rising percentages are emitted, and the flow
 * ends with Success or one Error.
 */
package pl.lordator.android.lib.ixlavia.download

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.url
import io.ktor.client.statement.HttpStatement
import io.ktor.http.HttpMethod
import io.ktor.utils.io.ByteReadChannel
import java.io.OutputStream
import java.util.Date
import kotlin.math.roundToInt
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Method to start downloading PDF file in data stream
 *
 * @param file stream the downloaded bytes are written to
 * @param url URL to file
 *
 * @return flow of [DownloadResult]
 */
internal suspend fun HttpClient.downloadFile(
    file: OutputStream,
    url: String
): Flow<DownloadResult> {

    return flow {
        val tag = "PDF_SHELF DOWNLOAD_FILE"
        // Chunk buffer size in bytes; each read takes at most this many bytes from the channel.
        val downloadPackageSize = 5_120_000

        try {
            val startTime = Date().time
            val response = HttpStatement(
                HttpRequestBuilder().apply {
                    url(url)
                    method = HttpMethod.Get
                },
                this@downloadFile
            )
            // execute keeps the response open only inside this block, so all reading, writing and
            // emitting happens here.
            response.execute { httpResponse ->
                val channel: ByteReadChannel = httpResponse.body()
                var totalTime = Date().time
                val buff = ByteArray(downloadPackageSize)
                totalTime = Date().time


                // Falls back to 50000 bytes when the server sends no Content-Length
                val fileSize =
                    httpResponse.headers["Content-Length"]?.toInt() ?: 50000
                var currSize = 0
                var lastProgress = 0
                while (true) {
                    val r = channel.readAvailable(buff, 0, buff.size)
                    // A negative count means the channel is closed and fully read.
                    if (r < 0) break
                    currSize += r
                    // For example, 2,560,000 of 5,120,000 bytes gives 50; with the fallback size
                    // the value can exceed 100.
                    val roundedProgress =
                        ((currSize * 100f) / fileSize).roundToInt()

                    file.write(buff, 0, r)
                    // Emits only when the whole-number percentage rises, so chunks that leave it
                    // unchanged emit nothing.
                    if (roundedProgress > lastProgress) {
                        emit(DownloadResult.Progress(roundedProgress))
                        lastProgress = roundedProgress
                    }
                    if (r <= 0) break
                }
                totalTime = Date().time
                emit(DownloadResult.Success)
            }
        } catch (e: TimeoutCancellationException) {
            emit(
                DownloadResult.Error(
                    message = "Connection timed out",
                    cause = e
                )
            )
        } catch (e: Throwable) {
            // Any other failure, including write errors on the stream, becomes an Error without
            // its cause.
            emit(
                DownloadResult.Error(
                    message = "Failed to connect"
                )
            )
        }
    }
}
