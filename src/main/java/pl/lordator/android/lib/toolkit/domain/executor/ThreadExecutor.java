/*
 * Executor type marking where background work runs, so it can be injected.
 */
package pl.lordator.android.lib.toolkit.domain.executor;

import java.util.concurrent.Executor;

public interface ThreadExecutor extends Executor
{

}
