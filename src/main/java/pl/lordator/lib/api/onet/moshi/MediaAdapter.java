package pl.lordator.lib.api.onet.moshi;

import com.squareup.moshi.FromJson;
import com.squareup.moshi.JsonQualifier;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.ToJson;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import pl.lordator.lib.api.onet.response.detail.manifest.Blocks;

/**
 * Qualified Blocks adapter: any failure to parse yields null instead of an exception.
 */
public class MediaAdapter {

	private Moshi moshi;

	@FromJson
	@StringToNull
	public Blocks fromJson(Object content) {
		try{
			// Moshi hands over the already decoded value (map, list or string); anything that does
			// not fit Blocks throws and ends in null.
			return moshi.adapter(Blocks.class).fromJsonValue(content);
		}catch (Exception exception){
			return null;
		}
	}


	public void setMoshi(Moshi moshi) {
		this.moshi = moshi;
	}

	/**
	 * always null
	 */
	@ToJson
	public String toJson(@StringToNull Blocks currentElement) {
		return null;
	}

	@Retention(RetentionPolicy.RUNTIME)
	@JsonQualifier
	public @interface StringToNull {

	}

}
