package pl.lordator.lib.android.eventapi.core.network;

import java.util.Set;

import okhttp3.Interceptor;

/**
 * More detailed interface for creating subset of {@link Interceptor} of type {@link java.util.Set}
 */
public interface InterceptorSetFactory {

    /**
     * Gets set of all {@link Interceptor}
     * @return set of interceptors with every implementation type. Declared by {@link Set} in order to
     * mix set of predefined interceptors with user users'.
     */
    Set<Interceptor> eventApiNetworkInterceptors();
}
