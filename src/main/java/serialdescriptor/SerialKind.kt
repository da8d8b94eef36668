package serialdescriptor

/**
 * Represents all possible element types that can be met when traversing serializable class.
 *
 * It is a sealed class, so all checks using `when` are guaranteed to be exhaustive.
 */
public sealed class SerialKind {
    /**
     * Hash comes from the simple class name, e.g. "MapKind", matching toString.
     */
    override fun hashCode(): Int {
        return toString().hashCode()
    }

    override fun toString(): String {
        return this::class.simpleName!!
    }
}
