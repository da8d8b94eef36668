/*
 * Sends a request of events and emits the server's SendResponse; SimpleSendEventFacade is the
 * implementation shown.
 */
package pl.lordator.lib.android.eventapi.core.event;

import io.reactivex.Observable;

import pl.lordator.lib.android.eventapi.core.network.model.send.SendRequest;
import pl.lordator.lib.android.eventapi.core.network.model.send.SendResponse;

public interface SendEventFacade {
    Observable<SendResponse> send(SendRequest request);
}
