/*
 * Dagger provider for the bucket-size binding: each get calls providesBucketSizeInBytes on the
 * held module and passes the result through checkNotNull, which throws with the given message if
 * that method returns null.
 */
package pl.lordator.lib.android.eventapi.core.queue;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class QueueModule_ProvidesBucketSizeInBytesFactory implements Factory<Long> {
  private final QueueModule module;

  public QueueModule_ProvidesBucketSizeInBytesFactory(QueueModule module) {
    this.module = module;
  }

  @Override
  public Long get() {
    return providesBucketSizeInBytes(module);
  }

  public static QueueModule_ProvidesBucketSizeInBytesFactory create(QueueModule module) {
    return new QueueModule_ProvidesBucketSizeInBytesFactory(module);
  }

  public static Long providesBucketSizeInBytes(QueueModule instance) {
    return Preconditions.checkNotNull(instance.providesBucketSizeInBytes(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
