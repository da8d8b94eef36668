/*
 * Maps a numeric id to its Kotlin class header kind, or UNKNOWN when no kind has that id.
 */
package app.header

import kotlin.reflect.jvm.internal.impl.load.kotlin.header.KotlinClassHeader.Kind

public object HeaderKindLookup {
    public fun getById(id: Int): Kind =
        kotlin.reflect.jvm.internal.impl.load.kotlin.header.KotlinClassHeader.Kind
            .entryById[id] ?: Kind.UNKNOWN
}
