package app.pool;

import androidx.annotation.Nullable;

import java.util.HashMap;

/**
 * A {@link android.support.v4.util.LruCache} like data structure that keeps a mapping of {@link Poolable} keys to a
 * linked list of arrays pooled by that key.
 *
 * @param <K> The key type (must extend {@link Poolable}.
 */
public final class GroupedLinkedMap<K extends Poolable>
{
    /**
     * head is a sentinel. head.next is the most recently used bucket and head.prev the least.
     */
    public final LinkedBucket head = new LinkedBucket();
    public final HashMap buckets = new HashMap();

    @Nullable
    public Object get(K key)
    {
        LinkedBucket entry = (LinkedBucket) buckets.get(key);

        if (entry == null)
        {
            entry = new LinkedBucket(key);
            buckets.put(key, entry);
        }
        else
        {
            // The map already holds an equal key, so this lookup key goes back to its pool.
            key.offer();
        }

        // Unlink, then relink right after head. For a freshly created bucket the unlink is a
        // no-op, since it points to itself.
        entry.prev.next = entry.next;
        entry.next.prev = entry.prev;

        entry.prev = head;
        entry.next = head.next;
        entry.next.prev = entry;
        entry.prev.next = entry;

        return entry.removeLast();
    }

    public void put(K key, Object value)
    {
        LinkedBucket entry = (LinkedBucket) buckets.get(key);

        // New keys are linked at the tail, just before head. This makes them the first candidates
        // for removeLast until a get moves them forward.
        if (entry == null)
        {
            entry = new LinkedBucket(key);
            entry.next = entry;
            entry.prev = entry;

            entry.prev = head.prev;
            entry.next = head;

            head.prev = entry;
            entry.prev.next = entry;
            buckets.put(key, entry);
        }
        else
        {
            // An equal key is already stored, so the caller's key is returned to its pool.
            key.offer();
        }

        entry.add(value);
    }

    @Nullable
    public Object removeLast()
    {
        LinkedBucket last = head.prev;

        // Walks from the least recently used bucket. Empty buckets are unlinked on the way, and
        // the loop ends at the sentinel.
        while (!last.equals(head))
        {
            final Object removed = last.removeLast();
            if (removed != null)
            {
                return removed;
            }

            // We will clean up empty lists. If a value is never added again, we've removed it permanently, so it makes
            // sense to clean up the empty lists. In the case where a value is added again, we'd have to dynamically allocate
            // the linked list entry and the list for the key again, so we might as well clean up the empty entry now.
            last.prev.next = last.next;
            last.next.prev = last.prev;
            buckets.remove(last.key);

            // Clean up the now removed key.
            last.key.offer();

            last = last.prev;
        }

        return null;
    }

    @Override
    public String toString()
    {
        StringBuilder sb = new StringBuilder("GroupedLinkedMap( ");
        boolean hadAtLeastOneItem = false;

        LinkedBucket current = head.next;

        while (!current.equals(head))
        {
            hadAtLeastOneItem = true;
            sb.append('{').append(current.key).append(':').append(current.size()).append("}, ");
            current = current.next;
        }

        if (hadAtLeastOneItem)
        {
            // Drops the trailing ", " after the last entry.
            sb.delete(sb.length() - 2, sb.length());
        }

        return sb.append(" )").toString();
    }
}
