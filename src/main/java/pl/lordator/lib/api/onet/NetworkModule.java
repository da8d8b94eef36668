/*
 * Dagger module that supplies a plain OkHttpClient, a default OnetApiConfig and an unconfigured
 * Retrofit.Builder; no method is scoped, so each injection gets a new object.
 */
package pl.lordator.lib.api.onet;

import dagger.Provides;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

@dagger.Module
public class NetworkModule {

    @Provides
    public OkHttpClient providesOkHttpClient() {
        return new OkHttpClient.Builder().build();
    }

    @Provides
    public OnetApiConfig providesOnetApiConfig() {
        return new OnetApiConfig();
    }

    @Provides
    public Retrofit.Builder providesRetrofitBuilder() {
        return new Retrofit.Builder();
    }

}
