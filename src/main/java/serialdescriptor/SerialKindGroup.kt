/*
 * A sealed SerialKind group with two singletons, whose toString gives the simple class name.
 */
package serialdescriptor

public sealed class SerialKindGroup : SerialKind() {
    public object ObjectKind : SerialKindGroup()
    public object ListKind : SerialKindGroup()
}
