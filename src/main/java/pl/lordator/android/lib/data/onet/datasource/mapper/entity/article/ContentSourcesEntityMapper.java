/*
 * Maps each source Uuid to its name. A null or empty name becomes an empty string, so the result
 * is never null.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.entity.article;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import javax.inject.Inject;

import pl.lordator.android.lib.data.onet.datasource.mapper.ListToRealmListMapper;
import pl.lordator.lib.api.onet.response.base.Uuid;

public class ContentSourcesEntityMapper extends ListToRealmListMapper<Uuid, String> {

	@NonNull
	@Override
	public String mapItem(@NonNull Uuid obj) {
		String contentSources = "";
		if (!TextUtils.isEmpty(obj.getName())) {
			contentSources = obj.getName();
		}
		return contentSources;
	}

	@Inject
	public ContentSourcesEntityMapper() {
	}
}
