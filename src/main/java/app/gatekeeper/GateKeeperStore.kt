/*
 * Keeps gatekeeper flags per app id, replacing an app's whole set on each write.
 */
package app.gatekeeper

import java.util.concurrent.ConcurrentHashMap

class GateKeeperStore() {
    private val gateKeepers = ConcurrentHashMap<String, ConcurrentHashMap<String, GateKeeper>>()

    /**
     * Returns null for an unknown app id, otherwise a new list.
     */
    fun dumpGateKeepers(appId: String): List<GateKeeper>? = gateKeepers[appId]?.let { els -> ArrayList<GateKeeper>(els.size).apply { els.entries.forEach { add(it.value) } } }

    fun setGateKeepers(appId: String, gateKeeperList: List<GateKeeper>) {
        // Duplicate names keep the last entry.
        val readyList = ConcurrentHashMap<String, GateKeeper>().apply { gateKeeperList.forEach { put(it.name, it) } }
        gateKeepers[appId] = readyList
    }
}
