/*
 * Singleton that feeds the event queue and tries to send its oldest bucket. onNewEvent adds an
 * event and then calls advance. advance zips the local identity with the remote identity status.
 * If the remote status is valid and has ids, it sends a SendRequest built from those ids, the head
 * bucket's events and the local identity. Each SendResponse pops the head bucket. Any error is
 * only logged and leaves the bucket queued for a later advance.
 */
package pl.lordator.lib.android.eventapi.core.service;

import android.util.Pair;

import javax.inject.Inject;
import javax.inject.Singleton;

import io.reactivex.Observable;

import timber.log.Timber;

import pl.lordator.lib.android.eventapi.core.condition.window.WindowClosedException;
import pl.lordator.lib.android.eventapi.core.event.PackedEvent;
import pl.lordator.lib.android.eventapi.core.event.SimpleSendEventFacade;
import pl.lordator.lib.android.eventapi.core.identity.local.LocalIdentity;
import pl.lordator.lib.android.eventapi.core.identity.local.SimpleLocalIdentityFacade;
import pl.lordator.lib.android.eventapi.core.identity.remote.RemoteIdentityStatus;
import pl.lordator.lib.android.eventapi.core.identity.remote.SimpleRemoteIdentityFacade;
import pl.lordator.lib.android.eventapi.core.network.model.send.SendRequest;
import pl.lordator.lib.android.eventapi.core.network.model.send.SendResponse;
import pl.lordator.lib.android.eventapi.core.queue.EventQueue;

@Singleton
public class EventApiServiceDelegate {

  private final EventQueue queue;
  private final SimpleRemoteIdentityFacade identityFacade;
  private final SimpleLocalIdentityFacade localIdentityFacade;
  private final SimpleSendEventFacade sendEventFacade;

  @Inject public EventApiServiceDelegate(EventQueue queue,
                                         SimpleRemoteIdentityFacade identityFacade,
                                         SimpleLocalIdentityFacade localIdentityFacade,
                                         SimpleSendEventFacade sendEventFacade) {
    this.queue = queue;
    this.identityFacade = identityFacade;
    this.localIdentityFacade = localIdentityFacade;
    this.sendEventFacade = sendEventFacade;
  }

  /**
   * Obtains the current {@link LocalIdentity} and the remote identity status, then attempts
   * to send the first bucket of the queue.
   */
  public void advance() {
    // With an empty queue no identity lookup or send is started.
    if (queue.size() > 0) {
      // zip emits a pair only once both sources have emitted; an error from either skips sending
      // and goes to onSendError.
      Observable.zip(localIdentityFacade.obtain(), identityFacade.check(), EventApiServiceDelegate::pairIdentity)
          .flatMap(this::continueWith)
          .subscribe(this::removeSentBucket, EventApiServiceDelegate::onSendError,
              EventApiServiceDelegate::onSendComplete);
    } else {
      Timber.w("There was nothing to send.");
    }
  }

  /**
   * @see EventApiServiceDelegate#continueWith(Pair)
   */
  /* package */ static Pair<LocalIdentity, RemoteIdentityStatus> pairIdentity(LocalIdentity localIdentity,
                                         RemoteIdentityStatus remoteIdentityStatus) throws Exception {
    return new Pair<>(localIdentity, remoteIdentityStatus);
  }

  /**
   * Attempts to create {@link SendRequest} based on current state and passed in pair.
   * Note that pair is based on step before that is the moment when {@link Pair} is returned
   * from {@link EventApiServiceDelegate#pairIdentity(LocalIdentity, RemoteIdentityStatus)}.
   *
   * @see EventApiServiceDelegate#pairIdentity(LocalIdentity, RemoteIdentityStatus)
   */
  private Observable<SendResponse> continueWith(
      Pair<LocalIdentity, RemoteIdentityStatus> pair
  ) {
    LocalIdentity local = pair.first;
    RemoteIdentityStatus remote = pair.second;
    // Without a valid status and ids, the stream fails with "Identity is not valid!" and the queue
    // is untouched.
    if (remote.valid() && remote.ids() != null) {
      SendRequest request = SendRequest.builder()
          .addIds(remote.ids())
          .addEvents(queue.peek().events())
          .setIdentity(local)
          .build();
      Timber.d("Attempting to send request: %s", request);
      return sendEventFacade.send(request);
    } else {
      return Observable.error(new RuntimeException("Identity is not valid!"));
    }
  }

  private void removeSentBucket(SendResponse sendResponse) throws Exception {
    Timber.i("Finalizing by removing bucket.");
    // Each SendResponse emitted removes one bucket from the head.
    queue.pop();
    Timber.i("AFTER POST -> %s", queue);
  }

  private static void onSendError(Throwable throwable) throws Exception {
    // WindowClosedException is logged at info level and anything else as a warning; neither case
    // retries or drops the bucket.
    if (throwable instanceof WindowClosedException) {
      Timber.i("Window closed! Message: %s", throwable.getMessage());
    } else {
      Timber.w("Finished with error: %s", throwable.getMessage());
    }
  }

  private static void onSendComplete() throws Exception {
    Timber.d("Finished without errors");
  }

  public void onNewEvent(PackedEvent event) {
    // add's result is not checked, so an event rejected as null or oversized still triggers a send
    // of whatever is already queued.
    queue.add(event);
    Timber.i("%s", queue);
    advance();
  }

}
