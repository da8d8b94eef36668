package app.bootstrap

import java.util.Optional
import java.util.concurrent.ConcurrentHashMap
import pl.lordator.android.appcoral.BuildConfigInterface
import pl.lordator.android.appcoral.BuildConfigInterface.Type.*
import pl.lordator.android.lib.apptemplate.configuration.remote.RemoteConfigNotifier
import pl.lordator.android.lib.toolkit.basic.L

object ConfigValues {
    /** The object itself, for callers that reach it as ConfigValues.instance. */
    @JvmField
    val instance: ConfigValues = this

    /**
     * Optional wraps each value because ConcurrentHashMap rejects null values; a cached empty
     * Optional records a null local value.
     */
    private val memoryCache = ConcurrentHashMap<String, Optional<Any>>()
    /**
     * Set only by initialize; the read overloads without a reader throw if called before it.
     */
    private lateinit var remoteConfigReader: RemoteConfigReader

    /**
     * @param buildConfigInterface name of parameter
     * @return fetched value or if not exists the value from [BuildConfig]
     */
    fun <T> read(buildConfigInterface: BuildConfigInterface): T {
        return read(buildConfigInterface, false, remoteConfigReader)
    }

    /**
     * @param buildConfigInterface name of parameter
     * @param remoteConfigReader value fetcher
     * @return fetched value or if not exists the value from [BuildConfig]
     */
    fun <T> read(buildConfigInterface: BuildConfigInterface, remoteConfigReader: RemoteConfigReader): T {
        return read(buildConfigInterface, false, remoteConfigReader)
    }

    /**
     * @param buildConfigInterface name of parameter
     * @param ignoreRemoteConfig should bypass remote config and use [BuildConfig]
     * @return fetched value or if not exists the value from [BuildConfig]
     */
    fun <T> read(buildConfigInterface: BuildConfigInterface, ignoreRemoteConfig: Boolean): T {
        return read(buildConfigInterface, ignoreRemoteConfig, remoteConfigReader)
    }

    /**
     * @param buildConfigInterface name of parameter
     * @param ignoreRemoteConfig should bypass remote config and use [BuildConfig]
     * @param remoteConfigReader value fetcher
     * @return fetched value or if not exists the value from [BuildConfig]
     */
    fun <T> read(
        buildConfigInterface: BuildConfigInterface,
        ignoreRemoteConfig: Boolean,
        remoteConfigReader: RemoteConfigReader,
    ): T {
        // A cache hit skips both the remote and the local lookup until the cache is cleared, so
        // later remote values are not seen before then.
        if (!ignoreRemoteConfig && memoryCache.containsKey(buildConfigInterface.name)) {
            try {
                // The cast to T is unchecked, so a mismatched type usually fails later at the
                // caller rather than inside this catch.
                return memoryCache[buildConfigInterface.name]?.orElse(null) as T
            } catch (exception: ClassCastException) {
                L.w("Fail to cast remote config value")
            }
        }

        var remote: Any? = null
        // With ignoreRemoteConfig, only the local value is read, and it still overwrites the cache
        // entry.
        if (!ignoreRemoteConfig) {
            try {
                remote = when (buildConfigInterface.type) {
                    BOOLEAN -> remoteConfigReader.getBoolean(buildConfigInterface.name)
                    INT -> remoteConfigReader.getInt(buildConfigInterface.name)
                    LONG -> remoteConfigReader.getLong(buildConfigInterface.name)
                    DOUBLE -> remoteConfigReader.getDouble(buildConfigInterface.name)
                    STRING -> remoteConfigReader.getString(buildConfigInterface.name)
                    LIST_BOOLEAN -> remoteConfigReader.getListBoolean(buildConfigInterface.name)
                    LIST_INTEGER -> remoteConfigReader.getListInteger(buildConfigInterface.name)
                    LIST_LONG -> remoteConfigReader.getListLong(buildConfigInterface.name)
                    LIST_STRING -> remoteConfigReader.getListString(buildConfigInterface.name)
                    LIST_DOUBLE -> remoteConfigReader.getListDouble(buildConfigInterface.name)
                    else -> null
                }
            } catch (exception: IllegalArgumentException) {
                L.w("Fail to cast from remote config type to value")
            }

            // A null remote result means no usable value, so the local value is used instead.
            if (remote != null) {
                try {
                    L.i("Config field: ${buildConfigInterface.name} return remote: $remote")
                    memoryCache[buildConfigInterface.name] = Optional.of(remote)
                    return remote as T
                } catch (exception: ClassCastException) {
                    L.w("Fail to cast remote config value")
                }
            }
        }

        val local = get<Any?>(buildConfigInterface)
        L.i("Config field: ${buildConfigInterface.name} return local: $local")
        // The local result is cached even when null, so repeated misses do not query the remote
        // reader again.
        memoryCache[buildConfigInterface.name] = Optional.ofNullable(local)
        return local as T
    }

    /** Force clear of configuration memory cache. */
    fun cleanMemoryConfiguration() {
        memoryCache.clear()
    }

    /** Prepare configuration. */
    fun initialize(remoteConfigReader: RemoteConfigReader, remoteConfigNotifier: RemoteConfigNotifier) {
        // The reader is stored before fetching so that reads triggered by the notifier use it.
        this.remoteConfigReader = remoteConfigReader
        remoteConfigReader.setRemoteConfigNotifier(remoteConfigNotifier)
        // The cache is cleared before the fetch so values cached earlier do not hide newly fetched
        // ones.
        cleanMemoryConfiguration()
        remoteConfigReader.fetchThenNotify()
    }

    /**
     * @param buildConfigInterface name of parameter
     * @return parameter as boolean
     */
    fun readBoolean(buildConfigInterface: BuildConfigInterface): Boolean = read(buildConfigInterface)
}
