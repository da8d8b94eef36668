/*
 * Describes a serial structure by name, kind and indexed element names and descriptors. isNullable
 * defaults to false.
 */
package serialdescriptor

public interface SerialDescriptor {
    public val serialName: String

    public val kind: SerialKind

    public fun getElementName(index: Int): String

    public fun getElementDescriptor(index: Int): SerialDescriptor

    public val elementsCount: Int

    public val isNullable: Boolean get() = false
}
