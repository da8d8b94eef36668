/*
 * Dagger provider for the maximum-event-size binding: each get calls providesMaxEventSizeInBytes
 * on the held QueueModule and passes the result through checkNotNull, which throws with the given
 * message if the method returns null.
 */
package pl.lordator.lib.android.eventapi.core.queue;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class QueueModule_ProvidesMaxEventSizeInBytesFactory implements Factory<Long> {
  private final QueueModule module;

  public QueueModule_ProvidesMaxEventSizeInBytesFactory(QueueModule module) {
    this.module = module;
  }

  @Override
  public Long get() {
    return providesMaxEventSizeInBytes(module);
  }

  public static QueueModule_ProvidesMaxEventSizeInBytesFactory create(QueueModule module) {
    return new QueueModule_ProvidesMaxEventSizeInBytesFactory(module);
  }

  public static Long providesMaxEventSizeInBytes(QueueModule instance) {
    return Preconditions.checkNotNull(instance.providesMaxEventSizeInBytes(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
