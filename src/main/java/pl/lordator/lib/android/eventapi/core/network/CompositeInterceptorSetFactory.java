package pl.lordator.lib.android.eventapi.core.network;

import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

import okhttp3.Interceptor;

/**
 * Represents composite of {@link InterceptorSetFactory} to achieve collaboration of sets of interceptors.
 */
public class CompositeInterceptorSetFactory implements InterceptorSetFactory {

    /**
     * Keeps the order given to create; eventApiNetworkInterceptors walks the factories in this
     * order.
     */
    private final List<InterceptorSetFactory> interceptorSets = new LinkedList<>();

    private CompositeInterceptorSetFactory(Collection<? extends InterceptorSetFactory> interceptorSets) {
        this.interceptorSets.addAll(interceptorSets);
    }

    /**
     * Creates {@link CompositeInterceptorSetFactory} with provided collection of {@link
     * InterceptorSetFactory}.
     *
     * @param interceptorSetFactories - all the {@link InterceptorSetFactory} that will be triggered when
     *     interceptors will be retrieved.
     * @return {@link CompositeInterceptorSetFactory} as {@link InterceptorSetFactory}
     */
    public static CompositeInterceptorSetFactory create(
            Collection<? extends InterceptorSetFactory> interceptorSetFactories) {
        // A null collection fails in the constructor's addAll.
        return new CompositeInterceptorSetFactory(interceptorSetFactories);
    }

    /**
     * Creates {@link CompositeInterceptorSetFactory} with provided {@link InterceptorSetFactory} and
     * {@link Interceptor} set.
     *
     * @param interceptorSet the android specific factory trigger before the set given below.
     * @param interceptorSetFactories - set of {@link Interceptor} that are delivered by user.
     * @return {@link CompositeInterceptorSetFactory}
     */
    public static CompositeInterceptorSetFactory create(InterceptorSetFactory interceptorSet,
            Set<Interceptor> interceptorSetFactories) {
        // The user set is wrapped as a one-element collection so that it becomes a single
        // SimpleInterceptorsSetFactory placed after interceptorSet.
        return create(interceptorSet, Collections.singleton(interceptorSetFactories));
    }

    /**
     * Creates {@link CompositeInterceptorSetFactory} basing on the set of {@link Interceptor}.
     *
     * <p>The first triggered {@link InterceptorSetFactory} in {@link
     * CompositeInterceptorSetFactory#eventApiNetworkInterceptors()} will be interceptorSet, then all
     * {@link InterceptorSetFactory} from interceptorSetFactories set.
     *
     * @param interceptorSet the android specific factory trigger before the set given below.
     * @param interceptorSetFactories the set of {@link java.util.Set<Interceptor>} factories that
     *     each will be transformed into {@link SimpleInterceptorsSetFactory}
     * @return {@link CompositeInterceptorSetFactory}
     */
    public static CompositeInterceptorSetFactory create(InterceptorSetFactory interceptorSet,
            Collection<? extends Set<Interceptor>> interceptorSetFactories) {
        // interceptorSet always comes first, followed by one SimpleInterceptorsSetFactory per set
        // in iteration order. For example, a factory A and sets S1 and S2 give the order [A, S1,
        // S2].
        final List<InterceptorSetFactory> setFactories = new LinkedList<>();
        setFactories.add(interceptorSet);
        for (Set<Interceptor> subInterceptor : interceptorSetFactories) {
            setFactories.add(SimpleInterceptorsSetFactory.create(subInterceptor));
        }
        return create(setFactories);
    }

    /**
     * Creates set of {@link Interceptor}
     *
     * Examine the order of retrieved interceptors in set returned by {@code
     * interceptorSet#eventApiNetworkInterceptors()} in constructor invocation.
     *
     * @return depending on your code or library, the first interceptors in set will be the older
     * the later will be the new ones.
     */
    @Override
    public Set<Interceptor> eventApiNetworkInterceptors() {
        // LinkedHashSet keeps the first position of each interceptor and drops later duplicates,
        // so an interceptor in both A and S1 keeps A's position. A factory returning null makes
        // addAll throw.
        final Set<Interceptor> interceptors = new LinkedHashSet<>();
        for (InterceptorSetFactory setFactory : interceptorSets) {
            interceptors.addAll(setFactory.eventApiNetworkInterceptors());
        }
        return interceptors;
    }
}
