/*
 * Gson date deserializer that keeps no logic of its own: each JsonElement, target type and context
 * go to OnetKontoModule.deserializeDate, whose Date is returned.
 */
package pl.lordator.android.lib.onetkonto.ioc;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;

import java.lang.reflect.Type;
import java.util.Date;

public final class OnetKontoDeserializer implements JsonDeserializer<Date> {

	@Override
	public final Date deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
		return OnetKontoModule.deserializeDate(json, typeOfT, context);
	}
}
