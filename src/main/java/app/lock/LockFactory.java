/*
 * Supplies SimpleLock instances through one shared factory object, built in the static block and
 * also reachable as Lock.factory.
 */
package app.lock;

import cd.q;
import kotlin.jvm.functions.Function1;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class LockFactory {
   public static final LockFactory instance;

   private LockFactory() {}

   @NotNull
   public final SimpleLock simpleLock(@Nullable Runnable onLocked, @Nullable Function1<? super InterruptedException, q> handleInterrupt) {
      SimpleLock lock;
      // Both arguments must be non-null to get an InterruptibleLock. If either is null, the other
      // is ignored and a plain SimpleLock is returned.
      if(onLocked != null && handleInterrupt != null) {
         lock = new InterruptibleLock(onLocked, handleInterrupt);
      } else {
         // default-argument constructor: no runnable given
         lock = new SimpleLock(null, 1, null);
      }

      return lock;
   }

   static {
      LockFactory factory = new LockFactory();
      instance = factory;
   }
}
