/*
 * Dispatcher that serializes an event to JSON, wraps the event with the JSON's byte length in a
 * PackedEvent, and starts a service with the intent the factory builds for it. Serialization
 * errors, service start errors and null events are only logged, never rethrown.
 */
package pl.lordator.lib.android.eventapi.core.dispatch;

import android.content.Context;
import android.content.Intent;

import com.squareup.moshi.JsonAdapter;

import javax.inject.Inject;
import javax.inject.Singleton;

import timber.log.Timber;

import pl.lordator.lib.android.eventapi.core.event.Event;
import pl.lordator.lib.android.eventapi.core.event.PackedEvent;
import pl.lordator.lib.android.eventapi.core.inject.json.JsonComponentHolder;
import pl.lordator.lib.android.eventapi.core.inject.system.SystemComponentHolder;
import pl.lordator.lib.android.eventapi.core.service.EventApiServiceIntentFactory;

@Singleton
public class BaseDispatcher implements Dispatcher {

  private final Context context;
  private final JsonAdapter<Event> eventJsonAdapter;
  private final EventApiServiceIntentFactory intentFactory;

  @Inject
  public BaseDispatcher(Context context) {
    this.context = context;
    // The adapter and the intent factory come from the component holders at construction, so those
    // holders must be usable before this class is built.
    eventJsonAdapter = JsonComponentHolder.get().eventAdapter();
    intentFactory = SystemComponentHolder.get(context).factory();
  }

  @Override
  public final void send(Event event) {
    if (event != null) {
      String json = null;
      try {
        json = eventJsonAdapter.toJson(event);
      } catch (Exception e) {
        Timber.e(e, "Could not serialize event.");
      }

      if (json != null) {
        // getBytes uses the default charset, which is UTF-8 on Android, so "é" counts as 2 bytes.
        // Only this size goes with the event, not the JSON string.
        Intent intent = intentFactory.get(PackedEvent.create(event, (long) json.getBytes().length));
        try {
          context.startService(intent);
        } catch (Exception e) {
          Timber.e(e, "Unable to start service with intent: [%s]. Payload data was: [%s]", intent, event);
        }
      }
    } else {
      Timber.e("EventDispatcher forbids dispatching null events!");
    }
  }
}
