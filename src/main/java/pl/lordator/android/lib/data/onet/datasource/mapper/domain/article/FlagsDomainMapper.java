/*
 * Builds the domain Flags for an article from two sources. One is the raw flags JSON stored on the
 * entity, which Moshi decodes into a Map. The other is a live marker taken from the article type.
 * A decoding error is logged and the map falls back to empty, so mapItem always returns a Flags
 * object.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.domain.article;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import com.annimon.stream.Optional;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import pl.lordator.android.lib.data.onet.datasource.entity.ArticleDetailEntity;
import pl.lordator.android.lib.data.onet.datasource.entity.FlagsEntity;
import pl.lordator.android.lib.data.onet.datasource.mapper.RealmListToListMapper;
import pl.lordator.android.lib.domain.article.model.Flags;
import pl.lordator.android.lib.toolkit.basic.L;

public class FlagsDomainMapper extends RealmListToListMapper<ArticleDetailEntity, Flags> {
    /**
     * Created once per mapper and reused for every item; it decodes into a raw Map of Moshi's
     * generic JSON value types.
     */
    private final JsonAdapter<Map> adapter;
    private static final String LIVE_BLOG = "LiveBlog";
    private static final String LIVE_VIDEO = "LiveVideo";

    @Override
    @Nullable
    public Flags mapItem(@NonNull ArticleDetailEntity item) {
        // A missing flags entity is replaced by an empty one, so the JSON check below needs no
        // separate null branch for the entity.
        FlagsEntity flags = item.getFlags() != null ? item.getFlags() : new FlagsEntity();
        Map flagsMap = new HashMap<>();
        try {
            if (flags.getFlagsJson() != null) {
                // Because the adapter is nullSafe, a JSON literal null decodes to a null map
                // instead of throwing.
                flagsMap = adapter.fromJson(flags.getFlagsJson());
            }
        } catch (IOException e) {
            // On malformed JSON the map keeps the empty HashMap created above, and the raw string
            // is passed to the log.
            L.e("Cannot decode json %s", e, flags.getFlagsJson());
        }
        Flags mappedFlags = new Flags();
        mappedFlags.setLive(isLive(item));
        mappedFlags.setFlagsMap(flagsMap);
        return mappedFlags;
    }

    @Inject
    public FlagsDomainMapper(Moshi moshi) {
        adapter = moshi.adapter(Map.class).nullSafe();
    }

    /**
     * Public and static so other code can classify a type string. Only the exact, case-sensitive
     * values LiveBlog and LiveVideo count, and null returns false.
     */
    public static Boolean isLiveType(String type) {
        return LIVE_BLOG.equals(type) || LIVE_VIDEO.equals(type);
    }

    private boolean isLive(@NonNull ArticleDetailEntity input) {
        // A null type gives an empty Optional, which falls through to FALSE.
        return Optional.ofNullable(input.getType())
                .map(FlagsDomainMapper::isLiveType)
                .orElse(Boolean.FALSE);
    }
}
