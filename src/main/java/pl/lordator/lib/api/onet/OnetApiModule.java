/*
 * Dagger module that builds the Onet API client. A Moshi instance with custom adapters feeds a
 * JSON-RPC converter factory, both directly and through a query mapper. That factory goes into a
 * Retrofit bound under the name "OnetRetrofit", along with an RxJava call adapter and the injected
 * OkHttpClient. The OnetApi implementation is then created from that Retrofit. No binding here
 * carries a scope annotation, so Dagger runs the provider method again for every injection that
 * requests it.
 */
package pl.lordator.lib.api.onet;

import androidx.annotation.NonNull;

import com.squareup.moshi.Moshi;

import dagger.Module;
import dagger.Provides;

import java.lang.reflect.Array;

import javax.inject.Named;

import okhttp3.OkHttpClient;

import pl.lordator.android.lib.converter.jsonrpc.JsonRpcConverterFactory;
import pl.lordator.android.lib.converter.jsonrpc.JsonRpcQueryMapper;
import pl.lordator.android.lib.converter.jsonrpc.been.JsonRpcRequestBody;
import pl.lordator.lib.api.onet.moshi.DataAdapter;
import pl.lordator.lib.api.onet.moshi.ExtDataAdapter;
import pl.lordator.lib.api.onet.moshi.MediaAdapter;
import pl.lordator.lib.api.onet.moshi.NestedChildrenAdapter;
import pl.lordator.lib.api.onet.moshi.QueryAdapter;
import pl.lordator.lib.api.onet.moshi.StringOrArrayMoshiAdapter;
import pl.lordator.lib.api.onet.moshi.StringToBooleanAdapter;
import pl.lordator.lib.api.onet.response.base.Query;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.moshi.MoshiConverterFactory;

@Module
public class OnetApiModule
{
	@Provides
	public JsonRpcConverterFactory providesJsonRpcFactory(@NonNull Moshi moshi, @NonNull JsonRpcQueryMapper mapper)
	{
		// The JSON-RPC factory gets the query mapper and a Moshi converter factory built over the
		// same Moshi, so both use the custom adapters registered in providesMoshi.
		return JsonRpcConverterFactory.create(mapper, MoshiConverterFactory.create(moshi));
	}

	@Provides
	public JsonRpcQueryMapper providesJsonRpcQueryMapper(@NonNull Moshi moshi)
	{
		// The mapper serializes its argument with Moshi's JsonRpcRequestBody adapter and returns
		// the JSON text. The adapter is looked up again on every call.
		return queryObj -> moshi.adapter(JsonRpcRequestBody.class).toJson(queryObj);
	}

	@Provides
	public Moshi providesMoshi()
	{
		QueryAdapter query4Adp = new QueryAdapter();
		ExtDataAdapter extDataAdp = new ExtDataAdapter();
		MediaAdapter mediaAdp = new MediaAdapter();
		// String and Array get exact-type adapters, and Query is bound to its own adapter
		// instance. DataAdapter registers a factory that matches only Data. The remaining objects
		// are annotation-driven adapters, and Moshi consults user adapters in the order they were
		// added.
		Moshi moshi = new Moshi.Builder().add(String.class, new StringOrArrayMoshiAdapter())
		                                 .add(Array.class, new StringOrArrayMoshiAdapter())
		                                 .add(DataAdapter.newFactory())
		                                 .add(new NestedChildrenAdapter())
		                                 .add(new StringToBooleanAdapter()).add(mediaAdp).add(extDataAdp).add(Query.class, query4Adp)
		                                 .build();

		// These three adapters are created before the Moshi they depend on exists, so each
		// receives it here. Until these calls run, their moshi field is null and parsing through
		// them would fail.
		extDataAdp.setMoshi(moshi);
		query4Adp.setMoshi(moshi);
		mediaAdp.setMoshi(moshi);

		return moshi;
	}

	@Provides
	public OnetApi providesOnetApi(@Named("OnetRetrofit") @NonNull Retrofit retrofit)
	{
		return retrofit.create(OnetApi.class);
	}

	@Provides
	@Named("OnetRetrofit")
	public Retrofit providesOnetRetrofit(@NonNull Retrofit.Builder retrofitBuilder, @NonNull OkHttpClient okHttpClient,
	                                     @NonNull OnetApiConfig apiConfig,
	                                     @NonNull JsonRpcConverterFactory jsonRpcConverterFactory)
	{
		// Only the base URL comes from OnetApiConfig. Responses are converted only through the
		// JSON-RPC factory added here, and calls can return RxJava types.
		return retrofitBuilder.baseUrl(apiConfig.getUrl())
		                      .addConverterFactory(jsonRpcConverterFactory)
		                      .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
		                      .client(okHttpClient)
		                      .build();
	}
}
