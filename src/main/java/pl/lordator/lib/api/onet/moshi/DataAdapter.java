/*
 * Moshi adapter for Data that reads a JSON object key by key and sets matching Data fields by
 * reflection. Keys must appear in a fixed whitelist, and only keys naming a field declared
 * directly on Data are stored. Each value is decoded by the next adapter Moshi finds for that
 * field's type, skipping this factory, so nested values still use the other registered adapters.
 * Decoding errors in a single value are logged, the field is set to null, and parsing continues
 * with the next key. Writing is not implemented.
 */
package pl.lordator.lib.api.onet.moshi;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import com.annimon.stream.Stream;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Set;

import pl.lordator.android.lib.toolkit.basic.L;
import pl.lordator.lib.api.onet.response.detail.manifest.Data;

public class DataAdapter extends JsonAdapter<Data>
{

	/**
	 * Log flow tag for errors raised while parsing.
	 */
	private static final String   FLOW                = "Moshi-Data-Adapter";
	/**
	 * Case-sensitive whitelist of JSON keys; any other key is logged as unimplemented and its
	 * value skipped.
	 */
	private static final String[] SUPPORTED_JSON_KEYS = new String[]{"available", "publicationId", "uuid", "copyright",
	                                                                 "caption", "url", "size", "text", "lines",
	                                                                 "listItems", "links", "frameType", "counter",
	                                                                 "image", "style", "parameters", "mobileEmbedUrl",
	                                                                 "description", "contentSources", "rows",
	                                                                 "player", "audio_stream_url", "alignment", "type",
	                                                                 "target", "level"};

	@NonNull
	private final Factory                        delegateFactory;
	@NonNull
	private final Moshi                          moshi;
	@NonNull
	private final Set<? extends Annotation>      annotations;

	public DataAdapter(@NonNull Factory delegateFactory, @NonNull Moshi moshi,
	                   @NonNull Set<? extends Annotation> annotations)
	{
		this.delegateFactory = delegateFactory;
		this.annotations = annotations;
		this.moshi = moshi;
	}

	public static <T> Factory newFactory()
	{
		// The factory matches only the exact Data type and ignores annotations, so a qualified
		// Data request also gets this adapter.
		return new Factory()
		{
			@Override
			@Nullable
			public JsonAdapter<?> create(Type type, Set<? extends Annotation> set, Moshi moshi)
			{
				if (Data.class == type)
				{
					return new DataAdapter(this, moshi, set);
				}
				return null;
			}
		};
	}

	@Override
	public Data fromJson(JsonReader reader) throws IOException
	{
		// Input that is not an object, such as an array, yields null and the value is skipped in
		// the reader.
		if (reader.peek() != JsonReader.Token.BEGIN_OBJECT)
		{
			L.flow(FLOW)
			 .e(" Impossibru ! DetailResult.Manifest.Content.List<Blocks>.Data is ARRAY !!! return null !");
			reader.skipValue();
			return null;
		}

		// key and field are reused across loop iterations for each JSON member.
		String key;
		Field field;
		Data data = new Data();

		reader.beginObject();
		while (reader.hasNext())
		{
			// An empty or null key means the name was read but not whitelisted, so only its value
			// is left to skip.
			key = parseJsonKey(reader); // readJson Key and isJsonKeySupported
			if (!TextUtils.isEmpty(key))
			{
				field = extractField("" + key);
				// setDataField consumes the member's value through delegateFromJson when a
				// matching field exists.
				setDataField(key, reader, field, data);
			}
			else
			{ // whatever it is just skip it
				reader.skipValue();
			}
		}
		reader.endObject();

		return data;
	}

	@Override
	public void toJson(JsonWriter writer, Data value) throws IOException
	{
		// serialization is not supported
	}

	/**
	 * Decodes from a peeked copy of the reader, then always skips the value on the real reader, so
	 * the stream advances past it even when decoding fails. For example, if a value does not fit
	 * its field's type, the JsonDataException is logged and null is returned.
	 */
	private Object delegateFromJson(JsonReader reader, JsonAdapter<?> adapter) throws IOException
	{
		Object parsedObject = null;
		JsonReader peeked = reader.peekJson();
		try
		{
			parsedObject = adapter.fromJson(peeked);
		}
		catch (JsonDataException e)
		{
			L.flow(FLOW).e(" Error while parsing so skip value", e);
		}
		reader.skipValue();
		return parsedObject;
	}

	/**
	 * Uses getDeclaredField, so only fields declared on Data itself are found, not inherited ones.
	 * setAccessible allows private fields to be written.
	 */
	private Field extractField(String key)
	{
		Field field = null;
		try
		{
			field = Data.class.getDeclaredField(key);
			field.setAccessible(true);
		}
		catch (NoSuchFieldException ignored)
		{
		}
		return field;
	}

	/**
	 * Linear scan with exact String equality.
	 */
	private boolean isJsonKeySupported(String jsonKey)
	{
		return Stream.of(SUPPORTED_JSON_KEYS).anyMatch(jsonKey::equals);
	}

	@Nullable
	private String parseJsonKey(JsonReader reader) throws IOException
	{
		// The name is consumed here whether or not it is supported.
		String key = reader.nextName();
		if (!isJsonKeySupported(key))
		{
			L.flow("API").e("requested unimplemented Key %s", key);
			key = null;
		}
		return key;
	}

	private void setDataField(String jsonKey, JsonReader reader, Field field, Data localDataInstance)
	{
		if(field == null){
			return;
		}
		// Parameterized field types such as List<Item> keep their type arguments so the delegate
		// adapter knows the element type; plain fields use their raw class.
		Type fieldType = (field.getGenericType() instanceof ParameterizedType) ? field.getGenericType() : field.getType();
		// nextAdapter skips past delegateFactory, so a Data-typed field would be handled by the
		// adapter after this one rather than recursing here.
		JsonAdapter<?> delegateGsonAdp = moshi.nextAdapter(delegateFactory, fieldType, annotations);
		try
		{
			// Whatever delegateFromJson returns, including null after a decode error, is written
			// into the field.
			field.set(localDataInstance, delegateFromJson(reader, delegateGsonAdp));
		}
		catch (IllegalAccessException ignored)
		{
		}
		catch (IOException e)
		{
			L.flow(FLOW).e("Problem with delegate adapter ", e, delegateGsonAdp, delegateFactory, annotations);
		}
	}
}
