/*
 * Hands every Date, with its type and serialization context, straight to
 * OnetKontoModule.serializeDate and returns Gson's JsonElement from that call unchanged.
 */
package pl.lordator.android.lib.onetkonto.ioc;

import com.google.gson.JsonElement;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;
import java.util.Date;

public final class DateSerializer implements JsonSerializer<Date> {

	@Override
	public final JsonElement serialize(Date src, Type typeOfSrc, JsonSerializationContext context) {
		return OnetKontoModule.serializeDate(src, typeOfSrc, context);
	}
}
