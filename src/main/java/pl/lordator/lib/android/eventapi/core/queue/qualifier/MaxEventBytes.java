/*
 * Qualifier marking the Long injected as the largest accepted event.
 */
package pl.lordator.lib.android.eventapi.core.queue.qualifier;

import javax.inject.Qualifier;

@Qualifier
public @interface MaxEventBytes { }
