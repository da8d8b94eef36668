/*
 * Checks binary versions against 1.4: 1.4 and 2.0 pass, 1.3 does not.
 */
package flags

val BinaryVersion.isKotlin1Dot4OrLater: Boolean
    get() = (major == 1 && minor >= 4) || major > 1

val BinaryVersion.isVersionRequirementTableWrittenCorrectly: Boolean
    get() {
        return isKotlin1Dot4OrLater
    }
