/*
 * A sealed SerialKind group with MapKind and ClassKind, named by their simple class names.
 */
package serialdescriptor

public sealed class StructureKindGroup : SerialKind() {
    public object MapKind : StructureKindGroup()
    public object ClassKind : StructureKindGroup()
}
