/*
 * Exposes the given resolver iterable as a SamWithReceiverResolverSource; construction also
 * creates a cache with nullable values.
 */
package sam.receiver.resolvers

import app.lock.CachingStorageManager
import app.lock.StorageManager

class SamWithReceiverResolversHolder(
	storageManager: StorageManager,
	val samWithReceiverResolvers: Iterable<Any>
) : SamWithReceiverResolverSource {

	/**
	 * Throws ClassCastException unless storageManager is a CachingStorageManager.
	 */
	init {
		// The created cache is not kept
		(storageManager as CachingStorageManager).createCacheWithNullableValues()
	}
}
