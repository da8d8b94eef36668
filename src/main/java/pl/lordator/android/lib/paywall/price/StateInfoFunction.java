/*
 * Adapts StateInfo's static callbacks to Kotlin's one-argument Function1. The id field picks which
 * callback receives the argument along with the stored StateInfo.
 */
package pl.lordator.android.lib.paywall.price;

import cd.q;

import kotlin.jvm.functions.Function1;

import pl.lordator.android.lib.paywall.piano.model.SubscriptionStatus;

public final class StateInfoFunction implements Function1 {
   /**
    * Ids 0 to 3 each select their own callback. Any other value, negative values included, reaches
    * the default branch.
    */
   public final int id;
   public final StateInfo stateInfo;

   public StateInfoFunction(StateInfo stateInfo, int id) {
      this.id = id;
      this.stateInfo = stateInfo;
   }

   // Dispatches to the StateInfo callback selected by id.
   @Override
   public final Object invoke(Object value) {
      // Each branch casts the argument. For example, a Throwable with id 2 reaches
      // getStatusListOnPianoError, but with id 1 it throws ClassCastException.
      switch (this.id) {
      case 0:
         return StateInfo.getStatusOnPlayError(this.stateInfo, (Throwable) value);
      case 1:
         return StateInfo.onPlayStatusReceived(this.stateInfo, (SubscriptionStatus) value);
      case 2:
         return StateInfo.getStatusListOnPianoError(this.stateInfo, (Throwable) value);
      case 3:
         return StateInfo.onTermsFetched(this.stateInfo, (q) value);
      default:
         return StateInfo.onPlayStatusUpdated(this.stateInfo, (SubscriptionStatus) value);
      }
   }
}
