/*
 * Supplies the two byte limits EventQueue needs, as singleton Long bindings told apart by the
 * EventBucketBytes and MaxEventBytes qualifiers.
 */
package pl.lordator.lib.android.eventapi.core.queue;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

import pl.lordator.lib.android.eventapi.core.queue.qualifier.EventBucketBytes;
import pl.lordator.lib.android.eventapi.core.queue.qualifier.MaxEventBytes;

@Module
public class QueueModule {

  private static final Long KIBIBYTE = 1024L;
  private static final Long MEBIBYTE = 1024L * KIBIBYTE;
  private static final Long REQUEST_SIZE = MEBIBYTE;
  private static final Long HEADERS_RESERVE = KIBIBYTE;

  @Provides
  @Singleton
  @EventBucketBytes
  public Long providesBucketSizeInBytes() {
    // 1048576 − 1024 = 1047552 bytes per bucket, keeping one KiB of each 1 MiB request spare.
    return REQUEST_SIZE - HEADERS_RESERVE;
  }

  @Provides
  @Singleton
  @MaxEventBytes
  public Long providesMaxEventSizeInBytes() {
    // 16 × 1024 = 16384 bytes, the largest single event the queue keeps.
    return KIBIBYTE * 16;
  }

}
