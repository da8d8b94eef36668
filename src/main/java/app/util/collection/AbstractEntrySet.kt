/*
 * Base mutable set of map entries whose final contains check delegates to the subclass's
 * containsEntry.
 */
package app.util.collection

abstract class AbstractEntrySet<E : Map.Entry<K, V>, K, V> : AbstractMutableSet<E>() {

    final override fun contains(element: E): Boolean = containsEntry(element)

    override fun remove(entry: E): Boolean {
        return super.remove(entry)
    }

    abstract fun containsEntry(element: Map.Entry<K, V>): Boolean
}
