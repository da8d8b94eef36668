/*
 * Returns a descriptor's elements as an Iterable, and each iteration creates a new iterator.
 */
package serialdescriptor

/**
 * An [Iterable] instance over descriptors of [SerialDescriptor.elementsCount] elements.
 */
public fun SerialDescriptor.getElementDescriptors(): Iterable<SerialDescriptor> =
    Iterable { ReversedDescriptorIterator(this) }

private class ReversedDescriptorIterator(private val descriptor: SerialDescriptor) : Iterator<SerialDescriptor> {
    private var remaining = descriptor.elementsCount

    override fun next(): SerialDescriptor {
        // remaining starts at elementsCount, so with 3 elements the indices read are 0, 1 and 2,
        // in ascending order.
        val descriptorInfo = descriptor.getElementDescriptor(descriptor.elementsCount - remaining)
        remaining--
        return descriptorInfo
    }

    override fun hasNext(): Boolean = remaining > 0
}
