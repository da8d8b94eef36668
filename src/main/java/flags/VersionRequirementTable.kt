/*
 * Wraps the requirement list of a ProtoBuf version requirement table, sharing one EMPTY instance
 * for every table that has no requirements.
 */
package flags

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf

/**
 * Holds the version requirements read from a ProtoBuf table.
 */
class VersionRequirementTable private constructor(
    val requirements: List<ProtoBuf.VersionRequirement>,
) {
    companion object Factory {
        fun create(
            table: ProtoBuf.VersionRequirementTable
        ): flags.VersionRequirementTable =
            if (table.requirementCount == 0) {
                // Tables with zero requirements reuse EMPTY instead of allocating.
                EMPTY
            } else {
                flags.VersionRequirementTable (
                    table.requirementList
                )
            }

        val EMPTY: flags.VersionRequirementTable = flags.VersionRequirementTable (emptyList())
    }
}
