/*
 * Supplies FlagsDomainMapper to Dagger; each get reads a Moshi instance from the provider and
 * builds a new mapper from it.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.domain.article;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FlagsDomainMapper_Factory implements Factory {

    private final Provider<Moshi> moshiProvider;

    @Override
    public FlagsDomainMapper get() {
        // Each new mapper builds its own Map adapter from whatever Moshi the provider returns.
        return newInstance(moshiProvider.get());
    }

    public FlagsDomainMapper_Factory(Provider<Moshi> moshiProvider) {
        this.moshiProvider = moshiProvider;
    }

    /**
     * Returns a new factory per call; newInstance serves callers that already hold a Moshi.
     */
    public static FlagsDomainMapper_Factory create(Provider<Moshi> moshiProvider) {
        return new FlagsDomainMapper_Factory(moshiProvider);
    }

    public static FlagsDomainMapper newInstance(Moshi moshi) {
        return new FlagsDomainMapper(moshi);
    }
}
