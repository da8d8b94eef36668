/*
 * Keeps one SneakPeekList for the whole process, with the time it was stored. The list is returned
 * only while its age stays within the max time passed to the latest getInstance call.
 */
package pl.lordator.android.lib.article.presentation.view.component.recommended.usecase;

import androidx.annotation.Nullable;

import pl.lordator.android.lib.domain.onet.model.SneakPeekList;

public class RecommendedCache {

	private static final RecommendedCache INSTANCE = new RecommendedCache();
	private long cacheTime;
	private long cacheMaxTime = 0;
	@Nullable
	private SneakPeekList cachedSneakPeekList;

	private RecommendedCache() {
		//singleton
	}

	public static RecommendedCache getInstance(long cacheMaxTime) {
		RecommendedCache instance = INSTANCE;
		INSTANCE.cacheMaxTime = cacheMaxTime;
		return instance;
	}

	public void cache(SneakPeekList sneakPeekList) {
		cachedSneakPeekList = sneakPeekList;
		cacheTime = System.currentTimeMillis();
	}

	public void clean() {
		cachedSneakPeekList = null;
		cacheTime = 0;
	}

	@Nullable
	public SneakPeekList getCachedList() {
		SneakPeekList sneakPeekList = null;
		// With max 60000 and a list cached at t=1000, a read at 61000 gives 60000 <= 60000 and
		// returns the list, while 61001 returns null. With the default max of 0 only a read in the
		// same millisecond hits, and after clean the zeroed time makes the age the full current
		// clock value.
		if (System.currentTimeMillis() - cacheTime <= cacheMaxTime) {
			sneakPeekList = cachedSneakPeekList;
		}
		return sneakPeekList;
	}
}
