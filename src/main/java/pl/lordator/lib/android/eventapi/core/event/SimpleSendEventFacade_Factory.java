/*
 * A Dagger Factory for SimpleSendEventFacade. It holds providers for the post-window condition,
 * the auth condition and the API client. Each get() asks every provider for a value and passes the
 * three values to the facade's constructor. The static create and newInstance build the factory
 * from providers, or the facade straight from values.
 */
package pl.lordator.lib.android.eventapi.core.event;

import javax.inject.Provider;

import dagger.internal.Factory;

import pl.lordator.lib.android.eventapi.core.condition.auth.AuthCondition;
import pl.lordator.lib.android.eventapi.core.condition.window.PostWindowCondition;

public final class SimpleSendEventFacade_Factory implements Factory<SimpleSendEventFacade> {

    /**
     * The providers are read only inside get(), so their values are resolved at each get() rather
     * than when the factory is made.
     */
    private final Provider<PostWindowCondition> postWindowConditionProvider;
    private final Provider<AuthCondition> authConditionProvider;
    private final Provider<SendEventApiClient> sendEventApiClientProvider;

    public SimpleSendEventFacade_Factory(
            Provider<PostWindowCondition> postWindowConditionProvider,
            Provider<AuthCondition> authConditionProvider,
            Provider<SendEventApiClient> sendEventApiClientProvider) {
        this.postWindowConditionProvider = postWindowConditionProvider;
        this.authConditionProvider = authConditionProvider;
        this.sendEventApiClientProvider = sendEventApiClientProvider;
    }

    public static SimpleSendEventFacade_Factory create(
            Provider<PostWindowCondition> postWindowConditionProvider,
            Provider<AuthCondition> authConditionProvider,
            Provider<SendEventApiClient> sendEventApiClientProvider) {
        return new SimpleSendEventFacade_Factory(
                postWindowConditionProvider,
                authConditionProvider,
                sendEventApiClientProvider);
    }

    public static SimpleSendEventFacade newInstance(
            PostWindowCondition postWindowCondition,
            AuthCondition authCondition,
            SendEventApiClient sendEventApiClient) {
        return new SimpleSendEventFacade(
                postWindowCondition,
                authCondition,
                sendEventApiClient);
    }

    @Override
    public SimpleSendEventFacade get() {
        // The argument order must match the SimpleSendEventFacade constructor: window condition,
        // auth condition, then client.
        return newInstance(
                postWindowConditionProvider.get(),
                authConditionProvider.get(),
                sendEventApiClientProvider.get());
    }

}
