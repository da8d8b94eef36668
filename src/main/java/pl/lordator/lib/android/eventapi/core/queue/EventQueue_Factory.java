/*
 * Creates EventQueue objects for Dagger. Each get reads the bucket size and the maximum event size
 * from their providers and passes them in that order. Both values are Long, so swapping the two
 * arguments would still compile but would mix up the limits. newInstance builds directly from
 * plain values.
 */
package pl.lordator.lib.android.eventapi.core.queue;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class EventQueue_Factory implements Factory<EventQueue> {
  private final Provider<Long> bytesPerBucketProvider;

  private final Provider<Long> maxEventBytesProvider;

  public EventQueue_Factory(Provider<Long> bytesPerBucketProvider, Provider<Long> maxEventBytesProvider) {
    this.bytesPerBucketProvider = bytesPerBucketProvider;
    this.maxEventBytesProvider = maxEventBytesProvider;
  }

  @Override
  public EventQueue get() {
    return newInstance(bytesPerBucketProvider.get(), maxEventBytesProvider.get());
  }

  public static EventQueue_Factory create(Provider<Long> bytesPerBucketProvider, Provider<Long> maxEventBytesProvider) {
    return new EventQueue_Factory(bytesPerBucketProvider, maxEventBytesProvider);
  }

  public static EventQueue newInstance(Long bytesPerBucket, Long maxEventBytes) {
    return new EventQueue(bytesPerBucket, maxEventBytes);
  }
}
