package pl.lordator.lib.android.eventapi.core.dispatch;

import pl.lordator.lib.android.eventapi.core.event.Event;

public interface Dispatcher {

  /**
   * Dispatches built event to server.
   *
   * @param event event to send
   */
  void send(Event event);

}
