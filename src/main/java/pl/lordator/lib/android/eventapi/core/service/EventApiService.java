/*
 * IntentService that passes packed events from incoming intents to the injected delegate on its
 * worker thread. An intent without a payload asks the delegate to retry sending. Until the
 * component holder is initialized and the delegate injected, payloads are buffered in memory,
 * capped at 100. They are replayed before the current intent once injection succeeds.
 */
package pl.lordator.lib.android.eventapi.core.service;

import android.app.IntentService;
import android.content.Intent;

import java.util.concurrent.CopyOnWriteArrayList;

import javax.annotation.Nullable;
import javax.inject.Inject;

import timber.log.Timber;

import pl.lordator.lib.android.eventapi.core.event.PackedEvent;
import pl.lordator.lib.android.eventapi.core.inject.SingletonComponentHolder;

public class EventApiService extends IntentService {

  public static final String PAYLOAD_KEY = "packed_event";

  @Inject public EventApiServiceDelegate delegate;
  /**
   * Held only by this service instance.
   */
  private CopyOnWriteArrayList<PackedEvent> waitingEvents = new CopyOnWriteArrayList<>();

  public EventApiService() {
    super("EventApiService");
  }

  // Injects the delegate if still missing; returns whether the delegate is available.
  private boolean injectComponent() {
    // Re-injects only while the delegate is still null, so a miss in onCreate can be made up on a
    // later intent.
    if (SingletonComponentHolder.isInitialized()
        && delegate == null) {
      SingletonComponentHolder.get().inject(this);
    }
    return delegate != null;
  }

  @Override public void onCreate() {
    super.onCreate();
    if (SingletonComponentHolder.isInitialized()) {
      SingletonComponentHolder.get().inject(this);
    }
  }

  @Override public void onHandleIntent(@Nullable Intent intent) {
    if (intent == null) {
      Timber.e("%s received null intent!", "EventApiService");
      return;
    }

    PackedEvent event = intent.getParcelableExtra(PAYLOAD_KEY);

    if (injectComponent()) {
      // Buffered events go first so that arrival order is kept.
      for (PackedEvent waitingEvent : waitingEvents) {
        delegate.onNewEvent(waitingEvent);
      }
      waitingEvents.clear();
      // A missing payload is taken as a request to try sending the head bucket again.
      if (event == null) {
        delegate.advance();
      } else {
        delegate.onNewEvent(event);
      }
    } else {
      // Events after the 100th buffered one are dropped, and payload-less intents are never
      // buffered.
      if (event != null && waitingEvents.size() < 100) {
        waitingEvents.add(event);
      }
    }

  }
}
