/*
 * Decides whether the remote ids kept on the device can be reused or whether fresh ones must be
 * requested from the identity API, and emits a RemoteIdentityStatus either way. check() reads the
 * stored ids. If the list is empty, any id has expired, or the first-run condition reports true,
 * obtainFresh builds a request from the still-valid ids plus the local identity and sends it.
 * processResponse then updates the post-window, auth and first-run conditions before writing the
 * returned ids to the store. Otherwise finishWith emits the stored ids as a success without a
 * network call. The three condition objects are updated by responses and read again by later
 * checks.
 */
package pl.lordator.lib.android.eventapi.core.identity.remote;

import java.util.Collections;
import java.util.List;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposables;
import timber.log.Timber;

import pl.lordator.lib.android.eventapi.core.condition.auth.AuthCondition;
import pl.lordator.lib.android.eventapi.core.condition.first.run.FirstRunCondition;
import pl.lordator.lib.android.eventapi.core.condition.window.PostWindowCondition;
import pl.lordator.lib.android.eventapi.core.identity.local.SimpleLocalIdentityFacade;
import pl.lordator.lib.android.eventapi.core.network.model.identity.IdentityRequest;
import pl.lordator.lib.android.eventapi.core.network.model.identity.IdentityResponse;

import retrofit2.Response;

@Singleton
public class SimpleRemoteIdentityFacade implements RemoteIdentityFacade {

    private final RemoteIdMapToStoredMapper idMapToStoredMapper;
    /**
     * Receives the post interval from every successful response and is read again at the start of
     * check().
     */
    private final PostWindowCondition postWindowCondition;
    /**
     * Set to true by any successful response and to false by a 403, so later checks see whether
     * the API key was accepted.
     */
    private final AuthCondition unauthorizedCondition;
    /**
     * Forces a fresh request while it reports a first run; switched off by the first successful
     * response.
     */
    private final FirstRunCondition firstRunCondition;
    private final RemoteIdentityApiClient apiClient;
    private final RemoteIdStore store;
    private final SimpleLocalIdentityFacade localIdentityFacade;
    private final StoredToMapMapper storedToMapMapper;

    @Inject
    public SimpleRemoteIdentityFacade(
            RemoteIdMapToStoredMapper idMapToStoredMapper,
            PostWindowCondition postWindowCondition,
            AuthCondition unauthorizedCondition,
            FirstRunCondition firstRunCondition,
            RemoteIdentityApiClient apiClient,
            RemoteIdStore store,
            SimpleLocalIdentityFacade localIdentityFacade,
            StoredToMapMapper storedToMapMapper) {
        this.idMapToStoredMapper = idMapToStoredMapper;
        this.postWindowCondition = postWindowCondition;
        this.unauthorizedCondition = unauthorizedCondition;
        this.firstRunCondition = firstRunCondition;
        this.apiClient = apiClient;
        this.store = store;
        this.localIdentityFacade = localIdentityFacade;
        this.storedToMapMapper = storedToMapMapper;
    }

    /**
     * One-shot source that emits a successful status built from the ids already stored, then
     * completes. No network call is made, and the mapper drops any id that expired after the
     * check.
     */
    private io.reactivex.ObservableSource<RemoteIdentityStatus> finishWith(
            List<StoredRemoteId> remoteIds) {
        return emitter -> {
            // A raw ObservableSource must call onSubscribe before emitting; nothing is held, so an
            // empty disposable is enough.
            emitter.onSubscribe(Disposables.empty());
            emitter.onNext(
                    RemoteIdentityStatus.create(
                            storedToMapMapper.map(remoteIds), true, null));
            emitter.onComplete();
        };
    }

    /**
     * Pairs the expiry check with the first-run flag and emits true if either holds. For example,
     * no expired ids but a first run gives false || true = true. It logs every time the first-run
     * flag is true.
     */
    private Observable<Boolean> expiredOrFirstRun(List<StoredRemoteId> it) {
        return Observable.zip(expiredPresent(it),
                        firstRunCondition.isFirstRun().doOnNext(
                                firstRun -> {
                                    if (firstRun) {
                                        Timber.i("First run of api, reauth needed, even with existing keys!");
                                    }
                                }),
                        (expired, firstRun) -> expired || firstRun);
    }

    /**
     * Emits whether at least one id has expired, then completes. The loop ORs over every id, so
     * [valid, expired] gives true and an empty list gives false.
     */
    private Observable<Boolean> expiredPresent(List<StoredRemoteId> it) {
        return Observable.create(
                emitter -> {
                    boolean expired = false;
                    for (StoredRemoteId id : it) {
                        expired |= id.expired();
                    }
                    emitter.onNext(expired);
                    emitter.onComplete();
                });
    }

    /**
     * Only unexpired stored ids are added to the request, and null adds none. The local identity
     * is attached once it is obtained; then the request is sent and its response processed.
     */
    private io.reactivex.ObservableSource<RemoteIdentityStatus> obtainFresh(@Nullable List<StoredRemoteId> currentIds) {
        IdentityRequest.Builder builder = IdentityRequest.builder();
        if (currentIds != null) {
            for (StoredRemoteId id : currentIds) {
                if (!id.expired()) {
                    builder.addId(id.name(), id.value());
                }
            }
        }
        return localIdentityFacade
                .obtain()
                .flatMap(
                        localIdentity -> Observable.just(builder.identity(localIdentity).build())
                )
                .flatMap(apiClient::identify)
                .flatMap(this::processResponse);
    }

    /**
     * A successful response with a body first updates the conditions, then maps the returned ids
     * and writes them to the store. Success is reported only if the store read-back is non-empty.
     */
    private io.reactivex.ObservableSource<? extends RemoteIdentityStatus> processResponse(Response<IdentityResponse> it) {
        if (it.isSuccessful() && it.body() != null) {
            return Observable.just(it.body())
                    .doOnNext(
                            remoteIdentityResponse -> {
                                postWindowCondition.update(
                                        remoteIdentityResponse
                                                .postInterval());
                                unauthorizedCondition.update(true);
                                firstRunCondition.diable();
                            })
                    .map(IdentityResponse::ids)
                    .map(idMapToStoredMapper::map)
                    .map(store::writeAndRead)
                    .map(
                            storeOp -> {
                                // A null or empty read-back becomes a failed status carrying an
                                // Error, still mapped to a (possibly empty) id map.
                                boolean stored = storeOp.access() != null && !storeOp.access().isEmpty();
                                return RemoteIdentityStatus.create(
                                        storedToMapMapper.map(storeOp.access()),
                                        stored,
                                        stored
                                                ? null
                                                : new Error("Could not store remote ids!"));
                            });
        }
        // Any other response, including a success with no body, yields a failed status with an
        // empty map and the response message. A 403 marks the API key invalid, and every other
        // code marks it valid.
        return Observable.just(it)
                .doOnNext(
                        response -> unauthorizedCondition.update(response.code() != 403))
                .map(response -> RemoteIdentityStatus.create(Collections.emptyMap(), false,
                        new Error(it.message())));
    }


    @Override
    public Observable<RemoteIdentityStatus> check() {
        // Waits for both conditions to emit before reading the store, then picks a path. An empty
        // stored list goes straight to a fresh request. Otherwise an expired id or a first run
        // triggers one, and if neither holds the stored ids are returned as they are.
        return Observable.zip(postWindowCondition.canPost(),
                        unauthorizedCondition.isApiKeyValid(),
                        (canPost, apiKeyValid) -> canPost || apiKeyValid)
                .flatMap(canPost -> store.observableRead())
                .flatMap(
                        stored ->
                                stored.access().isEmpty()
                                        ? obtainFresh(stored.access())
                                        : expiredOrFirstRun(stored.access())
                                                .flatMap(
                                                        expiredPresent ->
                                                                expiredPresent
                                                                        ? obtainFresh(stored.access())
                                                                        : finishWith(stored.access())));
    }

}
