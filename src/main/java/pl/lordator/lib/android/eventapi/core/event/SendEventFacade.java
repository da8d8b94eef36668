package pl.lordator.lib.android.eventapi.core.event;

import reactive.Stream;

import pl.lordator.lib.android.eventapi.core.network.model.send.SendRequest;
import pl.lordator.lib.android.eventapi.core.network.model.send.SendResponse;

/**
 * Sends a request and emits the parsed response body, or an error.
 */
public interface SendEventFacade {
    Stream<SendResponse> send(SendRequest request);
}
