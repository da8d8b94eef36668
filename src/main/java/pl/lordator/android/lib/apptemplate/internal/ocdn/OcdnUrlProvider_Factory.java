/*
 * Dagger factory for OcdnUrlProvider. create hands out one shared factory, held lazily in
 * InstanceHolder, and each get call constructs a new provider with no dependencies.
 */
package pl.lordator.android.lib.apptemplate.internal.ocdn;

import dagger.internal.Factory;

public final class OcdnUrlProvider_Factory implements Factory {
    public static OcdnUrlProvider_Factory create () {
        return OcdnUrlProvider_Factory.InstanceHolder.INSTANCE;
    }

    public static OcdnUrlProvider newInstance () {
        return new OcdnUrlProvider();
    }

    @Override
    public OcdnUrlProvider get () {
        return newInstance();
    }

    public static final class InstanceHolder {
        /**
         * Initialized on the first access to InstanceHolder, that is, on the first create call.
         */
        static final OcdnUrlProvider_Factory INSTANCE = new OcdnUrlProvider_Factory();

        private InstanceHolder () {
        }
    }
}
