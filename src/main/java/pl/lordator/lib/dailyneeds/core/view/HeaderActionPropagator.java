/*
 * Singleton relay that turns header action clicks into HeaderActionInfo events for any subscriber.
 */
package pl.lordator.lib.dailyneeds.core.view;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;
import rx.subjects.PublishSubject;

@Singleton
public class HeaderActionPropagator {

    private PublishSubject<HeaderActionInfo> actionPropagator;

    @Inject
    public HeaderActionPropagator() {
        // A PublishSubject delivers only to current subscribers, so clicks made before anyone
        // subscribes are not replayed.
        this.actionPropagator = PublishSubject.create();
    }

    public void actionClicked(int id) {
        actionPropagator.onNext(HeaderActionInfo.builder().id(id).build());
    }

    public Observable<HeaderActionInfo> actionPropagator() {
        // Exposing it through asObservable keeps subscribers from pushing their own events into
        // the subject.
        return actionPropagator.asObservable();
    }
}
