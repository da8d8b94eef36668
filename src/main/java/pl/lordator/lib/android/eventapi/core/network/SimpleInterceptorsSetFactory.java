package pl.lordator.lib.android.eventapi.core.network;

import java.util.HashSet;
import java.util.Set;

import okhttp3.Interceptor;

/**
 * Represents only factory of interceptors. Can be used with collaboration of
 * CompositeInterceptorSetFactory which strictly collects other {@link InterceptorSetFactory}
 */
public class SimpleInterceptorsSetFactory implements InterceptorSetFactory {

    /**
     * Copies the interceptors into a HashSet, so later changes to the caller's set have no effect;
     * iteration order is unspecified and duplicates collapse.
     */
    private Set<Interceptor> set = new HashSet<>();

    private SimpleInterceptorsSetFactory(Set<Interceptor> interceptorList) {
        set.addAll(interceptorList);
    }

    /**
     * Creates {@link InterceptorSetFactory} for further spreading.
     *
     * @param interceptorSet - values of set to remember by this.
     * @return {@link SimpleInterceptorsSetFactory} instance.
     */
    public static SimpleInterceptorsSetFactory create(Set<Interceptor> interceptorSet) {
        return new SimpleInterceptorsSetFactory(interceptorSet);
    }

    @Override
    public Set<Interceptor> eventApiNetworkInterceptors() {
        // Returns the internal mutable set itself, so callers that modify it change this factory's
        // contents.
        return set;
    }
}
