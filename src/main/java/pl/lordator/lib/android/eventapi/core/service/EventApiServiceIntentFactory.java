/*
 * Builds the explicit Intent that starts EventApiService for one packed event. It sets the action
 * and category from string resources and stores the event under PAYLOAD_KEY, which is the key the
 * service reads with getParcelableExtra.
 */
package pl.lordator.lib.android.eventapi.core.service;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;

import javax.inject.Inject;

import pl.lordator.lib.android.eventapi.core.R;
import pl.lordator.lib.android.eventapi.core.event.PackedEvent;
import pl.lordator.lib.android.eventapi.core.internal.ParametrizedFactory;

public class EventApiServiceIntentFactory
    implements ParametrizedFactory<Intent, PackedEvent> {

  private final Context context;
  private Resources resources;

  @Inject public EventApiServiceIntentFactory(Context context, Resources resources) {
    this.context = context;
    this.resources = resources;
  }

  @Override public Intent get(PackedEvent payload) throws IllegalArgumentException {
    // A null payload is rejected because the service treats an intent without a payload as a
    // request to retry sending rather than as an event.
    if (payload == null) {
      throw new IllegalArgumentException("payload cannot be null");
    }
    Intent intent = new Intent(context, EventApiService.class);
    intent.setAction(resources.getString(R.string.ea_action));
    intent.addCategory(resources.getString(R.string.ea_category));
    intent.putExtra(EventApiService.PAYLOAD_KEY, payload);
    return intent;
  }

}
