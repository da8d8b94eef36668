/*
 * Moshi adapter factory that serves a fixed set of identity, network and event model types by
 * delegating to each type's static jsonAdapter(moshi) method. Moshi calls create for every
 * requested type. A non-null result claims that type, and null lets Moshi fall through to its
 * other factories and built-in adapters.
 */
package pl.lordator.lib.android.eventapi.core.convert;

import androidx.annotation.NonNull;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Set;

import javax.annotation.Nullable;

import pl.lordator.lib.android.eventapi.core.event.Event;
import pl.lordator.lib.android.eventapi.core.event.field.Location;
import pl.lordator.lib.android.eventapi.core.identity.local.LocalIdentity;
import pl.lordator.lib.android.eventapi.core.identity.remote.StoredRemoteId;
import pl.lordator.lib.android.eventapi.core.network.model.identity.IdentityRequest;
import pl.lordator.lib.android.eventapi.core.network.model.identity.IdentityResponse;
import pl.lordator.lib.android.eventapi.core.network.model.identity.Profile;
import pl.lordator.lib.android.eventapi.core.network.model.identity.RemoteId;
import pl.lordator.lib.android.eventapi.core.network.model.send.SendRequest;
import pl.lordator.lib.android.eventapi.core.network.model.send.SendResponse;

public class EventApiAdapterFactory implements JsonAdapter.Factory {

  @Nullable
  @Override
  public JsonAdapter<?> create(Type type, @NonNull Set<? extends Annotation> annotations, @NonNull Moshi moshi) {
    // Requests carrying any JSON qualifier annotation are declined, so only plain, unannotated
    // uses of these types are handled here.
    if (!annotations.isEmpty()) {
      return null;
    }

    // These checks use exact class equality, so a subclass or a parameterized type does not match
    // them.
    if (type.equals(LocalIdentity.class)) {
      return LocalIdentity.jsonAdapter(moshi);
    }
    if (type.equals(StoredRemoteId.class)) {
      return StoredRemoteId.jsonAdapter(moshi);
    }
    if (type.equals(Profile.class)) {
      return Profile.jsonAdapter(moshi);
    }
    if (type.equals(RemoteId.class)) {
      return RemoteId.jsonAdapter(moshi);
    }
    if (type.equals(IdentityResponse.class)) {
      return IdentityResponse.jsonAdapter(moshi);
    }
    if (type.equals(IdentityRequest.class)) {
      return IdentityRequest.jsonAdapter(moshi);
    }
    if (type.equals(SendRequest.class)) {
      return SendRequest.jsonAdapter(moshi);
    }
    if (type.equals(SendResponse.class)) {
      return SendResponse.jsonAdapter(moshi);
    }
    if (type.equals(Event.class)) {
      return Event.jsonAdapter(moshi);
    }
    // Only Location is matched by assignability, so any subclass of Location gets Location's
    // adapter. The instanceof check keeps parameterized types away from the cast.
    if (type instanceof Class && Location.class.isAssignableFrom((Class<?>) type)) {
      return Location.jsonAdapter(moshi);
    }

    return null;
  }
}
