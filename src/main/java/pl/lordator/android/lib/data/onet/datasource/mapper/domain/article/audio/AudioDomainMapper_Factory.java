/*
 * Dagger factory for AudioDomainMapper: create hands out one shared factory from the nested
 * holder, while get and newInstance build a new mapper on every call, since the mapper needs no
 * dependencies.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.audio;

import dagger.internal.Factory;

public final class AudioDomainMapper_Factory implements Factory {
    @Override
    public AudioDomainMapper get() {
        return newInstance();
    }

    public static AudioDomainMapper_Factory create() {
        return InstanceHolder.getInstance();
    }

    public static AudioDomainMapper newInstance() {
        return new AudioDomainMapper();
    }

    /**
     * The JVM initializes this nested holder on first use, so the single factory is created lazily
     * on the first create call.
     */
    public static final class InstanceHolder {
        private static final AudioDomainMapper_Factory INSTANCE = new AudioDomainMapper_Factory();

        private InstanceHolder() {
        }

        public static AudioDomainMapper_Factory getInstance() {
            return INSTANCE;
        }
    }
}
