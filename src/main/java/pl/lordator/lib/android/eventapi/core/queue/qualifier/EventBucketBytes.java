/*
 * Qualifier marking the Long injected as one bucket's byte capacity.
 */
package pl.lordator.lib.android.eventapi.core.queue.qualifier;

import javax.inject.Qualifier;

@Qualifier
public @interface EventBucketBytes { }
