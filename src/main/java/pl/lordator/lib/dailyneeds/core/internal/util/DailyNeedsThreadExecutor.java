/*
 * Thread pool for background work, made by passing fixed pool sizes and a naming thread factory to
 * the toolkit ThreadPoolExecutor; thread names start with "dailyneeds_".
 */
package pl.lordator.lib.dailyneeds.core.internal.util;

import javax.inject.Inject;

import pl.lordator.android.lib.toolkit.domain.executor.implicitly.NamedThreadFactory;
import pl.lordator.android.lib.toolkit.domain.executor.implicitly.ThreadPoolExecutor;

public class DailyNeedsThreadExecutor extends ThreadPoolExecutor
{
	private static final int INITIAL_POOL_SIZE = 3;
	private static final int MAX_POOL_SIZE = 5;
	/**
	 * Passed as the keep-alive argument; the parent constructor sets its time unit.
	 */
	private static final int KEEP_ALIVE_TIME = 10;
	private static final String THREAD_NAME_PREFIX = "dailyneeds_";

	@Inject
	public DailyNeedsThreadExecutor()
	{
		super(INITIAL_POOL_SIZE, MAX_POOL_SIZE, KEEP_ALIVE_TIME, new NamedThreadFactory(THREAD_NAME_PREFIX));
	}
}
